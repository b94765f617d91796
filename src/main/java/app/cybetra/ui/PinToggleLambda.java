/*
 * Kind 0 draws a text label that reads Unpin when pinned is true and Pin otherwise, skipping the
 * work when its flags say nothing changed. Kind 1 re-runs AboutScreens.ConnectionStatus with the
 * same boolean and flags rebuilt from 1.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PinToggleLambda implements Function2 {
    public final int kind;
    public final boolean pinned;

    /**
     * The one-argument form always yields the label branch.
     */
    public PinToggleLambda(boolean z) {
        this.kind = 0;
        this.pinned = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // Low bits equal to 2 mean no input changed, which lets the composer skip the
                // label.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    compose.jvm.Material3.Text(this.pinned ? "Unpin" : "Pin", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.ConnectionStatus(this.pinned, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int is ignored; this form always yields the ConnectionStatus branch.
     */
    public PinToggleLambda(int i, boolean z) {
        this.kind = 1;
        this.pinned = z;
    }
}
