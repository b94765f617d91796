package app.reaction.capture

import android.media.MediaRecorder
import app.cybetra.android.reaction.ReactionEditorActivity
import app.cybetra.core.reaction.ReactionTake
import app.reaction.drag.ReactionScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.SaveVideoToGalleryJob
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Exports a mixed take and saves the finished video to the system gallery.
 */
class SaveVideoToPhoneJob(
    private val file: File,
    private val activity: ReactionEditorActivity,
    private val recorder: MutableState<MediaRecorder?>,
    private val overlay: OverlayState,
    private val take: ReactionTake,
) {

    /** Returns a toast message describing the export/save result. */
    suspend fun invoke(
        scope: ReactionScope,
        onProgress: (String) -> Unit,
    ): String {
        // A null result means the export failed. The method returns at once without trying the
        // gallery save.
        val out = ReactionEditorActivity.exportVideo(
            file,
            activity,
            recorder,
            overlay,
            take,
            scope,
            onProgress,
        ) ?: return "Couldn't make the video. Try again."
        // This is reported on the caller's context, before the switch to IO.
        onProgress("Saving to your phone…")
        // The gallery copy runs on the IO dispatcher.
        val saved = withContext(Dispatchers.IO) {
            SaveVideoToGalleryJob(activity, out, take).invoke()
        }
        // The result string depends only on the gallery job's boolean result.
        return if (saved) "Saved to your phone ✓  Movies › Reelbox"
        else "Couldn't save it to your phone."
    }
}
