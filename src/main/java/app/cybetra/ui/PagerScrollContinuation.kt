package app.cybetra.ui

import coroutines.Scope
import mutation.MutationPriority
import pager.PagerPosition

/**
 * Moves [pagerState] by one page or stops its scrolling, depending on [kind].
 * Kinds 2 and 3 only move when a page exists in that direction.
 */
class PagerScrollContinuation(
    val pagerState: PagerPosition,
    val kind: Int,
) : suspend (Scope) -> Unit {

    override suspend fun invoke(scope: Scope) {
        when (kind) {
            // Kinds 0 and 1 move without a bounds check.
            0 -> PagerPosition.scrollToPage(pagerState, pagerState.currentPageIndex() + 1)
            1 -> PagerPosition.scrollToPage(pagerState, pagerState.currentPageIndex() - 1)
            2 -> {
                if (pagerState.currentPageIndex() - 1 >= 0) {
                    PagerPosition.scrollToPage(pagerState, pagerState.currentPageIndex() - 1)
                }
            }
            3 -> {
                if (pagerState.currentPageIndex() + 1 < pagerState.pageCount()) {
                    PagerPosition.scrollToPage(pagerState, pagerState.currentPageIndex() + 1)
                }
            }
            else -> PagerPosition.scrollWith(pagerState, MutationPriority.Default) {}
        }
    }
}
