package app.reaction.drag;

import kotlin.jvm.functions.Function1;

/**
 * Track row with a thumbnail and a placement, each drawn by its own function in its own colour.
 */
public final class PlaceTrackItem implements TrackItem {
   public final String label;
   public final q3.f_2 icon;
   public final long thumbColor;
   public final long placeColor;
   public final Function1 thumb;
   public final Function1 place;
   public final Function1 placeLabel;

   public PlaceTrackItem(String label, q3.f_2 icon, long thumbColor, long placeColor, Function1 thumb, Function1 place, Function1 placeLabel) {
      // icon and the three functions are passed through the check; label is not and may be null.
      ge.l_2.f(icon, "icon");
      ge.l_2.f(thumb, "thumb");
      ge.l_2.f(place, "place");
      ge.l_2.f(placeLabel, "placeLabel");
      this.label = label;
      this.icon = icon;
      this.thumbColor = thumbColor;
      this.placeColor = placeColor;
      this.thumb = thumb;
      this.place = place;
      this.placeLabel = placeLabel;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final q3.f_2 getIcon() {
      return this.icon;
   }
}
