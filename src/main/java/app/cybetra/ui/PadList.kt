@file:JvmName("PadList")

package app.cybetra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ads.AdEventSender
import app.ads.MediaSourceProvider
import app.ads.PadState
import app.cybetra.core.AppAd
import app.cybetra.core.Idea
import shared.IdeaCallbacks
import androidx.compose.foundation.Image
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.ads.IdeaRepository
import app.ads.PublicIdea
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.skia.Image as SkiaImage

/*
 * The pad's list pieces: an idea row, the pinned grid, the recent row, the sponsored card, the
 * static section headers and a notes source row. Ideas open through the callbacks' onAction.
 */

private const val TILE = 158f

@Suppress("UNCHECKED_CAST")
private fun opener(callbacks: IdeaCallbacks): (Idea) -> Unit = callbacks.onAction as (Idea) -> Unit

private val colors: PadColors
    @Composable get() = ThemeColors.themeLocal.current as PadColors

/** One idea of the full list as a card; a tap opens it, a hold hands it to the drag. */
@Composable
fun IdeaContent(callbacks: IdeaCallbacks, idea: Idea, query: String, state: PadState, modifier: Modifier = Modifier) {
    val open = opener(callbacks)
    // A change that is still waiting in the outbox shows the card as marked.
    val pending = idea.ideaId in state.pendingIds
    DraggableIdea(callbacks, idea) { onLong, drag ->
        IdeaCards.IdeaCard(idea, query, pending, { open(idea) }, onLong,
            modifier.then(drag).padding(horizontal = 16.dp, vertical = 4.dp), currentComposer, 0)
    }
}

/** The pinned ideas as tiles, two to a row. */
@Composable
fun IdeaGrid(callbacks: IdeaCallbacks, ideas: ArrayList<Idea>) {
    val open = opener(callbacks)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        for (row in ideas.chunked(2)) {
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (idea in row) {
                    DraggableIdea(callbacks, idea) { onLong, drag ->
                        IdeaCards.IdeaTile(idea, false, TILE, { open(idea) }, onLong, drag, TILE, currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** The recent ideas as a row of tiles that scrolls sideways. */
@Composable
fun SuggestionList(callbacks: IdeaCallbacks, items: List<Idea>, state: PadState) {
    val open = opener(callbacks)
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(items, key = { it.ideaId }) { idea ->
            DraggableIdea(callbacks, idea) { onLong, drag ->
                IdeaCards.IdeaTile(idea, idea.ideaId in state.pendingIds, TILE, { open(idea) }, onLong, drag, TILE,
                    currentComposer, 0)
            }
        }
    }
}

/**
 * A sponsored card from the app's own ad feed. Its first showing sends one impression per ad id
 * (the controller keeps the ids it has sent); a tap sends the click and opens clickUrl.
 */
@Composable
fun ListItem(ad: AppAd, provider: MediaSourceProvider, modifier: Modifier) {
    val c = colors
    val uriHandler = LocalUriHandler.current
    LaunchedEffect(ad.id) {
        @Suppress("UNCHECKED_CAST")
        val sent = provider.extra as? MutableSet<String>
        if (sent == null || sent.add(ad.id)) AdEventSender(provider, ad, null, 1).invoke(this)
    }
    Surface(
        modifier = modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 4.dp)
            .clickable { SwitchTask(provider, ad, uriHandler, 0).invoke() },
        shape = RoundedCornerShape(14.dp),
        color = Color(c.surface.toULong()),
    ) {
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = "Sponsored" + (ad.brand?.let { ": $it" } ?: ""),
                style = MaterialTheme.typography.labelMedium,
                color = Color(c.muted.toULong()),
            )
            Text(
                text = ad.headline,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                color = Color(c.ink.toULong()),
            )
            ad.body?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium, color = Color(c.ink.toULong())) }
            ad.cta?.let {
                Text(text = it, style = MaterialTheme.typography.labelLarge, color = Color(c.accentText.toULong()))
            }
        }
    }
}

/** Header above the working idea when the pad has new work from an agent. */
@JvmField
val agentWorkStyle: @Composable LazyItemScope.() -> Unit = { header("New") }

/** Caption shown while private mode is on. */
@JvmField
val captionStyle2: @Composable LazyItemScope.() -> Unit = { header("Private mode") }

/** One notes source in the picker: its icon, name and line, marked when it is the current one. */
@Composable
fun modeRow(icon: ImageVector, label: String, description: String, selected: Boolean, onClick: () -> Unit) {
    val c = colors
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val tint = if (selected) c.accentText else c.muted
        Icon(icon, contentDescription = null, tint = Color(tint.toULong()))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                color = Color(c.ink.toULong()),
            )
            if (description.isNotEmpty()) {
                Text(text = description, style = MaterialTheme.typography.bodySmall, color = Color(c.muted.toULong()))
            }
        }
    }
}

/**
 * Likes or unlikes a public idea at once on screen ([liked] and the [likes] count), then asks the
 * server; the server's card wins, and a failure puts both back.
 */
fun toggleLike(
    repository: IdeaRepository,
    idea: PublicIdea,
    liked: MutableState<Boolean?>,
    likes: MutableState<Int?>,
    scope: CoroutineScope,
) {
    val wasLiked = liked.value ?: idea.liked
    val count = likes.value ?: idea.likes
    val now = !wasLiked
    liked.value = now
    likes.value = (count + if (now) 1 else -1).coerceAtLeast(0)
    scope.launch {
        val card = repository.setLiked(idea.id, now)
        if (card == null) {
            liked.value = wasLiked
            likes.value = count
        } else {
            liked.value = card.liked
            likes.value = card.likes
        }
    }
}

/** A photo from a file on the device, decoded once per path; nothing is drawn when it can't be read. */
@Composable
fun localPhoto(path: String, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val bitmap = remember(path) {
        runCatching { SkiaImage.makeFromEncoded(File(path).readBytes()).toComposeImageBitmap() }.getOrNull()
    }
    if (bitmap != null) {
        Image(bitmap = bitmap, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
    }
}
