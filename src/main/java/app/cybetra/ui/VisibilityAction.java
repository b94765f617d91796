package app.cybetra.ui;

import base.Unit;
import coroutines.CoroutineScope;
import coroutines.CoroutineUtils;
import dispatch.DispatchTask;
import functions.Callback;
import app.widgets.AnimatedValue;
import app.widgets.ExpandValue;
import material.SheetHideHandler;

/**
 * The constructor's argument order alone picks the mode: (viewModel, onDone, scope) gives 2,
 * (viewModel, scope, onDone) gives 1, and (scope, viewModel, onDone) gives 0.
 */
public final class VisibilityAction implements Callback {
    // Selects which of the three actions execute() runs.
    public final int mode;
    public final AnimatedValue viewModel;
    public final Callback onDone;
    public final CoroutineScope scope;

    public VisibilityAction(final AnimatedValue viewModel, final Callback onDone, final CoroutineScope scope) {
        this.mode = 2;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.scope = scope;
    }

    @Override
    public final Object execute() {
        switch (this.mode) {
            case 0: {
                final DispatchTask task = new DispatchTask(15);
                final SuspendCallRunner runner = new SuspendCallRunner(this.viewModel, null, 0);
                // onDone is reached only through the completion handler, after the launched job
                // ends, whether it succeeds or fails.
                CoroutineUtils.launch(this.scope, null, null, runner, 3).invokeOnCompletion(new CloseOnFinishHandler(this.onDone, task, 0));
                return Unit.INSTANCE;
            }
            case 1: {
                final AnimatedValue viewModel = this.viewModel;
                // Hiding starts only when confirmValueChange accepts Hidden. If it refuses,
                // nothing launches and onDone is not called.
                if ((Boolean) viewModel.draggableState.confirmValueChange.invoke(ExpandValue.Hidden)) {
                    final SuspendCallRunner runner = new SuspendCallRunner(viewModel, null, 4);
                    CoroutineUtils.launch(this.scope, null, null, runner, 3).invokeOnCompletion(new SheetHideHandler(viewModel, this.onDone, 0));
                }
                return Unit.INSTANCE;
            }
            default: {
                final AnimatedValue viewModel2 = this.viewModel;
                final int ordinal = ((ExpandValue) viewModel2.draggableState.currentValue.getValue()).ordinal();
                // Ordinal 1 calls onDone at once without launching anything. Ordinal 2 launches
                // runner 5, and every other ordinal launches runner 6.
                if (ordinal != 1) {
                    final CoroutineScope scope = this.scope;
                    if (ordinal != 2) {
                        CoroutineUtils.launch(scope, null, null, new SuspendCallRunner(viewModel2, null, 6), 3);
                    }
                    else {
                        CoroutineUtils.launch(scope, null, null, new SuspendCallRunner(viewModel2, null, 5), 3);
                    }
                }
                else {
                    this.onDone.execute();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public VisibilityAction(final AnimatedValue viewModel, final CoroutineScope scope, final Callback onDone) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.scope = scope;
        this.onDone = onDone;
    }

    public VisibilityAction(final CoroutineScope scope, final AnimatedValue viewModel, final Callback onDone) {
        this.mode = 0;
        this.scope = scope;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }
}
