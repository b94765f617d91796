package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import app.cybetra.notes.DraftState;
import app.cybetra.notes.NotesState;

/**
 * Both variants make the identical SessionCard call with a fixed mask of D(1).
 */
public final class PagerActionLambda implements fe.d_2 {
    public final int variant;
    public final boolean enabled;
    public final DraftState draftState;
    public final NotesState pagerState;
    public final fe.a_2 onClick;
    public final Function1 onEvent;
    public final fe.a_2 onRight;

    /**
     * onLongClick is stored as onRight and passed as SessionCard's sixth argument.
     */
    public PagerActionLambda(NotesState pagerState, DraftState draftState, boolean enabled, Function1 onEvent,
            fe.a_2 onClick, fe.a_2 onLongClick, int changed, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
        this.draftState = draftState;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.onRight = onLongClick;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = r2.b_2.D(1);
                // onClick and onRight are both fe.a_2, so swapping them compiles but exchanges the
                // two actions.
                NotesScreensKt.SessionCard(this.pagerState, this.draftState, this.enabled, this.onEvent, this.onClick,
                        this.onRight, composer, changedFlags);
                break;
            default:
                r2.q_2 composer2 = (r2.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = r2.b_2.D(1);
                NotesScreensKt.SessionCard(this.pagerState, this.draftState, this.enabled, this.onEvent, this.onClick,
                        this.onRight, composer2, changedFlags2);
                break;
        }
        return pd.y_2.a;
    }
}
