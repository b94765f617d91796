/*
 * Wraps one button composable as a callback taking a Composer and an Integer, so the captured
 * icon, label, enabled flag, click action and flags can be composed again later. The constructor
 * that ran fixes kind, and kind picks ToolButton for 0 or IconToolButton for 1. The Integer is
 * only type-checked.
 */
package app.reaction.drag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function2 {
    /**
     * 0 comes from the six-argument constructor and 1 from the five-argument one; any value other
     * than 0 takes the IconToolButton branch.
     */
    public final int kind;
    public final ImageVector textStyle;
    public final String label;
    public final boolean enabled;
    public final Function0 onAction;
    public final int flags;

    public ActionHandler(ImageVector textStyle, String label, boolean enabled, Function0 onAction, int i, int flags) {
        this.kind = 0;
        this.textStyle = textStyle;
        this.label = label;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
        }

    public ActionHandler(ImageVector textStyle, String label, boolean enabled, Function0 onAction, int flags) {
        this.kind = 1;
        this.textStyle = textStyle;
        this.label = label;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
        }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                // The ToolButton path builds its changed flags from the constant 55 and passes
                // this.flags on as a separate last argument. The IconToolButton path builds them
                // from flags with the low bit set.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(55);
                ReactionComposables.ToolButton(this.textStyle, this.label, this.enabled, this.onAction, composer, i2, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer)p0;
                ((Integer)p1).intValue();
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReactionComposables.IconToolButton(this.textStyle, this.label, this.enabled, this.onAction, composer2, i3);
                return Unit.INSTANCE;
        }
    }
}
