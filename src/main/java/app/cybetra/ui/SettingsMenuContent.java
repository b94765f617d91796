package app.cybetra.ui;

/**
 * Variants 0 and 2 build an icon-and-label row ("About", "Settings"). Variant 1 and the default
 * wrap a ButtonContentLambda in n2.u2_2.j. All of them use onClick.
 */
public final class SettingsMenuContent implements fe.d_2 {
    public final int variant;
    public final fe.a_2 onClick;
    public final AppColors colors;

    /**
     * variant must be 0 to 2 for a specific body. Any other value takes the default branch.
     */
    public SettingsMenuContent(fe.a_2 onClick, AppColors colors, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    r2.q_2 composer = (r2.q_2) obj;
                    int changed = (Integer) obj2;
                    // When composer.R returns false, nothing is emitted and U() is called instead.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Variants 0 and 2 build this modifier and row with identical arguments.
                        d3.r_2 modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(d3.o_2.b,
                                1.0F), 4, 6, 0.0F, 0.0F, 12);
                        d3.i_2 alignment = d3.c_2.Z;
                        q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, alignment, composer, 48);
                        // Computed before the node starts. It is compared at the hash check below
                        // with composer.O().
                        int hashCode = Long.hashCode(composer.T);
                        r2.i1_2 locals = composer.l();
                        d3.r_2 materialized = d3.a_2.c(modifier, composer);
                        c4.k.b.getClass();
                        c4.i_2 factory = c4.j_2.b;
                        composer.f0();
                        // composer.S selects creating a node from factory or taking the existing
                        // one. Both paths must reach the setters below.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        r2.b_2.A(c4.j_2.f, rowPolicy, composer);
                        r2.b_2.A(c4.j_2.e, locals, composer);
                        c4.h_2 setHash = c4.j_2.g;
                        if (composer.S || !ge.l_2.b(composer.O(), hashCode)) {
                            ai.onnxruntime.a_2.w(hashCode, composer, hashCode, setHash);
                        }
                        r2.b_2.A(c4.j_2.d, materialized, composer);
                        AppColors palette = this.colors;
                        // The two rows differ only in this key, the IconContentLambda variant (0
                        // or 24) and the label text.
                        z2.c_2 icon = z2.d_2.e(34769860, new IconContentLambda(palette, 0), composer);
                        n2.u2_2.e(this.onClick, null, false, null, null, icon, composer, 1572864, 62);
                        n4.o0_2 style = ((n2.s5_2) composer.j(n2.t5_2.a)).g;
                        // The text color is passed explicitly from palette, next to the theme
                        // style from composer.j.
                        n2.g5_2.b("About", null, palette.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6, 0,
                                131066);
                        // Closes the row node opened by f0. These rows open no b0 group, so there
                        // is only one close.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return pd.y_2.a;
                }
            case 1:
                {
                    r2.q_2 composer = (r2.q_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        // Variant 1 and the default differ only in this key and the
                        // ButtonContentLambda variant (7 or 18).
                        z2.c_2 content = z2.d_2.e(722082461, new ButtonContentLambda(this.colors, 7), composer);
                        n2.u2_2.j(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return pd.y_2.a;
                }
            case 2:
                {
                    r2.q_2 composer = (r2.q_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        d3.r_2 modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(d3.o_2.b,
                                1.0F), 4, 6, 0.0F, 0.0F, 12);
                        d3.i_2 alignment = d3.c_2.Z;
                        q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        r2.i1_2 locals = composer.l();
                        d3.r_2 materialized = d3.a_2.c(modifier, composer);
                        c4.k.b.getClass();
                        c4.i_2 factory = c4.j_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        r2.b_2.A(c4.j_2.f, rowPolicy, composer);
                        r2.b_2.A(c4.j_2.e, locals, composer);
                        c4.h_2 setHash = c4.j_2.g;
                        if (composer.S || !ge.l_2.b(composer.O(), hashCode)) {
                            ai.onnxruntime.a_2.w(hashCode, composer, hashCode, setHash);
                        }
                        r2.b_2.A(c4.j_2.d, materialized, composer);
                        AppColors palette = this.colors;
                        // Keep this key distinct from the one in variant 0. The icon variant here
                        // is 24.
                        z2.c_2 icon = z2.d_2.e(-1375851862, new IconContentLambda(palette, 24), composer);
                        n2.u2_2.e(this.onClick, null, false, null, null, icon, composer, 1572864, 62);
                        n4.o0_2 style = ((n2.s5_2) composer.j(n2.t5_2.a)).g;
                        n2.g5_2.b("Settings", null, palette.textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 6,
                                0, 131066);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return pd.y_2.a;
                }
            default:
                {
                    r2.q_2 composer = (r2.q_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        z2.c_2 content = z2.d_2.e(21372538, new ButtonContentLambda(this.colors, 18), composer);
                        n2.u2_2.j(this.onClick, null, false, null, null, null, content, composer, 805306368, 510);
                    } else {
                        composer.U();
                    }
                    return pd.y_2.a;
                }
        }
    }
}
