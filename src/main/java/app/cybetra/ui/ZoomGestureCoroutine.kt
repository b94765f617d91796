package app.cybetra.ui

import java.util.concurrent.CancellationException
import kotlin.math.abs

/**
 * Each caseIndex selects one gesture loop in invokeSuspend, and the secondary constructors fix
 * that index and where its arguments go.
 */
class ZoomGestureCoroutine(
    val caseIndex: Int,
    var config: Any?,
    val store: Any?,
) {
    var pointer: Any? = null

    constructor(caseIndex: Int, store: Any?) : this(caseIndex, null, store)

    constructor(context: ud.h_2, block: suspend w3.f0_2.() -> Unit) : this(3, context, block)

    constructor(limits: z4.c_2, scaleState: r2.z0_2) : this(2, scaleState, limits)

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

    suspend fun invoke(receiver: Any?) = create(receiver).invokeSuspend()

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Unit {
        when (caseIndex) {
            0 -> {
                // two-finger zoom between 1x and 5x, panning while zoomed in
                val offsetState = store as r2.v0_2<Any?>
                val scaleState = config as r2.z0_2
                val scope = pointer as w3.f0_2
                m1.h2_2.c(scope, 2)
                do {
                    val event = scope.c(w3.l_2.Main) as w3.k
                    val changes = event.a as List<w3.t_2>
                    // Events keep being handled with one finger while scale is above 1, so a
                    // zoomed view can still be panned.
                    if (changes.count { it.d } >= 2 || scaleState.h() > 1.0f) {
                        val scale = scaleState.h()
                        val currentSize = m1.j2_2.e(event, true)
                        val previousSize = m1.j2_2.e(event, false)
                        // A zero span on either side gives a ratio of 1, which avoids dividing by
                        // zero and collapsing the scale. For example, spans of 300 and 200 with
                        // scale 4 give 6, which is clamped to 5.
                        val zoom = if (currentSize == 0.0f || previousSize == 0.0f) 1.0f else currentSize / previousSize
                        scaleState.i((zoom * scale).coerceIn(1.0f, 5.0f))
                        // Returning to 1x always resets the pan offset to zero.
                        val offset = if (scaleState.h() == 1.0f) {
                            0L
                        } else {
                            val current = (offsetState.value as j3.b_2).a
                            val centroid = m1.j2_2.d(event, true)
                            // 9205357640488583168L is the packed unspecified offset
                            j3.b_2.f(
                                current,
                                if (j3.b_2.c(centroid, 9205357640488583168L)) 0L else j3.b_2.e(centroid, m1.j2_2.d(event, false))
                            )
                        }
                        offsetState.value = j3.b_2(offset)
                        for (change in changes) {
                            // Only changes whose s_2.g result differs from 0L are consumed.
                            if (!j3.b_2.c(w3.s_2.g(change, false), 0L)) {
                                change.a()
                            }
                        }
                    }
                } while (changes.any { it.d })
            }
            1 -> {
                // wheel scrolling along the dominant axis
                val scope = pointer as w3.f0_2
                while (true) {
                    val event = scope.c(w3.l_2.Main) as w3.k
                    val changes = event.a as List<w3.t_2>
                    if (event.f == 6) {
                        val change = qd.m_2.k0(changes) as w3.t_2?
                        if (change != null) {
                            val delta = change.j
                            // The delta packs two floats, one in the low 32 bits and one in the
                            // high 32 bits. The larger magnitude wins, and a tie picks high. For
                            // example, low -3 and high 2 give -3.
                            val low = Float.fromBits((delta and 0xffffffffL).toInt())
                            val high = Float.fromBits((delta shr 32).toInt())
                            val amount = if (abs(low) > abs(high)) low else high
                            // A zero amount launches nothing and leaves the changes unconsumed.
                            if (amount != 0.0f) {
                                re.c0_2.y(config as re.a0_2, null, null, ScrollDeltaCoroutine(store as s1.q_2, amount, null, 0), 3)
                                for (item in changes) {
                                    item.a()
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                // two-finger zoom bounded by the limits' value
                val limits = store as z4.c_2
                val scope = pointer as w3.f0_2
                m1.h2_2.c(scope, 2)
                do {
                    // This case reads the Initial pass, ahead of Main, unlike case 0.
                    val event = scope.c(w3.l_2.Initial) as w3.k
                    val changes = event.a as List<w3.t_2>
                    if (changes.count { it.d } >= 2) {
                        val currentSize = m1.j2_2.e(event, true)
                        val previousSize = m1.j2_2.e(event, false)
                        val zoom = if (currentSize == 0.0f || previousSize == 0.0f) 1.0f else currentSize / previousSize
                        // A ratio of exactly 1 skips the write.
                        if (zoom != 1.0f) {
                            val scaleState = config as r2.z0_2
                            // For example, limits.b() of 1000 bounds the scale to 8..600.
                            scaleState.i((scaleState.h() * zoom).coerceIn(limits.b() * 0.008f, limits.b() * 0.6f))
                        }
                        for (change in changes) {
                            change.a()
                        }
                    }
                } while (changes.any { it.d })
            }
            3 -> {
                // repeats the gesture block while active, waiting for all pointers up after each run
                val context = config as ud.h_2
                val block = store as suspend w3.f0_2.() -> Unit
                val scope = pointer as w3.f0_2
                while (re.c0_2.w(context)) {
                    try {
                        block(scope)
                        m1.j2_2.b(scope, w3.l_2.Final)
                    } catch (e: CancellationException) {
                        if (!re.c0_2.w(context)) {
                            throw e
                        }
                        m1.j2_2.b(scope, w3.l_2.Final)
                    }
                }
            }
            4 -> {
                // yields every element the source produces until it returns null
                val sequenceScope = config as ne.i_2<Any?>
                while (true) {
                    val next = (store as k1.n1_2).b() ?: break
                    sequenceScope.c(next)
                }
            }
            5 -> {
                val result = store as ge.y_2<Any?>
                val scope = pointer as w3.f0_2
                val canceled = m1.k0_2.a
                while (true) {
                    val event = scope.c(config as w3.l_2) as w3.k
                    val changes = event.a as List<w3.t_2>
                    // The first change is taken only once every change passes s_2.b.
                    if (changes.all { w3.s_2.b(it) }) {
                        result.P = m1.l0_2(changes[0])
                        return
                    }
                    if (event.c == 2) {
                        result.P = m1.m0_2.a
                        return
                    }
                    if (changes.any { it.b() || w3.s_2.e(it, scope.U.m0, scope.d()) }) {
                        result.P = canceled
                        return
                    }
                    // Each round also checks the Final pass, so a change consumed by a later
                    // handler cancels the result.
                    val finalEvent = scope.c(w3.l_2.Final) as w3.k
                    if ((finalEvent.a as List<w3.t_2>).any { it.b() }) {
                        result.P = canceled
                        return
                    }
                }
            }
            else -> {
                // notifies the listener on first down and again once that pointer is released
                val listener = store as y1.v0_2
                val scope = pointer as w3.f0_2
                val down = m1.h2_2.c(scope, 2) as w3.t_2
                val downTime = down.c
                listener.d()
                while (true) {
                    val event = scope.c(w3.l_2.Main) as w3.k
                    val changes = event.a as List<w3.t_2>
                    // The loop ends once no pressed change matches the down pointer.
                    if (changes.none { w3.s_2.d(it.a, down.a) && it.d }) {
                        break
                    }
                }
                listener.b()
            }
        }
    }
}
