@file:JvmMultifileClass
@file:JvmName("AboutScreens")

package app.cybetra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.ads.MediaSourceProvider
import app.ads.MediaType
import app.ads.PadState
import app.cybetra.android.CybetraApplication
import app.cybetra.android.CaptureActivity
import app.cybetra.android.MainActivity
import app.cybetra.core.AppAd
import app.cybetra.core.Attachment
import app.cybetra.core.Idea
import app.dispatch.UiBlocks
import app.textinput.InputLambda
import app.ui.lambdas.StateUpdateLambda
import app.cybetra.notes.NoteRecorder
import app.cybetra.notes.NotesController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import remote.ApiClient
import shared.IdeaCallbacks
import app.cybetra.ui.IdeaDetailContent as DetailHeader

// The pad's own parts of AboutScreens: the pad's box, the pad's list with its sponsored
// card, an idea's detail view (IdeaOrMessage's body, ComposeBlockContent kind 0) and the voice-note
// player (ReportTextComposable kind 3).

/** The device of the activity that shows the pad (MainActivity's or quick capture's DevicePlatform), if any. */
private val padDevice: EditorController?
    @Composable get() = when (val activity = LocalContext.current) {
        is MainActivity -> activity.device
        is CaptureActivity -> activity.device
        else -> null
    }

/**
 * The pad's box: typed text and added photos become a new idea on Enter (KeyboardActionsHandler
 * for the keyboard's action, KeyEventHandler for a hardware key, both through [sendDraft]); Ctrl+F
 * calls [onSearch]. [draft] fills the box at first. Added photos and the voice note show as tiles
 * (ItemListRenderer kind 1); a tile's remove badge takes it out of the box (SwitchTask kind 3).
 * With [notes], the box takes dictation ([dictate]).
 */
@Composable
fun ideaEditorField(
    repository: IdeaRepository,
    mode: ScanMode,
    onDone: () -> Unit,
    onSearch: () -> Unit,
    onMessage: (String) -> Unit,
    draft: Draft?,
    notes: NotesController?,
) {
    val device = padDevice ?: return
    val scope = rememberCoroutineScope()
    val text = remember { mutableStateOf(TextFieldValue(draft?.text.orEmpty())) }
    @Suppress("UNCHECKED_CAST")
    val attachments = remember { mutableStateOf(draft?.attachments as? List<Attachment> ?: emptyList()) }
    val sent = remember { mutableIntStateOf(0) }
    val focus = remember { mutableStateOf(false) }
    val send = KeyboardActionsHandler(false, repository, device, scope, text, attachments, mode, onDone, sent, focus)
    val keys = KeyEventHandler(mode, onDone, false, onSearch, device, false, repository, scope, text, attachments, sent, focus, null)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        @Suppress("UNCHECKED_CAST")
        OutlinedTextField(
            text.value, { text.value = it },
            Modifier.fillMaxWidth().onPreviewKeyEvent(keys as (KeyEvent) -> Boolean),
            placeholder = { Text("New idea") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = send as KeyboardActionScope.() -> Unit),
        )
        if (text.value.text.isNotEmpty()) SectionTitle("New idea. Press Enter to keep it.")
        Row(verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            TextButton(onClick = { device.pickImages(AttachInBoxRef(onMessage, attachments) as (List<*>) -> Unit) }) { Text("Add photos") }
            boxCaptureButtons(device, onMessage, attachments)
            if (notes != null) dictate(notes, text, attachments, onMessage)
        }
        val tiles = attachments.value
        val colors = ThemeColors.themeLocal.current as PadColors
        val remove = { file: Attachment -> SwitchTask(StateUpdateLambda(attachments, 12), tiles, file, 3).invoke() }
        @Suppress("UNCHECKED_CAST")
        val tile = ItemListRenderer(tiles, colors, remove, 1) as @Composable LazyItemScope.(Int) -> Unit
        if (tiles.isNotEmpty()) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { items(tiles.size, itemContent = tile) }
    }
}

/**
 * The box's camera and voice note: the camera (ModeChangeAction 0, DevicePlatform.takePhoto) adds
 * its shot to [attachments]; the microphone asks for its permission and records (ToggleAction 0);
 * while it records, "Keep recording" stops it (ActionLambda 1) and its voice note replaces any
 * other in [attachments] (AttachmentActions stage 0, with no notes controller to transcribe it);
 * "Discard recording" stops it and deletes its file, attaching nothing (ToggleAction 1).
 */
