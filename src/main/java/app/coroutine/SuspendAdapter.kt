@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// import re.u1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
// import ve.o_2
import kotlinx.coroutines.flow.internal.SafeCollector
// import xe.b_2

// Kind 0 combines an array of flows, kind 1 emits a single value,
// any other kind runs a block against a safe collector.
class SuspendAdapter : Flow<Any?> {
    val kind: Int
    val delegate: Any

    constructor(kind: Int, delegate: Serializable) {
        this.kind = kind
        this.delegate = delegate
    }

    constructor(block: suspend FlowCollector<Any?>.() -> Unit) {
        // Any kind besides 0 and 1 selects the block branch.
        kind = 2
        delegate = block
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                // Kind 0 needs the delegate to be an Array<h_2>. The first constructor accepts any
                // Serializable, so a wrong type fails only here.
                @Suppress("UNCHECKED_CAST")
                val hs = delegate as Array<Flow<Any?>>
                val body = o_2(hs, qa.i_2(0, hs), mc.c_2(3, null, 4), collector, null)
                // Starts the body in a scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    val scope = u1_2(continuation.context, continuation, 1)
                    b_2.b(scope, true, scope, body)
                }
                */
            }
            1 -> {
                collector.emit(delegate)
            }
            else -> {
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (delegate as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    // This runs in finally, so q() is called even when the block throws, including
                    // on cancellation.
                    safeCollector.releaseIntercepted()
                }
            }
        }
    }
}
