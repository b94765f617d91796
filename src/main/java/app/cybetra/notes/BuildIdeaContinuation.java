/*
 * Holds the suspended state of NotesController.saveIdea, with result and label carrying the
 * resumed value and the state-machine position.
 */
package app.cybetra.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BuildIdeaContinuation extends ContinuationImpl {
    public final NotesController owner;
    public Object result;
    public int label;

    public BuildIdeaContinuation(NotesController notesController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notesController;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks a resume, so saveIdea, re-entered with null arguments,
        // continues from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveIdea(null, null, null, this);
    }
}
