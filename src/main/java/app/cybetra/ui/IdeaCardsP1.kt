@file:JvmMultifileClass
@file:JvmName("IdeaCardsKt")

package app.cybetra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.ads.PublicIdea

/**
 * How one community card stands: [expanded] shows the whole text, [menuOpen] its menu;
 * [onToggle] opens or closes the text.
 */
class CommunityCardState(
    @JvmField val expanded: Boolean,
    @JvmField val menuOpen: Boolean,
    @JvmField val onToggle: () -> Unit,
)

/**
 * The state of [idea]'s card: [expanded] and [menu] hold the id of the one card whose text,
 * resp. menu, is open; nothing opens unless [enabled].
 */
@Suppress("UNCHECKED_CAST")
fun cardState(enabled: Boolean, expanded: MutableState<*>, menu: MutableState<*>, idea: PublicIdea): CommunityCardState {
    val open = enabled && expanded.value == idea.id
    return CommunityCardState(open, enabled && menu.value == idea.id) {
        if (enabled) (expanded as MutableState<Any?>).value = if (open) null else idea.id
    }
}

/** Who wrote [idea]: name and user name; [showUser] adds the user name. */
@Composable
fun ideaHeader(repository: IdeaRepository, idea: PublicIdea, showUser: Boolean = true) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(idea.authorName ?: idea.authorUsername ?: "Someone", fontWeight = FontWeight.SemiBold)
        if (showUser && idea.authorUsername != null) {
            Text(
                "  @" + idea.authorUsername,
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** One public idea in the community list: a tap opens it, the like button runs [onLike]. */
@Composable
fun IdeaCard(repository: IdeaRepository, idea: PublicIdea, onOpen: () -> Unit, onLike: () -> Unit, state: CommunityCardState) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(horizontal = 16.dp, vertical = 12.dp)) {
        ideaHeader(repository, idea)
        Text(idea.title.ifBlank { idea.snippet }, fontWeight = FontWeight.Bold, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(
            if (state.expanded) idea.body else idea.snippet,
            maxLines = if (state.expanded) Int.MAX_VALUE else 3,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.clickable(onClick = state.onToggle),
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onLike) { Text((if (idea.liked) "Liked" else "Like") + " · ${idea.likes}") }
            Text("${idea.comments} comments", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
    HorizontalDivider()
}

/**
 * A public idea in full. [onBack] closes it, [onLike] likes it, [onAuthor] gets the author's id,
 * [onMessage] shows a short message. [imageLoader] is the caller's loader for the idea's photo,
 * which this view doesn't draw.
 */
@Composable
fun IdeaDetail(
    repository: IdeaRepository,
    idea: PublicIdea,
    onBack: () -> Unit,
    onLike: () -> Unit,
    onAuthor: (String?) -> Unit,
    onMessage: (String) -> Unit,
    imageLoader: Any?,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            Row(Modifier.clickable { onAuthor(idea.authorId) }) { ideaHeader(repository, idea) }
            Text(idea.title, fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(vertical = 8.dp))
            Text(idea.body)
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onLike) { Text((if (idea.liked) "Liked" else "Like") + " · ${idea.likes}") }
                Text("${idea.comments} comments", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }
}
