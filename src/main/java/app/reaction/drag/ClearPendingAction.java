package app.reaction.drag;

import r2.v0_2;

/**
 * Both kinds behave the same way. A pending scope, if any, is pushed into history with both lists
 * and the selection, and then the pending state is cleared.
 */
public final class ClearPendingAction implements fe.a_2 {
    public final int kind;
    public final v0_2 pendingState;
    public final b3.s_2 leftList;
    public final b3.s_2 rightList;
    public final v0_2 selectionState;

    public ClearPendingAction(int i, b3.s_2 registry, b3.s_2 registry2, v0_2 pending, v0_2 selection) {
        this.kind = i;
        this.pendingState = pending;
        this.leftList = registry;
        this.rightList = registry2;
        this.selectionState = selection;
        }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                v0_2 state = this.pendingState;
                ReactionScope scope = (ReactionScope)state.getValue();
                if (scope != null) {
                    ReactionComposables.pushHistory(this.leftList, this.rightList, this.selectionState, scope);
                }
                // Cleared even when it already held null, so a second call pushes nothing.
                state.setValue(null);
                return pd.y_2.a;
            default:
                v0_2 state2 = this.pendingState;
                ReactionScope scope2 = (ReactionScope)state2.getValue();
                if (scope2 != null) {
                    ReactionComposables.pushHistory(this.leftList, this.rightList, this.selectionState, scope2);
                }
                state2.setValue(null);
                return pd.y_2.a;
        }
    }
}
