package editorui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Fixed button labels of the reaction editor (a RowScope content: scope, composer, changed). Kind 7
 * is the focus picker's "use for every clip" button; the callers of kinds 8 and 9 are not in the
 * tree, so those show nothing.
 */
public final class StaticContent implements Function3 {
    public final int kind;

    public StaticContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (this.kind == 7) {
                compose.jvm.Material3.Text("Use for all clips", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
