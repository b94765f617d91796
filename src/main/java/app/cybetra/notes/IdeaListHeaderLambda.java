/*
 * Renders one lazy-list item, the section header: when Compose must run it, a banner titled
 * "Pinned" with the size of items as its trailing text; otherwise it skips the group. The kind
 * field is held but not read by invoke.
 */
package app.cybetra.notes;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import app.cybetra.ui.Banner;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Header of the pad's pinned section (kind 1): "Pinned" and the number of pinned ideas.
 */
public final class IdeaListHeaderLambda implements Function3 {
    public final int kind;
    public final List items;

    public IdeaListHeaderLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // The body is skipped only when changed has bit 16 set and bit 1 clear, that is when
        // (changed & 17) equals 16.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The count is read on each run, so three pinned items show "3".
            Banner.header("Pinned", null, String.valueOf(this.items.size()), composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
