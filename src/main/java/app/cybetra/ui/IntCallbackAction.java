/*
 * Stores a one-argument callback and an int so the pair can run later as a no-argument function:
 * invoke boxes the value, passes it to the callback and returns Unit.
 */
package app.cybetra.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    public IntCallbackAction(Function1 callback, int value, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // All three branches make the same call, so kind 0, 1 or any other value, for example 7,
        // still calls the callback once with value.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
