/*
 * Wraps a NotesController in a no-argument callback for UI use; the stored kind never changes what
 * happens.
 */
package app.cybetra.ui;

import app.cybetra.notes.NotesController;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Calls clear() on the captured NotesController. Every kind does exactly this and returns Unit.
 */
public final class ControllerStopAction implements Function0 {
    public final int kind;
    public final NotesController controller;

    /**
     * The controller comes first and the kind second.
     */
    public ControllerStopAction(NotesController dictator, int i) {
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
