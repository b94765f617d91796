package uiactions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click that does nothing, so a tap on a sheet stays on the sheet. */
public final class NoOpClick implements Function0 {
    public final int kind;

    public NoOpClick(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
