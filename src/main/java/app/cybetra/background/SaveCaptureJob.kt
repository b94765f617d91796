package app.cybetra.background

import android.widget.Toast
import app.cybetra.android.BubbleService
import app.cybetra.android.CaptureActivity
import app.cybetra.notes.NotesState
import kotlin.collections.emptyList
import android.net.Uri
import android.os.Parcelable
import android.webkit.MimeTypeMap
import app.ads.MediaType
import app.cybetra.core.Attachment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SaveCaptureJob {
    suspend fun saveCapture(activity: CaptureActivity, text: String) {
        // The toast and finish run only after createIdea returns. If it throws, the activity stays
        // open.
        activity.app.pad.createIdea(text, attachments = emptyList())
        Toast.makeText(activity, "Saved to Cybetra", Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    /**
     * Saves what another app shared: the text and each stream that is an image, a video or audio
     * (copied into the app's media folder) become one idea. A stream of another type, or one that
     * can't be read, is left out. When nothing is left to save, the capture screen stays open.
     */
    suspend fun saveShared(activity: CaptureActivity, text: String, streams: List<Parcelable>, mimeType: String?) {
        val mediaDir = activity.device.mediaDir
        // The copies are made off the main thread; the toast and finish run back on it.
        val attachments = withContext(Dispatchers.IO) {
            streams.filterIsInstance<Uri>().mapNotNull { uri -> copyShared(activity, uri, mimeType, mediaDir) }
        }
        activity.app.pad.createIdea(text, attachments) ?: return
        Toast.makeText(activity, "Saved to Cybetra", Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    // The stream's own type comes first; the intent's type ("image/*" for several images) is the
    // fallback. Returns null for a type that isn't media or a stream that can't be opened.
    private fun copyShared(activity: CaptureActivity, uri: Uri, mimeType: String?, mediaDir: File): Attachment? {
        val mime = activity.contentResolver.getType(uri) ?: mimeType ?: return null
        val kind = when {
            mime.startsWith("image/") -> MediaType.Image
            mime.startsWith("video/") -> MediaType.Video
            mime.startsWith("audio/") -> MediaType.Audio
            else -> return null
        }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)?.let { ".$it" } ?: ""
        val file = File(mediaDir, "shared-" + System.nanoTime() + extension)
        return try {
            val input = activity.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            Attachment(kind, file.absolutePath, mime, null)
        } catch (e: Exception) {
            // A half-written copy is not kept.
            file.delete()
            null
        }
    }

    suspend fun applyNotes(service: BubbleService, latest: NotesState) {
        service.applyState(latest)
    }
}
