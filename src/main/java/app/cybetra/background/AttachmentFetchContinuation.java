/*
 * Holds the resumable state of AttachmentRef.request. Each resumption stores the outcome in result
 * and calls request again with this same object.
 */
package app.cybetra.background;

import app.cybetra.capture.AttachmentRef;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for AttachmentRef.request. count and index keep its loop position across
 * suspensions.
 */
public final class AttachmentFetchContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Object result;
    public int label;
    public final AttachmentRef this$0;

    public AttachmentFetchContinuation(AttachmentRef ref, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ref;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit of label flags this object as resumed, while the lower bits still
        // record where request was suspended.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.request(this);
    }
}
