package auth

import android.content.SharedPreferences
import app.cybetra.core.Session
import kotlinx.serialization.json.Json

/**
 * Keeps the signed-in session across restarts. The session lives in its own preferences, so
 * signing out clears them whole (`prefs.edit().clear().commit()`).
 */
class SessionStore(val prefs: SharedPreferences) {
    private val json = Json { ignoreUnknownKeys = true }

    fun save(session: Session) {
        prefs.edit().putString(KEY, json.encodeToString(Session.serializer(), session)).commit()
    }

    /** The stored session, or null when there is none or it can't be read. */
    fun load(): Session? {
        val raw = prefs.getString(KEY, null) ?: return null
        return runCatching { json.decodeFromString(Session.serializer(), raw) }.getOrNull()
    }

    companion object {
        const val KEY = "cybetra.session"
    }
}
