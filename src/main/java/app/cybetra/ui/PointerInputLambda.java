package app.cybetra.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final int variant;
    public final r2.z0_2 firstState;
    public final r2.v0_2 secondState;

    public PointerInputLambda(r2.z0_2 firstState, r2.v0_2 secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(w3.w_2 scope, ud.c_2 continuation) {
        switch (this.variant) {
            case 0:
                {
                    Object result = m1.h2_2.d(scope, new ab.e_2(this.firstState, this.secondState, 14), null, null, continuation, 14);
                    // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller
                    // suspends too. Any completed result becomes pd.y_2.a.
                    return result != vd.a_2.COROUTINE_SUSPENDED ? pd.y_2.a : result;
                }
            default:
                {
                    // The other variant runs GestureBlock over the same two states through
                    // m1.j2_2.c.
                    Object result = m1.j2_2.c(scope, new GestureBlock(this.firstState, this.secondState, null, 0), continuation);
                    return result != vd.a_2.COROUTINE_SUSPENDED ? pd.y_2.a : result;
                }
        }
    }
}
