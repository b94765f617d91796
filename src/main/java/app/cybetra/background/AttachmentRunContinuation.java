/*
 * Keeps the resumable state of AttachmentRef.request for the variant that holds a transform and a
 * callback. On each resumption the outcome is saved in result and request is re-entered with this
 * object.
 */
package app.cybetra.background;

import app.cybetra.capture.AttachmentRef;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for AttachmentRef.request. transform and callback keep its locals while it is
 * suspended.
 */
public final class AttachmentRunContinuation extends ContinuationImpl {
    public Function1 transform;
    public Function0 callback;
    public Object result;
    public int label;
    public final AttachmentRef this$0;

    public AttachmentRunContinuation(AttachmentRef ref, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ref;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks the continuation as resumed without disturbing the suspension point
        // kept in the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(this);
    }
}
