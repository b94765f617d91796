package app.cybetra.ui;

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

// Resets parts of a draft editor; kind selects which state is cleared.
public final class ClearStateTask implements Function0 {

    public final int kind;

    public final DraftEditor editor;

    /**
     * Kinds 0 and 5 and up clear the draft, 1 and 4 clear the pending value, 2 and 3 clear the
     * error.
     */
    public ClearStateTask(DraftEditor editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DraftEditor editor0 = this.editor;
                // The draft is dropped every time. Editing starts and the job is launched only
                // when not already editing, so a repeat run does not start a second job.
                editor0.draftText = null;
                if (!editor0.isEditing()) {
                    editor0.editingState.setValue(Boolean.TRUE);
                    BuildersKt.launch(editor0.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b6.c_2(editor0, null, null, 13));
                }
                break;
            case 1:
                this.editor.pendingState.setValue(null);
                break;
            case 2:
                this.editor.errorState.setValue(null);
                break;
            case 3:
                this.editor.errorState.setValue(null);
                break;
            case 4:
                this.editor.pendingState.setValue(null);
                break;
            default:
                DraftEditor editor5 = this.editor;
                editor5.draftText = null;
                if (!editor5.isEditing()) {
                    editor5.editingState.setValue(Boolean.TRUE);
                    BuildersKt.launch(editor5.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b6.c_2(editor5, null, null, 13));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
