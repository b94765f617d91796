package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import app.ads.IdeaRepository;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The settings screen's "Sign out" button (ContentLambda kind 1; kind 7 of the merged click
 * handler the decompiler named DropHandler): signs out on the scope (SuspendStepLambda stage 0).
 * The state slot is the one ContentLambda hands over; the sign-out body doesn't read it.
 */
public final class SignOutHandler implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final IdeaRepository repository;

    public SignOutHandler(CoroutineScope scope, MutableState state, IdeaRepository repository, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SuspendStepLambda(this.repository, 0));
        return Unit.INSTANCE;
    }
}
