package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UnreadSyncContinuation extends ContinuationImpl {

    public int I$0;
    public String L$0;
    public Replies L$1;
    public Object result;
    public int label;
    public final IdeaRepository this$0;

    public UnreadSyncContinuation(IdeaRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= 0x80000000;
        // Re-enters fetchReplies with placeholder arguments, handing over this continuation with the
        // stored result.
        return this$0.fetchReplies(0, null, this);
    }
}
