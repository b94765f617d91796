package app.cybetra.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The floating bubble on or off. The device's setOverlayEnabled saves the setting, sends
 * the user to the overlay permission when it is missing, and otherwise starts or stops
 * BubbleService; the switch shows the saved setting (isBubbleOn).
 */
@Composable
fun BubbleSwitchRow(device: EditorController) {
    var on by remember { mutableStateOf(device.isBubbleOn()) }
    SwitchRow("Floating bubble", "", on) {
        device.setOverlayEnabled(it)
        on = device.isBubbleOn()
    }
}
