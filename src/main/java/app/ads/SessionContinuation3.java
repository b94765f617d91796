/*
 * Lets a suspended fetchPublicFeed call continue. invokeSuspend stores the delivered value, flags
 * the label as resumed and calls fetchPublicFeed again, passing this frame with zero and null for
 * its other arguments.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for IdeaRepository.fetchPublicFeed. No locals are spilled, only the result and label.
 */
public final class SessionContinuation3 extends ContinuationImpl {
    public final IdeaRepository repository;
    public Object result;
    public int label;

    public SessionContinuation3(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPublicFeed(0, null, this);
    }
}
