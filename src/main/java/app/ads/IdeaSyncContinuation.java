package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for IdeaRepository.fetchBlockedUsernames. It carries no saved locals, only the result and the resume
 * label.
 */
public final class IdeaSyncContinuation extends ContinuationImpl {
    public final IdeaRepository repository;
    public Object result;
    public int label;

    public IdeaSyncContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchBlockedUsernames sees a resumed frame. The lower bits still hold the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchBlockedUsernames(this);
    }
}
