/*
 * Acts as a two-argument composable callback that re-runs AboutScreens.ideaChip with its captured
 * enabled flag, sending flag and suggestion callback, passing on the composer it receives.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.jvm.Runtime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $sending;
    public final Function0 $onSuggest;
    public final int $$changed;

    public ScreenContentLambda(boolean enabled, boolean sending, Function0 callback, int changed) {
        this.$enabled = enabled;
        this.$sending = sending;
        this.$onSuggest = callback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The unboxed second argument is ignored. The stored changed value is ORed with 1 before
        // updateChangedFlags, so a captured 0 reaches it as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AboutScreens.ideaChip(this.$enabled, this.$sending, this.$onSuggest, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
