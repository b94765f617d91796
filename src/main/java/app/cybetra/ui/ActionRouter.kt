package app.cybetra.ui

/**
 * One collector shared by several flows. kind picks the branch in c, and first and second hold
 * whatever that branch casts them to, so all three must be set together.
 */
class ActionRouter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : ue.i_2 {

    /**
     * Builds the kind 6 collector, with downstream in first and the action in second.
     */
    constructor(downstream: ue.i_2, action: fe.d_2) : this(downstream, action as wd.i_2, 6)

    override fun c(value: Any?, continuation: ud.c_2): Any? {
        when (kind) {
            0 -> {
                val text = value as String
                val counter = second as r2.a1_2
                if (text == first as String?) {
                    counter.i(counter.h() + 1)
                }
                return pd.y_2.a
            }
            1 -> {
                val target = (value as j3.b_2).a
                val animatable = first as i1.d_2
                // The mask clears the sign bit of each 32-bit half, so a difference in sign alone
                // never counts as unspecified.
                val current = (animatable.d() as j3.b_2).a and 0x7fffffff7fffffffL
                var result: Any? = pd.y_2.a
                // 0x7FC000007FC00000: both packed floats are NaN, i.e. the value is unspecified
                if (current != 9205357640488583168L && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && java.lang.Float.intBitsToFloat(((animatable.d() as j3.b_2).a and 0xffffffffL).toInt())
                    != java.lang.Float.intBitsToFloat((target and 0xffffffffL).toInt())
                ) {
                    // Only the low 32 bits are compared as floats. When they match, or either
                    // value is unspecified, the else branch awaits animatable.e directly instead
                    // of launching.
                    re.c0_2.y(second as re.a0_2, null, null, c5.i_2(animatable, target, null, 1), 3)
                } else {
                    // This path may suspend, and the suspend marker is handed back to the caller.
                    val step = animatable.e(j3.b_2(target), continuation)
                    if (step === vd.a_2.COROUTINE_SUSPENDED) {
                        result = step
                    }
                }
                return result
            }
            2 -> {
                val interaction = value as o1.j_2
                val node = first as m2.a_2
                // o1.o_2 bypasses the state layer entirely and goes to L0 or m0 depending on l0.
                if (interaction is o1.o_2) {
                    if (node.l0) {
                        node.L0(interaction)
                    } else {
                        node.m0.a(interaction)
                    }
                } else {
                    val scope = second as re.a0_2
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
                        c4.f_2.m(node)
                        node.i0 = stateLayer
                    }
                    @Suppress("UNCHECKED_CAST")
                    val interactions = stateLayer.d as ArrayList<Any?>
                    // Start interactions are added, and each end interaction removes the start it
                    // carries in a. Any other type returns before the layer is touched.
                    when (interaction) {
                        is o1.h_2 -> interactions.add(interaction)
                        is o1.i_2 -> interactions.remove(interaction.a)
                        is o1.d_2 -> interactions.add(interaction)
                        is o1.e_2 -> interactions.remove(interaction.a)
                        is o1.b_2 -> interactions.add(interaction)
                        is o1.c_2 -> interactions.remove(interaction.a)
                        is o1.a_2 -> interactions.remove(interaction.a)
                        else -> return pd.y_2.a
                    }
                    val latest = qd.m_2.q0(interactions) as o1.j_2?
                    if (stateLayer.e as o1.j_2? != latest) {
                        if (latest != null) {
                            (stateLayer.b as n2.k0_2).b()
                            val isHover = latest is o1.h_2
                            // Hover gives 0.08, d_2 gives 0.1 and b_2 gives 0.16. Anything else
                            // gives 0.
                            val alpha = if (isHover) 0.08f
                            else if (latest is o1.d_2) 0.1f else if (latest is o1.b_2) 0.16f else 0.0f
                            var spec: i1.r1_2 = m2.f_2.a
                            // Hover keeps the default spec m2.f_2.a, while d_2 and b_2 share the
                            // spec built with 45.
                            if (!isHover) {
                                if (latest is o1.d_2) {
                                    val easing: a4.d0_2 = i1.x_2.b
                                    spec = i1.r1_2(45, 0, easing)
                                } else if (latest is o1.b_2) {
                                    val easing: a4.d0_2 = i1.x_2.b
                                    spec = i1.r1_2(45, 0, easing)
                                }
                            }
                            re.c0_2.y(scope, null, null, i1.k1_2(stateLayer, alpha, spec, null), 3)
                        } else {
                            val previous = stateLayer.e as o1.j_2?
                            var spec: i1.r1_2 = m2.f_2.a
                            // In effect only a previous b_2 gets the spec built with 150. Every
                            // other exit uses the default.
                            if (previous !is o1.h_2 && previous !is o1.d_2 && previous is o1.b_2) {
                                val easing: a4.d0_2 = i1.x_2.b
                                spec = i1.r1_2(150, 0, easing)
                            }
                            re.c0_2.y(scope, null, null, m2.g_2(stateLayer, spec, null, 0), 3)
                        }
                        // Recorded after launching so the next event compares against this target.
                        stateLayer.e = latest
                    }
                }
                return pd.y_2.a
            }
            3 -> {
                val interaction = value as o1.j_2
                val count = first as ge.w_2
                var active = true
                // m_2 adds one, and n_2 and l_2 each subtract one.
                if (interaction is o1.m_2) {
                    count.P++
                } else if (interaction is o1.n_2) {
                    count.P--
                } else if (interaction is o1.l_2) {
                    count.P--
                }
                // Using <= means an unmatched end that drives P below zero still counts as
                // inactive.
                if (count.P <= 0) {
                    active = false
                }
                val node = second as n2.i5
                // c4.f_2.n runs only when g0 actually flips.
                if (node.g0 != active) {
                    node.g0 = active
                    c4.f_2.n(node)
                }
                return pd.y_2.a
            }
            4 -> {
                val event = value as qa.c_2
                (first as qa.g_2).e(second as ua.q_2, event)
                return pd.y_2.a
            }
            5 -> {
                // Stops the upstream flow once the predicate matches, keeping the matching value
                val frame: ue.r_2
                // A set sign bit in U marks a frame handed back on resume. It is cleared and the
                // frame reused instead of allocating a new one.
                if (continuation is ue.r_2 && (continuation.U and Int.MIN_VALUE) != 0) {
                    continuation.U -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ue.r_2(this, continuation)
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
                    pd.a_2.f(result)
                } else {
                    pd.a_2.f(result)
                    val predicate = first as fe.d_2
                    frame.S = this
                    frame.W = item
                    frame.U = 1
                    result = predicate.f(item, frame)
                    if (result === vd.a_2.COROUTINE_SUSPENDED) {
                        return vd.a_2.COROUTINE_SUSPENDED
                    }
                    owner = this
                }
                // The match is stored in second before throwing, so whoever catches ve.a_2 can
                // read it there.
                if (result as Boolean) {
                    (owner.second as ge.y_2).P = item
                    throw ve.a_2(owner)
                }
                return pd.y_2.a
            }
            6 -> {
                // Runs the action on each value before passing it downstream
                val frame: ue.x_2
                // Same resume-marker convention as kind 5, using T.
                if (continuation is ue.x_2 && (continuation.T and Int.MIN_VALUE) != 0) {
                    continuation.T -= Int.MIN_VALUE
                    frame = continuation
                } else {
                    frame = ue.x_2(this, continuation)
                }
                val result = frame.S
                val label = frame.T
                val suspended = vd.a_2.COROUTINE_SUSPENDED
                val downstream: ue.i_2
                val item: Any?
                if (label != 0) {
                    // Label 2 means the downstream call already finished, and only its result
                    // check remains.
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        pd.a_2.f(result)
                        return pd.y_2.a
                    }
                    downstream = frame.W
                    item = frame.V
                    pd.a_2.f(result)
                } else {
                    pd.a_2.f(result)
                    downstream = first as ue.i_2
                    val action = second as wd.i_2
                    frame.V = value
                    frame.W = downstream
                    frame.T = 1
                    // The action's return value is ignored, and the original value is what goes
                    // downstream.
                    if ((action as fe.d_2).f(value, frame) === suspended) {
                        return suspended
                    }
                    item = value
                }
                // The frame slots are cleared before the downstream call so they hold no
                // references while it runs.
                frame.V = null
                frame.W = null
                frame.T = 2
                if (downstream.c(item, frame) === suspended) {
                    return suspended
                }
                return pd.y_2.a
            }
            else -> {
                val interaction = value as o1.j_2
                val node = second as y1.o0_2
                val active = first as f1.h0_2
                // h_2, d_2 and m_2 are added, while i_2, e_2, n_2 and l_2 remove the start they
                // carry. Other types change nothing, but flags are still recomputed.
                if (interaction !is o1.h_2 && interaction !is o1.d_2 && interaction !is o1.m_2) {
                    if (interaction is o1.i_2) {
                        active.i(interaction.a)
                    } else if (interaction is o1.e_2) {
                        active.i(interaction.a)
                    } else if (interaction is o1.n_2) {
                        active.i(interaction.a)
                    } else if (interaction is o1.l_2) {
                        active.i(interaction.a)
                    }
                } else {
                    active.a(interaction)
                }
                val items = active.a
                val size = active.b
                // The bits are d_2 = 1, h_2 = 2 and m_2 = 4. With one h_2 and one m_2 active,
                // flags is 6.
                var flags = 0
                for (index in 0 until size) {
                    val entry = items[index] as o1.j_2
                    if (entry is o1.h_2) {
                        flags = flags or 2
                    } else if (entry is o1.d_2) {
                        flags = flags or 1
                    } else if (entry is o1.m_2) {
                        flags = flags or 4
                    }
                }
                node.b.i(flags)
                return pd.y_2.a
            }
        }
    }
}
