@file:JvmName("SearchScreens")

package app.cybetra.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ads.PadState
import app.cybetra.core.Idea

/**
 * One row of the search's own results ([ideas]: the pad's matches, then the server's word
 * matches): the idea's card with [query] marked, marked too while its change waits in [state]'s
 * outbox; a tap hands the idea to [onOpen].
 */
@Suppress("UNCHECKED_CAST")
internal fun foundRow(ideas: List<*>, state: PadState, onOpen: Function1<*, *>, query: MutableState<*>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val idea = ideas[index] as Idea
    IdeaCards.IdeaCard(idea, query.value as String, idea.ideaId in state.pendingIds, { (onOpen as (Idea) -> Unit)(idea) }, null,
        Modifier.animateItem(), currentComposer, 0)
}
