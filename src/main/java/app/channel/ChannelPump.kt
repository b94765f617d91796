package app.channel

import io.ktor.utils.io.j0_2
import io.ktor.utils.io.m_2
import io.ktor.utils.io.t0_2
import kotlin.coroutines.CoroutineContext
import na.y_2
import re.c0_2
import ge.w_2

// Copies the source channel into the writer's channel until the source is closed,
// the context is no longer active or a negative count is recorded; closes the source afterwards.
class ChannelPump(
    val sourceChannel: dg.i_2,
    val parentContext: CoroutineContext,
    val onDone: y_2,
) : suspend (t0_2) -> Unit {

    override suspend fun invoke(scope: t0_2) {
        // use closes the source even if a step throws.
        sourceChannel.use { current ->
            val buf = w_2()
            // All three conditions are rechecked after every step, so a negative buf.P stops
            // copying even while the source is open.
            while (current.isOpen && c0_2.w(parentContext) && buf.P >= 0) {
                j0_2.q(scope.P, i1.a_2(buf, current, onDone, parentContext, 5))
                (scope.P as m_2).g()
            }
        }
    }
}
