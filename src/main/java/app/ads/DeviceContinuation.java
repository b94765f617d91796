package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for IdeaRepository.updateIdea. name, text and lock survive suspension.
 */
public final class DeviceContinuation extends ContinuationImpl {
    public String name;
    public String text;
    public kotlinx.coroutines.sync.Mutex lock;
    /**
     * Value delivered on resume, which updateIdea reads when it continues.
     */
    public Object result;
    /**
     * Low bits select the suspension point in updateIdea, and the sign bit set below marks a
     * resumed call.
     */
    public int label;
    public final IdeaRepository repository;

    public DeviceContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters updateIdea with this frame as its continuation, so it continues from the saved
        // label.
        return this.repository.updateIdea(null, null, this);
    }
}
