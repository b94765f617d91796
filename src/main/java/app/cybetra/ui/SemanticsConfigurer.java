/*
 * Fills in accessibility semantics for a node. The variant picks which properties are set, and
 * flag supplies their state. Some variants set a role and a selected value. Others set a content
 * or state description whose text reads flag as playing, public, saved or done. Each call writes
 * into the receiver given by the semantics block and returns Unit.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import compose.jvm.Ui;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsConfigurer implements Function1 {
    public final int variant;
    public final boolean flag;

    public SemanticsConfigurer(int v, boolean z) {
        this.variant = v;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver config = (SemanticsPropertyReceiver) obj;
        // Variants 0, 1 and 5 set the same role and selected value, in a different order. Variants
        // 6, 8 and 9 share another role. Values above 9 or below 0 fall to the preview
        // description.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                Ui.setRole(config, 4);
                SemanticsPropertiesKt.setSelected(config, flag);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                Ui.setRole(config, 4);
                SemanticsPropertiesKt.setSelected(config, flag);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                Ui.setRole(config, 0);
                // The state exists only as text here: no selected value is set. The text names
                // both the current state and what a tap does.
                String visibilityLabel = this.flag ? "Public. Tap to make private." : "Private. Tap to make public.";
                SemanticsPropertiesKt.setContentDescription(config, visibilityLabel);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                Ui.setRole(config, 0);
                SemanticsPropertiesKt.setContentDescription(config, flag ? "Pause voice note" : "Play voice note");
                break;
            case 4:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                Ui.setRole(config, 1);
                String doneLabel = this.flag ? "Done" : "Not done";
                // Set as a state description rather than a content description, so any label the
                // node already has stays in place.
                SemanticsPropertiesKt.setStateDescription(config, doneLabel);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                SemanticsPropertiesKt.setSelected(config, flag);
                Ui.setRole(config, 4);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                SemanticsPropertiesKt.setSelected(config, flag);
                Ui.setRole(config, 3);
                break;
            case 7:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                // No role is set in this variant; only the description changes with flag.
                String saveLabel = this.flag ? "Saved" : "Save idea";
                SemanticsPropertiesKt.setContentDescription(config, saveLabel);
                break;
            case 8:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                SemanticsPropertiesKt.setSelected(config, flag);
                Ui.setRole(config, 3);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                SemanticsPropertiesKt.setSelected(config, flag);
                Ui.setRole(config, 3);
                break;
            default:
                Intrinsics.checkNotNullParameter(config, "$this$semantics");
                // The default variant sets no role; the description alone carries the playing
                // state.
                String previewLabel = this.flag ? "Preview, playing. Tap to pause." : "Preview. Tap to play.";
                SemanticsPropertiesKt.setContentDescription(config, previewLabel);
                break;
        }

        return Unit.INSTANCE;
    }
}
