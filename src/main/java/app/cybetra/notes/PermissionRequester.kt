package app.cybetra.notes

import android.net.Uri
import android.provider.OpenableColumns
import app.cybetra.capture.AttachmentRef
import java.io.File
import kotlin.concurrent.thread

/**
 * One file pick of [NotesController.pickFile]: [finish] gets the picked uri (or null), copies the
 * file into the app's cache as `notes-input-<ms>.<ext>`, starts a File session on it and hands its
 * path to [onDone] (null when nothing was picked or the copy failed). [notify] is the pick's
 * in-bubble flag, passed to setActive.
 */
class PermissionRequester(
    val controller: NotesController,
    val notify: Boolean,
    private val onDone: (String?) -> Unit,
) {
    fun finish(uri: Uri?, ref: AttachmentRef?) {
        if (uri == null || ref == null) {
            onDone(null)
            return
        }
        val app = ref.application
        thread(name = "notes-input") {
            val picked = runCatching {
                val name = app.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
                    ?: uri.lastPathSegment.orEmpty()
                val target = File(app.cacheDir, "notes-input-" + System.currentTimeMillis() + "." + name.substringAfterLast('.', "audio"))
                app.contentResolver.openInputStream(uri)!!.use { input ->
                    target.outputStream().use { input.copyTo(it) }
                }
                target.absolutePath to name
            }.getOrNull()
            val path = picked?.first
            // As CallbackPairAction does: a copied file opens a File session, made active
            // when the pick was started with notify set.
            if (picked != null) {
                controller.setActive(
                    NotesSession(IdeaFilter.File, controller.client, controller.storage, controller.preferences, controller.scope, picked),
                    notify,
                )
            }
            onDone(path)
        }
    }
}
