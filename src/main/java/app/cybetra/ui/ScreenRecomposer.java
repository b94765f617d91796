/*
 * Re-invokes AboutScreens.NotesStatusRow with the NotesController, content function and changed
 * flags it captured, and returns Unit. Both caseIndex branches make the identical call.
 */
package app.cybetra.ui;

import app.cybetra.notes.NotesController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import compose.jvm.Runtime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRecomposer implements Function2 {
    public final int caseIndex;

    public final Function0 content;
    public final int changed;
    public final NotesController viewModel;

    public ScreenRecomposer(NotesController viewModel, Function0 content, int changed, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are read and discarded, and the captured changed value is used
        // instead.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                // changed | 1 sets bit 0, so a captured 4 becomes 5, before updateChangedFlags
                // adjusts the flags for the call.
                AboutScreens.NotesStatusRow(this.viewModel, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AboutScreens.NotesStatusRow(this.viewModel, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
