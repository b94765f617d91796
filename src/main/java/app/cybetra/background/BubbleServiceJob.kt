/*
 * Long-running collectors for the floating bubble service, each turning one app flow into changes
 * on the service's views or state; hideStatusAfterDelay clears the status line again after four
 * seconds and makes the layout non-interactive.
 */
package app.cybetra.background

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.cybetra.android.BubbleService
import app.cybetra.notes.NoteRecorder
import app.cybetra.ui.DraftSubmitCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flatMapLatest

object BubbleServiceJob {
    suspend fun watchState(service: BubbleService) {
        // Nulls and repeats are dropped before applyState.
        service.cybetraApp.pad.state
            .filterNotNull()
            .distinctUntilChanged()
            .collect { service.applyState(it) }
    }

    suspend fun watchNoteUpdates(service: BubbleService) {
        // flatMapLatest follows only the newest note state's inner flow, and collectLatest cancels
        // an unfinished applyNotes when a newer value arrives.
        service.cybetraApp.notes.noteState.filterNotNull().flatMapLatest { it.state }
            .transformLatest { emit(it) }
            .collectLatest { SaveCaptureJob.applyNotes(service, it) }
    }

    suspend fun watchNotes(service: BubbleService) {
        // Only the Done phase passes, and each one shows the saved status.
        service.cybetraApp.notes.noteState.filterNotNull().flatMapLatest { it.state }
            .transformLatest { event ->
                if (event.phase == app.cybetra.notes.NotesPhase.Done) emit(event)
            }
            .collect { service.showStatus("Saved to notes") }
    }

    /**
     * The writer's dictation (its Dictate starts the active recorder in BubbleNotesActivity): what
     * is heard is joined onto the text the writer held ([BubbleService.draft]) and written back
     * into it, and an error shows under the bubble, as in the pad's box (DraftSubmitCoroutine).
     */
    suspend fun watchDictation(service: BubbleService) {
        val notes = service.cybetraApp.notes
        // isActiveSession is checked as each session arrives; a newer session cancels the
        // collection for the previous recorder.
        notes.sessionState.filterNotNull().filter { notes.isActiveSession() }.collectLatest { recorder ->
            val result = mutableStateOf<NoteRecorder?>(recorder)
            val before = mutableStateOf(service.draft.orEmpty())
            val text = mutableStateOf(TextFieldValue(service.field.text.toString()))
            val attachments = mutableStateOf(service.attachments)
            // For each recorder state, DraftSubmitCoroutine runs with holders seeded from the
            // bubble's draft, field text and attachments; what it leaves in them is copied back
            // below.
            recorder.state.collect { state ->
                (DraftSubmitCoroutine(state, notes, { message: String -> service.showStatus(message) }, result, before, text, attachments, null)
                    as suspend CoroutineScope.() -> Unit).invoke(service.scope)
                // The field is written only when the text differs.
                if (text.value.text != service.field.text.toString()) service.field.setText(text.value.text)
                // Compared by identity, so a new list with equal contents is still set.
                if (attachments.value !== service.attachments) service.setAttachments(attachments.value)
            }
        }
    }

    suspend fun hideStatusAfterDelay(service: BubbleService) {
        delay(4_000)
        service.status.visibility = View.GONE
        service.statusAction = null
        service.updateLayout(interactive = false)
    }
}
