package app.reaction.drag;

import r2.b1_2;
import r2.v0_2;

/**
 * Zero-argument function reference to ReactionComposables.split. The name and descriptor passed to
 * super identify that function and must follow its parameter list.
 */
public final class SplitAction extends ge.j_2 implements fe.a_2 {
    public final boolean horizontal;
    public final EditorState editor;
    public final v0_2 stateA;
    public final b1_2 timeSource;
    public final b3.s_2 list;
    public final b3.s_2 list2;

    public SplitAction(boolean horizontal, EditorState editor, v0_2 mutableState, b1_2 source, b3.s_2 registry, b3.s_2 registry2) {
        super(0, ge.k.class, "split", "ReactionEditor$split(ZLapp/cybetra/ui/reaction/EditorState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableLongState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;)V", 0);
        this.horizontal = horizontal;
        this.editor = editor;
        this.stateA = mutableState;
        this.timeSource = source;
        this.list = registry;
        this.list2 = registry2;
        }

    @Override
    public final Object b() {
        // The lists are forwarded in the order received; KeyEventHandler passes rightList before
        // leftList.
        ReactionComposables.split(this.horizontal, this.editor, this.stateA, this.timeSource, this.list, this.list2);
        return pd.y_2.a;
    }
}
