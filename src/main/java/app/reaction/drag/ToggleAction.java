/*
 * Flips a float between 0 and 1, reports the new value through onToggle and then runs the
 * follow-up callback.
 */
package app.reaction.drag;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final Function1 onToggle;
    public final float value;
    public final Function0 then;

    public ToggleAction(Function1 function1, float number, Function0 callback) {
        this.onToggle = function1;
        this.value = number;
        this.then = callback;
        }

    @Override
    public final Object invoke() {
        // Only exactly 0 becomes 1; any other value, such as 0.5, becomes 0.
        Float next = value == 0f ? 1.0f : 0f;
        this.onToggle.invoke(next);
        this.then.invoke();
        return Unit.INSTANCE;
    }
}
