@file:JvmMultifileClass
@file:JvmName("IdeaCardsKt")

package app.cybetra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.ads.PublicIdea
import app.cybetra.core.Idea

/**
 * Other people's public ideas, newest page first; a tap opens one ([onOpen] gets its id).
 * [onCopied] is told of an idea saved to your pad as a copy.
 */
@Composable
fun communityScreen(repository: IdeaRepository, onBack: () -> Unit, onCopied: (Idea) -> Unit, onOpen: (String) -> Unit) {
    var ideas by remember { mutableStateOf<List<PublicIdea>?>(null) }
    LaunchedEffect(repository) {
        ideas = repository.fetchPublicFeed(1, "")?.ideas?.filterIsInstance<PublicIdea>().orEmpty()
    }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text("Community", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        val list = ideas
        when {
            list == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("Loading…") }
            list.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("No public ideas yet.") }
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(list, key = { it.id }) { idea ->
                    Column(Modifier.fillMaxWidth().clickable { onOpen(idea.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                        Text(idea.title.ifBlank { idea.snippet ?: "" }, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        Text(
                            (idea.authorName ?: idea.authorUsername ?: "") + " · ${idea.likes} likes",
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}
