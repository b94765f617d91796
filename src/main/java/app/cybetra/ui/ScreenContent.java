package app.cybetra.ui;

import callbacks.Callback;
import kotlin.Unit;
import runtime.ComposeUtil;

/**
 * Holds the arguments for AboutScreens.ItemActionsSheet until f runs. The trailing constructor int
 * is not stored.
 */
public final class ScreenContent implements fe.d_2 {
    public final boolean showIcon;
    public final boolean enabled;
    public final Callback onFirst;
    public final Callback onSecond;
    public final Callback onThird;
    public final Callback onFourth;

    public ScreenContent(boolean z, boolean z2, Callback callback, Callback callback2, Callback callback3, Callback callback4, int i) {
        this.showIcon = z;
        this.enabled = z2;
        this.onFirst = callback;
        this.onSecond = callback2;
        this.onThird = callback3;
        this.onFourth = callback4;
    }

    @Override
    public final Object f(Object object, Object object2) {
        int changed = ComposeUtil.updateChangedFlags(196993);
        AboutScreens.ItemActionsSheet(this.showIcon, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, (r2.q_2) object, changed);
        return Unit.INSTANCE;
    }
}
