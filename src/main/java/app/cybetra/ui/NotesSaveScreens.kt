package app.cybetra.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.IdeaRepository
import app.cybetra.core.Idea
import app.cybetra.notes.NotesController
import app.cybetra.notes.NotesState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The notes save card's Save to pad (ActionTask kind 4, whose task class is missing): marks the
 * card [saving], saves the session through [NotesController.saveIdea] in the chosen keep format,
 * headed by the session's start date, and hands the new idea to [onSaved].
 */
fun saveNotesToPad(
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    notes: NotesController,
    ideas: IdeaRepository,
    onSaved: (Idea) -> Unit,
    state: State<NotesState>,
) {
    saving.value = true
    scope.launch {
        try {
            notes.saveIdea(ideas, NoteDates.format(state.value.startedAt), notes.keepState.value)?.let(onSaved)
        } finally {
            saving.value = false
        }
    }
}

/**
 * The recovered notes card's Save (ActionTask kind 3, whose task class is missing): archives the
 * last unsaved session's [state] through [NotesController.buildQuickIdea], headed by its start
 * date, and hands the new idea to [onSaved]; the card ([shown]) goes at once.
 */
fun saveLastNotes(
    scope: CoroutineScope,
    notes: NotesController,
    ideas: IdeaRepository,
    state: NotesState,
    onSaved: (Idea) -> Unit,
    shown: MutableState<NotesState?>,
) {
    scope.launch { onSaved(notes.buildQuickIdea(ideas, state, NoteDates.format(state.startedAt))) }
    shown.value = null
}
