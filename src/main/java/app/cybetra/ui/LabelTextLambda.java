/*
 * Draws or redraws a tab label. The two-argument constructor sets variant 1, whose invoke emits a
 * Material3 Text of text, in semibold when it equals selectedTab and normal weight otherwise. The
 * three-argument constructor sets variant 0, which recomposes AboutScreens.TappableLabel with the
 * same two strings.
 */
package app.cybetra.ui;

public final class LabelTextLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String text;
    public final String selectedTab;

    public LabelTextLambda(String text, String selectedTab) {
        this.variant = 1;
        this.text = text;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.TappableLabel(this.text, this.selectedTab, composer, changed);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Only the low two bits count here. A mask of 2 gives false, so the composer may
                // skip, while 0, 1 or 3 gives true.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A null text fails on the length check. An empty text equal to selectedTab,
                    // say both "", is shown as "Off" in semibold.
                    String displayText = this.text;
                    // An empty value is shown as "Off"; the highlight compares the raw value.
                    compose.jvm.Material3.Text(displayText.length() == 0 ? "Off" : displayText, null, 0L, null, 0L, null,
                            displayText.equals(this.selectedTab) ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer2, 0, 0, 262078);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The changed argument only tells this constructor apart from the two-argument one; it is not
     * stored.
     */
    public LabelTextLambda(String text, String selectedTab, int changed) {
        this.variant = 0;
        this.text = text;
        this.selectedTab = selectedTab;
    }
}
