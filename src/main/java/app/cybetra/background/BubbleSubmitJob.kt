package app.cybetra.background

import app.cybetra.android.BubbleService
import app.cybetra.core.Attachment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The writer's Save, launched by BubbleClickListener: the text and attachments become an idea,
 * the writer is emptied and closed, and the status offers to open the new idea. A failed save
 * keeps the writer as it was.
 */
class BubbleSubmitJob(
    private val service: BubbleService,
    private val text: String,
    private val attachments: List<Attachment>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { submit() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun submit() {
        val idea = runCatching { service.cybetraApp.pad.createIdea(text, attachments) }.getOrNull()
        if (idea == null) {
            service.showStatus("Couldn't save. Try again.")
            return
        }
        service.field.setText("")
        service.draft = null
        // The files now belong to the idea, so they are not deleted with the list.
        service.setAttachments(emptyList())
        service.hideWriter()
        service.showStatus("Saved to Cybetra", idea.ideaId)
    }
}
