/*
 * Re-invokes the item list composable when its scope recomposes, passing the stored list, selected
 * index and callback. The force bit is OR-ed into the stored changed-flags before
 * updateChangedFlags, so the list re-executes while keeping the stability bits from its first
 * call.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class ItemListRecomposer implements Function2 {
    public final List items;
    /**
     * The index is passed on unchanged; nothing here checks it against the list size.
     */
    public final int selected;
    public final Function0 callback;
    public final int changedFlags;

    public ItemListRecomposer(List list, int i, Function0 callback, int i2) {
        this.items = list;
        this.selected = i;
        this.callback = callback;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AboutScreens.itemList(this.items, this.selected, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
