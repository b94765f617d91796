/*
 * Resumes IdeaRepository.submitFeedback after suspension: invokeSuspend stores the result, sets
 * label's top bit and re-enters submitFeedback with null arguments and itself.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendQContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IdeaRepository repository;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.submitFeedback(null, null, this);
    }

    public SuspendQContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }
}
