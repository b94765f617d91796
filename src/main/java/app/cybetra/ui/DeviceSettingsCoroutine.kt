/*
 * Sets the app-lock flag in the device settings and saves them through the repository. Kind 0
 * turns it on, and any other kind turns it off. invoke runs invokeSuspend on a fresh instance from
 * create, which builds updated settings from config.device with copy.
 */
package app.cybetra.ui

import app.ads.IdeaRepository
import app.ads.PadState
import app.cybetra.core.copy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeviceSettingsCoroutine(
    val kind: Int,
    private val store: IdeaRepository,
    private val config: PadState,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: repository, pad state, a completion (unused) and the kind. */
    constructor(store: IdeaRepository, config: PadState, completion: Continuation<*>?, kind: Int) : this(kind, store, config)

    fun create(): DeviceSettingsCoroutine = DeviceSettingsCoroutine(kind, store, config)

    /**
     * The scope argument is ignored, since the work only uses the stored repository and pad state.
     */
    override suspend fun invoke(scope: CoroutineScope) = create().invokeSuspend()

    suspend fun invokeSuspend() {
        if (kind == 0) {
            val updated = config.device.copy(appLock = true)
            store.setDeviceSettings(updated)
        } else {
            val updated = config.device.copy(appLock = false)
            store.setDeviceSettings(updated)
        }
    }
}
