/*
 * Content for a button row that shows a semibold 16 sp label: "Saving…" while saving is true,
 * otherwise "Save to pad". Because the flag is fixed at construction, a new instance is needed to
 * change the label.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function3;
import compose.jvm.Material3;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;

public final class SaveButtonContent implements Function3 {
    public final boolean saving;

    public SaveButtonContent(boolean saving) {
        this.saving = saving;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips when the changed bits report nothing new (changed & 17 equals 16) and skipping is
        // allowed.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String str = this.saving ? "Saving…" : "Save to pad";
            androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            // Only the text, font size and weight are supplied. The trailing ints tell Text which
            // other arguments to treat as defaults, so supplying more arguments means changing
            // those ints too.
            Material3.Text(str, null, 0L, null, TextUnitKt.getSp(16), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
