package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/**
 * Keeps the timeline's playhead in the middle of the view: the content is padded by half the
 * view on both ends, so scrolling to position × scale (pixels per ms) puts that time at the centre.
 */
class FollowPlayhead(
    private val scroll: ScrollState,
    private val position: Long,
    private val scale: MutableFloatState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scroll.scrollTo((position * scale.floatValue).roundToInt())
    }
}
