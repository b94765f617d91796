/*
 * Holds the suspended state of NotesController.transcribeFile. Besides result and label, it has
 * slots for a path, a flag, an index and a controller.
 */
package app.cybetra.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TranscribeFileContinuation extends ContinuationImpl {
    public final NotesController owner;
    public String path;
    public boolean flag;
    public int index;
    public Object result;
    public int label;
    public NotesController controller;

    public TranscribeFileContinuation(NotesController notesController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notesController;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        // Placeholder arguments are passed on re-entry, and the flagged label makes transcribeFile
        // resume from this object.
        return this.owner.transcribeFile(null, false, null, this);
    }
}
