package app.ads;

import app.cybetra.core.Idea;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdeaContinuation extends ContinuationImpl {

    public Idea L$0;
    public Mutex L$1;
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
        // Keeps result, sets the top bit of label, and re-enters restoreIdea with a null argument and
        // this continuation.
        this.label |= 0x80000000;
        return this$0.restoreIdea(null, this);
    }
}
