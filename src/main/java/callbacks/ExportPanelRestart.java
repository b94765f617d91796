/*
 * Holds the arguments of one ExportPanel call so that Compose can rerun just that call when its
 * scope restarts. invoke takes the composer from its first argument, ignores the second, and
 * replays the stored title, message, items and callbacks.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.reaction.drag.ReactionComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes ExportPanel with the arguments of its last run. */
public final class ExportPanelRestart implements Function2 {
    public final String title;
    public final String message;
    public final List items;
    public final Function1 onSelect;
    public final Function0 onClose;
    /**
     * The changed-flags mask of the original call. invoke ORs in 1 and passes the result through
     * updateChangedFlags before replaying the call.
     */
    public final int changed;
    public final int kind;

    public ExportPanelRestart(String title, String message, List items, Function1 onSelect, Function0 onClose, int changed, int kind) {
        this.title = title;
        this.message = message;
        this.items = items;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The stored arguments are those of the last run, not any newer ones.
        ReactionComposables.ExportPanel(this.title, this.message, this.items, this.onSelect, this.onClose, (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
