package app.ui.lambdas;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Draws a spacer from a count, packed flags and changed bits. Every kind currently renders the
 * same spacer.
 */
public final class ValueLambda implements Function2 {
    public final long flags;
    public final int count;
    public final int kind;
    public final int changedBits;

    public ValueLambda(int count, int changedBits, int kind, long flags) {
        this.kind = kind;
        this.count = count;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Number) arg2).intValue();
        int kind = this.kind;
        int count = this.count;
        long flags = this.flags;
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                // Bit 0 is forced on before the changed flags are built. For example, changedBits
                // 6 becomes 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SentenceKind.spacer(count, flags, composer, changed);
                return Unit.INSTANCE;
                */
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                SentenceKind.spacer(count, flags, composer, changed);
                return Unit.INSTANCE;
                */
            }
        }
    }
}
