/*
 * Serves as a two-argument callback in one of two modes. Kind 0, built from a NotesController,
 * starts a file-filtered NotesSession from a path pair and then reports to a callback whether a
 * session was started. Kind 1, built from a label and a click handler, renders an
 * AboutScreens.ActionButton when Compose invokes it with a Composer. The shared flag goes to
 * setActive in kind 0 and to the button in kind 1.
 */
package app.cybetra.notes;

import app.cybetra.ui.AboutScreens;
import kotlin.jvm.functions.Function1;
import kotlin.Function;
import kotlin.Pair;
import app.cybetra.background.NowMillisReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackPairAction implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Function callback;

    /**
     * The trailing int is not stored, and this constructor always produces kind 1.
     */
    public CallbackPairAction(String str, boolean flag, Function0 onClick, int ignored) {
        this.kind = 1;
        this.target = str;
        this.flag = flag;
        this.callback = onClick;
    }

    public CallbackPairAction(NotesController notesController, boolean flag, Function1 function1) {
        this.kind = 0;
        this.target = notesController;
        this.flag = flag;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object arg, Object arg1) {
        int which = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (which) {
            case 0:
                NotesController controller = (NotesController) this.target;
                Function1 function1 = (Function1) this.callback;
                String str = (String) arg;
                String second = (String) arg1;
                // A null first string skips the session, but the callback still runs and receives
                // false.
                if (str != null) {
                    Object companion = NotesSession.Companion;
                    NowMillisReference clock = NowMillisReference.NOW_MILLIS_REF;
                    // The session reuses the controller's client, storage, preferences and scope,
                    // and pairs both strings, where the second may be null.
                    controller.setActive(new NotesSession(IdeaFilter.File, controller.client, controller.storage, controller.preferences, controller.scope, new Pair(str, second)), flag);
                }
                Boolean hasPath = Boolean.valueOf(str != null);
                function1.invoke(hasPath);
                return unit;
            default:
                String label = (String) this.target;
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) arg;
                ((Integer) arg1).getClass();
                // The incoming Integer is only checked for null, and the button gets flags derived
                // from the constant 1 instead.
                AboutScreens.ActionButton(label, flag, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
