/*
 * Replays AboutScreens.SpacerRow with a stored int whenever invoked with a Composer and an
 * Integer. The changed flags are passed with bit 0 set, and the defaults mask is passed unchanged.
 */
package app.cybetra.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class IndexedContent implements kotlin.jvm.functions.Function2 {
    public final int cursor;
    public final int changed;
    public final int defaults;

    public IndexedContent(int cursor, int i, int i2) {
        this.cursor = cursor;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object callback, Object value) {
        Composer manager = (Composer) callback;
        ((Integer) value).getClass();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AboutScreens.SpacerRow(cursor, manager, flags, defaults);
        return Unit.INSTANCE;
    }
}
