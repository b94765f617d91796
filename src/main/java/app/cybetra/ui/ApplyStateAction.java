/*
 * Wraps a call to IdeaColumns.applyState as a no-argument Kotlin function. A click or effect
 * handler can then run it later with the repository, idea, two mutable states and coroutine scope
 * it captured.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyStateAction implements Function0 {
    public final IdeaRepository repository;
    public final PublicIdea idea;
    public final MutableState liked;
    public final MutableState dislikedIds;
    public final CoroutineScope scope;

    public ApplyStateAction(IdeaRepository ideaRepository, PublicIdea publicIdea, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope) {
        this.repository = ideaRepository;
        this.idea = publicIdea;
        this.liked = mutableState;
        this.dislikedIds = mutableState2;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Passes the five captured values in constructor order. Whatever applyState returns is
        // dropped, and Unit is returned as a Function0 standing for a Kotlin lambda with no result
        // must do.
        IdeaColumns.applyState(this.repository, this.idea, this.liked, this.dislikedIds, this.scope);
        return Unit.INSTANCE;
    }
}
