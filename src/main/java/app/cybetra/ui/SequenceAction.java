/*
 * Runs two callbacks in turn, first then second, and returns Unit. All four branches are
 * identical, so kind never changes behaviour. If first throws, second does not run.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SequenceAction implements Function0 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;

    /**
     * A null callback makes invoke throw NullPointerException when it is reached.
     */
    public SequenceAction(Function0 callback, Function0 callback2, int i) {
        this.kind = i;
        this.first = callback;
        this.second = callback2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            case 2:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            default:
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
