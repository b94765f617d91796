/*
 * Restarts SyncStatusLabel for its recompose scope: it ignores the incoming int and calls the
 * label again with the stored pad state and compact flag.
 */
package app.cybetra.ui;

import app.ads.PadState;

public final class MainScreenLambda implements kotlin.jvm.functions.Function2 {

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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed flags get their lowest bit set and pass through updateChangedFlags
        // before being handed back to the label.
        int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AboutScreens.SyncStatusLabel(this.content, this.isCompact, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
