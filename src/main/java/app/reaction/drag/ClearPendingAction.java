/*
 * Moves a pending ReactionScope held in a MutableState into history through
 * ReactionComposables.pushHistory, then empties the pending slot; both switch branches run the
 * same steps.
 */
package app.reaction.drag;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ClearPendingAction implements Function0 {
    public final int kind;
    public final MutableState pendingState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList leftList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rightList;
    public final MutableState selectionState;

    /**
     * Constructor order differs from field order: registry fills leftList, registry2 fills
     * rightList, and pending and selection come after them.
     */
    public ClearPendingAction(int i, androidx.compose.runtime.snapshots.SnapshotStateList registry, androidx.compose.runtime.snapshots.SnapshotStateList registry2, MutableState pending, MutableState selection) {
        this.kind = i;
        this.pendingState = pending;
        this.leftList = registry;
        this.rightList = registry2;
        this.selectionState = selection;
        }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = this.pendingState;
                ReactionScope scope = (ReactionScope)state.getValue();
                if (scope != null) {
                    ReactionComposables.pushHistory(this.leftList, this.rightList, this.selectionState, scope);
                }
                // The slot is cleared even when it already held null, and clearing after the push
                // means a second call finds null and adds nothing.
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableState state2 = this.pendingState;
                ReactionScope scope2 = (ReactionScope)state2.getValue();
                if (scope2 != null) {
                    ReactionComposables.pushHistory(this.leftList, this.rightList, this.selectionState, scope2);
                }
                state2.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
