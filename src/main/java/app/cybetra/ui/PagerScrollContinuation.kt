package app.cybetra.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Moves [pagerState] by one page or stops its scrolling, depending on [kind].
 * Kinds 2 and 3 only move when a page exists in that direction.
 */
class PagerScrollContinuation(
    val pagerState: PagerState,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kinds 0 and 1 move without a bounds check.
            0 -> pagerState.scrollToPage(pagerState.currentPage + 1)
            1 -> pagerState.scrollToPage(pagerState.currentPage - 1)
            2 -> {
                if (pagerState.currentPage - 1 >= 0) {
                    pagerState.scrollToPage(pagerState.currentPage - 1)
                }
            }
            3 -> {
                if (pagerState.currentPage + 1 < pagerState.pageCount) {
                    pagerState.scrollToPage(pagerState.currentPage + 1)
                }
            }
            else -> pagerState.scroll(MutatePriority.Default) {}
        }
    }
}
