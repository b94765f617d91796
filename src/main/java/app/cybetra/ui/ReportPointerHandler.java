package app.cybetra.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer handler whose kind picks the gesture body. Every case forwards handler.
 */
public final class ReportPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final fe.a_2 handler;

    public ReportPointerHandler(int kind, fe.a_2 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(w3.w_2 scope, ud.c_2 continuation) {
        // Each case passes COROUTINE_SUSPENDED through unchanged so the caller suspends. Any other
        // result is replaced with unit.
        switch (this.kind) {
            case 0:
                ViewTreeScanCoroutine scan = new ViewTreeScanCoroutine(this.handler, null, 0);
                Object scanResult = ((w3.h0_2) scope).L0(scan, continuation);
                vd.a_2 coroutineSingletons = vd.a_2.COROUTINE_SUSPENDED;
                if (scanResult != coroutineSingletons) {
                    return pd.y_2.a;
                }
                return scanResult;
            case 1:
                // Kind 1 and the default differ only in the ResultMapLambda variant wrapped around
                // handler.
                Object tapResult = m1.h2_2.d(scope, null, null, new ResultMapLambda(2, this.handler), continuation, 7);
                vd.a_2 coroutineSingletons2 = vd.a_2.COROUTINE_SUSPENDED;
                if (tapResult != coroutineSingletons2) {
                    return pd.y_2.a;
                }
                return tapResult;
            default:
                Object otherTapResult = m1.h2_2.d(scope, null, null, new ResultMapLambda(5, this.handler), continuation, 7);
                vd.a_2 coroutineSingletons3 = vd.a_2.COROUTINE_SUSPENDED;
                if (otherTapResult != coroutineSingletons3) {
                    return pd.y_2.a;
                }
                return otherTapResult;
        }
    }
}
