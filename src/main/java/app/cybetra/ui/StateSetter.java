/*
 * Writes a fixed string into a MutableState when invoked. Both variants run the same assignment,
 * so the variant only tells instances apart.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements Function0 {
    public final int variant;
    public final String value;
    public final MutableState state;

    /**
     * The string is captured once, so every invoke writes that same string again.
     */
    public StateSetter(String value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    String str = this.value;
                    this.state.setValue(str);
                    break;
                }
            default:
                {
                    String str = this.value;
                    this.state.setValue(str);
                    break;
                }
        }
        // Both branches break to here, so invoke always returns Unit after the write.
        return Unit.INSTANCE;
    }
}
