package app.cybetra.background

import android.view.View
import app.cybetra.android.BubbleService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flatMapLatest

object BubbleServiceJob {
    suspend fun watchState(service: BubbleService) {
        // Null states never reach applyState, and a state equal to the previous one isn't applied
        // again.
        service.cybetraApp.pad.state
            .filterNotNull()
            .distinctUntilChanged()
            .collect { service.applyState(it) }
    }

    suspend fun watchNoteUpdates(service: BubbleService) {
        service.cybetraApp.notes.noteState.filterNotNull().flatMapLatest { it.state }
            .transformLatest { emit(it) }
            .collectLatest { SaveCaptureJob.applyNotes(service, it) }
    }

    suspend fun watchNotes(service: BubbleService) {
        service.cybetraApp.notes.noteState.filterNotNull().flatMapLatest { it.state }
            .transformLatest { event ->
                if (event.phase == app.cybetra.notes.NotesPhase.Done) emit(event)
            }
            .collect { service.showStatus("Saved to notes") }
    }

    suspend fun hideStatusAfterDelay(service: BubbleService) {
        delay(4_000)
        service.status.visibility = View.GONE
        service.statusAction = null
        service.updateLayout(interactive = false)
    }
}
