package app.cybetra.notes;

import app.cybetra.ui.AboutScreens;
import kotlin.jvm.functions.Function1;
import pd.Pair;
import pd.Unit;
import app.cybetra.background.NowMillisReference;

/**
 * Kind 0, from the controller constructor, opens a file session. Kind 1, from the four-argument
 * constructor, draws an action button.
 */
public final class CallbackPairAction implements fe.d_2 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final pd.e_2 callback;

    /**
     * The trailing int is accepted but not stored.
     */
    public CallbackPairAction(String str, boolean flag, fe.a_2 onClick, int ignored) {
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
    public final Object f(Object arg, Object arg1) {
        int which = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        switch (which) {
            case 0:
                NotesController controller = (NotesController) this.target;
                Function1 function1 = (Function1) this.callback;
                String str = (String) arg;
                String second = (String) arg1;
                // A null path opens no session, but the callback still runs, with false.
                if (str != null) {
                    Object companion = NotesSession.Companion;
                    NowMillisReference clock = NowMillisReference.NOW_MILLIS_REF;
                    controller.setActive(new NotesSession(IdeaFilter.File, controller.client, controller.storage, controller.preferences, controller.scope, new Pair(str, second)), flag);
                }
                Boolean hasPath = Boolean.valueOf(str != null);
                function1.invoke(hasPath);
                return unit;
            default:
                String label = (String) this.target;
                fe.a_2 onClick = (fe.a_2) this.callback;
                r2.q_2 composer = (r2.q_2) arg;
                ((Integer) arg1).getClass();
                AboutScreens.ActionButton(label, flag, onClick, composer, r2.b_2.D(1));
                return unit;
        }
    }
}
