/*
 * Wraps another no-argument function, runs it on each call, then shapes the return value by the
 * mode fixed at construction. Modes 0 to 4 and any unlisted mode return Unit, modes 5 and 6 return
 * Boolean.TRUE, and mode 7 returns the delegate's own result.
 */
package app.cybetra.ui;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class DelegatingThunk implements Function0 {
    public final Function0 action;
    public final int mode;

    public DelegatingThunk(int i, Function0 callback) {
        this.mode = i;
        this.action = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            // The delegate's result is discarded here, and callers always get TRUE.
            case 5:
                action.invoke();
                return Boolean.TRUE;
            case 6:
                action.invoke();
                return Boolean.TRUE;
            case 7:
                // Only this mode passes the delegate's result through.
                try {
                    return action.invoke();
                } catch (Exception e) {
                    // The delegate may throw this checked exception without declaring it; it yields an empty list
                    if (e instanceof SSLPeerUnverifiedException) {
                        return EmptyList.INSTANCE;
                    }
                    // Any other exception propagates unchanged.
                    throw e;
                }
            default:
                action.invoke();
                return unit;
        }
    }
}
