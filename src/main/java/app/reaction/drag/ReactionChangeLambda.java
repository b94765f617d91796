package app.reaction.drag;

import androidx.compose.runtime.MutableState;
import app.cybetra.core.reaction.Inset;
import app.cybetra.core.reaction.ReactionMix;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onChange of the editor's audio mix (kind 0) and small-picture inset (kind 1) controls. While
 * a control moves, each new value is held as the pending edit: the shown scope with that mix or
 * inset. The control's onCommit (ClearPendingAction) then pushes the pending edit into the undo
 * history.
 */
public final class ReactionChangeLambda implements Function1 {
    public final int kind;
    public final ReactionScope scope;
    public final MutableState pending;

    public ReactionChangeLambda(ReactionScope scope, MutableState pending, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Mask 5 keeps the reaction and the inset of the shown scope.
                this.pending.setValue(ReactionScope.copy(this.scope, null, (ReactionMix) value, null, 5));
                return Unit.INSTANCE;
            default:
                // Mask 3 keeps the reaction and the mix.
                this.pending.setValue(ReactionScope.copy(this.scope, null, null, (Inset) value, 3));
                return Unit.INSTANCE;
        }
    }
}
