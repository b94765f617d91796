/*
 * Holds the arguments for one deletion so it can be passed around as a no-argument action and run
 * later; each invoke makes exactly one deleteClip call, using the field values at that moment.
 */
package app.reaction.drag;

import app.cybetra.core.reaction.Reaction;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Zero-argument function reference to ReactionComposables.deleteClip. The index may be null and is
 * forwarded unchanged; lists go in the order received.
 */
public final class DeleteAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * All fields are final, so a different index or list needs a new instance.
     */
    public final Integer index;
    public final Reaction reaction;
    public final EditorState editor;
    public final MutableState stateA;
    /**
     * list reaches deleteClip before list2; KeyEventHandler makes the same call with rightList in
     * that first slot.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList list;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list2;

    public DeleteAction(Integer index, Reaction reaction, EditorState editor, MutableState mutableState, androidx.compose.runtime.snapshots.SnapshotStateList registry, androidx.compose.runtime.snapshots.SnapshotStateList registry2) {
        // This name and descriptor identify deleteClip and must follow its parameter list.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "delete", "ReactionEditor$delete(Ljava/lang/Integer;Lapp/cybetra/core/reaction/Reaction;Lapp/cybetra/ui/reaction/EditorState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;)V", 0);
        this.index = index;
        this.reaction = reaction;
        this.editor = editor;
        this.stateA = mutableState;
        this.list = registry;
        this.list2 = registry2;
        }

    @Override
    public final Object invoke() {
        // deleteClip's result is discarded and Unit is returned to meet Function0's Kotlin
        // contract; any exception from it reaches the caller.
        ReactionComposables.deleteClip(this.index, this.reaction, this.editor, this.stateA, this.list, this.list2);
        return Unit.INSTANCE;
    }
}
