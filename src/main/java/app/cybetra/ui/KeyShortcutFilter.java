/*
 * Turns a Compose key event into a Boolean by reading its native Android event and running the
 * stored action when that event is a key press matching the shortcut picked by kind. Kind 0 and
 * any kind other than 1 react to Escape; kind 1 reacts to Enter or numpad Enter without Shift. The
 * result is TRUE only when the action ran.
 */
package app.cybetra.ui;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Runs the action when the key event matches the shortcut selected by kind.
public final class KeyShortcutFilter implements Function1 {

    public final int kind;

    public final kotlin.jvm.functions.Function0 action;

    public KeyShortcutFilter(int kind, kotlin.jvm.functions.Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyEvent it = (KeyEvent) ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(it, "e");
                boolean handled = false;
                // Only ACTION_DOWN counts, so releasing the same key does not run the action a
                // second time.
                if (it.getAction() == KeyEvent.ACTION_DOWN && it.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
                    this.action.invoke();
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 1:
                KeyEvent it2 = (KeyEvent) ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(it2, "e");
                boolean handled2 = false;
                // Shift held with Enter returns FALSE without running the action.
                if (it2.getAction() == KeyEvent.ACTION_DOWN && (it2.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        || it2.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER) && !it2.isShiftPressed()) {
                    this.action.invoke();
                    handled2 = true;
                }
                return Boolean.valueOf(handled2);
            // Any kind other than 0 and 1 behaves exactly like kind 0.
            default:
                KeyEvent it3 = (KeyEvent) ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(it3, "e");
                boolean handled3 = false;
                if (it3.getAction() == KeyEvent.ACTION_DOWN && it3.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
                    this.action.invoke();
                    handled3 = true;
                }
                return Boolean.valueOf(handled3);
        }
    }
}
