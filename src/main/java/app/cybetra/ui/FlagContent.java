/*
 * Draws either NotesScreensKt.LevelMeter (kind 0) or NotesScreensKt.LinearProgress (any other
 * kind) with one stored float, whenever invoked with a Composer and an Integer.
 */
package app.cybetra.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class FlagContent implements Function2 {
    public final int kind;
    public final float value;

    /**
     * The first int argument is discarded; only the second one selects the kind.
     */
    public FlagContent(int i, int i2, float f) {
        this.kind = i2;
        this.value = f;
    }

    @Override
    public final Object invoke(Object callback, Object value) {
        int i = this.kind;
        Composer manager = (Composer) callback;
        ((Integer) value).getClass();
        switch (i) {
            case 0:
                // The flags are built from 1 alone, so no changed bits from the creator carry
                // over.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotesScreensKt.LevelMeter(this.value, manager, flags);
                break;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                NotesScreensKt.LinearProgress(this.value, manager, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
