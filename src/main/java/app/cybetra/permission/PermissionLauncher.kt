package app.cybetra.permission

import app.cybetra.core.Session
import remote.ApiClient

/**
 * Signs in against the backend: with an email and password ([update]) or with a pasted API key
 * ([process]), or through the browser with a device code ([requestDeviceCode], [pollDeviceCode]).
 * Each returns the new session; a failure throws with the server's message.
 */
class PermissionLauncher(private val api: ApiClient) {
    suspend fun update(email: String, password: String): Session = api.login(email.trim(), password)

    suspend fun process(apiKey: String): Session = api.getSession(apiKey.trim())

    /** Opens a sign-in through the browser for this device, named [label] on the web. */
    suspend fun requestDeviceCode(label: String) = api.requestDeviceCode(label)

    /** Asks once whether the person approved the device: Approved, or model.Pending, Expired or SlowDown. */
    suspend fun pollDeviceCode(deviceCode: String) = api.pollDeviceCode(deviceCode)
}
