package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final IdeaRepository this$0;

    public StateContinuation(IdeaRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, then re-enters reportIdea with null arguments and this
        // continuation.
        this.label |= 0x80000000;
        return this$0.reportIdea(null, null, null, this);
    }
}
