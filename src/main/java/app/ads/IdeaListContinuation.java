/*
 * Suspension frame for IdeaRepository.createIdea. It keeps the idea list, name, idea, a mutex and
 * a timestamp across suspensions. invokeSuspend stores the resume value and calls createIdea again
 * with this frame.
 */
package app.ads;

import app.cybetra.core.Idea;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class IdeaListContinuation extends ContinuationImpl {
    public List ideas;
    public String name;
    public Idea idea;
    public kotlinx.coroutines.sync.Mutex key;
    public long timestamp;
    public Object result;
    public int label;
    public final IdeaRepository repository;

    public IdeaListContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the suspension index intact while marking the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.createIdea(null, null, this);
    }
}
