/*
 * Supplies lazy-list header items whose title and trailing text come from the kind and the size of
 * one list. Kind 0 chooses its title by whether the list is empty. Kind 2 adds a swipe hint when
 * the list has more than two entries. Kind 1 and any other value show the count next to a fixed
 * title. Each kind keeps its previous output when the flags report no change and skipping is
 * allowed.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class SectionHeaderLambda implements Function3 {
    public final int kind;
    public final List items;

    public SectionHeaderLambda(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope scopeBox = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // An empty list gives "Recent"; one or more entries give "Pinned & recent",
                    // with no trailing text either way.
                    Banner.header(this.items.isEmpty() ? "Recent" : "Pinned & recent", null, null, composer, 0, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The count is the list size at composition time; for example, 5 items show
                    // "5".
                    Banner.header("Latest", null, String.valueOf(this.items.size()), composer, 6, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // A list of 3 shows the hint; 2 or fewer show no trailing text.
                    Banner.header("Recent", null, this.items.size() > 2 ? "Swipe for more  ›" : null, composer, 6, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The count is read during composition, so the header shows it only after this
                    // item recomposes.
                    Banner.header("Already in your pad", null, String.valueOf(this.items.size()), composer, 6, 2);
                    break;
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
