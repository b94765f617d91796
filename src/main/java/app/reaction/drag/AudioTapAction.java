package app.reaction.drag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.cybetra.core.reaction.ReactionMix;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mute toggle of a level track: kind 0 your voice, kind 1 the sound. A level that is on goes to
 * 0; a muted one comes back at 100%. The change goes through pushHistory.
 */
public final class AudioTapAction implements Function0 {
    public final MutableState state;
    public final SnapshotStateList undoStack;
    public final SnapshotStateList redoStack;
    public final int kind;

    public AudioTapAction(MutableState state, SnapshotStateList undoStack, SnapshotStateList redoStack, int kind) {
        this.state = state;
        this.undoStack = undoStack;
        this.redoStack = redoStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ReactionScope current = (ReactionScope) this.state.getValue();
        ReactionMix mix = current.mix;
        ReactionMix next;
        if (this.kind == 0) {
            next = ReactionMix.copy(mix, mix.voice == 0.0F ? 1.0F : 0.0F, 0.0F, 2);
        } else {
            next = ReactionMix.copy(mix, 0.0F, mix.sound == 0.0F ? 1.0F : 0.0F, 1);
        }
        ReactionComposables.pushHistory(this.undoStack, this.redoStack, this.state, ReactionScope.copy(current, null, next, null, 5));
        return Unit.INSTANCE;
    }
}
