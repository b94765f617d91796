@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.cybetra.ui

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch

/**
 * One collector shared by several flows. kind picks the branch in c, and first and second hold
 * whatever that branch casts them to, so all three must be set together.
 */
class ActionRouter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    /**
     * Builds the kind 6 collector, with downstream in first and the action in second.
     */
    constructor(downstream: FlowCollector<Any?>, action: Function2<Any?, Any?, Any?>) : this(downstream, action as SuspendLambda, 6)

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> c(value, continuation) }
    }

    fun c(value: Any?, continuation: Continuation<Any?>): Any? {
        when (kind) {
            0 -> {
                val text = value as String
                val counter = second as MutableIntState
                if (text == first as String?) {
                    counter.intValue = counter.intValue + 1
                }
                return Unit
            }
            1 -> {
                val target = (value as Offset).packedValue
                val animatable = first as Animatable<Offset, AnimationVector2D>
                // The mask clears the sign bit of each 32-bit half, so a difference in sign alone
                // never counts as unspecified.
                val current = animatable.value.packedValue and 0x7fffffff7fffffffL
                var result: Any? = Unit
                // 0x7FC000007FC00000: both packed floats are NaN, i.e. the value is unspecified
                if (current != 9205357640488583168L && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat((animatable.value.packedValue and 0xffffffffL).toInt())
                    != java.lang.Float.intBitsToFloat((target and 0xffffffffL).toInt())
                ) {
                    // Only the low 32 bits are compared as floats. When they match, or either
                    // value is unspecified, the else branch awaits animatable.e directly instead
                    // of launching.
                    (second as CoroutineScope).launch { animatable.animateTo(Offset(target), spring(visibilityThreshold = Offset(0.01f, 0.01f))) }
                } else {
                    // This path may suspend, and the suspend marker is handed back to the caller.
                    val step = suspend { animatable.snapTo(Offset(target)) }.startCoroutineUninterceptedOrReturn(continuation)
                    if (step === COROUTINE_SUSPENDED) {
                        result = step
                    }
                }
                return result
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val interaction = value as Interaction
                val node = first as m2.a_2
                // A PressInteraction bypasses the state layer entirely and goes to L0 or m0 depending on l0.
                if (interaction is PressInteraction) {
                    if (node.l0) {
                        node.L0(interaction)
                    } else {
                        node.m0.a(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    var stateLayer = node.i0
                    // The state layer is created once per node, on the first other interaction,
                    // and reused after that.
                    if (stateLayer == null) {
                        val bounded = node.e0
                        val color = node.h0
                        stateLayer = dc.c_2()
                        stateLayer.a = bounded
                        stateLayer.b = color
                        stateLayer.c = i1.e_2.a(0.0f)
                        stateLayer.d = ArrayList<Any?>()
                        node.invalidateDraw()
                        node.i0 = stateLayer
                    }
                    @Suppress("UNCHECKED_CAST")
                    val interactions = stateLayer.d as ArrayList<Any?>
                    // Start interactions are added, and each end interaction removes the start it
                    // carries in a. Any other type returns before the layer is touched.
                    when (interaction) {
                        is HoverInteraction.Enter -> interactions.add(interaction)
                        is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                        is FocusInteraction.Focus -> interactions.add(interaction)
                        is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                        is DragInteraction.Start -> interactions.add(interaction)
                        is DragInteraction.Stop -> interactions.remove(interaction.start)
                        is DragInteraction.Cancel -> interactions.remove(interaction.start)
                        else -> return Unit
                    }
                    val latest = interactions.lastOrNull() as Interaction?
                    if (stateLayer.e as Interaction? != latest) {
                        if (latest != null) {
                            (stateLayer.b as n2.k0_2).b()
                            val isHover = latest is HoverInteraction.Enter
                            // Hover gives 0.08, d_2 gives 0.1 and b_2 gives 0.16. Anything else
                            // gives 0.
                            val alpha = if (isHover) 0.08f
                            else if (latest is FocusInteraction.Focus) 0.1f else if (latest is DragInteraction.Start) 0.16f else 0.0f
                            var spec: TweenSpec<Float> = m2.f_2.a
                            // Hover keeps the default spec m2.f_2.a, while d_2 and b_2 share the
                            // spec built with 45.
                            if (!isHover) {
                                if (latest is FocusInteraction.Focus) {
                                    val easing: Easing = FastOutSlowInEasing
                                    spec = TweenSpec(45, 0, easing)
                                } else if (latest is DragInteraction.Start) {
                                    val easing: Easing = FastOutSlowInEasing
                                    spec = TweenSpec(45, 0, easing)
                                }
                            }
                            scope.launch(block = i1.k1_2(stateLayer, alpha, spec, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            val previous = stateLayer.e as Interaction?
                            var spec: TweenSpec<Float> = m2.f_2.a
                            // In effect only a previous b_2 gets the spec built with 150. Every
                            // other exit uses the default.
                            if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                                val easing: Easing = FastOutSlowInEasing
                                spec = TweenSpec(150, 0, easing)
                            }
                            scope.launch(block = m2.g_2(stateLayer, spec, null, 0) as suspend CoroutineScope.() -> Unit)
                        }
                        // Recorded after launching so the next event compares against this target.
                        stateLayer.e = latest
                    }
                }
                return Unit
                */
            }
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val interaction = value as Interaction
                val count = first as Ref.IntRef
                var active = true
                // m_2 adds one, and n_2 and l_2 each subtract one.
                if (interaction is PressInteraction.Press) {
                    count.element++
                } else if (interaction is PressInteraction.Release) {
                    count.element--
                } else if (interaction is PressInteraction.Cancel) {
                    count.element--
                }
                // Using <= means an unmatched end that drives P below zero still counts as
                // inactive.
                if (count.element <= 0) {
                    active = false
                }
                val node = second as n2.i5
                // c4.f_2.n runs only when g0 actually flips.
                if (node.g0 != active) {
                    node.g0 = active
                    node.invalidateMeasurement()
                }
                return Unit
                */
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val event = value as androidx.work.impl.constraints.ConstraintsState
                (first as androidx.work.impl.constraints.OnConstraintsStateChangedListener).onConstraintsStateChanged(second as androidx.work.impl.model.WorkSpec, event)
                return Unit
                */
            }
            5 -> {
                // Stops the upstream flow once the predicate matches, keeping the matching value
                val frame: FirstFrame
                // A set sign bit in U marks a frame handed back on resume. It is cleared and the
                // frame reused instead of allocating a new one.
                if (continuation is FirstFrame && (continuation.U and Int.MIN_VALUE) != 0) {
                    continuation.U -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = FirstFrame(this, continuation)
                }
                var result: Any? = frame.T
                val label = frame.U
                val owner: ActionRouter
                var item = value
                // Label 1 means the predicate suspended earlier, so item and owner are restored
                // from the frame.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    item = frame.W
                    owner = frame.S
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val predicate = first as Function2<Any?, Any?, Any?>
                    frame.S = this
                    frame.W = item
                    frame.U = 1
                    result = predicate.invoke(item, frame)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    owner = this
                }
                // The match is stored in second before throwing, so whoever catches ve.a_2 can
                // read it there.
                if (result as Boolean) {
                    (owner.second as Ref.ObjectRef<Any?>).element = item
                    throw AbortFlowException(owner)
                }
                return Unit
            }
            6 -> {
                // Runs the action on each value before passing it downstream
                val frame: EachFrame
                // Same resume-marker convention as kind 5, using T.
                if (continuation is EachFrame && (continuation.T and Int.MIN_VALUE) != 0) {
                    continuation.T -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = EachFrame(this, continuation)
                }
                val result = frame.S
                val label = frame.T
                val suspended = COROUTINE_SUSPENDED
                val downstream: FlowCollector<Any?>?
                val item: Any?
                if (label != 0) {
                    // Label 2 means the downstream call already finished, and only its result
                    // check remains.
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        throwOnFailure(result)
                        return Unit
                    }
                    downstream = frame.W
                    item = frame.V
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    downstream = first as FlowCollector<Any?>
                    val action = second as SuspendLambda
                    frame.V = value
                    frame.W = downstream
                    frame.T = 1
                    // The action's return value is ignored, and the original value is what goes
                    // downstream.
                    if ((action as Function2<Any?, Any?, Any?>).invoke(value, frame) === suspended) {
                        return suspended
                    }
                    item = value
                }
                // The frame slots are cleared before the downstream call so they hold no
                // references while it runs.
                frame.V = null
                frame.W = null
                frame.T = 2
                if (suspend { downstream!!.emit(item) }.startCoroutineUninterceptedOrReturn(frame) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val interaction = value as Interaction
                val node = second as y1.o0_2
                val active = first as MutableObjectList<Any?>
                // h_2, d_2 and m_2 are added, while i_2, e_2, n_2 and l_2 remove the start they
                // carry. Other types change nothing, but flags are still recomputed.
                if (interaction !is HoverInteraction.Enter && interaction !is FocusInteraction.Focus && interaction !is PressInteraction.Press) {
                    if (interaction is HoverInteraction.Exit) {
                        active.remove(interaction.enter)
                    } else if (interaction is FocusInteraction.Unfocus) {
                        active.remove(interaction.focus)
                    } else if (interaction is PressInteraction.Release) {
                        active.remove(interaction.press)
                    } else if (interaction is PressInteraction.Cancel) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }
                val items = active.content
                val size = active._size
                // The bits are d_2 = 1, h_2 = 2 and m_2 = 4. With one h_2 and one m_2 active,
                // flags is 6.
                var flags = 0
                for (index in 0 until size) {
                    val entry = items[index] as Interaction
                    if (entry is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (entry is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (entry is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                node.b.i(flags)
                return Unit
                */
            }
        }
    }
}

/** Rethrows a failed result that a frame hands back on resume; any other value passes. */
private fun throwOnFailure(result: Any?) {
    if (result is Result<*>) result.getOrThrow()
}

/** Resume frame of kind 5: S the collector, T the resumed result, U the label, W the item. */
private class FirstFrame(@JvmField var S: ActionRouter, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var T: Any? = null
    @JvmField var U: Int = 0
    @JvmField var W: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        T = result.getOrThrow()
        U = U or Int.MIN_VALUE
        return S.c(null, this)
    }
}

/** Resume frame of kind 6: S the resumed result, T the label, V the item, W the downstream. */
private class EachFrame(@JvmField val owner: ActionRouter, completion: Continuation<Any?>) : ContinuationImpl(completion) {
    @JvmField var S: Any? = null
    @JvmField var T: Int = 0
    @JvmField var V: Any? = null
    @JvmField var W: FlowCollector<Any?>? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        S = result.getOrThrow()
        T = T or Int.MIN_VALUE
        return owner.c(null, this)
    }
}
