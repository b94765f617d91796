/*
 * Suspension frame for IdeaRepository.flushOutbox. id, two spilled objects, the current idea and a
 * mutex are kept across suspensions, and invokeSuspend re-enters flushOutbox with this frame. A
 * checked ApiException thrown there is rethrown as is through sneakyThrow.
 */
package app.ads;

import app.cybetra.core.Idea;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareContinuation2 extends ContinuationImpl {
    public String id;
    public Object firstObject;
    public Object secondObject;
    public Idea idea;
    public kotlinx.coroutines.sync.Mutex lock;
    public Object result;
    public int label;
    public final IdeaRepository repository;

    public ShareContinuation2(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        try {
            return this.repository.flushOutbox(null, this);
        } catch (ApiException e) {
            // Kotlin declares no checked exceptions: the failure reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
