/*
 * Blocks an idea's author through the repository. Only when the repository reports success does it
 * clear the expanded idea and drop this idea from the shared UI state.
 */
package app.fileio

import app.ads.IdeaRepository
import app.ads.PublicIdea
import app.cybetra.ui.removeIdeasWhere
import androidx.compose.runtime.MutableState

class BlockActionJob(
    private val repository: IdeaRepository,
    private val idea: PublicIdea,
    private val expanded: MutableState<PublicIdea?>,
    private val pending: MutableState<PublicIdea?>,
    private val menuOpen: MutableState<Boolean>,
) {
    /**
     * An idea with no author username returns false and never reaches the repository.
     */
    suspend fun create(): Boolean = idea.authorUsername?.let { username ->
        repository.setBlocked(username, true).also { done ->
            if (done) {
                // A false result leaves all three states untouched. On success the expanded idea
                // is cleared before the idea is removed.
                expanded.value = null
                // Items are matched by id, not by object identity.
                removeIdeasWhere(pending, menuOpen) { it.id == idea.id }
            }
        }
    } ?: false
}
