/*
 * A shared reference to Clock.nowMillis that can be used as a Function0. invoke returns
 * System.currentTimeMillis boxed as a Long.
 */
package app.cybetra.background;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import time.Clock;

public final class NowMillisFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * The constructor arguments name the referenced function, its owner and its signature for the
     * reference.
     */
    public static final NowMillisFunction NOW_MILLIS_REF = new NowMillisFunction(0, Clock.class, "nowMillis", "nowMillis()J", 1);

    public NowMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return System.currentTimeMillis();
    }
}
