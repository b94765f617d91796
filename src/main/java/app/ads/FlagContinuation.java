/*
 * Suspension frame for IdeaRepository.fetchComments that keeps only the resume value and label.
 * invokeSuspend stores the value, flags the label as resumed and re-enters fetchComments.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public final IdeaRepository repository;
    public Object result;
    public int label;

    public FlagContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchComments(null, false, this);
    }
}
