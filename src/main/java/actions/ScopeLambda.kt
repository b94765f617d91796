package actions

import androidx.compose.material3.SnackbarHostState
import app.cybetra.ui.ShowPadMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Tells the user, in the pad's snackbar, that an idea's text was copied ([kind] 22). */
class ScopeLambda(
    private val scope: CoroutineScope,
    private val messages: SnackbarHostState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            22 -> scope.launch { ShowPadMessage(2, messages)() }
            else -> error("ScopeLambda kind $kind")
        }
    }
}
