/*
 * Draws one Material3 text label as a composable lambda, with the word picked by the fixed mode
 * given at construction; the composer and its change flags arrive as the two untyped arguments.
 */
package app.cybetra.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of the reaction's source-request slots (ReactionDevices.cameraRequest, micRequest and
 * screenRequest): 14 names the camera, 15 the microphone, any other the screen.
 */
public final class ReactionComposables implements Function2<Object, Object, Object> {
    public final int mode;

    public ReactionComposables(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With the low two flag bits at 2 and skipping allowed, the group is skipped and the label
        // drawn before stays on screen.
        if ((((Integer) obj2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label;
        switch (this.mode) {
            case 14:
                label = "Camera";
                break;
            case 15:
                label = "Microphone";
                break;
            default:
                label = "Screen";
                break;
        }
        // Only the label is passed; the final mask makes Text take its defaults for every other
        // argument.
        compose.jvm.Material3.Text(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
