package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionActivity;

/**
 * Composable lambda over a single string. kind selects the body, and each case casts obj to the
 * composer.
 */
public final class ReportTextComposable implements fe.d_2 {
    public final int kind;
    public final String text;

    public ReportTextComposable(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        boolean z;
        String str = this.text;
        pd.y_2 unit = pd.y_2.a;
        switch (this.kind) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Change bits 0-1 equal to 2 allow skipping. U() then keeps the previous output.
                if ((intValue & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer.R(intValue & 1, z)) {
                    n2.g5_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                r2.q_2 composer2 = (r2.q_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer2.R(intValue2 & 1, z)) {
                    n2.g5_2.b(ai.onnxruntime.a_2.n("Block ", str, "?"), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.U();
                }
                return unit;
            // Cases 2-4 delegate without a skip check. The callee receives its own change flags.
            case 2:
                r2.q_2 composer3 = (r2.q_2) obj;
                ((Integer) obj2).intValue();
                AboutScreens.reactionVideoRow(str, composer3, r2.b_2.D(1));
                return unit;
            case 3:
                r2.q_2 composer4 = (r2.q_2) obj;
                ((Integer) obj2).intValue();
                AboutScreens.voiceNotePlayer(str, composer4, r2.b_2.D(1));
                return unit;
            case 4:
                r2.q_2 composer5 = (r2.q_2) obj;
                ((Integer) obj2).intValue();
                AboutScreens.SectionTitle(str, composer5, r2.b_2.D(7));
                return unit;
            default:
                r2.q_2 composer6 = (r2.q_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                int initialState = ReactionActivity.INITIAL_STATE;
                if ((intValue3 & 3) != 2) {
                    z = true;
                } else {
                    z = false;
                }
                if (composer6.R(intValue3 & 1, z)) {
                    n2.g5_2.b(str, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.U();
                }
                return unit;
        }
    }

    /**
     * The middle argument is not stored. Only the string and kind are kept.
     */
    public ReportTextComposable(String str, int i, int kind) {
        this.kind = kind;
        this.text = str;
    }
}
