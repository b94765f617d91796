/*
 * Kotlin no-argument callback that runs one of two actions on the held target, picked by the kind
 * fixed at construction, and always returns Unit.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final DeviceKit target;

    public ActionCallback(DeviceKit listController, int i) {
        this.kind = i;
        this.target = listController;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.target.clearSelection();
                break;
            // Every kind except 0, negative values included, resets the target.
            default:
                this.target.reset();
                break;
        }
        return Unit.INSTANCE;
    }
}
