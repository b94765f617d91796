package app.cybetra.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/** Builds the frame of the notes TopBar around its content; by default the content stands alone. */
object LocalMediaCapabilities {
    @JvmField
    val capabilities = staticCompositionLocalOf<@Composable (@Composable () -> Unit) -> Unit> {
        { content -> content() }
    }
}
