/*
 * Composable content lambdas that each show one string, chosen by kind. Kind 0 and any unlisted
 * kind show the text as it is, kind 1 wraps it in a block question, kind 3 hands it to
 * voiceNotePlayer, kind 4 hands it to SectionTitle, and kind 2 throws. The kinds that draw Text
 * check the changed mask and skip their group when nothing requires a redraw. Kinds 3 and 4 always
 * call through with fixed masks.
 */
package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionActivity;
import compose.jvm.Material3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReportTextComposable implements Function2 {
    public final int kind;
    /**
     * The only input that every branch reads; it is shown, wrapped or passed on unchanged.
     */
    public final String text;

    public ReportTextComposable(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        String str = this.text;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the low two bits of the changed mask equal 2, the composer may skip; bit 0
                // is passed along so a forced recomposition still runs the body.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    Material3.Text(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Skipping leaves the previously emitted Text in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    // With text "spam" the label reads "Block spam?".
                    Material3.Text("Block " + str + "?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                AboutScreens.reactionVideoRow(str, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // No skip check here; it passes updateChangedFlags(1) as the mask and leaves
                // skipping to voiceNotePlayer.
                AboutScreens.voiceNotePlayer(str, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same pattern as kind 3, but with updateChangedFlags(7) as the mask.
                AboutScreens.SectionTitle(str, composer5, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int initialState = ReactionActivity.INITIAL_STATE;
                if ((intValue3 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer6.shouldExecute(z, intValue3 & 1)) {
                    // Draws the text exactly like kind 0.
                    Material3.Text(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
        }
    }

    public ReportTextComposable(String str, int i, int kind) {
        // Here the kind comes from the third argument, not the second.
        this.kind = kind;
        this.text = str;
    }
}
