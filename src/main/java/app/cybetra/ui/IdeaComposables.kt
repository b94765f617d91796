@file:JvmName("IdeaComposables")

package app.cybetra.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cybetra.core.Idea
import shared.IdeaCallbacks

/**
 * One idea of the pad (a tile or a row) that can be held: [content] gets the long-press action,
 * which hands the idea to [callbacks]' onAction like a tap, and the modifier that carries the drag.
 * Reordering by drag (onMove) is not wired yet, so the modifier is plain.
 */
@Composable
fun DraggableIdea(
    callbacks: IdeaCallbacks,
    idea: Idea,
    content: @Composable (onLong: () -> Unit, drag: Modifier) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val open = callbacks.onAction as (Idea) -> Unit
    content({ open(idea) }, Modifier)
}
