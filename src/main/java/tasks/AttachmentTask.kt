package tasks

import androidx.compose.runtime.MutableState
import app.cybetra.core.Attachment
import app.cybetra.notes.NotesController
import kotlinx.coroutines.CoroutineScope
import app.cybetra.android.CybetraApplication.NoProgress
import kotlin.coroutines.Continuation

/**
 * Transcribes a voice note just attached in the editor with the notes model, when it is on the
 * device: [pending] is true while it runs, and the transcript (null when there is none) lands in
 * [result]. [kind] 6 is the only one the editor starts.
 */
@Suppress("UNCHECKED_CAST")
class AttachmentTask(
    private val controller: NotesController,
    private val attachment: Attachment,
    private val pending: MutableState<*>,
    attachments: MutableState<*>,
    private val result: MutableState<*>,
    continuation: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (pending as MutableState<Any?>).value = true
        try {
            (result as MutableState<Any?>).value = controller.transcribeFile(attachment.path, false, NoProgress)
        } finally {
            pending.value = false
        }
    }
}
