package callbacks;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Describes a level row's mute toggle: what a tap does to which level. */
public final class LevelSemantics implements Function1 {
    public final float value;
    public final String label;
    public final int kind;

    public LevelSemantics(float value, String label, int kind) {
        this.value = value;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
        // The toggle mutes a level that is on and brings a muted one back.
        SemanticsPropertiesKt.setContentDescription(semantics, (this.value == 0.0F ? "Unmute " : "Mute ") + this.label);
        compose.jvm.Ui.setRole(semantics, 0);
        return Unit.INSTANCE;
    }
}
