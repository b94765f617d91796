package app.ads;

import app.cybetra.core.Idea;
import app.concurrent.Lock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdeaContinuation extends ContinuationImpl {

    public Idea L$0;
    public Lock L$1;
    public Object result;
    public int label;
    public final IdeaRepository this$0;

    public IdeaContinuation(IdeaRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps result, sets the top bit of label, and re-enters draft with a null argument and
        // this continuation.
        this.label |= 0x80000000;
        return this$0.draft(null, this);
    }
}
