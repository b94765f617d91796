@file:JvmMultifileClass
@file:JvmName("IdeaScreenKt")

// IdeaScreenKt is a multifile facade: other parts of it go in files of their own
// (IdeaScreen<Area>.kt) with the same two @file lines.

package app.cybetra.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.cybetra.core.Idea

/** A text button with an icon before its [label]. */
@Composable
fun IconLabelButton(icon: ImageVector, label: String, enabled: Boolean = true, onClick: () -> Unit) {
    TextButton(onClick = onClick, enabled = enabled) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Text(label, modifier = Modifier.padding(start = 6.dp))
    }
}

/**
 * The idea [ideaId] as one line of a list, numbered [index] + 1; [selected] marks it bold.
 * Nothing is drawn while the pad doesn't hold it.
 */
@Composable
fun IdeaListItem(repository: IdeaRepository, ideaId: String, modifier: Modifier, selected: Boolean, index: Int) {
    val state by repository.state.collectAsState()
    val idea = state.ideas.firstOrNull { it.ideaId == ideaId } ?: return
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("${index + 1}.", color = MaterialTheme.colorScheme.onSurfaceVariant, modifier = Modifier.padding(end = 8.dp))
        Text(
            idea.title.ifBlank { idea.previewText },
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * One page of the idea pager: [pageContent] for [idea], whose header shows the page's [position]
 * and whose text is edited in place ([onEdit] draws nothing of its own). A tap runs [onSelect]
 * with the idea, a long press [onLongPress]. When [focused], the page takes the focus once and
 * then tells [onFocused] false.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IdeaPage(
    repository: IdeaRepository,
    idea: Idea,
    onLongPress: () -> Unit,
    onSelect: (Idea) -> Unit,
    onEdit: () -> Unit,
    pageContent: @Composable (Idea) -> Unit,
    position: Pair<Int, Int>,
    onFocused: (Boolean) -> Unit,
    focused: Boolean = false,
) {
    val focus = remember { FocusRequester() }
    LaunchedEffect(focused) {
        if (focused) {
            runCatching { focus.requestFocus() }
            onFocused(false)
        }
    }
    Column(
        Modifier.fillMaxSize().focusRequester(focus).focusable()
            .combinedClickable(onLongClick = onLongPress) { onSelect(idea) },
    ) {
        pageContent(idea)
    }
}
