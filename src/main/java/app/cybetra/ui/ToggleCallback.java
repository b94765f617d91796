/*
 * Confirm action for a dialog. It hides the dialog by setting the shared MutableState to false,
 * then passes the captured value to the confirm callback. Both branches do the same.
 */
package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleCallback implements Function0 {
    public final int variant;
    public final Function1 onConfirm;
    public final String value;
    public final MutableState visibleState;

    public ToggleCallback(Function1 confirmDelete, String deleteTarget, MutableState isDeletingNote, int variant) {
        this.variant = variant;
        this.onConfirm = confirmDelete;
        this.value = deleteTarget;
        this.visibleState = isDeletingNote;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The state is cleared before the callback runs, so the dialog is already hidden
                // if the callback throws.
                this.visibleState.setValue(false);
                this.onConfirm.invoke(this.value);
                return Unit.INSTANCE;
            default:
                int i = ReactionActivity.INITIAL_STATE;
                this.visibleState.setValue(false);
                this.onConfirm.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
