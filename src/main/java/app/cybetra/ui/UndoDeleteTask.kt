package app.cybetra.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.ads.IdeaRepository
import app.cybetra.core.Idea
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs after an idea was deleted: tells the user on [host] and offers an undo, which puts
 * [removed] back through [repository]. The repository holds the delete back for a few seconds,
 * so an undo in that time cancels it. [completion] and [kind] keep the shape the screens launch
 * it with; neither changes what it does.
 */
class UndoDeleteTask(
    private val host: SnackbarHostState,
    private val repository: IdeaRepository,
    private val removed: Idea,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = host.showSnackbar("Idea deleted", actionLabel = "Undo", duration = SnackbarDuration.Short)
        if (result == SnackbarResult.ActionPerformed) {
            repository.restoreIdea(removed)
        }
    }
}
