package app.cybetra.ui

import app.ads.IdeaRepository
import app.ads.PadState

class DeviceSettingsCoroutine(
    val kind: Int,
    private val store: IdeaRepository,
    private val config: PadState,
) {
    fun create(): DeviceSettingsCoroutine = DeviceSettingsCoroutine(kind, store, config)

    suspend fun invoke(scope: Any?) = create().invokeSuspend()

    suspend fun invokeSuspend() {
        // Kind 0 enables app lock and any other kind disables it, keeping the other device fields.
        if (kind == 0) {
            val updated = config.device.copy(appLock = true)
            store.setDeviceSettings(updated)
        } else {
            val updated = config.device.copy(appLock = false)
            store.setDeviceSettings(updated)
        }
    }
}
