/*
 * Does two jobs around one list, chosen by kind. Kind 0 takes a Double, a List and a String,
 * checks the Double for null, ignores the String and appends the List's elements to items. Any
 * other kind acts as a lazy-list item composable that draws a "Pinned" header showing the current
 * size of items.
 */
package app.cybetra.notes;

import kotlin.Unit;
import app.cybetra.ui.IdeaCards;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsRenderer implements Function3 {
    public final ArrayList items;
    public final int kind;

    public ItemsRenderer(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object arg, Object arg1, Object arg2) {
        int which = this.kind;
        if (which == 0) {
            ((Double) arg).getClass();
            List list = (List) arg1;
            String str = (String) arg2;
            // Nothing is cleared first, so each call grows the list. For example, two calls with
            // three elements each leave six.
            CollectionsKt.addAll(this.items, list);
            return Unit.INSTANCE;
        }
        LazyItemScope itemScope = (LazyItemScope) arg;
        Composer composer = (Composer) arg1;
        int changed = (Integer) arg2;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // When Compose reports that this call can be skipped, the header is not drawn again and
        // the group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            IdeaCards.HeaderWithSubtitle("Pinned", null, String.valueOf(this.items.size()), composer, 6, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
