/*
 * Wraps one Function0 so it can stand where a Function1 is needed. The variant fixes which
 * argument type is cast, whether the argument gates the call, and whether the callback's own
 * result is handed back.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.input.pointer.PointerInputChange;

// Adapts a no-argument callback to the one-argument shapes expected by the callers.
public final class ResultMapLambda implements Function1 {
    public final int variant;
    public final Function0 onClick;

    public ResultMapLambda(int variant, Function0 callback) {
        this.variant = variant;
        this.onClick = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                // Runs the callback only for true. false returns Unit without calling it, and a
                // null argument throws.
                if (((Boolean) obj).booleanValue()) {
                    this.onClick.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                Density it = (Density) obj;
                Object value = this.onClick.invoke();
                // Hands back the callback's value as an Offset; a value of another type throws
                // ClassCastException.
                return (Offset) value;
            case 2:
                Offset it2 = (Offset) obj;
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 3:
                PointerInputChange it3 = (PointerInputChange) obj;
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 4:
                // The Throwable is cast but not examined, so the callback runs for any failure.
                Throwable it4 = (Throwable) obj;
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 5:
                Offset it5 = (Offset) obj;
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                // The float argument is unboxed and then not used. The callback's Number result is
                // returned as a float, so an Integer 3 comes back as 3.0.
                float offset = ((Float) obj).floatValue();
                Object obj2 = this.onClick.invoke();
                return ((Number) obj2).floatValue();
        }
    }
}
