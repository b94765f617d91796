package app.cybetra.ui

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ShowMessageText(private val mode: Int, private val host: SnackbarHostState, private val message: String) : suspend (CoroutineScope) -> Unit {
    /** The form the Java callers use: launched as a coroutine body; [completion] is unused. */
    constructor(host: SnackbarHostState, message: String, completion: Continuation<*>?, mode: Int) : this(mode, host, message)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Suspends until this snackbar is dismissed or times out.
        host.showSnackbar(message)
    }
}
