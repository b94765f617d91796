/*
 * Wraps a one-argument callback and an Idea into a no-argument action that passes that Idea to the
 * callback and returns Unit.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IdeaCallback implements Function0 {
    public final int kind;
    public final Function1 onIdea;
    public final Idea idea;

    public IdeaCallback(Function1 function1, Idea idea, int i) {
        this.kind = i;
        this.onIdea = function1;
        this.idea = idea;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so the value of kind does not change what happens.
        switch (this.kind) {
            case 0:
                this.onIdea.invoke(this.idea);
                return Unit.INSTANCE;
            case 1:
                this.onIdea.invoke(this.idea);
                return Unit.INSTANCE;
            default:
                this.onIdea.invoke(this.idea);
                return Unit.INSTANCE;
        }
    }
}
