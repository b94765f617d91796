package app.cybetra.ui;

import app.cybetra.core.AppAd;

import kotlin.jvm.functions.Function3;
import app.ads.MediaSourceProvider;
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
 * All four variants run the same code, so the variant only tells instances apart.
 */
public final class AdItemLambda implements Function3 {
    public final int variant;
    public final AppAd ad;
    public final MediaSourceProvider provider;

    public AdItemLambda(AppAd ad, MediaSourceProvider provider, int variant) {
        this.variant = variant;
        this.ad = ad;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The second argument is false only when bits 0x11 of i equal exactly 16. For
                // example, 0x10 gives false.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    // The values 6.0f, 0.0f and 2 are repeated in every branch. A change to one
                    // branch must be made in all four to keep them identical.
                    Modifier m = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 6.0f, 0.0f, 2);
                    // 384 is a fixed mask, the same in every branch, and is not derived from i.
                    AboutScreens.ListItem(this.ad, this.provider, m, composer, 384);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.shouldExecute((i2 & 0x11) != 16, i2 & 1)) {
                    Modifier m2 = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 6.0f, 0.0f, 2);
                    AboutScreens.ListItem(this.ad, this.provider, m2, composer2, 384);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int i3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer3.shouldExecute((i3 & 0x11) != 16, i3 & 1)) {
                    Modifier m3 = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 6.0f, 0.0f, 2);
                    AboutScreens.ListItem(this.ad, this.provider, m3, composer3, 384);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                LazyItemScope item4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int i4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if (composer4.shouldExecute((i4 & 0x11) != 16, i4 & 1)) {
                    Modifier m4 = androidx.compose.foundation.layout.a_2.n(Modifier.Companion, 6.0f, 0.0f, 2);
                    AboutScreens.ListItem(this.ad, this.provider, m4, composer4, 384);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
