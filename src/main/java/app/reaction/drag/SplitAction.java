/*
 * Binds the six arguments of one ReactionComposables.splitAtPlayhead call into a no-argument
 * Kotlin function reference, so the split can run later. Each invoke makes one call with the
 * current field values and returns Unit.
 */
package app.reaction.drag;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Zero-argument function reference to ReactionComposables.splitAtPlayhead. The name and descriptor passed to
 * super identify that function and must follow its parameter list.
 */
public final class SplitAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Passed as splitAtPlayhead's first boolean; KeyEventHandler fills that slot from its
     * splitAllowed flag.
     */
    public final boolean horizontal;
    public final EditorState editor;
    public final MutableState stateA;
    public final androidx.compose.runtime.MutableLongState timeSource;
    /**
     * list goes before list2, so callers must supply them in the order splitAtPlayhead expects;
     * KeyEventHandler passes rightList first.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList list;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list2;

    public SplitAction(boolean horizontal, EditorState editor, MutableState mutableState, androidx.compose.runtime.MutableLongState source, androidx.compose.runtime.snapshots.SnapshotStateList registry, androidx.compose.runtime.snapshots.SnapshotStateList registry2) {
        // The leading 0 is the arity, matching Function0.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "split", "ReactionEditor$split(ZLapp/cybetra/ui/reaction/EditorState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;)V", 0);
        this.horizontal = horizontal;
        this.editor = editor;
        this.stateA = mutableState;
        this.timeSource = source;
        this.list = registry;
        this.list2 = registry2;
        }

    @Override
    public final Object invoke() {
        ReactionComposables.splitAtPlayhead(this.horizontal, this.editor, this.stateA, this.timeSource, this.list, this.list2);
        return Unit.INSTANCE;
    }
}
