@file:JvmName("ReactionComponents")

package app.reaction.capture

import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** One microphone the reaction can record from: the device id and the name shown for it. */
class MicrophoneDevice(@JvmField val id: Int, @JvmField val name: String)

/**
 * The input devices that can record a reaction, one per kind of name: "Phone", "Headset",
 * "Bluetooth · <product>", "USB · <product>". Other input types are left out.
 */
fun listMicrophones(context: Context): ArrayList<MicrophoneDevice> {
    val seen = LinkedHashSet<String>()
    val devices = context.getSystemService(AudioManager::class.java)?.getDevices(AudioManager.GET_DEVICES_INPUTS).orEmpty()
    val result = ArrayList<MicrophoneDevice>()
    for (device in devices) {
        val name =
            when (device.type) {
                AudioDeviceInfo.TYPE_WIRED_HEADSET -> "Headset"
                AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_BLE_HEADSET -> "Bluetooth \u00b7 ${device.productName}"
                AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_HEADSET -> "USB \u00b7 ${device.productName}"
                AudioDeviceInfo.TYPE_BUILTIN_MIC -> "Phone"
                else -> null
            }
        if (name != null && seen.add(name)) result.add(MicrophoneDevice(device.id, name))
    }
    return result
}

/** The label of the start button on the reaction screen. */
@JvmField
val startButtonContent: @Composable RowScope.() -> Unit = {
    Text("Start", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
}

/** The label of the button that leaves the reaction screen. */
@JvmField
val secondaryButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancel", fontSize = 16.sp)
}
