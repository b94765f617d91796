package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.ads.DesktopChoice
import datastore.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A desktop picked in "Which computer?" ([kind] 10, ComposeLambda kind 3's rows): the list closes
 * and the idea goes to that desktop (SuspendBlock kind 13 with its device id).
 */
class ChoiceLambda(private val state: IdeaEditorState, private val choice: DesktopChoice, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> {
                (state.errorState as MutableState<Any?>).value = null
                (state.editingState as MutableState<Any?>).value = true
                state.scope.launch(block = SuspendBlock(state, choice.deviceId, null, 13) as suspend CoroutineScope.() -> Unit)
            }
            else -> error("ChoiceLambda kind $kind")
        }
    }
}
