package app.cybetra.notes;

import app.speech.model.PcmFileReader;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureCloseContinuation extends ContinuationImpl {
    public PcmFileReader store;
    public Object savedResult;
    public kotlinx.coroutines.Job collector;
    public AutoCloseable resource;
    public double level;
    public int label;
    public int suspendFlags;
    public final NotesSession outer;

    public CaptureCloseContinuation(NotesSession notesSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = notesSession;
    }

    /**
     * Stores the resumed value, sets the sign bit of suspendFlags rather than label, and re-enters
     * run with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object newResult) {
        this.savedResult = newResult;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.outer.run(this);
    }
}
