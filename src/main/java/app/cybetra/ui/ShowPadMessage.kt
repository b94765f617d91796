/*
 * Shows one of three fixed snackbar messages, picked by mode, as a coroutine body that callers can
 * launch.
 */
package app.cybetra.ui

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowPadMessage(private val mode: Int, private val host: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use: launched as a coroutine body; [completion] is unused. */
    constructor(host: SnackbarHostState, completion: Continuation<*>?, mode: Int) : this(mode, host)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Modes 0 and 1 pick the pad-save texts; any other value, including negatives, falls
        // through to the generic copy text.
        when (mode) {
            0 -> host.showSnackbar("Notes saved to your pad")
            1 -> host.showSnackbar("Saved a copy to your pad")
            else -> host.showSnackbar("Copied")
        }
    }
}
