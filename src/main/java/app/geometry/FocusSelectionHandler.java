/*
 * Applies one focus value to the reaction in the editor's state and stores the result as a history
 * step. The invoke method reads the current ReactionScope from state and rewrites its reaction
 * with withFocus, either for a single span index or for each span in turn. It then passes the new
 * scope to pushHistory, together with the undo and redo lists it was built with.
 */
package app.geometry;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.cybetra.core.reaction.Reaction;
import app.reaction.drag.ReactionComposables;
import app.reaction.drag.ReactionScope;
import eb.ReactionSpan;
import eb.Tags;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the focus FocusPicker hands over: the selected clip gets it, or every clip when none is
 * selected. The edit goes through pushHistory, so it can be undone.
 */
public final class FocusSelectionHandler implements Function1 {
    public final int kind;
    public final ReactionSpan clip;
    public final MutableState state;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;

    public FocusSelectionHandler(ReactionSpan clip, MutableState state, SnapshotStateList undoStack, SnapshotStateList redoStack, int kind) {
        this.kind = kind;
        this.clip = clip;
        this.state = state;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
    }

    @Override
    public final Object invoke(Object value) {
        Tags focus = (Tags) value;
        // The cast expects state to hold a ReactionScope, which is what pushHistory writes back
        // into it.
        ReactionScope current = (ReactionScope) this.state.getValue();
        Reaction reaction = current.reaction;
        if (this.clip != null) {
            reaction = reaction.withFocus(this.clip.index, focus);
        } else {
            // Each withFocus result feeds the next call, so all spans end up with the same focus
            // on a single Reaction value.
            Iterator it = reaction.toSpans().iterator();
            while (it.hasNext()) {
                reaction = reaction.withFocus(((ReactionSpan) it.next()).index, focus);
            }
        }
        // pushHistory runs once, after the loop. Mask 6 keeps the mix and inset of the scope read
        // at the start and swaps in only the new reaction.
        ReactionComposables.pushHistory(this.undoStack, this.redoStack, this.state, ReactionScope.copy(current, reaction, null, null, 6));
        return Unit.INSTANCE;
    }
}
