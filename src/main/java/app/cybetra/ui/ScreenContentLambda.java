package app.cybetra.ui;

import functions.Callback;
import functions.SuspendFunction;
import lang.Unit;
import runtime.ComposeUtil;
import runtime.Composer;

/**
 * Restart callback that calls AboutScreens.ideaChip again with the values it captured.
 */
public final class ScreenContentLambda implements SuspendFunction {
    public final boolean $enabled;
    public final boolean $sending;
    public final Callback $onSuggest;
    public final int $$changed;

    public ScreenContentLambda(boolean enabled, boolean sending, Callback callback, int changed) {
        this.$enabled = enabled;
        this.$sending = sending;
        this.$onSuggest = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on in the captured flags before they are passed on.
        int changedFlags = ComposeUtil.updateChangedFlags(this.$$changed | 1);
        AboutScreens.ideaChip(this.$enabled, this.$sending, this.$onSuggest, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
