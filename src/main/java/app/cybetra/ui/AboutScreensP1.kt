@file:JvmMultifileClass
@file:JvmName("AboutScreens")

package app.cybetra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.ads.PadState
import app.ads.ThemeMode
import app.cybetra.core.Appearance
import app.cybetra.core.Attachment
import app.cybetra.core.Idea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The light/dark choice, faded to [alpha] while it fades in; [onChange] gets the new appearance. */
@Composable
fun renderBubbleContent(appearance: Appearance, alpha: Float, onChange: (Appearance) -> Unit) {
    Column(Modifier.fillMaxWidth().alpha(alpha).padding(horizontal = 16.dp, vertical = 8.dp)) {
        for (mode in ThemeMode.values()) {
            Row(
                Modifier.fillMaxWidth().clickable { onChange(Appearance(mode, appearance.palette, appearance.privateMode)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = appearance.mode == mode, onClick = { onChange(Appearance(mode, appearance.palette, appearance.privateMode)) })
                Text(mode.name)
            }
        }
    }
}

/** The top of the manage screen: back, the title and how many ideas the pad holds. */
@Composable
fun manageHeaderRow(repository: IdeaRepository, state: PadState, onOpen: (Idea) -> Unit, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onBack) { Text("Back") }
        Text("Manage", fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        Text("${state.visibleIdeas().size} ideas", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The rows under the manage header: one per idea still waiting to sync, a tap opens it. */
@Composable
fun trailingRows(repository: IdeaRepository, state: PadState, onOpen: (Idea) -> Unit, onBack: () -> Unit) {
    val waiting = state.ideas.filter { it.ideaId in state.pendingIds || it.isLocal() }
    Column(Modifier.fillMaxWidth()) {
        for (idea in waiting) {
            Text(
                idea.title.ifBlank { idea.previewText },
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.fillMaxWidth().clickable { onOpen(idea) }.padding(horizontal = 16.dp, vertical = 12.dp),
            )
            HorizontalDivider()
        }
    }
}

/** A setting that is on or off: [text] with a switch showing [checked]; a tap runs [onToggle]. */
@Composable
fun ToggleRow(text: String, checked: Boolean, onToggle: () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = { onToggle() })
    }
}

/** The pad's ideas in a panel, newest first; [onClose] closes it. */
@Composable
fun ideaPanel(repository: IdeaRepository, onClose: () -> Unit) {
    val state by repository.state.collectAsState()
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Ideas", fontSize = 20.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f).padding(start = 8.dp))
            TextButton(onClick = onClose) { Text("Close") }
        }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(state.visibleIdeas().sortedByDescending { it.createdAt }, key = { it.ideaId }) { idea ->
                Text(
                    idea.title.ifBlank { idea.previewText },
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                )
                HorizontalDivider()
            }
        }
    }
}

/** The same ideas as a sheet: a grip line over [ideaPanel]. */
@Composable
fun ideaSheet(repository: IdeaRepository, onClose: () -> Unit) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        HorizontalDivider(Modifier.padding(vertical = 8.dp).size(width = 32.dp, height = 4.dp))
        ideaPanel(repository, onClose)
    }
}

/** Work items as plain lines, one under the other. */
@Composable
fun renderWorkList(items: List<*>, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (item in items) {
            Text(item.toString(), fontSize = 14.sp)
        }
    }
}

/** Picture attachments in a row of square thumbnails. */
@Composable
fun PictureGrid(pictures: List<*>, modifier: Modifier) {
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        items(pictures.filterIsInstance<Attachment>()) { picture ->
            localPhoto(picture.path, null, Modifier.size(96.dp), ContentScale.Crop)
        }
    }
}

/**
 * Choice [position] of a numbered setting: chosen while [value] is [position]; [enabled] lets it
 * be picked and [divider] draws a line under it. [onChange] gets the position.
 */
@Composable
fun flagRow(position: Int, enabled: Boolean, divider: Boolean, value: Int, onChange: (Int) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = enabled) { onChange(position) }.padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = value == position, onClick = { onChange(position) }, enabled = enabled)
        Text("${position + 1}")
    }
    if (divider) HorizontalDivider()
}

/** One idea in a list: title and how long ago it was made, as of [now]. */
@Composable
fun IdeaRow(idea: Idea, now: Long, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(idea.title.ifBlank { idea.previewText }, maxLines = 2, overflow = TextOverflow.Ellipsis)
        Text(ago(now - idea.createdAt), fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    HorizontalDivider()
}

private fun ago(millis: Long): String {
    val minutes = millis.coerceAtLeast(0) / 60_000
    return when {
        minutes < 1 -> "just now"
        minutes < 60 -> "${minutes}m ago"
        minutes < 24 * 60 -> "${minutes / 60}h ago"
        else -> "${minutes / (24 * 60)}d ago"
    }
}

/** Empty space between rows, [count] times 8 dp high. */
@Composable
fun SpacerRow(count: Int = 1) {
    Spacer(Modifier.height((8 * count).dp))
}

/** A short list of choices; the one at [selected] is bold, a tap on any runs [onClick]. */
@Composable
fun itemList(items: List<*>, selected: Int, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        items.forEachIndexed { index, item ->
            Text(
                item.toString(),
                fontWeight = if (index == selected) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            )
        }
    }
}

/**
 * Sends the reply typed in [input] to the thread of idea [ideaId], unless it is blank or a send is
 * under way ([sending]). While it goes, [pending] holds the text; when it went, the thread's
 * messages are loaded into [messages] and [counter] counts one more; when it failed, the text goes
 * back into [input].
 */
@Suppress("UNCHECKED_CAST")
fun submitNonBlank(
    scope: CoroutineScope,
    input: MutableState<*>,
    sending: MutableState<*>,
    messages: MutableState<*>,
    pending: MutableState<*>,
    repository: IdeaRepository,
    ideaId: String,
    counter: MutableIntState,
) {
    val text = (input.value as? String).orEmpty().trim()
    if (text.isEmpty() || sending.value == true) return
    (sending as MutableState<Any?>).value = true
    (pending as MutableState<Any?>).value = text
    (input as MutableState<Any?>).value = ""
    scope.launch {
        if (repository.postReply(ideaId, text, emptyList())) {
            repository.fetchThread(ideaId)?.let { (messages as MutableState<Any?>).value = it.messages }
            counter.intValue += 1
        } else {
            input.value = text
        }
        pending.value = null
        sending.value = false
    }
}
