package storage

import android.content.SharedPreferences

/**
 * The app's key-value store (the `cybetra.*` keys of the pad: cached ideas, outbox, appearance,
 * device settings, draft, loaded marker, reply cursor). Putting null removes the key.
 */
class AppPrefs(val prefs: SharedPreferences) {
    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) {
        val editor = prefs.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }
}
