package app.cybetra.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureResumeContinuation extends ContinuationImpl {
    public NotesSession session;
    public Object savedResult;
    public kotlinx.coroutines.Deferred collector;
    public int label;
    public final NotesSession outer;

    public CaptureResumeContinuation(NotesSession notesSession, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = notesSession;
    }

    /**
     * Stores the resumed value and sets the sign bit of label, then re-enters run
     * with this same continuation.
     */
    @Override
    public final Object invokeSuspend(Object newResult) {
        this.savedResult = newResult;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(this);
    }
}
