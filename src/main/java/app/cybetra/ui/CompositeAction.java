package app.cybetra.ui;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import material.IndicatorColors;
import material.IndicatorDefaults;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;
import theme.Theme;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.cybetra.layout.Closer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.core.TweenSpec;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.RowKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.SkikoMenu_skikoKt;
import androidx.compose.material3.TypographyKt;
import io.ktor.client.statement.HttpResponse;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.collections.CollectionsKt;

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

    public CompositeAction(final Theme first, final boolean flag, final int changed) {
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
                if (composer.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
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
            }
            default: {
                final Theme theme = (Theme) this.first;
                final Composer composer = (Composer) o;
                // As in mode 1, the flags always come from 1.
                Closer.render(theme, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public CompositeAction(final IndicatorColors first, final boolean flag) {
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
