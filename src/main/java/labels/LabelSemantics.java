package labels;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Names an icon-only control (a tool button, a level slider) by its label. */
public final class LabelSemantics implements Function1 {
    public final String label;
    public final int kind;

    public LabelSemantics(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) p0, this.label);
        return Unit.INSTANCE;
    }
}
