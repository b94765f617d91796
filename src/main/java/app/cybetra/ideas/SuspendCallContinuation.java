/*
 * Holds the state of a suspended IdeaRepository.load call. On resume it stores the result, sets
 * the top bit of label and passes itself back to load to continue.
 */
package app.cybetra.ideas;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdeaRepository this$0;

    public SuspendCallContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.load(null, this);
    }
}
