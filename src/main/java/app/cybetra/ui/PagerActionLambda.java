/*
 * Recomposition callback that redraws NotesScreensKt.SessionCard with the captured notes state,
 * draft state, enabled flag, event callback and the two click actions. Both switch branches make
 * the same call, so the variant chosen at construction has no effect on the output.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import app.cybetra.notes.DraftState;
import app.cybetra.notes.NotesState;

public final class PagerActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final boolean enabled;
    public final DraftState draftState;
    public final NotesState pagerState;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Function1 onEvent;
    /**
     * Holds the constructor's onLongClick. It is passed to SessionCard right after onClick, as the
     * sixth argument.
     */
    public final kotlin.jvm.functions.Function0 onRight;

    /**
     * The changed argument is not stored; both branches of invoke derive their flags from the
     * constant 1.
     */
    public PagerActionLambda(NotesState pagerState, DraftState draftState, boolean enabled, Function1 onEvent,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changed, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
        this.draftState = draftState;
        this.enabled = enabled;
        this.onEvent = onEvent;
        this.onClick = onClick;
        this.onRight = onLongClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The force bit 1 is the only input here, so the caller's mask in obj2 is cast but
                // its value is otherwise ignored.
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // onClick and onRight are both kotlin.jvm.functions.Function0, so swapping them compiles but exchanges the
                // two actions.
                NotesScreensKt.SessionCard(this.pagerState, this.draftState, this.enabled, this.onEvent, this.onClick,
                        this.onRight, composer, changedFlags);
                break;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NotesScreensKt.SessionCard(this.pagerState, this.draftState, this.enabled, this.onEvent, this.onClick,
                        this.onRight, composer2, changedFlags2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
