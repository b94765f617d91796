package app.cybetra.background;

import app.cybetra.capture.AttachmentRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {
    public Object result;
    public final AttachmentRef capturer;
    public int label;

    public CaptureContinuation(AttachmentRef attachmentRef, ContinuationImpl continuation) {
        super(continuation);
        this.capturer = attachmentRef;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value, sets the high bit of label and re-enters request with this
        // object.
        return this.capturer.request(this);
    }
}
