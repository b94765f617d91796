package app.modes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers that hand a fixed value to a callback; kind 20 is KeepSelector's option click
 * (the callback is the controller's setKeep, the value the option).
 */
public final class ModeClick implements Function0 {
    public final Function1 callback;
    public final Object value;
    public final int kind;

    public ModeClick(Function1 callback, Object value, int kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
