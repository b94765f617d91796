package app.cybetra.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Composable lambdas of the notes screens that capture nothing. */
object NotesScreenSingletons {
    /** Label of StatusCard's retry button. */
    @JvmField
    val retryContent: @Composable RowScope.() -> Unit = { Text("Retry") }
}
