package editorui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands each committed edit to the editor's owner (which keeps it in edit.json). */
class EditNotifier(
    private val onEdited: (Any?) -> Unit,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onEdited(state.value)
    }
}
