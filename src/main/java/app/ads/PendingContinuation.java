/*
 * Holds fetchThread's resume state so a suspended call can continue. invokeSuspend records the
 * delivered value, marks the label as resumed and calls fetchThread again with this frame.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for IdeaRepository.fetchThread. ideaId, threadView and lock survive each suspension here.
 */
public final class PendingContinuation extends ContinuationImpl {
    public String ideaId;
    public ThreadView threadView;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;
    public final IdeaRepository repository;

    public PendingContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the saved suspension index in the low bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchThread(null, this);
    }
}
