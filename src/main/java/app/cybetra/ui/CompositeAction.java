package app.cybetra.ui;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material3.SliderColors;
// import material.IndicatorDefaults;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
// import app.cybetra.layout.Closer;

/**
 * Mode 0 draws the send icon, mode 1 the send row, mode 2 an indicator circle, and mode 3 renders
 * Closer. The type of first depends on the mode.
 */
public final class CompositeAction implements Function2
{
    // Selects which of the four bodies invoke() runs.
    public final int mode;
    public final Object first;
    public final boolean flag;

    public CompositeAction(final TextFieldSelectionManager first, final boolean flag, final int changed) {
        this.mode = 3;
        this.first = first;
        this.flag = flag;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                final ChatColors colors = (ChatColors) this.first;
                final Composer composer = (Composer) o;
                final int n = (Integer) o2;
                // The icon is skipped when the flags report nothing changed.
                if (composer.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    final ImageVector t = androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    // The tint follows flag: enabledTint when set, disabledTint when not.
                    final long a = (this.flag ? colors.enabledTint : colors.disabledTint);
                    compose.jvm.Material3.Icon(t, "Send", compose.jvm.Foundation.size(Modifier.Companion, 20), a, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Function0 callback = (Function0) this.first;
                final Composer composer = (Composer) o;
                // The caller's flags are ignored; the callee always receives flags built from 1.
                MessageActions.sendRow(this.flag, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final IndicatorColors first = (IndicatorColors) this.first;
                final DrawScope drawScope = (DrawScope) o;
                final Offset value = (Offset) o2;
                final long a3 = first.color(this.flag, true);
                final float b2 = IndicatorDefaults.size;
                final long a4 = value.getPackedValue();
                // The circle is centred on the given offset with a radius of half the indicator
                // size in pixels. At 8 dp and density 2 that is 16 px, so the radius is 8.
                compose.jvm.Ui.drawCircle(drawScope, a3, compose.jvm.Ui.toPx(drawScope, b2) / 2.0f, a4);
                return unit;
                */
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final Theme theme = (Theme) this.first;
                final Composer composer = (Composer) o;
                // As in mode 1, the flags always come from 1.
                Closer.render(theme, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            }
        }
    }

    public CompositeAction(final SliderColors first, final boolean flag) {
        this.mode = 2;
        this.first = first;
        this.flag = flag;
    }

    public CompositeAction(final boolean flag, final Function0 first, final int changed) {
        this.mode = 1;
        this.flag = flag;
        this.first = first;
    }

    public CompositeAction(final boolean flag, final ChatColors first) {
        this.mode = 0;
        this.flag = flag;
        this.first = first;
    }
}
