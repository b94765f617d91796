/*
 * Handles a single press as a suspend block over PressGestureScope and the press position. It
 * first launches ReactionCoroutine in the outer scope with the shared state, the packed position
 * and the callback. Then it suspends until the press is released or cancelled. After that it
 * launches PagedLoadCoroutine with that outcome. Both follow-ups are launched rather than awaited,
 * so the press handler itself returns as soon as the release is known.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cybetra.layout

import actions.ActionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import gd.ReactionCoroutine
import androidx.compose.foundation.gestures.PressGestureScope
import app.cybetra.ui.PagedLoadCoroutine
import androidx.compose.runtime.MutableState

class ObserveStateCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: MutableState<Any?>,
    private val callback: ActionHandler,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<PressGestureScope, Offset, Continuation<Any?>?, Any?> {
    /**
     * These are filled in by invoke before invokeSuspend runs, and invokeSuspend relies on state
     * being non-null there.
     */
    private var state: PressGestureScope? = null
    private var duration: Long = 0
    private var label: Int = 0

    /**
     * Each press gets its own instance, so label and the stored press data are never shared
     * between presses.
     */
    override fun invoke(state: PressGestureScope, offset: Offset, completion: Continuation<Any?>?): Any? {
        var observeStateCoroutine = ObserveStateCoroutine(scope, viewModel, callback, completion)
        observeStateCoroutine.state = state
        // packedValue holds both coordinates of the Offset in one Long, and that packed form is
        // what ReactionCoroutine receives.
        observeStateCoroutine.duration = offset.packedValue
        return observeStateCoroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var result2: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val bridge = state!!
                val offset = duration
                // This is launched before waiting, so the reaction runs while the press is still
                // held.
                scope.launch(block = ReactionCoroutine(viewModel, offset, callback, null, 7) as suspend CoroutineScope.() -> Unit)
                label = 1
                // Suspends until the press ends; the outcome tells whether it was released normally
                result2 = (suspend { bridge.tryAwaitRelease() }).startCoroutineUninterceptedOrReturn(this)
                if (result2 === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                result.throwOnFailure()
                // When resumed after suspending, the release outcome arrives as the result value.
                result2 = result.getOrNull()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // tryAwaitRelease gives true for a normal release and false for a cancelled press, and
        // that flag is passed on.
        scope.launch(block = PagedLoadCoroutine(viewModel, result2 as Boolean, callback, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

}
