/*
 * The shared view of a track entry: every implementation supplies a label and an icon.
 */
package app.reaction.drag;

import androidx.compose.ui.graphics.vector.ImageVector;

public interface TrackItem {
   String getLabel();

   ImageVector getIcon();
}