@Composable
fun boxCaptureButtons(device: EditorController, onMessage: (String) -> Unit, attachments: MutableState<List<Attachment>>) {
    val scope = rememberCoroutineScope()
    val recording = remember { mutableStateOf(false) }
    val transcribing = remember { mutableStateOf(false) }
    val transcript = remember { mutableStateOf<String?>(null) }
    IconButton(onClick = { ModeChangeAction(device, onMessage, attachments, 0).invoke() }) { Icon(IconsKt.camera, "Take photo") }
    if (!recording.value) {
        IconButton(onClick = { ToggleAction(device, recording, 0).invoke() }) { Icon(IconsKt.mic, "Record voice note") }
    } else {
        IconButton(onClick = { ToggleAction(device, recording, 1).invoke() }) {
            ButtonActionLambda(ThemeColors.themeLocal.current as PadColors, 20).invoke(currentComposer, 0)
        }
        IconButton(onClick = { ActionLambda(device, null, scope, recording, attachments, transcribing, transcript).invoke() }) {
            ButtonActionLambda(ThemeColors.themeLocal.current as PadColors, 21).invoke(currentComposer, 0)
        }
    }
}

/**
 * The box's dictation (QuickBar's dictate): Dictate keeps the box's text and starts a recorder
 * (DictateReference); what it hears is joined onto that text, and its error goes to [onMessage]
 * (DraftSubmitCoroutine). "Stop dictation" ends the listening.
 */
@Composable
fun dictate(notes: NotesController, text: MutableState<TextFieldValue>, attachments: MutableState<List<Attachment>>, onMessage: (String) -> Unit) {
    val transcript = remember { mutableStateOf("") }
    val recorder = remember { mutableStateOf<NoteRecorder?>(null) }
    val state = recorder.value?.state?.collectAsState()?.value
    LaunchedEffect(state, DraftSubmitCoroutine(state, notes, onMessage, recorder, transcript, text, attachments, null) as suspend CoroutineScope.() -> Unit)
    if (state?.isBusy == true) {
        TextButton(onClick = { recorder.value?.stop() }) { Text("Stop dictation") }
    } else {
        TextButton(onClick = { DictateReference(notes, text, transcript, recorder, 0).invoke() }) { Text("Dictate") }
    }
}

/**
 * The pad's ideas, pinned first, each opening through [onOpen]; the sponsored [ad] (AdItemLambda,
 * PadList.ListItem) goes before the fourth idea, or last when there are fewer.
 */
