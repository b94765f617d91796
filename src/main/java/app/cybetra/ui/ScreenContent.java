/*
 * Two-argument composable lambda that draws ItemActionsSheet again with the two flags and four
 * callbacks captured at construction. It takes the Composer from its first argument, ignores the
 * second, and always passes updateChangedFlags(196993) as the changed mask.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import compose.jvm.Runtime;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent implements Function2 {
    public final boolean showIcon;
    public final boolean enabled;
    /**
     * The four callbacks are forwarded in this order, so their positions must match the parameter
     * order of ItemActionsSheet.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;

    public ScreenContent(boolean z, boolean z2, Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, int i) {
        this.showIcon = z;
        this.enabled = z2;
        this.onFirst = callback;
        this.onSecond = callback2;
        this.onThird = callback3;
        this.onFourth = callback4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(196993);
        AboutScreens.ItemActionsSheet(this.showIcon, this.enabled, this.onFirst, this.onSecond, this.onThird, this.onFourth, (Composer) object, changed);
        return Unit.INSTANCE;
    }
}
