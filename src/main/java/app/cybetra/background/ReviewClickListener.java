/*
 * Click handler that marks a draft as kept through the notes controller, then asks the bubble
 * service to refresh its notes.
 */
package app.cybetra.background;

import android.view.View;

import app.cybetra.android.BubbleService;
import app.cybetra.notes.DraftState;
import app.cybetra.notes.NotesController;

public final class ReviewClickListener implements View.OnClickListener {
    public final NotesController model;
    public final DraftState item;
    public final BubbleService service;

    public ReviewClickListener(NotesController notesController, DraftState draftState, BubbleService bubbleService) {
        this.model = notesController;
        this.item = draftState;
        this.service = bubbleService;
    }

    @Override
    public final void onClick(android.view.View view) {
        BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
        // setKeep runs before refreshNotes, so the refresh reads notes after the draft is updated.
        this.model.setKeep(this.item);
        this.service.refreshNotes();
    }
}
