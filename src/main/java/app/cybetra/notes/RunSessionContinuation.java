/*
 * Holds the suspended state of NoteRecorder.runSession. Besides result and label, it has slots for
 * a NoteRecorder and a Deferred task across suspensions.
 */
package app.cybetra.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunSessionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteRecorder owner;
    public NoteRecorder recorder;
    public kotlinx.coroutines.Deferred task;

    public RunSessionContinuation(NoteRecorder noteRecorder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = noteRecorder;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks a resume, so runSession continues from this object.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.runSession(this);
    }
}
