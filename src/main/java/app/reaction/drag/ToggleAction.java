package app.reaction.drag;

import kotlin.jvm.functions.Function1;

public final class ToggleAction implements fe.a_2 {
    public final Function1 onToggle;
    public final float value;
    public final fe.a_2 then;

    public ToggleAction(Function1 function1, float number, fe.a_2 callback) {
        this.onToggle = function1;
        this.value = number;
        this.then = callback;
        }

    @Override
    public final Object b() {
        // Only exactly 0 becomes 1; any other value, such as 0.5, becomes 0. The follow-up
        // callback runs after onToggle.
        Float next = value == 0f ? 1.0f : 0f;
        this.onToggle.invoke(next);
        this.then.b();
        return pd.y_2.a;
    }
}
