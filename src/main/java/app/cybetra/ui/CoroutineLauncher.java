/*
 * Starts a background task when invoked as a no-argument callback. For kind 0 it casts target to
 * IdeaRepository and launches an IdeaActionTask built from that repository, the stored idea and
 * the force flag in the given scope. invoke returns Unit at once without waiting for the task, and
 * the launched Job is not kept.
 */
package app.cybetra.ui;

import app.actions.IdeaActionTask;
import app.ads.IdeaRepository;
import app.cybetra.core.Idea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;
    public final Idea idea;
    public final boolean force;

    /**
     * The kind comes last but decides how target is cast: with kind 0, target must be an
     * IdeaRepository or invoke throws ClassCastException.
     */
    public CoroutineLauncher(CoroutineScope coroutineScope, Object obj, Idea idea, boolean force, int i) {
        this.kind = i;
        scope = coroutineScope;
        target = obj;
        this.idea = idea;
        this.force = force;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                IdeaRepository store = (IdeaRepository)target;
                IdeaActionTask block = new IdeaActionTask(store, idea, force, null, 1);
                // EmptyCoroutineContext adds nothing to the scope's context, so the task runs on
                // the scope's dispatcher and is cancelled with the scope. CoroutineStart.DEFAULT
                // schedules it right away.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                u.q0_2 callbacks = (u.q0_2)target;
                IdeaActionTask block = new IdeaActionTask(callbacks, idea, force, null, 4);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                break;
                */
            }
        }
        return Unit.INSTANCE;
    }
}
