package actions;

import androidx.compose.runtime.MutableState;
import app.cybetra.notes.NotesController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions built as (target, state, kind). Kind 21 forgets the unsaved notes that the pad
 * offered to restore: the controller drops its last session, and the state holding the offered
 * notes is cleared so the offer leaves the list.
 */
public final class ValueLambda implements Function0 {
    public final Object target;
    public final MutableState state;
    public final int kind;

    public ValueLambda(Object target, MutableState state, int kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
                ((NotesController) this.target).clear();
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("ValueLambda kind " + this.kind + " is not written yet");
        }
    }
}
