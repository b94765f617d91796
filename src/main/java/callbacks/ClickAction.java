/*
 * Runs one of two editor click actions, picked by kind, using four untyped slots whose meaning
 * depends on which constructor built the object. Kind 7 passes a copy of the stored inset, placed
 * at the stored corner, to the change callback and then commits. Every other kind pauses the
 * preview, clears the export message and sets the editor's dialog flag.
 */
package callbacks;

import androidx.compose.runtime.MutableState;
import app.cybetra.core.reaction.Inset;
import app.reaction.capture.ReactionPlayback;
import app.reaction.drag.EditorState;
import app.reaction.drag.ReactionComposables;
import eb.Corner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Editor clicks. Kind 7 moves the inset to a corner (keeping its size) and commits. Kind 8 opens
 * the export sheet: playback pauses and the last export message is cleared.
 */
public final class ClickAction implements Function0 {
    /**
     * Only 7 is tested in invoke; any other value takes the export-sheet branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind-7 constructor: the slots hold the change callback, the inset, the target corner and the
     * commit callback, in that order.
     */
    public ClickAction(Function1 onChange, Inset inset, Corner corner, Function0 onCommit, int kind) {
        this.kind = kind;
        this.first = onChange;
        this.second = inset;
        this.third = corner;
        this.fourth = onCommit;
    }

    /**
     * Export-sheet constructor: the slots hold the editor state, the preview playback, the playing
     * flag and the export message.
     */
    public ClickAction(EditorState ui, ReactionPlayback preview, MutableState playing, MutableState exportMessage, int kind) {
        this.kind = kind;
        this.first = ui;
        this.second = preview;
        this.third = playing;
        this.fourth = exportMessage;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The change callback gets the moved inset before commit runs, so the commit follows
            // the updated value.
            case 7:
                ((Function1) this.first).invoke(Inset.copy((Inset) this.second, (Corner) this.third, 0.0, 2));
                ((Function0) this.fourth).invoke();
                return Unit.INSTANCE;
            // Playback is paused and the old message cleared before the dialog flag is set.
            default:
                ReactionComposables.pause((ReactionPlayback) this.second, (MutableState) this.third);
                ((MutableState) this.fourth).setValue(null);
                ((EditorState) this.first).dialogOpen$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
