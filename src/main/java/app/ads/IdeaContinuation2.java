/*
 * Suspension frame for IdeaRepository.fetchIdea. id and idea keep that method's locals across a
 * suspension, and invokeSuspend re-enters fetchIdea with this frame after flagging the label as
 * resumed.
 */
package app.ads;

import app.cybetra.core.Idea;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IdeaContinuation2 extends ContinuationImpl {
    public String id;
    public Idea idea;
    public Object result;
    public int label;
    public final IdeaRepository repository;

    public IdeaContinuation2(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchIdea(null, this);
    }
}
