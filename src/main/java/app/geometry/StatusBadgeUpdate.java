/*
 * A restart block for the StatusBadge composable. Compose calls invoke with a Composer and an int,
 * and the block runs StatusBadge again with the status, modifier and defaults mask it captured.
 */
package app.geometry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cybetra.ui.IdeaCards;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts IdeaCards.StatusBadge with the arguments of its last run.
 */
public final class StatusBadgeUpdate implements Function2 {
    public final String status;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public StatusBadgeUpdate(String status, Modifier modifier, int changed, int defaults) {
        this.status = status;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // OR-ing 1 into the saved flags sets the bit that Compose reads as forcing this call.
        // updateChangedFlags then adjusts the flags before StatusBadge reads them again.
        IdeaCards.StatusBadge(this.status, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
