/*
 * A composable content lambda for the editor's tool row. On invoke it takes a Composer and change
 * flags, returns early when Compose allows the group to be skipped, and otherwise emits the tool
 * buttons in a fixed order. Split and Delete get action objects built from the captured edit
 * state, the playhead position and the undo and redo lists. The panel buttons only set ui's panel.
 * Every enabled state comes from the values captured when this lambda was created.
 */
package app.reaction.drag;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.cybetra.core.reaction.Reaction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The editor's tool row when no panel is open: split at the playhead, delete the selected clip,
 * and open the layout, small-picture and audio panels (the last two only when the take has that
 * feed).
 */
public final class ClipToolsContent implements Function2 {
    public final boolean canSplit;
    public final EditorState ui;
    public final ReactionViewModel feeds;
    public final Integer selected;
    public final Reaction reaction;
    public final MutableState state;
    public final MutableLongState position;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;

    public ClipToolsContent(boolean canSplit, EditorState ui, ReactionViewModel feeds, Integer selected, Reaction reaction, MutableState state,
            MutableLongState position, SnapshotStateList undoStack, SnapshotStateList redoStack) {
        this.canSplit = canSplit;
        this.ui = ui;
        this.feeds = feeds;
        this.selected = selected;
        this.reaction = reaction;
        this.state = state;
        this.position = position;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // When (changed & 3) is 2, no argument was reported changed. If shouldExecute then returns
        // false, the whole group is skipped and the buttons from the previous run stay on screen.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The lambdas below capture this local, so they set the panel on the same EditorState this
        // instance holds.
        EditorState ui = this.ui;
        // The canSplit flag enables the button and is also passed to SplitAction.
        ReactionComposables.ToolButton(EditKt.getEdit(Icons.Filled.INSTANCE), "Split", this.canSplit,
                new SplitAction(this.canSplit, ui, this.state, this.position, this.undoStack, this.redoStack), composer, 0, 0);
        // Delete needs a selected clip and more than one span. With a selection and a single span
        // the button stays disabled, so the reaction keeps at least one span.
        boolean canDelete = this.selected != null && this.reaction.toSpans().size() > 1;
        ReactionComposables.ToolButton(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete", canDelete,
                new DeleteAction(this.selected, this.reaction, ui, this.state, this.undoStack, this.redoStack), composer, 0, 0);
        Function0 layout = () -> {
            ui.setPanel(EditorPanel.Layout);
            return Unit.INSTANCE;
        };
        // Layout is always enabled, whatever the take contains.
        ReactionComposables.ToolButton(EditorIcons.mainTrack, "Layout", true, layout, composer, 0, 0);
        // Each optional button sits in its own group so the slots line up when it comes or goes.
        composer.startReplaceGroup(-1516254130);
        // The small-picture button appears only while the inset feed is visible.
        if (this.feeds.insetVisible) {
            Function0 picture = () -> {
                ui.setPanel(EditorPanel.Picture);
                return Unit.INSTANCE;
            };
            ReactionComposables.ToolButton(EditorIcons.you, "Small picture", true, picture, composer, 0, 0);
        }
        composer.endReplaceGroup();
        // This group uses its own key, separate from the one above, so the two optional slots stay
        // apart.
        composer.startReplaceGroup(-1516251091);
        // One audio button covers both level tracks; it appears when either the voice or the
        // played sound is present.
        if (this.feeds.hasVoice || this.feeds.hasPlaying) {
            Function0 audio = () -> {
                ui.setPanel(EditorPanel.Audio);
                return Unit.INSTANCE;
            };
            ReactionComposables.ToolButton(EditorIcons.voice, "Audio", true, audio, composer, 0, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
