package app.cybetra.prefs

import android.content.Context
import android.content.SharedPreferences

/** The notes layer's small string settings ("notes.keep", "notes.source", the last session). */
class Preferences(private val prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences("notes", Context.MODE_PRIVATE))

    /** The stored value, or null when none was written. */
    fun read(key: String): String? = prefs.getString(key, null)

    /** Stores [value]; null removes the key. */
    fun write(key: String, value: String?) {
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()
    }
}
