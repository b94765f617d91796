package app.cybetra.ui;

import app.ads.PublicIdea;
import kotlin.jvm.functions.Function1;

/**
 * Small one-argument lambdas chosen by kind. Kind 7 is the item key of the community feed's lazy
 * list (ListLambda mode 0): a public idea is keyed by its id.
 */
public final class OverlayState implements Function1 {
    public final int kind;

    public OverlayState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 7:
                return ((PublicIdea) obj).id;
            default:
                throw new IllegalArgumentException("OverlayState kind " + this.kind);
        }
    }
}
