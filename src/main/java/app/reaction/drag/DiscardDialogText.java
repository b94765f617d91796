package app.reaction.drag;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Title (kind 0) and text (kind 1) of the editor's discard dialog. */
public final class DiscardDialogText implements Function2 {
    public final int kind;

    public DiscardDialogText(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String text = this.kind == 0 ? "Discard this reaction?" : "The recording and your edits will be deleted.";
            compose.jvm.Material3.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
