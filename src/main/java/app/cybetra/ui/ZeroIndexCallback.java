/*
 * Turns a one-argument callback into a no-argument action that passes 0 and returns Unit; the kind
 * has no effect on the outcome.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroIndexCallback implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ZeroIndexCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The 0 is boxed to an Integer before the call.
                this.callback.invoke(0);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(0);
                return Unit.INSTANCE;
        }
    }
}
