@file:JvmName("IdeaColumns")

package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.ads.IdeaRepository
import app.ads.PublicIdea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Likes [idea] or takes the like back. The idea the server sends back replaces it in [ideas]
 * (the listed public ideas) and, when it is the open one, in [open].
 */
@Suppress("UNCHECKED_CAST")
fun applyState(repository: IdeaRepository, idea: PublicIdea, ideas: MutableState<*>, open: MutableState<*>, scope: CoroutineScope) {
    scope.launch {
        val updated = repository.setLiked(idea.id, !idea.liked) ?: return@launch
        (ideas as MutableState<Any?>).value = (ideas.value as? List<*>)?.map { if ((it as? PublicIdea)?.id == idea.id) updated else it }
        if ((open.value as? PublicIdea)?.id == idea.id) (open as MutableState<Any?>).value = updated
    }
}
