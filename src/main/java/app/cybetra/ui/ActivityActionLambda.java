package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionActivity;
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
 * Two shapes share this class. The text field holds the label for variant 0 and the activity for
 * variant 1. The modifier field holds a Modifier for variant 0 and the secondary callback for
 * variant 1.
 */
public final class ActivityActionLambda implements Function2 {
    public final int variant;
    public final Object modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object text;

    public ActivityActionLambda(int changed, Modifier modifier, Function0 onClick, String label, boolean isPrimary) {
        this.variant = 0;
        this.text = label;
        this.enabled = isPrimary;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public ActivityActionLambda(ReactionActivity owner, boolean enabled, Function0 onClick, Function0 onSecondary,
            int changed) {
        this.variant = 1;
        this.text = owner;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                String text = (String) this.text;
                Modifier weight = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is a fixed 55 passed to D. The constructor's changed value is not used
                // here.
                int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                AboutScreens.ClickableLabel(text, this.enabled, weight, this.onClick, composer, changed);
                return Unit.INSTANCE;
            default:
                ReactionActivity reactionActivity = (ReactionActivity) this.text;
                Function0 onSecondary = (Function0) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int initialState = ReactionActivity.INITIAL_STATE;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // ReactionScreen is called on the captured activity instance with a fixed mask of
                // D(1).
                reactionActivity.ReactionScreen(this.enabled, this.onClick, onSecondary, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
