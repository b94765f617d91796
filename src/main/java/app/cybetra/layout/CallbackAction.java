/*
 * Wraps a TextDragObserver as a no-argument Kotlin function, so one class serves as both
 * callbacks: mode 0 calls onStop, every other mode calls onCancel, and both paths return Unit.
 */
package app.cybetra.layout;

import androidx.compose.foundation.text.TextDragObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackAction implements Function0 {
    public final TextDragObserver callbackTarget;
    public final int mode;

    public CallbackAction(TextDragObserver target, int i) {
        mode = i;
        callbackTarget = target;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                callbackTarget.onStop();
                return Unit.INSTANCE;
            default:
                callbackTarget.onCancel();
                return Unit.INSTANCE;
        }

    }
}
