package app.channel

import io.ktor.utils.io.j0_2
import io.ktor.utils.io.m_2
import io.ktor.utils.io.WriterScope
import kotlin.coroutines.CoroutineContext
import na.y_2
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

// Copies the source channel into the writer's channel until the source is closed,
// the context is no longer active or a negative count is recorded; closes the source afterwards.
class ChannelPump(
    val sourceChannel: dg.i_2,
    val parentContext: CoroutineContext,
    val onDone: y_2,
) : suspend (WriterScope) -> Unit {

    override suspend fun invoke(scope: WriterScope) {
        // use closes the source even if a step throws.
        sourceChannel.use { current ->
            val buf = Ref.IntRef()
            // All three conditions are rechecked after every step, so a negative buf.P stops
            // copying even while the source is open.
            while (current.isOpen && parentContext.isActive && buf.element >= 0) {
                j0_2.q(scope.channel, i1.a_2(buf, current, onDone, parentContext, 5))
                scope.channel.flush()
            }
        }
    }
}
