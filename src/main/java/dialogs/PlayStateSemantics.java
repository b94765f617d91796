/*
 * Sets the play button's screen-reader semantics from the current playing state: "Pause" while it
 * is true, "Play" otherwise, with role code 0.
 */
package dialogs;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The play button: a button named by what a tap does now. */
public final class PlayStateSemantics implements Function1 {
    public final MutableState playing;
    public final int kind;

    public PlayStateSemantics(MutableState playing, int kind) {
        this.playing = playing;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
        // The state is read each time the semantics are computed, so the label follows playback.
        // The state must hold a Boolean.
        SemanticsPropertiesKt.setContentDescription(semantics, (Boolean) this.playing.getValue() ? "Pause" : "Play");
        compose.jvm.Ui.setRole(semantics, 0);
        return Unit.INSTANCE;
    }
}
