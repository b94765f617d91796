/*
 * Wraps an action and a Boolean state into a no-argument function whose behaviour is fixed by the
 * kind chosen at construction.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the action depending on kind: only while the flag is off (0, 1 and default) or after clearing it (2).
public final class ConditionalInvoke implements Function0 {
    public final Function0 action;
    public final MutableState state;
    public final int kind;

    public ConditionalInvoke(Function0 action, MutableState state, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state must hold a Boolean, or this cast throws; kinds 0, 1 and every other
                // kind except 2 share this exact guard.
                if (!((Boolean) state.getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!((Boolean) state.getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                {
                // Clearing comes first, so the action already observes false when it reads the
                // same state.
                state.setValue(Boolean.FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            default:
                if (!((Boolean) state.getValue()).booleanValue()) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }

}
