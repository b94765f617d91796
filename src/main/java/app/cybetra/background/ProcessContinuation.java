/*
 * Saved state for AttachmentRef.request across suspensions. Source, callback, onDone, permissions
 * and pending keep the values the request still needs after it resumes, result receives the
 * resumed value, and label tracks the resume point.
 */
package app.cybetra.background;

import app.cybetra.capture.AttachmentRef;
import app.cybetra.notes.IdeaFilter;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ProcessContinuation extends ContinuationImpl {
    public IdeaFilter source;
    public Function1 callback;
    public Function0 onDone;
    public PermissionRequester permissions;
    public Object pending;
    public Object result;
    public int label;
    /**
     * The AttachmentRef whose request is re-entered; it is fixed at construction.
     */
    public final AttachmentRef worker;

    public ProcessContinuation(AttachmentRef attachmentRef, ContinuationImpl continuation) {
        super(continuation);
        this.worker = attachmentRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters request with this object as the continuation; the high bit
        // of label marks the resume.
        return this.worker.request(this);
    }
}
