/*
 * Calls InputsKt.LabeledInput again with the label, modifier, callbacks and enabled flag it
 * captured, when invoked with a Composer and an int. Each call rebuilds the changed flags from the
 * stored flags with bit 0 set, and passes extraFlags unchanged.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class DelegatingComposable implements Function2 {
    public final String label;
    public final Modifier modifier;
    public final Function1 onClick;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final int flags;
    public final int extraFlags;

    public DelegatingComposable(String str, Modifier modifier, Function1 onClick, boolean enabled, Function1 callback, int flags, int extraFlags) {
        this.label = str;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.onValueChange = callback;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        // Example: stored flags 6 become 7 before updateChangedFlags rewrites them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        InputsKt.LabeledInput(label, modifier, onClick, enabled, onValueChange, composer, changedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
