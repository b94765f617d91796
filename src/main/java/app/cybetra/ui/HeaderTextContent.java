/*
 * Composable body that draws one part of a numbered title as Material3 Text, chosen by kind. Kind
 * 0 shows the title's number followed by a period in the muted color at 17sp semibold. Any other
 * kind shows the title text run through MarkdownRenderer.annotate in the ink color at 18sp with a
 * 26sp line height. Both branches use the same skip check on the incoming changed flags.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

public final class HeaderTextContent implements Function2 {

    public final int kind;
    public final app.ads.Numbered titles;
    public final PadColors colors;

    public HeaderTextContent(app.ads.Numbered numbered, PadColors padColors, int i) {
        this.kind = i;
        this.titles = numbered;
        this.colors = padColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // shouldExecute gets whether the low two bits of the flags differ from 2, plus bit
                // 0; for flags 6 the check gives 6&3=2, so false and the composer may skip, while
                // flags 5 gives 1 and forces the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    compose.jvm.Material3.Text(
                            this.titles.number + ".",
                            null,
                            this.colors.muted, null,
                            TextUnitKt.getSp(17),
                            null,
                            FontWeight.Companion.getSemiBold(),
                            null,
                            0L,
                            null, null,
                            0L,
                            0,
                            false,
                            0,
                            0, null,
                            null,
                            composer,
                            1597440,
                            0,
                            262058);
                } else {
                    // Skipping leaves the text emitted by the previous composition in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // annotate receives the text and the same PadColors instance; its result, not
                    // the raw text, is what is shown.
                    compose.jvm.Material3.Text(
                            MarkdownRenderer.annotate(this.titles.text, this.colors),
                            null,
                            this.colors.ink, null,
                            TextUnitKt.getSp(18),
                            null,
                            null, null,
                            0L,
                            null, null,
                            TextUnitKt.getSp(26),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer2,
                            24576,
                            48,
                            522218);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
