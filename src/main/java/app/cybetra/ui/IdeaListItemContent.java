/*
 * Item content for a lazy list. Given the item scope, an index, the Composer and flags, it looks
 * up the idea at that index and renders it through DraggableIdea, with row content built from the
 * idea, the state and the scope.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import shared.IdeaCallbacks;

import java.util.List;

public final class IdeaListItemContent implements Function4 {
    public final List ideas;
    public final IdeaCallbacks state;

    public IdeaListItemContent(final List ideas, final IdeaCallbacks state) {
        this.ideas = ideas;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope shapeKey = (LazyItemScope) o;
        final int n3 = ((Number) o2).intValue();
        final Composer composer = (Composer) o3;
        final int n2 = ((Number) o4).intValue();
        int i;
        if ((n2 & 0x6) == 0) {
            // Scope and index are compared only when the caller left their bit pairs unset: 4 or
            // 32 if changed, 2 or 16 if not.
            i = (composer.changed(shapeKey) ? 4 : 2) | n2;
        } else {
            i = n2;
        }
        if ((n2 & 0x30) == 0x0) {
            i |= (composer.changed(n3) ? 32 : 16);
        }
        if (composer.shouldExecute((i & 0x93) != 0x92, i & 0x1)) {
            // The index must lie within ideas, or List.get throws.
            final Idea idea = (Idea) this.ideas.get(n3);
            composer.startReplaceableGroup(-1173066041);
            final IdeaCallbacks state = this.state;
            // The fixed key lets the composer keep one lambda across recompositions, refreshed
            // with the current captures.
            IdeaComposables.DraggableIdea(state, idea, (Function4) ComposableLambdaKt.rememberComposableLambda(-1824659573, true, new IdeaRowContent(idea, state, shapeKey, 2), composer, 54), composer, '\u0180');
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
