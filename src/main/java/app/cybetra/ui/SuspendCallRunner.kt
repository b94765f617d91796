/*
 * Runs one SheetState call as a coroutine body, chosen by kind: hide, partialExpand, show or
 * expand. invoke builds a fresh instance through create and starts it with a Unit result.
 * invokeSuspend then uses label as a two-step state machine: it starts the sheet call at label 0
 * and finishes with Unit when resumed at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cybetra.ui

import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class SuspendCallRunner(
    @JvmField val state: SheetState,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as SuspendCallRunner).invokeSuspend(Result.success(Unit))
    }

    /**
     * These out-of-range kinds then reach the partialExpand branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds outside 0..7 are created as kind 8
        return SuspendCallRunner(state, completion as Continuation<Any?>, if (kind in 0..7) kind else 8)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val current = label
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Set before the call starts, so a resume after suspension takes the label 1 path and
            // only rethrows a failure.
            label = 1
            val outcome = when (kind) {
                0, 2, 4 -> suspend { state.hide() }.startCoroutineUninterceptedOrReturn(this)
                1 -> suspend { state.partialExpand() }.startCoroutineUninterceptedOrReturn(this)
                3, 6 -> suspend { state.show() }.startCoroutineUninterceptedOrReturn(this)
                5, 7 -> suspend { state.expand() }.startCoroutineUninterceptedOrReturn(this)
                else -> suspend { state.partialExpand() }.startCoroutineUninterceptedOrReturn(this)
            }
            // A suspended call hands the marker back to the caller. Otherwise the sheet call
            // finished at once and the body completes with Unit.
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        return Unit
    }
}
