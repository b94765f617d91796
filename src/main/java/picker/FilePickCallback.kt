package picker

import android.app.Activity

/**
 * The end of BubbleNotesActivity's file pick: the File session (if a file was picked) is already
 * running in the notes controller, so the host activity closes.
 */
class FilePickCallback(private val activity: Activity) : (Boolean) -> Unit {
    override fun invoke(picked: Boolean) {
        activity.runOnUiThread { activity.finish() }
    }
}
