package app.cybetra.ui;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import runtime.EmptySlot;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.EffectsKt;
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
 * Item body for a lazy list of ideas. The index picks the idea, and two callbacks are remembered
 * for each item.
 */
public final class AttachmentItemLambda implements Function4 {
    public final List ideas;
    public final IdeaRepository repository;
    public final CoroutineScope scope;
    public final MutableState openState;
    public final MutableState busyState;
    public final boolean enabled;
    public final MutableState expandedState;
    public final MutableState menuState;

    public AttachmentItemLambda(List list, IdeaRepository ideaRepository, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, boolean z, MutableState mutableState3, MutableState mutableState4) {
        this.ideas = list;
        this.repository = ideaRepository;
        this.scope = coroutineScope;
        this.openState = mutableState;
        this.busyState = mutableState2;
        this.enabled = z;
        this.expandedState = mutableState3;
        this.menuState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int flags;
        // If the caller left bits 1 and 2 unset, the scope is compared here: 4 means changed, 2
        // means unchanged.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // The index is handled the same way in bits 4 and 5: 32 means changed, 16 means unchanged.
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7. With flags 0x92, meaning bit 0 clear and the rest
        // set, the second argument is false.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // index must lie within ideas, or get throws.
            PublicIdea idea = (PublicIdea) this.ideas.get(index);
            // This group must stay paired with the end(false) call below.
            composer.startReplaceableGroup(-1267156807);
            boolean ideaChanged = composer.changed(idea);
            Object rememberedValue = composer.rememberedValue();
            MutableState openState = this.openState;
            EmptySlot empty = Remembered.EMPTY;
            // The open callback is rebuilt only when the idea changes. openState is captured but
            // not compared.
            if (ideaChanged || rememberedValue == empty) {
                rememberedValue = new FrameReadTask(idea, openState, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onOpen = (Function0) rememberedValue;
            boolean scopeChanged = composer.changedInstance(this.scope);
            IdeaRepository repository = this.repository;
            // The apply callback depends on scope, repository and idea. busyState and openState
            // are captured but not compared.
            boolean needsUpdate = scopeChanged | composer.changedInstance(repository) | composer.changed(idea);
            Object rememberedValue2 = composer.rememberedValue();
            if (needsUpdate || rememberedValue2 == empty) {
                CoroutineScope scope = this.scope;
                MutableState busyState = this.busyState;
                ApplyStateAction applyStateAction = new ApplyStateAction(repository, idea, busyState, openState, scope);
                composer.updateRememberedValue(applyStateAction);
                rememberedValue2 = applyStateAction;
            }
            Function0 onApply = (Function0) rememberedValue2;
            MutableState expandedState = this.expandedState;
            MutableState menuState = this.menuState;
            IdeaCardsKt.IdeaCard(repository, idea, onOpen, onApply, IdeaCardsKt.cardState(this.enabled, expandedState, menuState, idea), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
