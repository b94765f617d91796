/*
 * Suspension frame for IdeaRepository.deleteIdea that keeps the id and a mutex across suspensions.
 * invokeSuspend stores the resume value, sets the label's sign bit and calls deleteIdea again with
 * this frame.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenContinuation extends ContinuationImpl {
    public String id;
    public kotlinx.coroutines.sync.Mutex key;
    public Object result;
    public int label;
    public final IdeaRepository repository;

    public TokenContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteIdea(null, this);
    }
}
