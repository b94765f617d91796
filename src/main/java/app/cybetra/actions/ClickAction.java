package app.cybetra.actions;

import androidx.compose.material3.SheetState;
import app.cybetra.ui.MoreRow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * A row of the "More" sheet was tapped (kind 1): the sheet slides away, then the sheet's dismiss
 * callback and the row's own action run, whether or not the hide animation finished.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final MoreRow row;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public ClickAction(MoreRow row, CoroutineScope scope, SheetState sheetState, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.row = row;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        SheetState sheet = this.sheetState;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> hide = (scope, continuation) -> sheet.hide(continuation);
        Function1<Throwable, Unit> afterHide = cause -> {
            this.onDismiss.invoke();
            this.row.onClick.invoke();
            return Unit.INSTANCE;
        };
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, hide).invokeOnCompletion(afterHide);
        return Unit.INSTANCE;
    }
}
