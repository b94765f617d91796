/*
 * Supplies the content of a lazy-list item that draws the suggestion list. PadList.SuggestionList
 * gets the captured callbacks state, item list and pad state, or the composer skips the group when
 * the change mask allows it.
 */
package app.cybetra.ui;

import java.util.List;

import kotlin.jvm.functions.Function3;
import app.ads.PadState;

public final class ItemContentLambda2 implements Function3 {
    /**
     * Selects the switch branch in invoke; it is not a position in items. Both branches do the
     * same work, so any value gives the same output.
     */
    public final int index;
    public final shared.IdeaCallbacks state;
    public final List items;
    public final PadState callbacks;

    public ItemContentLambda2(shared.IdeaCallbacks state, List items, PadState callbacks, int index) {
        this.index = index;
        this.state = state;
        this.items = items;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Receiver, composer and mask are cast once before the switch, so an argument of the wrong
        // type throws before a branch is chosen.
        int index = this.index;
        androidx.compose.foundation.lazy.LazyItemScope shapeKey = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        switch (index) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shapeKey, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The changed mask passed on is 0, so no argument carries change bits from
                    // this caller.
                    PadList.SuggestionList(this.state, this.items, this.callbacks, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shapeKey, "$this$item");
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    PadList.SuggestionList(this.state, this.items, this.callbacks, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
