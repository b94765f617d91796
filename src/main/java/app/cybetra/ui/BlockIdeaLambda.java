package app.cybetra.ui;

import app.ui.lambdas.ValueChangeHandler;
import fe.Function0;
import fe.Function2;
import ge.Intrinsics;
import pd.Unit;
import r2.MutableState;

/**
 * Content lambdas for the block-person dialog. Kinds 0, 2, 3 and the default each draw a button
 * whose click handler comes from the composer. Kind 1 draws the explanation column. All kinds
 * share the captured colours and the failed state.
 */
public final class BlockIdeaLambda implements Function2 {
    public final int kind;
    public final PadColors idea;
    public final MutableState failed;

    /**
     * Here kind comes from i. Kind 1 built this way behaves like the two-argument constructor.
     */
    public BlockIdeaLambda(int i, PadColors padColors, MutableState mutableState) {
        this.kind = i;
        this.idea = padColors;
        this.failed = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    // A new ValueChangeHandler is built only when O() returns r2.m_2.a. Otherwise
                    // the returned object is reused. Either way it must be a Function0, or the
                    // cast below fails.
                    Object objRememberedValue = composer.O();
                    if (objRememberedValue == r2.m_2.a) {
                        objRememberedValue = new ValueChangeHandler(this.failed, 11);
                        composer.m0(objRememberedValue);
                    }
                    // The button content is a ButtonContentLambda over the same colours. Only the
                    // int passed to it differs between kinds.
                    n2.u2_2.j((Function0) objRememberedValue, null, false, null, null, null, z2.d_2.e(-1717488585, new ButtonContentLambda(this.idea, 3), composer), composer, 805306374, 510);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                r2.q_2 composer2 = (r2.q_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    q1.s_2 columnLayout2RememberColumnState = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer2, 0);
                    int iHashCode = Long.hashCode(composer2.T);
                    r2.i1_2 scopeCurrentScope = composer2.l();
                    d3.r_2 modifierCompose = d3.a_2.c(d3.o_2.b, composer2);
                    c4.i_2 applierNodeFactory = c4.j_2.b;
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(applierNodeFactory);
                    } else {
                        composer2.p0();
                    }
                    r2.b_2.A(c4.j_2.f, columnLayout2RememberColumnState, composer2);
                    r2.b_2.A(c4.j_2.e, scopeCurrentScope, composer2);
                    c4.h_2 nodeSetter = c4.j_2.g;
                    if (composer2.S || !Intrinsics.areEqual(composer2.O(), Integer.valueOf(iHashCode))) {
                        ai.onnxruntime.a_2.w(iHashCode, composer2, iHashCode, nodeSetter);
                    }
                    r2.b_2.A(c4.j_2.d, modifierCompose, composer2);
                    // The explanatory text is shown on every pass, whether or not the last attempt
                    // failed.
                    n2.g5_2.b("You won't see their ideas anymore. They won't be told. You can unblock them in Settings.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    // The error line appears only while failed holds true. failed must always hold
                    // a non-null Boolean, or booleanValue throws.
                    if (((Boolean) this.failed.getValue()).booleanValue()) {
                        composer2.b0(1025047011);
                        long j = this.idea.danger;
                        // The failure message takes its colour from the captured PadColors.danger.
                        n2.g5_2.b("Couldn't block. Try again.", androidx.compose.foundation.layout.a_2.p(d3.o_2.b, 0.0f, 8, 0.0f, 0.0f, 13), j, x.a_2.e(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24630, 0, 262120);
                    } else {
                        composer2.b0(1025153682);
                    }
                    composer2.p(false);
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
            case 2:
                r2.q_2 composer3 = (r2.q_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    Object objRememberedValue2 = composer3.O();
                    if (objRememberedValue2 == r2.m_2.a) {
                        objRememberedValue2 = new ValueChangeHandler(this.failed, 16);
                        composer3.m0(objRememberedValue2);
                    }
                    n2.u2_2.j((Function0) objRememberedValue2, null, false, null, null, null, z2.d_2.e(-563797894, new ButtonContentLambda(this.idea, 10), composer3), composer3, 805306374, 510);
                } else {
                    composer3.U();
                }
                return Unit.INSTANCE;
            case 3:
                r2.q_2 composer4 = (r2.q_2) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    Object objRememberedValue3 = composer4.O();
                    if (objRememberedValue3 == r2.m_2.a) {
                        // Kinds 3 and the default build a StateUpdater instead of a
                        // ValueChangeHandler. Each is reused under the same rule as kind 0.
                        objRememberedValue3 = new StateUpdater(this.failed, 11);
                        composer4.m0(objRememberedValue3);
                    }
                    n2.u2_2.j((Function0) objRememberedValue3, null, false, null, null, null, z2.d_2.e(200079419, new ButtonContentLambda(this.idea, 15), composer4), composer4, 805306374, 510);
                } else {
                    composer4.U();
                }
                return Unit.INSTANCE;
            default:
                r2.q_2 composer5 = (r2.q_2) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    Object objRememberedValue4 = composer5.O();
                    if (objRememberedValue4 == r2.m_2.a) {
                        objRememberedValue4 = new StateUpdater(this.failed, 18);
                        composer5.m0(objRememberedValue4);
                    }
                    // Only this kind hands failed to its button content as well, so that content
                    // can read the failure state.
                    n2.u2_2.j((Function0) objRememberedValue4, null, false, null, null, null, z2.d_2.e(-549431685, new ActionButtonContent(3, this.idea, this.failed), composer5), composer5, 805306374, 510);
                } else {
                    composer5.U();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always gives kind 1.
     */
    public BlockIdeaLambda(PadColors padColors, MutableState mutableState) {
        this.kind = 1;
        this.idea = padColors;
        this.failed = mutableState;
    }
}
