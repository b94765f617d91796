/*
 * Shows one idea's message thread with a reply field under it, in the caller's column. Messages
 * are loaded once when the idea or repository changes, then fetched again each time the
 * repository's reply stream names this idea. Agent messages render as markdown beside an avatar
 * and other messages go through MessageLambda. Any pending reply text is shown as the last item.
 * The sender is handed the input, sending, messages, pending and sent states, so the list and
 * field follow whatever it writes to them.
 */
@file:JvmName("ThreadScreens")

package app.cybetra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.ads.ThreadMessage

/**
 * The thread of idea [ideaId] with your agents, under the idea: its messages -- an agent's in
 * markdown, yours as chat messages -- and a field to reply. A reply goes out through
 * IdeaThreadSender (AboutScreens.submitNonBlank); an agent's new reply reloads the thread.
 */
@Composable
fun ColumnScope.IdeaThread(repository: IdeaRepository, ideaId: String) {
    val scope = rememberCoroutineScope()
    // All five states are keyed on ideaId, so opening another idea starts from an empty list and
    // field. A null list means nothing has loaded yet.
    val messages = remember(ideaId) { mutableStateOf<List<*>?>(null) }
    val input = remember(ideaId) { mutableStateOf("") }
    val sending = remember(ideaId) { mutableStateOf(false) }
    val pending = remember(ideaId) { mutableStateOf<String?>(null) }
    val sent = remember(ideaId) { mutableIntStateOf(0) }
    val uris = LocalUriHandler.current
    // The effect restarts, cancelling the old reply collection, when repository or ideaId changes.
    // The first fetch may set messages to null; a later fetch that returns null keeps the messages
    // already shown.
    LaunchedEffect(repository, ideaId) {
        messages.value = repository.fetchThread(ideaId)?.messages
        repository.replies.collect { id -> if (id == ideaId) repository.fetchThread(ideaId)?.let { messages.value = it.messages } }
    }
    LazyColumn(Modifier.weight(1f).fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // A null list shows no items, and elements that are not ThreadMessage are dropped.
        items(messages.value.orEmpty().filterIsInstance<ThreadMessage>()) { message ->
            if (message.agent != null) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    AgentAvatar(message.agent)
                    Column(Modifier.weight(1f)) {
                        Text(message.agent, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                        // Links in an agent's markdown open through the platform's URI handler.
                        renderMarkdown(message.body, onLink = { uris.openUri(it) })
                    }
                }
            } else {
                // Messages with no agent are drawn by MessageLambda with a callback that does
                // nothing.
                MessageLambda(message, { _: Any? -> }, 0, 0).invoke(currentComposer, 0)
            }
        }
        // While pending holds text it is the list's last item, under a fixed key.
        pending.value?.let { text ->
            item("pending") {
                Text(
                    text,
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                        .background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp)).padding(12.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
    // The sender is rebuilt on each composition, so it always holds the current states.
    val send = IdeaThreadSender(scope, input, sending, messages, pending, repository, ideaId, sent)
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The field is disabled while sending is true.
        OutlinedTextField(
            input.value,
            { input.value = it },
            Modifier.weight(1f).semantics { SemanticsLambdas(11)(this) },
            enabled = !sending.value,
            placeholder = { Text("Reply") },
        )
        // Sending is offered only for non-blank input while no send is running; for example, input
        // of three spaces leaves it off.
        sendRow(input.value.isNotBlank() && !sending.value) { send.invoke() }
    }
}
