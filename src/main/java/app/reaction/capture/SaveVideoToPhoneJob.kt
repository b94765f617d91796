package app.reaction.capture

import app.cybetra.android.reaction.ReactionEditorActivity
import app.cybetra.core.reaction.ReactionTake
import app.reaction.drag.ReactionScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cybetra.ui.ReactionSaveCoroutine
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import java.io.File

/**
 * Exports a mixed take and saves the finished video to the system gallery.
 */
class SaveVideoToPhoneJob(
    private val file: File,
    private val activity: ReactionEditorActivity,
    private val recorder: MutableState<ReactionScope?>,
    private val overlay: ReactionClipBuilder,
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
        // ReactionSaveCoroutine mode 2 copies the file into Movies and reports success.
        @Suppress("UNCHECKED_CAST")
        val saved = withContext(
            Dispatchers.IO,
            ReactionSaveCoroutine(activity, out, take, null, 2) as suspend CoroutineScope.() -> Boolean,
        )
        // The result string depends only on the gallery job's boolean result.
        return if (saved) "Saved to your phone ✓  Movies › Reelbox"
        else "Couldn't save it to your phone."
    }
}
