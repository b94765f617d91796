package app.cybetra.ui;

// import app.cybetra.core.Session;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Renders one of two screens from positional fields; kind is fixed by the constructor used (0, 1
 * or 2). The meaning of first, second and onCancel changes per kind.
 */
public final class ActionHandler implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function0 onDone;
    public final Object onCancel;
    public final boolean flag;

    public ActionHandler(Object state, app.ads.PadState pad, Function0 onDone, Function0 onCancel, boolean flag) {
        kind = 1;
        first = state;
        second = pad;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                ImageVector flow = (ImageVector) first;
                String s = (String) second;
                String s1 = (String) onCancel;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                NotesScreensKt.SourceOption(flow, s, s1, flag, onDone, composer, i);
                break;
            }
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                SessionState state = (SessionState) first;
                app.ads.PadState pad = (app.ads.PadState) second;
                // In kind 1, onCancel holds the second callback given to ModeSelector.
                Function0 onDone = (Function0) onCancel;
                Composer composer = (Composer) o;
                int intValue = (Integer) o1;
                // Only the low two bits of intValue feed this check; when it fails, U runs instead
                // of rendering.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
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
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
                */
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                SessionState state = (SessionState) first;
                String s = (String) second;
                Function0 onDone = (Function0) onCancel;
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.ModeSelector(state, s, this.onDone, onDone, flag, composer, i);
                break;
            }
                */
        }
        return Unit.INSTANCE;
    }

    public ActionHandler(Object state, String s, Function0 onDone, Function0 onCancel, boolean flag, int i) {
        kind = 2;
        first = state;
        second = s;
        this.onDone = onDone;
        this.onCancel = onCancel;
        this.flag = flag;
    }

    public ActionHandler(ImageVector flow, String s, String s1, boolean flag, Function0 onDone, int i) {
        kind = 0;
        first = flow;
        second = s;
        // In kind 0, onCancel holds a String, not a callback.
        onCancel = s1;
        this.flag = flag;
        this.onDone = onDone;
    }
}
