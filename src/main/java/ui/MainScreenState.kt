/*
 * Turns the Intent that opened MainActivity into one value: an idea id plus four flags.
 */
package ui

import android.content.Intent

/** What MainActivity was asked to open. */
data class MainScreenState(
    val ideaId: String?,
    val thread: Boolean,
    val search: Boolean,
    val notes: Boolean,
    val update: Boolean,
) {
    companion object {
        /** Reads the extras and the cybetra:// data that the app's intents carry. */
        fun from(intent: Intent?): MainScreenState {
            val data = intent?.data
            // Data with any other scheme is ignored, so it gives neither an idea id nor search.
            val fromData = data?.takeIf { it.scheme == "cybetra" }
            return MainScreenState(
                ideaId = intent?.getStringExtra("app.cybetra.IDEA_ID")
                    ?: fromData?.takeIf { it.host == "idea" }?.lastPathSegment,
                thread = intent?.getBooleanExtra("app.cybetra.THREAD", false) == true,
                search = intent?.getBooleanExtra("app.cybetra.SEARCH", false) == true || fromData?.host == "search",
                notes = intent?.getBooleanExtra("app.cybetra.NOTES", false) == true,
                update = intent?.getBooleanExtra("app.cybetra.UPDATE", false) == true,
            )
        }
    }
}
