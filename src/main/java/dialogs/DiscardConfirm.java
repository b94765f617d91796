/*
 * Composable content for the discard dialog's confirm button. When the composer decides the group
 * must run, it emits a TextButton whose click clears the exporting flag on the editor state and
 * then calls onDiscard. Otherwise it skips to the group's end.
 */
package dialogs;

import androidx.compose.runtime.Composer;
import app.reaction.drag.EditorState;
import app.reaction.drag.ReactionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The discard dialog's confirm button: closes the dialog, then discards. */
public final class DiscardConfirm implements Function2 {
    public final EditorState ui;
    public final Function0 onDiscard;
    public final int kind;

    public DiscardConfirm(EditorState ui, Function0 onDiscard, int kind) {
        this.ui = ui;
        this.onDiscard = onDiscard;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // When the low two bits of changed equal 2, shouldExecute may skip the body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Copied into locals so the click lambda captures them directly.
            EditorState ui = this.ui;
            Function0 onDiscard = this.onDiscard;
            Function0 confirm = () -> {
                // The flag is cleared before onDiscard runs, so the dialog closes before the
                // discard starts.
                ui.setExporting(false);
                onDiscard.invoke();
                return Unit.INSTANCE;
            };
            // The button's content is the shared timelineSlot lambda. The trailing integers are
            // the changed and default masks that TextButton receives.
            androidx.compose.material3.ButtonKt.TextButton(confirm, null, true, null, null, null, null, null, null,
                    (Function3) ReactionComposables.timelineSlot, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
