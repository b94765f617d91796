/*
 * A Function0 that pauses the reaction preview by calling ReactionComposables.pause with both the
 * playback and its playing state.
 */
package editorui;

import androidx.compose.runtime.MutableState;
import app.reaction.capture.ReactionPlayback;
import app.reaction.drag.ReactionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Pauses the preview (a scrub starting). */
public final class PauseAction implements Function0 {
    public final ReactionPlayback preview;
    public final MutableState playing;

    public PauseAction(ReactionPlayback preview, MutableState playing) {
        this.preview = preview;
        this.playing = playing;
    }

    @Override
    public final Object invoke() {
        // Returns Unit so it fits a plain Function0 slot.
        ReactionComposables.pause(this.preview, this.playing);
        return Unit.INSTANCE;
    }
}
