@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.cybetra.ui

import java.util.concurrent.CancellationException
import kotlin.math.abs
import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.Density
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Each caseIndex selects one gesture loop in invokeSuspend, and the secondary constructors fix
 * that index and where its arguments go.
 */
class ZoomGestureCoroutine(
    val caseIndex: Int,
    var config: Any?,
    val store: Any?,
) : suspend (AwaitPointerEventScope) -> Unit {
    var pointer: Any? = null

    constructor(caseIndex: Int, store: Any?) : this(caseIndex, null, store)

    constructor(context: CoroutineContext, block: suspend AwaitPointerEventScope.() -> Unit) : this(3, context, block)

    constructor(limits: Density, scaleState: MutableFloatState) : this(2, scaleState, limits)

    /** The forms the coroutine callers use: a completion (unused) and the case index last. */
    constructor(store: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, null, store)

    constructor(config: Any?, store: Any?, completion: Continuation<*>?, caseIndex: Int) : this(caseIndex, config, store)

    constructor(limits: Density, scaleState: MutableFloatState, completion: Continuation<*>?) : this(limits, scaleState)

    /**
     * The copy shares config and store with this instance. Only case 4 replaces config with the
     * receiver.
     */
    fun create(receiver: Any?): ZoomGestureCoroutine {
        val copy = ZoomGestureCoroutine(caseIndex, config, store)
        // the sequence variant keeps its receiver in config, all others in pointer
        if (caseIndex == 4) {
            copy.config = receiver
        } else {
            copy.pointer = receiver
        }
        return copy
    }

    // The gesture body runs as the pointer scope's own block, as awaitPointerEventScope and
    // awaitEachGesture expect.
    override suspend fun invoke(p1: AwaitPointerEventScope) = create(p1).let { copy ->
        suspendCoroutineUninterceptedOrReturn<Unit> { c -> copy.body.startCoroutineUninterceptedOrReturn(p1, c) }
    }

    @Suppress("UNCHECKED_CAST")
    private val body: suspend AwaitPointerEventScope.() -> Unit = {
        when (caseIndex) {
            0 -> {
                // two-finger zoom between 1x and 5x, panning while zoomed in
                val offsetState = store as MutableState<Any?>
                val scaleState = config as MutableFloatState
                val scope = pointer as AwaitPointerEventScope
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    val changes = event.changes
                    // Events keep being handled with one finger while scale is above 1, so a
                    // zoomed view can still be panned.
                    if (changes.count { it.pressed } >= 2 || scaleState.floatValue > 1.0f) {
                        val scale = scaleState.floatValue
                        val currentSize = event.calculateCentroidSize(true)
                        val previousSize = event.calculateCentroidSize(false)
                        // A zero span on either side gives a ratio of 1, which avoids dividing by
                        // zero and collapsing the scale. For example, spans of 300 and 200 with
                        // scale 4 give 6, which is clamped to 5.
                        val zoom = if (currentSize == 0.0f || previousSize == 0.0f) 1.0f else currentSize / previousSize
                        scaleState.floatValue = (zoom * scale).coerceIn(1.0f, 5.0f)
                        // Returning to 1x always resets the pan offset to zero.
                        val offset = if (scaleState.floatValue == 1.0f) {
                            Offset.Zero
                        } else {
                            val current = offsetState.value as Offset
                            val centroid = event.calculateCentroid(true)
                            // 9205357640488583168L is the packed unspecified offset
                            current.plus(
                                if (centroid == Offset.Unspecified) Offset.Zero else centroid.minus(event.calculateCentroid(false))
                            )
                        }
                        offsetState.value = offset
                        for (change in changes) {
                            // Only changes whose s_2.g result differs from 0L are consumed.
                            if (change.positionChange() != Offset.Zero) {
                                change.consume()
                            }
                        }
                    }
                } while (changes.any { it.pressed })
            }
            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // wheel scrolling along the dominant axis
                val scope = pointer as AwaitPointerEventScope
                while (true) {
                    val event = scope.awaitPointerEvent(PointerEventPass.Main)
                    val changes = event.changes
                    if (event.type == PointerEventType.Scroll) {
                        val change = changes.firstOrNull()
                        if (change != null) {
                            val delta = change.scrollDelta.packedValue
                            // The delta packs two floats, one in the low 32 bits and one in the
                            // high 32 bits. The larger magnitude wins, and a tie picks high. For
                            // example, low -3 and high 2 give -3.
                            val low = Float.fromBits((delta and 0xffffffffL).toInt())
                            val high = Float.fromBits((delta shr 32).toInt())
                            val amount = if (abs(low) > abs(high)) low else high
                            // A zero amount launches nothing and leaves the changes unconsumed.
                            if (amount != 0.0f) {
                                (config as CoroutineScope).launch(block = ScrollDeltaCoroutine(store as s1.q_2, amount, null, 0) as suspend CoroutineScope.() -> Unit)
                                for (item in changes) {
                                    item.consume()
                                }
                            }
                        }
                    }
                }
                */
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // two-finger zoom bounded by the limits' value
                val limits = store as Density
                val scope = pointer as AwaitPointerEventScope
                scope.awaitFirstDown(requireUnconsumed = false)
                do {
                    // This case reads the Initial pass, ahead of Main, unlike case 0.
                    val event = scope.awaitPointerEvent(PointerEventPass.Initial)
                    val changes = event.changes
                    if (changes.count { it.pressed } >= 2) {
                        val currentSize = event.calculateCentroidSize(true)
                        val previousSize = event.calculateCentroidSize(false)
                        val zoom = if (currentSize == 0.0f || previousSize == 0.0f) 1.0f else currentSize / previousSize
                        // A ratio of exactly 1 skips the write.
                        if (zoom != 1.0f) {
                            val scaleState = config as MutableFloatState
                            // For example, limits.b() of 1000 bounds the scale to 8..600.
                            scaleState.floatValue = (scaleState.floatValue * zoom).coerceIn(limits.b() * 0.008f, limits.b() * 0.6f)
                        }
                        for (change in changes) {
                            change.consume()
                        }
                    }
                } while (changes.any { it.pressed })
                */
            }
            3 -> {
                // repeats the gesture block while active, waiting for all pointers up after each run
                val context = config as CoroutineContext
                val block = store as suspend AwaitPointerEventScope.() -> Unit
                val scope = pointer as AwaitPointerEventScope
                while (context.isActive) {
                    try {
                        block()
                        awaitAllPointersUp(PointerEventPass.Final)
                    } catch (e: CancellationException) {
                        if (!context.isActive) {
                            throw e
                        }
                        awaitAllPointersUp(PointerEventPass.Final)
                    }
                }
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // yields every element the source produces until it returns null
                val sequenceScope = config as ne.i_2<Any?>
                while (true) {
                    val next = (store as k1.n1_2).b() ?: break
                    sequenceScope.c(next)
                }
                */
            }
            5 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val result = store as Ref.ObjectRef<Any?>
                val scope = pointer as AwaitPointerEventScope
                val canceled = m1.k0_2.a
                while (true) {
                    val event = scope.awaitPointerEvent(config as PointerEventPass)
                    val changes = event.changes
                    // The first change is taken only once every change passes s_2.b.
                    if (changes.all { it.changedToUp() }) {
                        result.element = m1.l0_2(changes[0])
                        return
                    }
                    if (event.c == 2) {
                        result.element = m1.m0_2.a
                        return
                    }
                    if (changes.any { it.isConsumed || w3.s_2.e(it, scope.U.m0, scope.d()) }) {
                        result.element = canceled
                        return
                    }
                    // Each round also checks the Final pass, so a change consumed by a later
                    // handler cancels the result.
                    val finalEvent = scope.awaitPointerEvent(PointerEventPass.Final)
                    if (finalEvent.changes.any { it.isConsumed }) {
                        result.element = canceled
                        return
                    }
                }
                */
            }
            else -> {
                // notifies the listener on first down and again once that pointer is released
                val listener = store as TextDragObserver
                val scope = pointer as AwaitPointerEventScope
                val down = awaitFirstDown(requireUnconsumed = false)
                val downTime = down.uptimeMillis
                listener.onDown(down.position)
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Main)
                    val changes = event.changes
                    // The loop ends once no pressed change matches the down pointer.
                    if (changes.none { it.id == down.id && it.pressed }) {
                        break
                    }
                }
                listener.onUp()
            }
        }
    }
}
