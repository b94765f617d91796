package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The answer of an unlock prompt (kind 0): the held action runs only when the user passed the
 * prompt; a failed or cancelled prompt does nothing.
 */
public final class SummaryList implements Function1 {
    public final int kind;
    public final Function0 action;

    public SummaryList(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object passed) {
        if (((Boolean) passed).booleanValue()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
