@file:JvmMultifileClass
@file:JvmName("AboutScreens")

package app.cybetra.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A labelled button of the notes screens; while [enabled] is false it is greyed out and ignores taps. */
@Composable
fun ActionButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled) {
        Text(label)
    }
}
