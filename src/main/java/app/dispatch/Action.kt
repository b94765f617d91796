/*
 * Maps a tapped bottom tab to the screen state the main screen shows. The pad tab tapped while the
 * pad is already shown opens the action sheet and leaves the screen as it is.
 */
package app.dispatch

import androidx.compose.runtime.MutableState
import app.cybetra.ui.ActivityMarker
import app.cybetra.ui.BottomTab
import app.cybetra.ui.CommunityMarker
import app.cybetra.ui.EditorController
import app.cybetra.ui.MoreMarker
import app.cybetra.ui.NotesMarker
import app.cybetra.ui.PadMarker
import app.cybetra.ui.UiMarker

/**
 * A bottom tab was tapped ([kind] 8): go to its place. Tapping Pad while on the pad opens the
 * action sheet instead.
 */
class Action(
    private val device: EditorController,
    private val screen: MutableState<UiMarker>,
    private val sheet: MutableState<Boolean>,
    private val kind: Int,
) : (BottomTab) -> Unit {
    override fun invoke(tab: BottomTab) {
        // Only kind 8 is handled; any other kind throws.
        when (kind) {
            8 -> {
                // This check must come first; otherwise the tap would only set the pad marker
                // again.
                if (tab == BottomTab.Pad && screen.value == PadMarker) {
                    sheet.value = true
                    return
                }
                // The when covers every BottomTab, one marker each.
                screen.value = when (tab) {
                    BottomTab.Pad -> PadMarker
                    BottomTab.Community -> CommunityMarker
                    BottomTab.Notes -> NotesMarker
                    BottomTab.Activity -> ActivityMarker
                    BottomTab.More -> MoreMarker
                }
            }
            else -> error("Action kind $kind")
        }
    }
}
