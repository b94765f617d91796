/*
 * Continuation whose resume stores the value, sets the high bit of label and calls
 * awaitCancellation. Resuming it therefore suspends again until the coroutine is cancelled, and it
 * never completes normally.
 */
package app.cybetra.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestPermissionsContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public RequestPermissionsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return kotlinx.coroutines.DelayKt.awaitCancellation(this);
    }
}
