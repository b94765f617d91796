package app.cybetra.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Shows a message in the main screen's snackbar host ([kind] 1, the only one in use). */
class ScopeAction(
    private val scope: CoroutineScope,
    private val messages: SnackbarHostState,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        when (kind) {
            1 -> scope.launch { messages.showSnackbar(message) }
            else -> error("ScopeAction kind $kind")
        }
    }
}
