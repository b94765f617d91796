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
                KeyEvent it = ((u3.b_2) obj).a;
                Intrinsics.checkNotNullParameter(it, "e");
                boolean handled = false;
                // Fires only for the event type x() reports as 2 and the s key.
                if (u3.c_2.x(it) == 2 && u3.a_2.a(yf.g_2.E(it.getKeyCode()), u3.a_2.s)) {
                    this.action.invoke();
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 1:
                KeyEvent it2 = ((u3.b_2) obj).a;
                Intrinsics.checkNotNullParameter(it2, "e");
                boolean handled2 = false;
                // Shift held is excluded, so shifted versions of these keys pass through
                // unhandled.
                if (u3.c_2.x(it2) == 2 && (u3.a_2.a(yf.g_2.E(it2.getKeyCode()), u3.a_2.p)
                        || u3.a_2.a(yf.g_2.E(it2.getKeyCode()), u3.a_2.x)) && !it2.isShiftPressed()) {
                    this.action.invoke();
                    handled2 = true;
                }
                return Boolean.valueOf(handled2);
            default:
                KeyEvent it3 = ((u3.b_2) obj).a;
                Intrinsics.checkNotNullParameter(it3, "e");
                boolean handled3 = false;
                // Same match as kind 0.
                if (u3.c_2.x(it3) == 2 && u3.a_2.a(yf.g_2.E(it3.getKeyCode()), u3.a_2.s)) {
                    this.action.invoke();
                    handled3 = true;
                }
                return Boolean.valueOf(handled3);
        }
    }
}
