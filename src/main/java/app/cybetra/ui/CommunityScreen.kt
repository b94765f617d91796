/*
 * Shows the public community feed and the actions on each card. The feed loads once into `listed`,
 * and that same state is handed to the dialogs, so a report or a block that succeeds rewrites the
 * list in place. `cardActions` only sets `reporting` or `blocking`. `communityScreen` then draws
 * the matching dialog after the list, and that dialog clears the state to close. Each menu, dialog
 * and launch shares the one coroutine scope of the screen.
 */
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.ads.PublicIdea
import app.cybetra.core.Idea
import app.dispatch.UiBlocks
import app.fileio.BlockActionJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Other people's public ideas, newest page first; a tap opens one ([onOpen] gets its id).
 * [onCopied] is told of an idea saved to your pad as a copy.
 */
@Composable
fun communityScreen(repository: IdeaRepository, onBack: () -> Unit, onCopied: (Idea) -> Unit, onOpen: (String) -> Unit) {
    // `listed` is null until the fetch returns, which shows "Loading…". A feed that comes back
    // null turns into an empty list through `orEmpty`, so a failed fetch also reads "No public
    // ideas yet."
    val listed = remember { mutableStateOf<List<PublicIdea>?>(null) }
    var ideas by listed
    LaunchedEffect(repository) {
        // Only page 1 is fetched, with an empty second argument, and `filterIsInstance` drops any
        // entry that is not a `PublicIdea`. The effect is keyed on `repository`, so it fetches
        // again only when a different repository is passed in.
        ideas = repository.fetchPublicFeed(1, "")?.ideas?.filterIsInstance<PublicIdea>().orEmpty()
    }
    // This scope belongs to the composition, so the likes, copies and reports launched from cards
    // and dialogs are cancelled when the screen leaves.
    val scope = rememberCoroutineScope()
    // The card whose menu is open, the idea open in full (none here: a tap goes to onOpen), the one
    // being reported and the one whose author is being blocked.
    val menuFor = remember { mutableStateOf<String?>(null) }
    // One `menuOpen` flag serves every card, and `menuFor` picks the card. With `menuFor` = "a"
    // and `menuOpen` = true, only card "a" expands, because the `DropdownMenu` checks both.
    val menuOpen = remember { mutableStateOf(false) }
    val open = remember { mutableStateOf<PublicIdea?>(null) }
    val reporting = remember { mutableStateOf<PublicIdea?>(null) }
    val blocking = remember { mutableStateOf<PublicIdea?>(null) }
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
                // Keying by id keeps each card's remembered state with its own idea when the list
                // shrinks after a report or a block. Two ideas with the same id would make
                // `LazyColumn` throw.
                items(list, key = { it.id }) { idea ->
                    Column(Modifier.fillMaxWidth().clickable { onOpen(idea.id) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
                        // A blank title falls back to the snippet, then to an empty string.
                        Text(idea.title.ifBlank { idea.snippet ?: "" }, maxLines = 2, overflow = TextOverflow.Ellipsis)
                        // The display name comes first, then the username. With neither, the line
                        // starts straight with " · 3 likes".
                        Text(
                            (idea.authorName ?: idea.authorUsername ?: "") + " · ${idea.likes} likes",
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        // The `MutableState` objects are passed, not their values, so the card's
                        // actions can replace the list and open the dialogs.
                        cardActions(repository, idea, listed, open, scope, menuFor, menuOpen, onCopied, reporting, blocking)
                    }
                    HorizontalDivider()
                }
            }
        }
    }
    // The dialogs are drawn after the `Column`, so they float over the list. `reportDialog` closes
    // through its lambda, while `blockDialog` gets `blocking` itself and clears it.
    reporting.value?.let { reportDialog(repository, it, listed, scope) { reporting.value = null } }
    blocking.value?.let { blockDialog(repository, it, listed, open, blocking, menuOpen, scope) }
}

/**
 * Under a community card: the like button (ApplyStateAction, described by SemanticsLambda 0) and a
 * menu to save a copy to your pad (then [onCopied]), report the idea or block its author.
 */
