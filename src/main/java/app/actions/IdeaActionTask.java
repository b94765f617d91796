package app.actions;

import app.ads.IdeaRepository;
import app.cybetra.core.Idea;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 1 pins (true) or unpins (false) an idea; the pin stays on the device
 * (IdeaRepository.setPinned). Only this kind is written: the tree holds no caller of the others.
 */
public final class IdeaActionTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int kind;
    public final IdeaRepository repository;
    public final Idea idea;
    public final boolean flag;

    public IdeaActionTask(IdeaRepository repository, Idea idea, boolean flag, Continuation continuation, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.idea = idea;
        this.flag = flag;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        if (this.kind != 1) {
            throw new UnsupportedOperationException("IdeaActionTask kind " + this.kind + " is not written");
        }
        return this.repository.setPinned(this.idea.ideaId, this.flag, continuation);
    }
}
