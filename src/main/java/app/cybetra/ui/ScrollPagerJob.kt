package app.cybetra.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollPagerJob(private val mode: Int, private val target: Any?, private val page: Int) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches: target, page, a completion (unused) and the mode. */
    constructor(target: Any?, page: Int, completion: Continuation<*>?, mode: Int) : this(mode, target, page)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Mode 0 expects an m1_2 target, mode 1 an s0_2, otherwise a u_2; any other target throws
        // ClassCastException.
        when (mode) {
            0 -> (target as ScrollState).scrollTo(page)
            1 -> {
                val scroller = target
                // Only 0 means c holds a q_2; any other value treats it as u_2.
                when (scroller) {
                    is LazyListState -> scroller.scrollToItem(page)
                    else -> {
                        val pager = scroller as PagerState
                        // Re-enters this class in mode 2 with the same page.
                        pager.scroll(MutatePriority.Default) { ScrollPagerJob(2, pager, page)() }
                    }
                }
            }
            else -> {
                val pager = target as PagerState
                // waitForFirstLayout is internal to PagerState; requestScrollToPage waits for the next layout
                // The offset fraction is always zero here, so this range check never fails.
                val offsetFraction = 0.0
                if (!(-0.5 <= offsetFraction) || !(offsetFraction <= 0.5)) {
                    throw IllegalArgumentException("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                pager.requestScrollToPage(page, 0f)
            }
        }
    }
}
