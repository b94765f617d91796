package results

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.cybetra.android.CaptureActivity

/**
 * The recogniser's answer to the capture screen's voice input ([kind] 11): the best match is
 * saved like processed text. A cancelled or empty answer closes the screen, which shows nothing
 * of its own while voice input runs.
 */
class VoiceResultCallback(
    val kind: Int,
    val activity: CaptureActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val spoken = result.data
            ?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            ?.firstOrNull()
        if (result.resultCode == Activity.RESULT_OK && !spoken.isNullOrBlank()) {
            activity.handleSharedText(spoken)
        } else {
            activity.finish()
        }
    }
}