@Composable
private fun cardActions(
    repository: IdeaRepository,
    idea: PublicIdea,
    listed: MutableState<List<PublicIdea>?>,
    open: MutableState<PublicIdea?>,
    scope: CoroutineScope,
    menuFor: MutableState<String?>,
    menuOpen: MutableState<Boolean>,
    onCopied: (Idea) -> Unit,
    reporting: MutableState<PublicIdea?>,
    blocking: MutableState<PublicIdea?>,
) {
    // The action is rebuilt whenever the card receives a different idea object, so it never acts
    // on a stale copy.
    val like = remember(idea) { ApplyStateAction(repository, idea, listed, open, scope) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        @Suppress("UNCHECKED_CAST")
        TextButton(onClick = { like.invoke() }, Modifier.semantics(properties = SemanticsLambda(idea, 0) as SemanticsPropertyReceiver.() -> Unit)) {
            Icon(if (idea.liked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
            Text(" ${idea.likes}")
        }
        Box {
            // `menuFor` is set before the menu opens, so only this card's `DropdownMenu` turns
            // expanded.
            IconButton(onClick = { menuFor.value = idea.id; menuOpen.value = true }) {
                Icon(Icons.Filled.MoreVert, contentDescription = "More options")
            }
            DropdownMenu(expanded = menuOpen.value && menuFor.value == idea.id, onDismissRequest = { menuOpen.value = false }) {
                DropdownMenuItem(text = { Text("Save a copy") }, onClick = {
                    menuOpen.value = false
                    scope.launch { repository.forkIdea(idea.id)?.let(onCopied) }
                })
                // The menu closes before `reporting` is set, so the menu and the dialog never show
                // at the same time.
                DropdownMenuItem(text = { draw(UiBlocks(11)) }, onClick = { menuOpen.value = false; reporting.value = idea })
                DropdownMenuItem(text = { Text("Block") }, onClick = { menuOpen.value = false; blocking.value = idea })
            }
        }
    }
}

/**
 * Reporting [idea]: the reasons and the note (ReportComposable kind 2), sent through submitReport;
 * once it went, the idea leaves the list (SemanticsLambda 1) and the thanks show.
 */
@Composable
private fun reportDialog(repository: IdeaRepository, idea: PublicIdea, listed: MutableState<List<PublicIdea>?>, scope: CoroutineScope, onClose: () -> Unit) {
    val colors = ThemeColors.themeLocal.current as PadColors
    // Every field is keyed on the idea, so reporting another idea starts with no reason, an empty
    // note and no sent flag.
    val reason = remember(idea) { mutableStateOf<String?>(null) }
    val note = remember(idea) { mutableStateOf("") }
    val sending = remember(idea) { mutableStateOf(false) }
    val failed = remember(idea) { mutableStateOf(false) }
    val sent = remember(idea) { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onClose,
        title = { draw(UiBlocks(12)) },
        text = {
            if (sent.value) {
                Column { draw(UiBlocks(9)); draw(UiBlocks(10)) }
            } else {
                draw(ReportComposable(colors, sending, reason, note, failed, 2))
            }
        },
        confirmButton = {
            if (sent.value) {
                TextButton(onClick = onClose) { Text("Done") }
            } else {
                TextButton(onClick = {
                    scope.launch {
                        // `submitReport` itself sets `sending`, `failed` and `sent`, so `sent` is
                        // read only after it returns.
                        submitReport(repository, idea.id, reason, note, sending, failed, sent, false)
                        // Cards for which `SemanticsLambda(idea, 1)` answers true are removed; a
                        // list that is still null stays null.
                        if (sent.value) listed.value = listed.value?.filterNot { SemanticsLambda(idea, 1)(it) as Boolean }
                    }
                }, enabled = reason.value != null && !sending.value) {
                    ActionButtonContent(0, colors, sending).invoke(this, currentComposer, 0)
                }
            }
        },
        dismissButton = { if (!sent.value) TextButton(onClick = onClose) { Text("Cancel") } },
    )
}

/**
 * Blocking the author of [idea]: "Block X?" (ReportTextComposable 1), what it does
 * (BlockIdeaLambda 1) and the Block button (ReportComposable kind 1), which runs BlockActionJob;
 * once it went, the author's ideas leave the list (SemanticsLambda 2).
 */
@Composable
private fun blockDialog(
    repository: IdeaRepository,
    idea: PublicIdea,
    listed: MutableState<List<PublicIdea>?>,
    open: MutableState<PublicIdea?>,
    pending: MutableState<PublicIdea?>,
    menuOpen: MutableState<Boolean>,
    scope: CoroutineScope,
) {
    val colors = ThemeColors.themeLocal.current as PadColors
    val busy = remember(idea) { mutableStateOf(false) }
    val failed = remember(idea) { mutableStateOf(false) }
    // The suspend action is remembered per idea and handed to `ReportComposable` kind 1, which
    // runs it from the Block button.
    val block: suspend () -> Boolean = remember(idea) {
        {
            // `create()` answers whether the block went through. Only on true are the cards
            // matched by `SemanticsLambda(idea, 2)` filtered out.
            BlockActionJob(repository, idea, open, pending, menuOpen).create().also { done ->
                if (done) listed.value = listed.value?.filterNot { SemanticsLambda(idea, 2)(it) as Boolean }
            }
        }
    }
    AlertDialog(
        onDismissRequest = { if (!busy.value) pending.value = null },
        title = { draw(ReportTextComposable(idea.authorName, 1)) },
        text = { draw(BlockIdeaLambda(colors, failed)) },
        confirmButton = { draw(ReportComposable(scope, block, busy, failed, colors, 1)) },
        dismissButton = { TextButton(onClick = { pending.value = null }, enabled = !busy.value) { Text("Cancel") } },
    )
}

/** Draws one of the app's composable lambdas (a Function2 of composer and change flags). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun draw(content: Function2<*, *, *>) {
    (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
}
