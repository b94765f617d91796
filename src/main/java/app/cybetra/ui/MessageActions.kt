/*
 * Draws the send icon button used by message boxes at 20 dp, with a colour that follows whether
 * sending is currently allowed.
 */
@file:JvmName("MessageActions")

package app.cybetra.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The send button of a message box: tinted while [enabled], a tap runs [onSend]. */
@Composable
fun sendRow(enabled: Boolean, onSend: () -> Unit) {
    // Passing enabled to IconButton also keeps taps from reaching onSend while disabled, so the
    // tint only mirrors a state the button already enforces.
    IconButton(onClick = onSend, enabled = enabled) {
        Icon(
            Icons.AutoMirrored.Filled.Send,
            contentDescription = "Send",
            modifier = Modifier.size(20.dp),
            tint = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
