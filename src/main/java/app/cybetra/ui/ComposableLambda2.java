package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The three modes differ only in the group key and the ButtonContentLambda mode. In each one the
 * button is enabled only while visible reads false.
 */
public final class ComposableLambda2 implements Function2 {
    public final Function0 onClick;
    public final int mode;
    public final PadColors state;
    public final r2.v0_2 visible;

    public ComposableLambda2(Function0 callback, r2.v0_2 mutableState, PadColors padColors, int i) {
        this.mode = i;
        this.onClick = callback;
        this.visible = mutableState;
        this.state = padColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r2.q_2 composer = (r2.q_2) obj;
        int changed = (Integer) obj2;
        switch (this.mode) {
            case 0:
                // Skip the group when the parameters are unchanged
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = !(Boolean) visible.getValue();
                    // Each mode passes its own fixed key here. Keep the keys distinct, so each
                    // mode's content lambda stays separate.
                    z2.c_2 content = z2.d_2.e(664230316, new ButtonContentLambda(state, 6), composer);
                    n2.u2_2.j(onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
                } else {
                    // Runs when R returns false, in which case no button is emitted for this call.
                    composer.U();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // This reads the same state through StateReaders rather than getValue, with
                    // the same enabled rule.
                    boolean enabled = !StateReaders.readBoolean(visible);
                    z2.c_2 content = z2.d_2.e(-1924591406, new ButtonContentLambda(state, 5), composer);
                    n2.u2_2.j(onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = !(Boolean) visible.getValue();
                    z2.c_2 content = z2.d_2.e(1754706229, new ButtonContentLambda(state, 17), composer);
                    n2.u2_2.j(onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
