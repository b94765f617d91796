/*
 * Zero-argument action that drives a SheetState from a coroutine scope; the order of the
 * constructor's arguments chooses the mode. Mode 0 launches one runner and, once that job
 * completes, runs a close handler with onDone. Mode 2 branches on the sheet's current value, and
 * mode 1 throws. Every call that returns gives Unit.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import dispatch.DispatchTask;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
// import material.SheetHideHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class VisibilityAction implements Function0 {
    // Selects which of the three actions execute() runs.
    public final int mode;
    /**
     * The sheet state that is read or handed to each runner.
     */
    public final SheetState viewModel;
    public final Function0 onDone;
    public final CoroutineScope scope;

    /**
     * The argument order sheet, onDone, scope gives mode 2; sheet, scope, onDone gives 1; scope
     * first gives 0.
     */
    public VisibilityAction(final SheetState viewModel, final Function0 onDone, final CoroutineScope scope) {
        this.mode = 2;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final DispatchTask task = new DispatchTask(15);
                final SuspendCallRunner runner = new SuspendCallRunner(this.viewModel, null, 0);
                // invokeOnCompletion fires when the job ends for any reason, whether normal,
                // failed or cancelled, so the handler runs even if the runner did not finish.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runner).invokeOnCompletion(new CloseOnFinishHandler(this.onDone, task, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final SheetState viewModel = this.viewModel;
                // Hiding starts only when confirmValueChange accepts Hidden. If it refuses,
                // nothing launches and onDone is not called.
                if ((Boolean) viewModel.draggableState.confirmValueChange.invoke(ExpandValue.Hidden)) {
                    final SuspendCallRunner runner = new SuspendCallRunner(viewModel, null, 4);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runner).invokeOnCompletion(new SheetHideHandler(viewModel, this.onDone, 0));
                }
                return Unit.INSTANCE;
                */
            }
            default: {
                final SheetState viewModel2 = this.viewModel;
                // Material3 declares SheetValue as Hidden, Expanded, PartiallyExpanded, so ordinal
                // 1 is Expanded and 2 is PartiallyExpanded.
                final int ordinal = ((SheetValue) viewModel2.getCurrentValue()).ordinal();
                // Expanded calls onDone at once on the calling thread, with no coroutine.
                // PartiallyExpanded launches runner 5, and Hidden launches runner 6.
                if (ordinal != 1) {
                    final CoroutineScope scope = this.scope;
                    if (ordinal != 2) {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendCallRunner(viewModel2, null, 6));
                    }
                    else {
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendCallRunner(viewModel2, null, 5));
                    }
                }
                else {
                    this.onDone.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public VisibilityAction(final SheetState viewModel, final CoroutineScope scope, final Function0 onDone) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.scope = scope;
        this.onDone = onDone;
    }

    public VisibilityAction(final CoroutineScope scope, final SheetState viewModel, final Function0 onDone) {
        this.mode = 0;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }
}
