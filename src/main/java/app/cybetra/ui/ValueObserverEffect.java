/*
 * Pushes a MutableState's current value into a callback when invoked. Variant 0 passes it as an
 * Area; any other variant passes it as a boxed Float.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import app.ads.Area;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ValueObserverEffect implements Function0 {
    public final int variant;
    public final Function1 target;
    public final MutableState scrollState;

    public ValueObserverEffect(Function1 target, MutableState state, int variant) {
        this.variant = variant;
        this.target = target;
        this.scrollState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cast checks that the value is an Area, or null, before the callback sees it.
                Area value = (Area) this.scrollState.getValue();
                this.target.invoke(value);
                return Unit.INSTANCE;
            default:
                Object value2 = this.scrollState.getValue();
                // Any Number is converted, so an Integer 2 in the state reaches the callback as
                // 2.0f.
                this.target.invoke(Float.valueOf(((Number) value2).floatValue()));
                return Unit.INSTANCE;
        }
    }
}
