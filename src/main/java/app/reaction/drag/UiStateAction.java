package app.reaction.drag;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Editor layer switches: 0 closes the export sheet, 1 and 3 (its Keep editing button) close the
 * discard dialog, 2 (the close button) asks whether to discard, 7 opens the audio panel, 8 to 10
 * close the open panel.
 */
public final class UiStateAction implements Function0 {
    public final EditorState ui;
    public final int kind;

    public UiStateAction(EditorState ui, int kind) {
        this.ui = ui;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.ui.dialogOpen$delegate.setValue(Boolean.FALSE);
                break;
            case 1:
            case 3:
                this.ui.setExporting(false);
                break;
            case 2:
                this.ui.setExporting(true);
                break;
            case 7:
                this.ui.setPanel(EditorPanel.Audio);
                break;
            default:
                this.ui.setPanel(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
