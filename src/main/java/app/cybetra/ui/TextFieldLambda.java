/*
 * Recomposition callback that redraws NotesScreensKt.TopBar with the captured label and click
 * action, passing the stored changed mask with the force bit set.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
    /**
     * Chosen by the caller; 0 selects the TopBar branch.
     */
    public final int variant;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public TextFieldLambda(String label, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.onClick = onClick;
        // The constructor's changed value is kept here and used by invoke.
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored changed of 4 becomes 5 before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NotesScreensKt.TopBar(this.label, this.onClick, composer, changedFlags);
                break;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AboutScreens.showTextButton(this.label, this.onClick, composer2, changedFlags2);
                break;
                */
        }
        return Unit.INSTANCE;
    }
}
