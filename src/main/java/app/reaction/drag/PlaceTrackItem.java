/*
 * A track entry with a label, an icon, two colours and three functions named thumb, place and
 * placeLabel. It meets TrackItem by returning the stored label and icon. The colours and functions
 * are public final fields that callers read directly.
 */
package app.reaction.drag;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceTrackItem implements TrackItem {
   public final String label;
   public final ImageVector icon;
   /**
    * Colours are held as long values, the packed form Compose uses for Color.
    */
   public final long thumbColor;
   public final long placeColor;
   public final Function1 thumb;
   public final Function1 place;
   public final Function1 placeLabel;

   public PlaceTrackItem(String label, ImageVector icon, long thumbColor, long placeColor, Function1 thumb, Function1 place, Function1 placeLabel) {
      // The icon and the three functions must be non-null, but label is not checked, so getLabel
      // can return null.
      Intrinsics.checkNotNullParameter(icon, "icon");
      Intrinsics.checkNotNullParameter(thumb, "thumb");
      Intrinsics.checkNotNullParameter(place, "place");
      Intrinsics.checkNotNullParameter(placeLabel, "placeLabel");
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
   public final ImageVector getIcon() {
      return this.icon;
   }
}
