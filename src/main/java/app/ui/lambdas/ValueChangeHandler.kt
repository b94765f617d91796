package app.ui.lambdas

import androidx.compose.runtime.MutableState
import app.cybetra.ui.MoreMarker
import app.cybetra.ui.NotesMarker
import app.cybetra.ui.OverviewMarker
import app.cybetra.ui.PadMarker
import app.cybetra.ui.SettingsMarker

/**
 * Sets [state] to the value its [kind] stands for: 4 lets go of the crop box's corner, 24 closes the action sheet; 25 to 29 move the
 * main screen (search, settings, notes, about, back to the pad).
 */
class ValueChangeHandler(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = when (kind) {
            4 -> null
            24 -> false
            25 -> OverviewMarker
            26 -> MoreMarker
            27 -> NotesMarker
            28 -> SettingsMarker
            29 -> PadMarker
            else -> error("ValueChangeHandler kind $kind")
        }
    }
}
