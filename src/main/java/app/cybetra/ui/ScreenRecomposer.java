package app.cybetra.ui;

import app.cybetra.notes.NotesController;
import fe.Callback;
import fe.SuspendFunction;
import pd.Unit;
import r2.ComposeUtil;
import r2.Composer;

/**
 * Re-invokes NotesStatusRow with the captured controller, content and flags; both caseIndex
 * branches do the same.
 */
public final class ScreenRecomposer implements SuspendFunction {
    public final int caseIndex;

    public final Callback content;
    public final int changed;
    public final NotesController viewModel;

    public ScreenRecomposer(NotesController viewModel, Callback content, int changed, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                // Bit 0 is ORed into the stored flags before conversion, so the restarted call
                // always carries it.
                AboutScreens.NotesStatusRow(this.viewModel, this.content, composer, ComposeUtil.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AboutScreens.NotesStatusRow(this.viewModel, this.content, composer, ComposeUtil.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
