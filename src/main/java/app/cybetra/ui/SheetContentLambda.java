/*
 * Composable body drawing one text button. Its click callback is a ClearStateTask over the stored
 * IdeaEditorState, and its label comes from a ButtonContentLambda with the stored colors. Kind 0
 * builds both with argument 2, and any other kind uses 1 for both.
 */
package app.cybetra.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ButtonKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SheetContentLambda implements Function2 {
    // Selects which of the two button bodies runs.
    public final int kind;
    public final PadColors colors;
    /**
     * Read by both branches and passed to ClearStateTask. A new instance here makes the remembered
     * callback be rebuilt.
     */
    public final IdeaEditorState apiClient;

    public SheetContentLambda(IdeaEditorState apiClient, PadColors appColors, int i) {
        this.kind = i;
        this.apiClient = apiClient;
        this.colors = appColors;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The first argument is false only when the low two bits are exactly 2 (bit 1 set,
                // bit 0 clear). For example, 2 and 6 give false, while 0, 1 and 3 give true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IdeaEditorState apiClient = this.apiClient;
                    boolean changed = composer.changedInstance(apiClient);
                    java.lang.Object rememberedValue = composer.rememberedValue();
                    // The callback is remembered, so recompositions with the same state instance
                    // reuse it. It is rebuilt when the instance changes or the slot is still
                    // empty.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClearStateTask(apiClient, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The label lambda is remembered under its own fixed key, which differs from
                    // the key in the default branch.
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1749090818, true, new ButtonContentLambda(this.colors, 2), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Mirrors case 0, using argument 1 for both the task and the label.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    IdeaEditorState apiClient2 = this.apiClient;
                    boolean changed2 = composer2.changedInstance(apiClient2);
                    java.lang.Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ClearStateTask(apiClient2, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(792841832, true, new ButtonContentLambda(this.colors, 1), composer2, 54), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
