/*
 * Builds accessibility semantics for one inset-corner option. The corner's enum name becomes the
 * content description, the stored flag sets the selected state, and the Ui helper sets role code
 * 3.
 */
package choices;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import eb.Corner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One inset-corner choice: a radio button named after its corner, selected when it is the current one. */
public final class OptionSemantics implements Function1 {
    /**
     * invoke reads only this stored value, so the semantics do not follow later changes of the
     * current corner.
     */
    public final boolean selected;
    public final Corner corner;
    public final int kind;

    public OptionSemantics(boolean selected, Corner corner, int kind) {
        this.selected = selected;
        this.corner = corner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
        // Uses the enum constant name, such as TopStart, so renaming a Corner constant changes
        // what is announced.
        SemanticsPropertiesKt.setContentDescription(semantics, this.corner.name());
        SemanticsPropertiesKt.setSelected(semantics, this.selected);
        compose.jvm.Ui.setRole(semantics, 3);
        return Unit.INSTANCE;
    }
}
