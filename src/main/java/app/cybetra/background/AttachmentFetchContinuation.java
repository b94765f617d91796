package app.cybetra.background;

import attachments.AttachmentRef;
import suspend.SuspendBlock;

/**
 * Suspension state for AttachmentRef.fetch. count and index keep its loop position across
 * suspensions.
 */
public final class AttachmentFetchContinuation extends SuspendBlock {
    public int count;
    public int index;
    public Object result;
    public int label;
    public final AttachmentRef this$0;

    public AttachmentFetchContinuation(AttachmentRef ref, SuspendBlock completion) {
        super(completion);
        this.this$0 = ref;
    }

    @Override
    public final Object step(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resume; the lower bits of label still hold the step.
        this.label |= Integer.MIN_VALUE;
        return AttachmentRef.fetch(this.this$0, this);
    }
}
