package app.cybetra.ui;

import kotlin.jvm.functions.Function3;

public final class SaveButtonContent implements Function3 {
    public final boolean saving;

    public SaveButtonContent(boolean saving) {
        this.saving = saving;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        q1.c1_2 rowScope = (q1.c1_2) obj;
        r2.q_2 composer = (r2.q_2) obj2;
        int changed = (Integer) obj3;
        ge.l_2.f(rowScope, "$this$Button");
        // When composer.R returns false, nothing is emitted and U() is called instead.
        if (composer.R(changed & 1, (changed & 17) != 16)) {
            // saving is fixed at construction, so changing the label needs a new instance.
            String str = this.saving ? "Saving…" : "Save to pad";
            r4.u_2 weight = r4.u_2.V;
            n2.g5_2.b(str, null, 0L, x.a_2.e(16), null, weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.U();
        }
        return pd.y_2.a;
    }
}
