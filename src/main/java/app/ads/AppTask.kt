package app.ads

import androidx.compose.runtime.MutableState
import app.cybetra.core.Idea
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The pad's one-shot idea tasks that the UI launches in its scope; kind picks the task:
 * 8 saves an edited text into the idea (the editor's draft, kept in a state), 10 moves the idea to
 * the given status, 11 deletes the idea and hands the removed idea to the callback (for undo).
 * The callers build it as (repository, idea, argument, null, kind); the completion is unused.
 */
class AppTask(
    private val repository: Any?,
    private val idea: Any?,
    private val argument: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pad = repository as IdeaRepository
        val target = idea as Idea
        when (kind) {
            8 -> pad.updateIdea(target.ideaId, (argument as MutableState<String>).value)
            10 -> pad.setStatus(target.ideaId, argument as String)
            11 -> {
                val removed = pad.deleteIdea(target.ideaId) ?: return
                (argument as (Idea) -> Unit)(removed)
            }
            else -> throw UnsupportedOperationException("AppTask kind $kind is not written yet")
        }
    }
}
