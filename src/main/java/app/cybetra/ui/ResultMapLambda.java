package app.cybetra.ui;

import kotlin.jvm.functions.Function1;

// Adapts a no-argument callback to the one-argument shapes expected by the callers.
public final class ResultMapLambda implements Function1 {
    public final int variant;
    public final fe.a_2 onClick;

    public ResultMapLambda(int variant, fe.a_2 callback) {
        this.variant = variant;
        this.onClick = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 calls onClick only for true. Variants 1 and default return the callback's
        // result, and variants 2 to 5 ignore their argument.
        switch (variant) {
            case 0:
                // A null argument throws NullPointerException when unboxed.
                if (((Boolean) obj).booleanValue()) {
                    this.onClick.b();
                }
                return pd.y_2.a;
            case 1:
                z4.c_2 it = (z4.c_2) obj;
                Object value = this.onClick.b();
                // The callback's result must be a j3.b_2, or this cast throws ClassCastException.
                return (j3.b_2) value;
            case 2:
                j3.b_2 it2 = (j3.b_2) obj;
                this.onClick.b();
                return pd.y_2.a;
            case 3:
                w3.t_2 it3 = (w3.t_2) obj;
                this.onClick.b();
                return pd.y_2.a;
            case 4:
                Throwable it4 = (Throwable) obj;
                this.onClick.b();
                return pd.y_2.a;
            case 5:
                j3.b_2 it5 = (j3.b_2) obj;
                this.onClick.b();
                return pd.y_2.a;
            default:
                float offset = ((Float) obj).floatValue();
                Object obj2 = this.onClick.b();
                // The incoming offset is ignored. The callback must return a Number, for example
                // Integer 2 is returned as 2.0f.
                return ((Number) obj2).floatValue();
        }
    }
}
