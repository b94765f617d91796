package app.cybetra.ui;

import app.cybetra.core.Session;
import kotlin.Unit;

/**
 * Renders one of two screens from positional fields; kind is fixed by the constructor used (0, 1
 * or 2). The meaning of first, second and onCancel changes per kind.
 */
public final class ActionHandler implements fe.d_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final fe.a_2 onDone;
    public final Object onCancel;
    public final boolean flag;

    public ActionHandler(SessionState state, app.ads.PadState pad, fe.a_2 onDone, fe.a_2 onCancel, boolean flag) {
        kind = 1;
        first = state;
        second = pad;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.flag = flag;
    }

    @Override
    public final Object f(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                q3.f_2 flow = (q3.f_2) first;
                String s = (String) second;
                String s1 = (String) onCancel;
                r2.q_2 composer = (r2.q_2) o;
                ((Integer) o1).getClass();
                int i = r2.b_2.D(1);
                NotesScreensKt.HistoryItem(flow, s, s1, flag, onDone, composer, i);
                break;
            }
            case 1:
                {
                SessionState state = (SessionState) first;
                app.ads.PadState pad = (app.ads.PadState) second;
                // In kind 1, onCancel holds the second callback given to ModeSelector.
                fe.a_2 onDone = (fe.a_2) onCancel;
                r2.q_2 composer = (r2.q_2) o;
                int intValue = (Integer) o1;
                // Only the low two bits of intValue feed this check; when it fails, U runs instead
                // of rendering.
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    Session session = pad.session;
                    String s4;
                    if (session != null) {
                        s4 = session.email;
                    } else {
                        s4 = null;
                    }
                    // A missing session and a missing email both become "".
                    String s = s4 == null ? "" : s4;
                    // Kind 1 passes the inverted flag, while kind 2 passes it unchanged.
                    boolean z = !flag;
                    AboutScreens.ModeSelector(state, s, this.onDone, onDone, z, composer, 0);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            }
            default:
                {
                SessionState state = (SessionState) first;
                String s = (String) second;
                fe.a_2 onDone = (fe.a_2) onCancel;
                r2.q_2 composer = (r2.q_2) o;
                ((Integer) o1).getClass();
                int i = r2.b_2.D(1);
                AboutScreens.ModeSelector(state, s, this.onDone, onDone, flag, composer, i);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ActionHandler(SessionState state, String s, fe.a_2 onDone, fe.a_2 onCancel, boolean flag, int i) {
        kind = 2;
        first = state;
        second = s;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.flag = flag;
    }

    public ActionHandler(q3.f_2 flow, String s, String s1, boolean flag, fe.a_2 onDone, int i) {
        kind = 0;
        first = flow;
        second = s;
        // In kind 0, onCancel holds a String, not a callback.
        onCancel = s1;
        this.flag = flag;
        this.onDone = onDone;
    }
}
