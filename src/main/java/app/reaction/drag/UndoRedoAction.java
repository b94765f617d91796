/*
 * Wraps one undo or redo step over two history lists and two states as a no-argument function
 * reference. direction picks both the name given to the superclass and the ReactionComposables
 * call that invoke makes.
 */
package app.reaction.drag;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class UndoRedoAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * 0 selects undo and 1 selects redo, both in the name passed to super and in invoke.
     */
    public final int direction;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list2;
    public final MutableState stateA;
    public final MutableState stateB;

    public UndoRedoAction(int direction, androidx.compose.runtime.snapshots.SnapshotStateList registry, androidx.compose.runtime.snapshots.SnapshotStateList registry2, MutableState mutableState, MutableState mutableState2) {
        // The name and signature given here become the reference's reported name and take part in
        // its equality checks, so they must match the function called.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, direction == 1 ? "redoOne" : "undoOne", direction == 1 ? "ReactionEditor$redoOne(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V" : "ReactionEditor$undoOne(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.direction = direction;
        this.list = registry;
        this.list2 = registry2;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        }

    @Override
    public final Object invoke() {
        switch (this.direction) {
            case 0:
                // Both directions pass list then list2 and stateA then stateB in the same order;
                // only the called function differs.
                ReactionComposables.undo(this.list, this.list2, this.stateA, this.stateB);
                return Unit.INSTANCE;
            default:
                ReactionComposables.redo(this.list, this.list2, this.stateA, this.stateB);
                return Unit.INSTANCE;
        }
    }
}
