package app.reaction.drag;

import r2.v0_2;

/**
 * Pass 0 for undo or 1 for redo; with these two values the reported name and the dispatched call
 * agree.
 */
public final class UndoRedoAction extends ge.j_2 implements fe.a_2 {
    public final int direction;
    public final b3.s_2 list;
    public final b3.s_2 list2;
    public final v0_2 stateA;
    public final v0_2 stateB;

    public UndoRedoAction(int direction, b3.s_2 registry, b3.s_2 registry2, v0_2 mutableState, v0_2 mutableState2) {
        super(0, ge.k.class, direction == 1 ? "redoOne" : "undoOne", direction == 1 ? "ReactionEditor$redoOne(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V" : "ReactionEditor$undoOne(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.direction = direction;
        this.list = registry;
        this.list2 = registry2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        }

    @Override
    public final Object b() {
        // Lists are forwarded in stored order. KeyEventHandler undoes with rightList first and
        // redoes with leftList first, so callers supply the order each call expects.
        switch (this.direction) {
            case 0:
                ReactionComposables.undoOne(this.list, this.list2, this.stateA, this.stateB);
                return pd.y_2.a;
            default:
                ReactionComposables.redoOne(this.list, this.list2, this.stateA, this.stateB);
                return pd.y_2.a;
        }
    }
}
