/*
 * Supplies one of two kinds of composable content, chosen by which constructor is used. Kind 0 is
 * a caption shown inside AnimatedVisibility, tinted by the selected flag. Kind 1 is a button's
 * content: a progress spinner while selected is true, and the text otherwise. The (String,
 * boolean, PadColors) constructor gives kind 0 and the (boolean, PadColors, String) constructor
 * gives kind 1.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LabelContent implements Function3 {
    public final int kind;
    public final boolean selected;
    public final String text;
    public final PadColors colors;

    /**
     * Only the argument order tells the two constructors apart, since both take a String, a
     * boolean and a PadColors.
     */
    public LabelContent(String str, boolean z, PadColors padColors) {
        this.kind = 0;
        this.text = str;
        this.selected = z;
        this.colors = padColors;
    }

    public LabelContent(boolean z, PadColors padColors, String str) {
        this.kind = 1;
        this.selected = z;
        this.colors = padColors;
        this.text = str;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                androidx.compose.animation.AnimatedVisibilityScope animatedScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                String string = this.text;
                // A null text becomes an empty caption here, while kind 1 passes text to Text as
                // it is.
                String string2 = string != null ? string : "";
                // Selected captions use colors.accent and others colors.muted, at 13 sp.
                compose.jvm.Material3.Text(string2, compose.jvm.Foundation.padding(androidx.compose.ui.Modifier.Companion, 26, 8, 0.0F, 0.0F), this.selected ? this.colors.accent : this.colors.muted, null, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                return Unit.INSTANCE;
            default:
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Only this kind checks the changed flags. (i2 & 17) != 16 is false for i2 = 16,
                // bit 4 set and bit 0 clear, and true for 0 or 17.
                if (!composer2.shouldExecute((i2 & 0b10001) != 0b10000, i2 & 1)) {
                    composer2.skipToGroupEnd();
                } else if (this.selected) {
                    // The spinner and text groups use different keys, so their slots stay apart
                    // when selected flips.
                    composer2.startReplaceGroup(-551173739);
                    // The spinner is 20 high and drawn in colors.onAccent.
                    compose.jvm.Material3.CircularProgressIndicator(compose.jvm.Foundation.height(androidx.compose.ui.Modifier.Companion, 20), this.colors.onAccent, 2, 0L, 0, 0.0f, composer2, 390, 56);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(-551061798);
                    compose.jvm.Material3.Text(this.text, null, 0L, null, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 1597440, 0, 262062);
                    composer2.endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
