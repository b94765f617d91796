/*
 * Suspends a caller in the shared pending slot, so that each new call cancels the one before it;
 * the cancellation handler is registered before the swap, and then block receives fn.
 */
package receiver

import app.cybetra.ideas.SwitchLambda
import dispatch.DefaultSuspendBlock
import dispatch.SuspendBlock
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CancellableSwapInterceptor(
    private val pending: AtomicReference<CancellableContinuation<Nothing>?>,
    private val block: SuspendBlock,
) : CoroutineContext.Element {
    /**
     * Taking the interceptor key means that adding this element to a context replaces any
     * interceptor already there.
     */
    override val key: CoroutineContext.Key<*> get() = ContinuationInterceptor.Key

    // Cancels the previously pending call, hands fn over and stays suspended until cancelled.
    suspend fun runSuspended(fn: Function2<Any?, Any?, Any?>): Nothing = suspendCancellableCoroutine { k ->
        k.invokeOnCancellation(SwitchLambda(26, block))
        // The atomic swap means each caller cancels only the continuation it displaced; the first
        // call finds null and cancels nothing.
        pending.getAndSet(k)?.cancel(null)
        (block as DefaultSuspendBlock).invoke(fn)
    }
}
