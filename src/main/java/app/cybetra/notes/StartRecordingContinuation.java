/*
 * Holds the suspended state of NoteRecorder.runStreaming. Besides result and label, it has a slot
 * for a CompletableDeferred across suspensions.
 */
package app.cybetra.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartRecordingContinuation extends ContinuationImpl {
    public final NoteRecorder owner;
    public kotlinx.coroutines.CompletableDeferred pending;
    public Object result;
    public int label;

    public StartRecordingContinuation(NoteRecorder noteRecorder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = noteRecorder;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        // Re-enters runStreaming with a null first argument, and the flagged label tells it to
        // resume from this object.
        return this.owner.runStreaming(null, this);
    }
}