@Composable
fun padIdeaList(state: PadState, ad: AppAd?, ads: MediaSourceProvider, onOpen: (Idea) -> Unit) {
    val all = state.visibleIdeas()
    val pinned = state.device.pinned.mapNotNull { id -> all.firstOrNull { it.ideaId == id } }
    val ideas = pinned + (all - pinned.toSet())
    @Suppress("UNCHECKED_CAST")
    fun LazyListScope.adItem(ad: AppAd, variant: Int) =
        item("ad-" + ad.id, content = AdItemLambda(ad, ads, variant) as @Composable LazyItemScope.() -> Unit)
    LazyColumn(Modifier.fillMaxSize()) {
        if (ideas.isEmpty()) item("empty") { Text("No ideas yet.", Modifier.padding(24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant) }
        ideas.forEachIndexed { index, idea ->
            if (ad != null && index == 3) adItem(ad, 2)
            item("c-" + idea.ideaId) { ideaListRow(idea, "Pinned".takeIf { idea in pinned }, onOpen) }
        }
        if (ad != null && ideas.size <= 3) adItem(ad, 3)
    }
}

/** The ad to show on the pad, fetched once into the ad controller's state. */
@Composable
fun padAd(ads: MediaSourceProvider): AppAd? {
    @Suppress("UNCHECKED_CAST")
    val holder = ads.holder as MutableStateFlow<AppAd?>
    LaunchedEffect(ads) {
        if (holder.value == null) {
            try {
                holder.value = (ads.owner as ApiClient).fetchAds("android")
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
            }
        }
    }
    return holder.collectAsState().value
}

/**
 * An idea's detail: the header (IdeaDetailContent's row: close, "N of M" from [page], public or
 * private, open on the web), its text to edit (saved when the view goes, ReportSelectionEffect),
 * its status (a tap moves it on), its voice notes and its replies' count, Send to
 * computer (showAskDialog); Publish asks first and goes on on the web. [onPage] opens another idea
 * of the pad.
 */
@Composable
fun IdeaDetailContent(
    repository: IdeaRepository,
    idea: Idea,
    onClose: () -> Unit,
    onRemoved: (Idea) -> Unit,
    onMessage: () -> Unit,
    rowRenderer: ((Any?, Any?, Any?) -> Any?)?,
    page: Pair<Int, Int>?,
    onPage: ((Any?) -> Unit)?,
    thread: Boolean = false,
) {
    val scope = rememberCoroutineScope()
    val device = padDevice
    val working = remember { mutableStateOf(false) }
    val publishAsked = remember { mutableStateOf(false) }
    // The edit is saved as the view goes, so it runs in the app's scope, which outlives this one.
    val appScope = (LocalContext.current.applicationContext as? CybetraApplication)?.scope ?: scope
    val text = remember(idea.ideaId) { mutableStateOf(idea.body) }
    DisposableEffect(idea.ideaId) {
        InputLambda(idea.body, appScope, text, repository, idea, 1).invoke(this) as DisposableEffectResult
    }
    val uriHandler = LocalUriHandler.current
    val colors = ThemeColors.themeLocal.current as PadColors
    Column(Modifier.fillMaxWidth()) {
        DetailHeader(onClose, page, idea, scope, repository, idea, device, uriHandler, colors, working, publishAsked)
            .invoke(currentComposer, 0)
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (idea.title.isNotBlank()) Text(idea.title, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("Text") })
            if (device != null) {
                TextButton(onClick = { SaveActionLambda(idea, device, scope, repository, idea).invoke() }) {
                    IdeaCards.StatusBadge(idea.status, Modifier, currentComposer, 0, 0)
                }
            }
            for (media in idea.media) {
                if (media.kind == MediaType.Audio) voiceNotePlayer(media.url)
            }
            if (thread) Text("${idea.threadCount} replies", color = MaterialTheme.colorScheme.onSurfaceVariant)
            showAskDialog(rememberPanelState(repository), idea.ideaId, Modifier)
        }
    }
    // Publish asks first, then opens the idea's page on the web (ReportComposable kind 4).
    if (publishAsked.value) {
        @Suppress("UNCHECKED_CAST")
        AlertDialog(
            onDismissRequest = { publishAsked.value = false },
            confirmButton = ReportComposable(uriHandler, repository, idea, publishAsked, colors) as @Composable () -> Unit,
            dismissButton = { TextButton(onClick = { publishAsked.value = false }) { Text("Cancel") } },
            title = UiBlocks(15) as @Composable () -> Unit,
            text = UiBlocks(16) as @Composable () -> Unit,
        )
    }
}

/**
 * The idea's menu (DropdownMenuContent) while [open]: Pin or Unpin; Share, the device's chooser
 * with the idea's text, or Copy where the device shares nothing (SwitchTask 5, which then calls
 * [onMessage]); Delete, which leaves the detail through [onBack] and hands the idea to [onRemoved].
 */
@Composable
fun ideaMenu(repository: IdeaRepository, idea: Idea, open: MutableState<Boolean>, onBack: () -> Unit, onRemoved: (Idea) -> Unit, onMessage: () -> Unit) {
    val device = padDevice ?: return
    val scope = rememberCoroutineScope()
    val pinned = idea.ideaId in repository.state.collectAsState().value.device.pinned
    val copied = IdeaCallbacks(null, null, null, { _: String -> onMessage() })
    @Suppress("UNCHECKED_CAST")
    DropdownMenu(
        open.value, { open.value = false },
        content = DropdownMenuContent(
            { open.value = false }, CoroutineLauncher(scope, repository, idea, !pinned, 0), SwitchTask(device, idea.body, copied, 5),
            SaveActionLambda(scope, onBack, repository, idea, onRemoved), pinned, ThemeColors.themeLocal.current as PadColors, device,
        ) as @Composable ColumnScope.() -> Unit,
    )
}

/** A voice note of an idea: the play/pause button (IdeaCards.MediaOption) and its label. */
@Composable
fun voiceNotePlayer(url: String) {
    @Suppress("UNCHECKED_CAST")
    val local = UrlUtils.LOCAL_PLAYER as ProvidableCompositionLocal<EditorController?>
    val player = local.current ?: padDevice ?: return
    val colors = ThemeColors.themeLocal.current as PadColors
    CompositionLocalProvider(local provides player) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            IdeaCards.MediaOption(url, colors.ink, colors.surface, Modifier, currentComposer, 0)
            Text("Voice note", color = Color(colors.ink.toULong()))
        }
    }
}
