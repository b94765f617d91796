package app.cybetra.ui

import androidx.compose.material3.SnackbarHostState

class ShowPadMessage(private val mode: Int, private val host: SnackbarHostState) {
    suspend operator fun invoke() {
        // Modes 0 and 1 pick fixed texts; every other mode shows "Copied".
        when (mode) {
            0 -> host.showSnackbar("Notes saved to your pad")
            1 -> host.showSnackbar("Saved a copy to your pad")
            else -> host.showSnackbar("Copied")
        }
    }
}
