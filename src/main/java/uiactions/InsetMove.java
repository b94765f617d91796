/*
 * Drop handler for the preview's corner inset. It reads the current edit from state, copies the
 * inset with the Corner it was given, and puts that inset into a copy of the edit. It hands that
 * copy to pushHistory together with both stacks and the state.
 */
package uiactions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.cybetra.core.reaction.Inset;
import app.reaction.drag.ReactionComposables;
import app.reaction.drag.ReactionScope;
import eb.Corner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The inset dragged to a corner on the preview: the edit's inset moves there, size kept, undoable. */
public final class InsetMove implements Function1 {
    public final MutableState state;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;
    public final int kind;

    public InsetMove(MutableState state, SnapshotStateList undoStack, SnapshotStateList redoStack, int kind) {
        this.state = state;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        ReactionScope current = (ReactionScope) this.state.getValue();
        // Mask 2 keeps the inset's size in place of the 0.0, and mask 3 keeps the edit's first two
        // fields in place of the nulls. Only the corner and the inset change.
        Inset moved = Inset.copy(current.inset, (Corner) p0, 0.0, 2);
        ReactionComposables.pushHistory(this.undoStack, this.redoStack, this.state, ReactionScope.copy(current, null, null, moved, 3));
        return Unit.INSTANCE;
    }
}
