package app.reaction.drag;

import app.cybetra.core.reaction.Reaction;

import r2.v0_2;

/**
 * Zero-argument function reference to ReactionComposables.delete. The index may be null and is
 * forwarded unchanged; lists go in the order received.
 */
public final class DeleteAction extends ge.j_2 implements fe.a_2 {
    public final Integer index;
    public final Reaction reaction;
    public final EditorState editor;
    public final v0_2 stateA;
    public final b3.s_2 list;
    public final b3.s_2 list2;

    public DeleteAction(Integer index, Reaction reaction, EditorState editor, v0_2 mutableState, b3.s_2 registry, b3.s_2 registry2) {
        // This name and descriptor identify delete and must follow its parameter list.
        super(0, ge.k.class, "delete", "ReactionEditor$delete(Ljava/lang/Integer;Lapp/cybetra/core/reaction/Reaction;Lapp/cybetra/ui/reaction/EditorState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;)V", 0);
        this.index = index;
        this.reaction = reaction;
        this.editor = editor;
        this.stateA = mutableState;
        this.list = registry;
        this.list2 = registry2;
        }

    @Override
    public final Object b() {
        ReactionComposables.delete(this.index, this.reaction, this.editor, this.stateA, this.list, this.list2);
        return pd.y_2.a;
    }
}
