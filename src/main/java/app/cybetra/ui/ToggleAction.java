/*
 * Binds an EditorController and a mutable state into a no-argument function whose effect is chosen
 * by the kind fixed at construction.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// kind 0 and 3 install a listener that writes the state, 1 flushes and clears it, 2 stops and sets it.
public final class ToggleAction implements Function0 {
    public final int kind;
    public final EditorController owner;
    public final MutableState state;

    public ToggleAction(EditorController owner, MutableState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                // The numbers 15 and 16 select which StateUpdateLambda variant the
                // permission-guarded callback runs.
                owner.withRecordAudioPermission(new app.ui.lambdas.StateUpdateLambda(state, 15));
                break;
            }
            case 1:
                {
                // The recording is discarded before the state becomes false.
                owner.discardRecording();
                Boolean b = Boolean.FALSE;
                state.setValue(b);
                break;
            }
            case 2:
                {
                // Vibration happens before the state becomes true.
                owner.vibrate();
                Boolean b = Boolean.TRUE;
                state.setValue(b);
                break;
            }
            // Any kind other than 0, 1 or 2 lands here, not just 3.
            default:
                {
                owner.withRecordAudioPermission(new app.ui.lambdas.StateUpdateLambda(state, 16));
                break;
            }
        }
        return Unit.INSTANCE;
    }

}
