/*
 * Replays one FocusChip call with its stored focus, inset, selection and modifier when Compose
 * restarts that scope. The composer arrives as the first argument, and the second is unused.
 */
package editorui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cybetra.core.reaction.Inset;
import app.reaction.drag.ReactionComposables;
import eb.Tags;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes FocusChip with the arguments of its last run. */
public final class FocusTileRestart implements Function2 {
    public final Tags focus;
    public final Inset inset;
    public final boolean selected;
    public final Modifier modifier;
    /**
     * The changed-flags mask of the original call. invoke sets its low bit and passes it through
     * updateChangedFlags before calling FocusChip again.
     */
    public final int changed;
    public final int kind;

    public FocusTileRestart(Tags focus, Inset inset, boolean selected, Modifier modifier, int changed, int kind) {
        this.focus = focus;
        this.inset = inset;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ReactionComposables.FocusChip(this.focus, this.inset, this.selected, this.modifier, (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
