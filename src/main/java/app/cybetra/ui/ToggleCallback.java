package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionActivity;

import kotlin.jvm.functions.Function1;

public final class ToggleCallback implements fe.a_2 {
    public final int variant;
    public final Function1 onConfirm;
    public final String value;
    public final r2.v0_2 visibleState;

    public ToggleCallback(Function1 confirmDelete, String deleteTarget, r2.v0_2 isDeletingNote, int variant) {
        this.variant = variant;
        this.onConfirm = confirmDelete;
        this.value = deleteTarget;
        this.visibleState = isDeletingNote;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                // The flag is cleared before onConfirm runs, so it stays false even if onConfirm
                // throws.
                this.visibleState.setValue(false);
                this.onConfirm.invoke(this.value);
                return pd.y_2.a;
            default:
                int i = ReactionActivity.INITIAL_STATE;
                this.visibleState.setValue(false);
                this.onConfirm.invoke(this.value);
                return pd.y_2.a;
        }
    }
}
