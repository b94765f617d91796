package app.cybetra.ideas

import androidx.compose.runtime.currentComposer
import androidx.glance.appwidget.lazy.LazyListScope
import app.ads.PadState
import app.cybetra.core.Idea

/**
 * The widget's idea list: one row per idea, in the given order, each under an id taken from the
 * idea's id. kind is 0, the only list the widget has.
 */
class IdeaListItems(
    private val ideas: List<Idea>,
    private val state: PadState,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(ideas.size, itemId = { index -> ideas[index].ideaId.hashCode().toLong() }) { index ->
            val idea = ideas[index]
            // A row counts as queued if its id is in the local queue or the idea itself is only
            // local. Pinned comes from the device settings.
            val queuedLocally = idea.ideaId in state.pendingIds || idea.isLocal()
            val pinned = idea.ideaId in state.device.pinned
            IdeaUi.IdeaItem(idea, queuedLocally, pinned, currentComposer, 0)
        }
    }
}
