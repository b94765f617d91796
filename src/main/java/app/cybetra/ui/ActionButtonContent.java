package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
 * Label for a TextButton row. The variant picks the wording and color, and the boolean state
 * switches to the busy or alternate text.
 */
public final class ActionButtonContent implements Function3 {
    public final int variant;
    public final PadColors colors;
    public final MutableState state;

    public ActionButtonContent(int v, PadColors padColors, MutableState mutableState) {
        this.variant = v;
        this.colors = padColors;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableState state = this.state;
        PadColors colors = this.colors;
        // Variants 0 to 2 are fixed; any other value falls into the Show/Hide branch.
        switch (this.variant) {
            case 0: {
                q1.c1_2 rowScope = (q1.c1_2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // When this check fails, no text is emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Variant 0 reads the flag through IdeaCardsKt.readBoolean. The others cast
                    // state.getValue() to Boolean, so their state must hold a Boolean or the cast
                    // fails.
                    n2.g5_2.b(IdeaCardsKt.readBoolean(state) ? "Sending…" : "Send", null, colors.accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                q1.c1_2 rowScope = (q1.c1_2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Block and Delete forever both use the danger color; only the text differs.
                    n2.g5_2.b(((Boolean)state.getValue()).booleanValue() ? "Blocking…" : "Block", null, colors.danger, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                q1.c1_2 rowScope = (q1.c1_2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    n2.g5_2.b(((Boolean)state.getValue()).booleanValue() ? "Deleting…" : "Delete forever", null, colors.danger, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                q1.c1_2 rowScope = (q1.c1_2) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Unlike the other branches, this passes TextUnitKt.getSp(13) as the fourth argument
                    // and different trailing integers: 24576 and 262122 instead of 0 and 262138.
                    n2.g5_2.b(((Boolean)state.getValue()).booleanValue() ? "Hide" : "Show", null, colors.muted, TextUnitKt.getSp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
