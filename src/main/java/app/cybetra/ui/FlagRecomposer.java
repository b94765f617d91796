/*
 * Re-runs the flag row composable when its scope recomposes, passing the stored position, both
 * flags, the value and the change callback. The changed-int argument from Compose is read and then
 * ignored.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

public final class FlagRecomposer implements Function2 {
    public final int position;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int value;
    public final Function1 onChange;

    public FlagRecomposer(int i, boolean z, boolean z2, int i2, Function1 function1, int flags) {
        this.position = i;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.value = i2;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the force bit is passed, so no argument is marked as unchanged and the row always
        // re-executes.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AboutScreens.flagRow(this.position, this.firstFlag, this.secondFlag, this.value, this.onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
