@file:JvmName("RemoveIdeas")

package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.ads.PublicIdea

/**
 * Drops the idea held in [pending] when [predicate] matches it, and closes the idea's menu, so a
 * blocked person's idea leaves the screen at once.
 */
fun removeIdeasWhere(
    pending: MutableState<PublicIdea?>,
    menuOpen: MutableState<Boolean>,
    predicate: (PublicIdea) -> Boolean,
) {
    val idea = pending.value
    if (idea != null && predicate(idea)) pending.value = null
    menuOpen.value = false
}
