package app.cybetra.ui;

import pd.Unit;
import r2.Composer;

/**
 * Calls AboutScreens.SpacerRow with the stored cursor; defaults is passed unchanged, while changed
 * gets bit 0 set.
 */
public final class IndexedContent implements fe.d_2 {
    public final int cursor;
    public final int changed;
    public final int defaults;

    public IndexedContent(int cursor, int i, int i2) {
        this.cursor = cursor;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object f(Object callback, Object value) {
        Composer manager = (Composer) callback;
        ((Integer) value).getClass();
        int flags = r2.b_2.updateChangedFlags(changed | 1);
        AboutScreens.SpacerRow(cursor, manager, flags, defaults);
        return Unit.INSTANCE;
    }
}
