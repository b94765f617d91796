package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import re.ExportElement;
import kotlin.Unit;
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
 * Resets the credential form: it cancels any pending job, clears both inputs and sets the mode.
 * Case 0 chooses Password; any other index chooses Key.
 */
public final class ClearCredentialsAction implements Function0 {
    public final int caseIndex;
    public final MutableState modeState;
    public final MutableState inputState;
    public final MutableState secondInputState;
    public final MutableState pendingJob;

    /**
     * Argument order differs from field declaration order: callers pass the job first and the mode
     * fourth.
     */
    public ClearCredentialsAction(MutableState pendingJob, MutableState inputState, MutableState secondInputState, MutableState modeState, int i) {
        this.caseIndex = i;
        this.pendingJob = pendingJob;
        this.inputState = inputState;
        this.secondInputState = secondInputState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                ExportElement exportElement = (ExportElement) this.pendingJob.getValue();
                // Null means no job is pending; clearing proceeds either way.
                if (exportElement != null) {
                    exportElement.cancel(null);
                }
                this.inputState.setValue(null);
                this.secondInputState.setValue(null);
                this.modeState.setValue(VaultItemType.Password);
                return Unit.INSTANCE;
            default:
                ExportElement exportElement2 = (ExportElement) this.pendingJob.getValue();
                if (exportElement2 != null) {
                    exportElement2.cancel(null);
                }
                this.inputState.setValue(null);
                this.secondInputState.setValue(null);
                this.modeState.setValue(VaultItemType.Key);
                return Unit.INSTANCE;
        }
    }
}
