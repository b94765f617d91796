package app.cybetra.ui

import androidx.compose.material3.SnackbarHostState

class ShowMessageText(private val mode: Int, private val host: SnackbarHostState, private val message: String) {
    suspend operator fun invoke() {
        // Suspends until this snackbar is dismissed or times out.
        host.showSnackbar(message)
    }
}
