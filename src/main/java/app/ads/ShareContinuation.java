package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for IdeaRepository.load. count, name, lock and the two spilled ints keep its locals alive
 * across suspensions.
 */
public final class ShareContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex count;
    public String name;
    public kotlinx.coroutines.sync.Mutex lock;
    public int spilledInt0;
    public int spilledInt1;
    public Object result;
    public int label;
    public final IdeaRepository repository;

    public ShareContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks re-entry; the low bits still select the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(this);
    }
}
