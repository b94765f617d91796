package app.cybetra.ui;

import fe.Function2;
import pd.Unit;

/**
 * Kind 0 draws a text label: "Unpin" when pinned is true, "Pin" otherwise. Kind 1 renders
 * AboutScreens.ConnectionStatus with the same flag.
 */
public final class PinToggleLambda implements Function2 {
    public final int kind;
    public final boolean pinned;

    /**
     * This constructor always gives kind 0.
     */
    public PinToggleLambda(boolean z) {
        this.kind = 0;
        this.pinned = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                int intValue = (Integer) obj2;
                if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                    n2.g5_2.b(this.pinned ? "Unpin" : "Pin", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                r2.q_2 composer2 = (r2.q_2) obj;
                int iUpdateChangedFlags = r2.b_2.D(1);
                AboutScreens.ConnectionStatus(this.pinned, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor always gives kind 1. The int parameter is not stored.
     */
    public PinToggleLambda(int i, boolean z) {
        this.kind = 1;
        this.pinned = z;
    }
}
