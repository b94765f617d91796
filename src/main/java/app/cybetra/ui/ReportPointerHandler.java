/*
 * Supplies the suspending body of a pointer input handler, chosen by kind. Kind 0 runs a
 * ViewTreeScanCoroutine built around the handler inside awaitPointerEventScope. Kind 1 and every
 * other kind run detectTapGestures with a ResultMapLambda wrapping the handler, and differ only in
 * the tag given to that lambda, 2 or 5.
 */
package app.cybetra.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import compose.jvm.Foundation;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ReportPointerHandler implements PointerInputEventHandler {
    /**
     * Selects the branch in invoke; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    /**
     * Handed on to the coroutine or lambda of the chosen branch and never called here directly.
     */
    public final Function0 handler;

    public ReportPointerHandler(int kind, Function0 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ViewTreeScanCoroutine scan = new ViewTreeScanCoroutine(this.handler, null, 0);
                // If the scan suspends, the COROUTINE_SUSPENDED marker is returned unchanged so
                // the caller suspends too; a call that finishes at once maps to Unit.
                Object scanResult = scope.awaitPointerEventScope(scan, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (scanResult != coroutineSingletons) {
                    return Unit.INSTANCE;
                }
                return scanResult;
            case 1:
                // Same return rule as kind 0: a suspended detector passes the marker up, a
                // finished one yields Unit.
                Object tapResult = Foundation.detectTapGestures(scope, null, null, new ResultMapLambda(2, this.handler), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (tapResult != coroutineSingletons2) {
                    return Unit.INSTANCE;
                }
                return tapResult;
            default:
                Object otherTapResult = Foundation.detectTapGestures(scope, null, null, new ResultMapLambda(5, this.handler), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (otherTapResult != coroutineSingletons3) {
                    return Unit.INSTANCE;
                }
                return otherTapResult;
        }
    }
}
