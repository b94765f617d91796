package app.reaction.drag;

/**
 * Common shape of timeline track rows: a label and an icon.
 */
public interface TrackItem {
   String getLabel();

   q3.f_2 getIcon();
}
