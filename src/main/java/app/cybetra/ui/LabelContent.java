package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor's argument order selects kind: (String, boolean, colors) gives 0 and (boolean,
 * colors, String) gives 1.
 */
public final class LabelContent implements Function3 {
    public final int kind;
    public final boolean selected;
    public final String text;
    public final PadColors colors;

    public LabelContent(String str, boolean z, PadColors padColors) {
        this.kind = 0;
        this.text = str;
        this.selected = z;
        this.colors = padColors;
    }

    public LabelContent(boolean z, PadColors padColors, String str) {
        this.kind = 1;
        this.selected = z;
        this.colors = padColors;
        this.text = str;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                h1.x_2 animatedScope = (h1.x_2) obj;
                r2.q_2 composer = (r2.q_2) obj2;
                ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedVisibility");
                String string = this.text;
                // A null text shows as an empty label rather than failing.
                String string2 = string != null ? string : "";
                // Selected labels use the accent color; all others use muted.
                n2.g5_2.b(string2, androidx.compose.foundation.layout.a_2.p(d3.o_2.b, 26, 8, 0.0F, 0.0F, 12), this.selected ? this.colors.accent : this.colors.muted, x.a_2.e(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                return Unit.INSTANCE;
            default:
                q1.c1_2 rowScope = (q1.c1_2) obj;
                r2.q_2 composer2 = (r2.q_2) obj2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                // Kind 1 emits nothing and calls U() when this check fails.
                if (!composer2.R(i2 & 1, (i2 & 0b10001) != 0b10000)) {
                    composer2.U();
                } else if (this.selected) {
                    composer2.b0(-551173739);
                    n2.q2_2.a(androidx.compose.foundation.layout.c_2.e(d3.o_2.b, 20), this.colors.onAccent, 2, 0L, 0, 0.0f, composer2, 390, 56);
                    composer2.p(false);
                } else {
                    composer2.b0(-551061798);
                    n2.g5_2.b(this.text, null, 0L, x.a_2.e(16), null, r4.u_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262062);
                    composer2.p(false);
                }
                return Unit.INSTANCE;
        }
    }
}
