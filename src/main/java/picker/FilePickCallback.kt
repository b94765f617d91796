package picker

import android.app.Activity

/**
 * The end of BubbleNotesActivity's file pick: the File session (if a file was picked) is already
 * running in the notes controller, so the host activity closes.
 */
class FilePickCallback(private val activity: Activity) : (String?) -> Unit {
    override fun invoke(path: String?) {
        activity.runOnUiThread { activity.finish() }
    }
}
