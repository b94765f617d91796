package app.cybetra.ui;

import app.ads.PadState;

public final class MainScreenLambda implements functions.SuspendFunction {

    public final PadState content;
    public final boolean isCompact;
    public final int changed;

    public MainScreenLambda(PadState content, boolean isCompact, int changed) {
        this.content = content;
        this.isCompact = isCompact;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is always set, so the restarted SyncStatusLabel runs rather than skips. The
        // boxed second argument is read but not used.
        int i = runtime.ComposeUtil.updateChangedFlags(this.changed | 1);
        AboutScreens.SyncStatusLabel(this.content, this.isCompact, composer, i);
        return unit.Unit.INSTANCE;
    }
}
