/*
 * Zero-argument action that hands its captured idea to the Function1 in state.onAction and returns
 * Unit. Every mode value takes the same branch.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import shared.IdeaCallbacks;

public final class IdeaInvokeAction implements Function0 {
    public final int mode;
    public final IdeaCallbacks state;
    public final Idea idea;

    public IdeaInvokeAction(final IdeaCallbacks state, final Idea idea, final int mode) {
        this.mode = mode;
        this.state = state;
        this.idea = idea;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                ((Function1)state.onAction).invoke(idea);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
