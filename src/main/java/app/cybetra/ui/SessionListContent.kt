package app.cybetra.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.cybetra.notes.NotesController
import app.cybetra.notes.NotesSession
import app.cybetra.notes.NotesState

/**
 * The list of SessionScreen: the status card (stop and retry), the notes paper and the
 * transcript card, in that order, so that new notes grow at the end the scroll effect follows.
 */
class SessionListContent(
    @JvmField val session: NotesSession,
    @JvmField val notes: NotesController,
    @JvmField val state: State<NotesState>,
    @JvmField val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item("status") { DropdownMenuLambda(session, notes, state, 2).invoke(this, currentComposer, 0) }
        scope.item("notes") { NotesScreensKt.NotesDocument(state.value, currentComposer, 0) }
        scope.item("transcript") { NotesScreensKt.TranscriptCard(state.value, currentComposer, 0) }
    }
}
