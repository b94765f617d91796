/*
 * Cleanup object for a disposable effect. It keeps the text seen when the effect started. When
 * disposed, it starts an AppTask on the given scope, but only if the text state no longer holds
 * that value.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import app.ads.AppTask;
import app.ads.IdeaRepository;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectResult;

public final class ReportSelectionEffect implements DisposableEffectResult {
    /**
     * Text captured at creation and compared once, at dispose time.
     */
    public final String draft;
    public final CoroutineScope scope;
    public final MutableState textState;
    public final IdeaRepository repository;
    public final Idea idea;

    public ReportSelectionEffect(String str, CoroutineScope scope, MutableState mutableState, IdeaRepository ideaRepository, Idea idea) {
        this.draft = str;
        this.scope = scope;
        this.textState = mutableState;
        this.repository = ideaRepository;
        this.idea = idea;
    }

    @Override
    public final void dispose() {
        State mutableState = this.textState;
        // areEqual treats two nulls as equal, so a null draft with a still-null state launches
        // nothing.
        if (!Intrinsics.areEqual((String) mutableState.getValue(), this.draft)) {
            AppTask appTask = new AppTask(this.repository, this.idea, mutableState, null, 8);
            // dispose cannot suspend, so the task is launched on the captured scope with the
            // default context and start rather than awaited.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, appTask);
        }
    }
}
