package app.cybetra.ui;

import app.cybetra.core.notes.Dictator;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Calls clear() on the captured Dictator. Every kind does exactly this and returns Unit.
 */
public final class ControllerStopAction implements Function0 {
    public final int kind;
    public final Dictator controller;

    public ControllerStopAction(Dictator dictator, int i) {
        this.kind = i;
        this.controller = dictator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.clear();
                return Unit.INSTANCE;
            default:
                this.controller.clear();
                return Unit.INSTANCE;
        }
    }
}
