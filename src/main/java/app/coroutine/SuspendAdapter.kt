package app.coroutine

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import re.u1_2
import ue.h_2
import ue.i_2
import ve.o_2
import ve.t_2
import xe.b_2

// Kind 0 combines an array of flows, kind 1 emits a single value,
// any other kind runs a block against a safe collector.
class SuspendAdapter : h_2 {
    val kind: Int
    val delegate: Any

    constructor(kind: Int, delegate: Serializable) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(block: suspend i_2.() -> Unit) {
        // Any kind besides 0 and 1 selects the block branch.
        kind = 2
        delegate = block
    }

    override suspend fun a(collector: i_2) {
        when (kind) {
            0 -> {
                // Kind 0 needs the delegate to be an Array<h_2>. The first constructor accepts any
                // Serializable, so a wrong type fails only here.
                @Suppress("UNCHECKED_CAST")
                val hs = delegate as Array<h_2>
                val body = o_2(hs, qa.i_2(0, hs), mc.c_2(3, null, 4), collector, null)
                // Starts the body in a scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = u1_2(continuation.context, continuation, 1)
                    b_2.b(scope, true, scope, body)
                }
            }
            1 -> {
                collector.c(delegate)
            }
            else -> {
                val safeCollector = t_2(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (delegate as suspend i_2.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally, so q() is called even when the block throws, including
                    // on cancellation.
                    safeCollector.q()
                }
            }
        }
    }
}
