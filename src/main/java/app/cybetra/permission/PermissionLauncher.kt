package app.cybetra.permission

import app.cybetra.core.Session
import remote.ApiClient

/**
 * Signs in against the backend: with an email and password ([update]) or with a pasted API key
 * ([process]). Each returns the new session; a failure throws with the server's message.
 */
class PermissionLauncher(private val api: ApiClient) {
    suspend fun update(email: String, password: String): Session = api.login(email.trim(), password)

    suspend fun process(apiKey: String): Session = api.getSession(apiKey.trim())
}
