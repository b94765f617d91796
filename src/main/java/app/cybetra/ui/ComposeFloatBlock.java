/*
 * Stores the arguments of one IdeaCards.IdeaTile call and repeats that call whenever it is invoked
 * with a Composer and an Integer, returning Unit. The Integer is only type-checked, and the stored
 * changed flags get bit 0 set before being passed on.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposeFloatBlock implements Function2 {
    public final Idea idea;
    public final boolean selected;
    public final float fraction;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Modifier modifier;
    public final float spacing;
    public final int changed;

    public ComposeFloatBlock(Idea idea, boolean z, float f, Function0 callback, Function0 callback2, Modifier modifier, float f2, int i) {
        this.idea = idea;
        this.selected = z;
        this.fraction = f;
        this.onPrimary = callback;
        this.onSecondary = callback2;
        this.modifier = modifier;
        this.spacing = f2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object callback, Object value) {
        Composer manager = (Composer) callback;
        ((Integer) value).getClass();
        // Example: changed 6 becomes 7 before updateChangedFlags, so the tile call is treated as
        // forced; the other bits are kept.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        IdeaCards.IdeaTile(
                this.idea, this.selected, this.fraction, this.onPrimary, this.onSecondary, this.modifier, this.spacing, manager, flags);
        return Unit.INSTANCE;
    }
}
