@file:JvmMultifileClass
@file:JvmName("AboutScreens")

package app.cybetra.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.IdeaRepository
import app.ads.MediaSourceProvider
import app.ads.PadState
import app.cybetra.core.Idea
import app.cybetra.core.Session
import app.cybetra.notes.NotesController
import app.cybetra.permission.PermissionLauncher
import app.speech.engine.DrawContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.input.TextFieldValue
import app.cybetra.core.Attachment
import services.ServiceLocator
import ui.MainScreenState
import androidx.compose.foundation.Image
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import app.ads.Area
import app.ads.Corner
import app.ads.FetchSearchResults
import app.ads.IdeaSearchKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager

/**
 * The main screen: the pad's state and the screen state live here, and [MainScreenContent] draws
 * them (sign-in without a session, the pad with one). [openCount] changes with each new intent,
 * so a repeated [request] is applied again.
 */
@Composable
fun mainScreen(
    repository: IdeaRepository,
    signIn: PermissionLauncher,
    device: EditorController,
    locator: ServiceLocator?,
    mode: ScanMode = ScanMode.Full,
    openCount: Int,
    request: MainScreenState? = null,
    onFinish: (() -> Unit)? = null,
    showHeader: Boolean = false,
    ads: MediaSourceProvider,
    padded: Boolean = false,
    drawContext: DrawContext? = null,
    notes: NotesController?,
    onClose: (() -> Unit)? = null,
    draft: Draft? = null,
    onTab: ((Any?, Any?, Any?) -> Any?)? = null,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val messages = remember { SnackbarHostState() }
    val padState = remember(repository) { mutableStateOf(repository.state.value) }
    LaunchedEffect(repository) {
        repository.state.collect { padState.value = it }
    }
    val screen = remember { mutableStateOf<UiMarker>(PadMarker) }
    LaunchedEffect(request, openCount) {
        val target = request ?: return@LaunchedEffect
        screen.value = when {
            target.ideaId != null -> OpenThreadRequest(target.ideaId, target.thread)
            target.search -> OverviewMarker
            target.notes && notes != null -> NotesMarker
            target.update -> MoreMarker
            else -> screen.value
        }
    }
    // True while a dictation streams into the pad; nothing starts one without a speech setting.
    val listening = remember { mutableStateOf(false) }
    val content = MainScreenContent(
        modifier, padded, signIn, repository, scope, drawContext, mode, device, messages, padState,
        listening, screen, onFinish, notes, openCount, onClose, ads, onTab, showHeader, draft, notes,
    )
    // With app lock on, each new main screen stays locked until the user passes the prompt; the
    // screen that turns the lock on stays open.
    val unlocked = rememberSaveable { mutableStateOf(!padState.value.device.appLock) }
    // The pad's appearance (mode and palette) themes the whole screen.
    val themed = @Composable {
        Surface(Modifier.fillMaxSize()) {
            if (padState.value.device.appLock && !unlocked.value) LockScreen(device) { unlocked.value = true }
            else content.invoke(currentComposer, 0)
        }
    }
    ThemeColors.applyTheme(padState.value.appearance, rememberComposableLambda(-2021004838, true, themed), currentComposer, 48)
}

/**
 * Sign-in: email and password, an API key, or through the browser. [onSignedIn] gets the new session. [url] is the web
 * address where an account is made.
 */
@Composable
fun SignInScreen(launcher: PermissionLauncher, url: String, onSignedIn: (Session) -> Unit) {
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    var type by remember { mutableStateOf(VaultItemType.Password) }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var key by remember { mutableStateOf("") }
    var error by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Sign in", fontSize = 28.sp, fontWeight = FontWeight.Bold)
        if (type == VaultItemType.Key) {
            OutlinedTextField(key, { key = it }, Modifier.fillMaxWidth(), label = { Text("API key") }, singleLine = true)
        } else {
            OutlinedTextField(
                email, { email = it }, Modifier.fillMaxWidth(), label = { Text("Email") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            )
            OutlinedTextField(
                password, { password = it }, Modifier.fillMaxWidth(), label = { Text("Password") }, singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            )
        }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = {
                busy = true
                error = null
                scope.launch {
                    try {
                        val session = if (type == VaultItemType.Key) launcher.process(key) else launcher.update(email, password)
                        onSignedIn(session)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error = e.message ?: "Sign-in failed"
                    } finally {
                        busy = false
                    }
                }
            },
            enabled = !busy && (if (type == VaultItemType.Key) key.isNotBlank() else email.isNotBlank() && password.isNotEmpty()),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(if (busy) "Signing in…" else "Sign in")
        }
        TextButton(onClick = {
            type = if (type == VaultItemType.Key) VaultItemType.Password else VaultItemType.Key
            error = null
        }) {
            Text(if (type == VaultItemType.Key) "Use email and password" else "Use an API key")
        }
        DeviceLinkSignIn(launcher, onSignedIn)
        TextButton(onClick = { uriHandler.openUri(url) }) {
            Text("Create an account at " + url.removePrefix("https://"))
        }
    }
}

/**
 * The pad: your ideas, newest first, each opening its thread. [onSearch] and [onSettings] open
 * those screens from the header.
 */
@Composable
fun IdeaScreen(
    repository: IdeaRepository,
    state: PadState,
    mode: ScanMode,
    openCount: Int,
    onOpen: (Idea) -> Unit,
    onSearch: () -> Unit,
    onSettings: () -> Unit,
    onAction: (() -> Unit)?,
    listening: Boolean,
    ads: MediaSourceProvider,
    rowRenderer: ((Any?, Any?, Any?) -> Any?)?,
    onRemoved: (Idea) -> Unit,
    onMessage: (String) -> Unit,
    showHeader: Boolean,
    notes: NotesController?,
    onDismiss: (() -> Unit)?,
    draft: Draft?,
    pendingNotes: NotesController?,
) {
    Column(Modifier.fillMaxSize()) {
        if (showHeader) {
            Row(
                Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Pad", Modifier.weight(1f), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                TextButton(onClick = onSearch) { Text("Search") }
                TextButton(onClick = onSettings) { Text("Settings") }
            }
        }
        Box(Modifier.padding(horizontal = 16.dp)) { SyncStatusLabel(state, compact = true) }
        if (listening) {
            Text("Listening…", Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.primary)
        }
        ideaEditorField(repository, mode, onDismiss ?: {}, onSearch, onMessage, draft, notes)
        padIdeaList(state, padAd(ads), ads, onOpen)
    }
}

/** Your ideas that have replies, unread first; a tap opens the thread. */
@Composable
fun IdeaListScreen(repository: IdeaRepository, state: PadState, onOpen: (Idea) -> Unit, onBack: () -> Unit) {
    val withReplies = state.ideas.filter { it.threadCount > 0 }.sortedByDescending { it.threadUnread }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text("Activity", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        IdeaList(withReplies, "No replies yet.", onOpen)
    }
}

@Composable
private fun IdeaList(ideas: List<Idea>, empty: String, onOpen: (Idea) -> Unit) {
    if (ideas.isEmpty()) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(empty, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        return
    }
    LazyColumn(Modifier.fillMaxSize()) {
        items(ideas, key = { it.ideaId }) { idea ->
            val replies = if (idea.threadUnread) "New replies" else "${idea.threadCount} replies"
            ideaListRow(idea, replies.takeIf { idea.threadCount > 0 }, onOpen)
        }
    }
}

/** One idea of a list: its title (bold while a reply is unread), then [note] if any; a tap opens it. */
@Composable
internal fun ideaListRow(idea: Idea, note: String?, onOpen: (Idea) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable { onOpen(idea) }.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(
            idea.title.ifBlank { idea.previewText },
            fontWeight = if (idea.threadUnread) FontWeight.Bold else FontWeight.Normal,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        if (note != null) Text(note, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    HorizontalDivider()
}

/** One button over the whole screen, e.g. to stop a dictation. */
@Composable
fun ActionButton(editor: EditorController, onClick: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Button(onClick = {
            editor.vibrate()
            onClick()
        }) { Text("Stop") }
    }
}

/** The editor panel's state for the pad; [onMessage] shows a short message. */
@Composable
fun rememberPanelState(repository: IdeaRepository, onMessage: (String) -> Unit = {}): IdeaEditorState {
    val scope = rememberCoroutineScope()
    return remember(repository, scope) { IdeaEditorState(repository, scope, onMessage) }
}

/** The bottom tab bar; [unread] badges the Activity tab. */
@Composable
fun renderTabs(selected: BottomTab?, tabs: List<BottomTab>, unread: Int, onSelect: (BottomTab) -> Unit) {
    HorizontalDivider()
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
        for (tab in tabs) {
            val label = if (tab == BottomTab.Activity && unread > 0) "${tab.name} ($unread)" else tab.name
            TextButton(onClick = { onSelect(tab) }) {
                Text(label, fontWeight = if (tab == selected) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
}

/**
 * The pad's "More" sheet (SettingsSheetContent variant 0): send the pad to a computer ([onSend],
 * ClearStateTask kind 5), search, settings; a row's tap slides the sheet away, calls [onDismiss]
 * and runs the row (MultiTask kind 1), as the header's close button closes it.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ActionSheet(
    repository: IdeaRepository,
    onDismiss: () -> Unit,
    onSearch: () -> Unit,
    onSettings: () -> Unit,
    onSend: () -> Unit,
) {
    val colors = ThemeColors.themeLocal.current as PadColors
    val scope = rememberCoroutineScope()
    val sheet = rememberModalBottomSheetState()
    val rows = listOf(
        MoreRow(Icons.AutoMirrored.Filled.Send, "Send to computer", "Hand this pad to an agent on your computer.", onSend),
        MoreRow(Icons.Filled.Search, "Search", "Find an idea on your pad.", onSearch),
        MoreRow(Icons.Filled.Settings, "Settings", "Appearance, this device and your account.", onSettings),
    )
    ModalBottomSheet(onDismiss, sheetState = sheet, containerColor = Color(colors.surface.toULong())) {
        SettingsSheetContent(colors, scope, sheet, onDismiss, rows).invoke(this, currentComposer, 0)
    }
}

/**
 * Search your pad: the pad's ideas (private ones too) as IdeaSearchKt ranks them, then the server's
 * word matches; once the server answers, its other near ideas under "Similar in meaning".
 */
@Composable
fun showSearchPanel(repository: IdeaRepository, state: PadState, onOpen: (Idea) -> Unit, onBack: () -> Unit) {
    val query = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    var server by remember { mutableStateOf(emptyList<Idea>() to emptyList<Idea>()) }
    LaunchedEffect(query.value) {
        server = emptyList<Idea>() to emptyList()
        loading.value = query.value.isNotBlank()
        if (!loading.value) return@LaunchedEffect
        val fetch = FetchSearchResults(repository, query.value, "")
        server = fetch.listResults() to fetch.searchResults()
        loading.value = false
    }
    @Suppress("UNCHECKED_CAST")
    val found = IdeaSearchKt.mergeIdeasDefault(IdeaSearchKt.searchIdeasDefault(query.value, state.ideas), server.first) as List<Idea>
    @Suppress("UNCHECKED_CAST")
    val near = (IdeaSearchKt.mergeIdeas(found, server.second, found.size + server.second.size) as List<Idea>).drop(found.size)
    val colors = ThemeColors.themeLocal.current as PadColors
    val focus = remember { FocusRequester() }
    LaunchedEffect(Unit) { focus.requestFocus() }
    Column(Modifier.fillMaxSize()) {
        ScreenContentLambda2(onBack, colors, query, LocalFocusManager.current, focus, loading).invoke(currentComposer, 0)
        if (query.value.isNotBlank() && found.isEmpty() && near.isEmpty()) IdeaList(found, "Nothing found.", onOpen)
        else if (query.value.isNotBlank()) LazyColumn(Modifier.fillMaxSize(), content = AttachmentActions(ArrayList(found), near, state, onOpen, query, colors) as LazyListScope.() -> Unit)
    }
}

/**
 * Settings: who is signed in, the settings sections (appearance, this device, help, blocked people,
 * deleting the account), sign-out, and the way to About.
 */
@Composable
fun SettingsScreen(repository: IdeaRepository, state: PadState, onAbout: () -> Unit, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text("Settings", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        state.session?.let { Text("Signed in as " + (it.email ?: it.username ?: "")) }
        SettingsSections(repository, state)
        UpdateSection()
        TextButton(onClick = onAbout) { Text("About") }
        TextButton(onClick = { scope.launch { repository.signOut() } }) { Text("Sign out") }
    }
}

/** About the app. */
@Composable
fun AboutScreen(repository: IdeaRepository, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text("About", fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        Text("Cybetra keeps your ideas, on this phone and on the web.")
    }
}

/**
 * The pad's ideas ([ids]) as pages to swipe through (IdeaPagerPage), opened at [ideaId]; each page
 * is the idea's detail, with its replies when [thread]. A long press on a page opens the idea's
 * menu ([ideaMenu]), whose Delete hands the idea to [onRemoved] and whose Copy calls [onMessage].
 */
@Composable
fun IdeaOrMessage(
    repository: IdeaRepository,
    ids: List<String>,
    ideaId: String,
    thread: Boolean,
    onBack: () -> Unit,
    onMessage: () -> Unit,
    onRemoved: (Idea) -> Unit,
    rowRenderer: ((Any?, Any?, Any?) -> Any?)?,
) {
    val pager = rememberPagerState(ids.indexOf(ideaId).coerceAtLeast(0)) { ids.size }
    val focus = remember { mutableStateOf(true) }
    val menu = remember { mutableStateOf(false) }
    val shown = ids.getOrNull(pager.currentPage)?.let { repository.findIdea(it) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Back") }
            Text(if (thread) "Replies" else "Idea", Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            if (shown != null) Box { ideaMenu(repository, shown, menu, onBack, onRemoved, onMessage) }
        }
        if (repository.findIdea(ideaId) == null) return@Column
        val page: @Composable (Idea) -> Unit = { idea ->
            Column(Modifier.fillMaxSize()) {
                IdeaDetailContent(repository, idea, onBack, onRemoved, onMessage, rowRenderer, Pair(ids.indexOf(idea.ideaId) + 1, ids.size), null, thread)
                if (thread) IdeaThread(repository, idea.ideaId)
            }
        }
        // The composable lambda is a Function3 to the pager's page, with no check of its arity.
        @Suppress("UNCHECKED_CAST")
        fun <T> slot(lambda: Any): T = lambda as T
        @Suppress("UNCHECKED_CAST")
        HorizontalPager(
            pager, Modifier.weight(1f),
            pageContent = IdeaPagerPage(ArrayList(ids), focus.value, pager.currentPage, repository, { menu.value = true }, {}, {}, slot(page), focus)
                as @Composable PagerScope.(Int) -> Unit,
        )
    }
}

/**
 * The idea's visibility in its detail view: "Public" or "Private" and one button. A public idea can
 * be made private here ([working] while that is sent); publishing asks first and happens on the web.
 */
@Composable
fun PublicStatusRow(isPublic: Boolean, working: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            if (isPublic) "Public" else "Private",
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        TextButton(onClick = onClick, enabled = !working) {
            Text(if (isPublic) "Make private" else "Publish")
        }
    }
}

/**
 * A picture attached from the bubble, full screen, under the crop box ("Area to keep", the whole
 * picture until changed): a corner grabbed moves that corner, a drag elsewhere moves the box
 * ([SwipeGestureHandler]). Save hands the box to [onSave] as fractions of the picture's width and
 * height, Close calls [onClose].
 */
@Composable
fun imageViewer(image: ImageBitmap, onSave: (Area) -> Unit, onClose: () -> Unit) {
    val area = remember(image) { mutableStateOf(Area(0f, 0f, 1f, 1f)) }
    val corner = remember { mutableStateOf<Corner?>(null) }
    var shown by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    Surface(Modifier.fillMaxSize(), color = Color.Black) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onClose) { Text("Close", color = Color.White) }
                Spacer(Modifier.weight(1f))
                TextButton(onClick = { area.value = Area(0f, 0f, 1f, 1f) }) { Text("Whole picture", color = Color.White) }
                TextButton(onClick = { onSave(area.value) }) { Text("Save", color = Color.White) }
            }
            Box(Modifier.fillMaxWidth().weight(1f).padding(16.dp), contentAlignment = Alignment.Center) {
                Box(
                    Modifier
                        .aspectRatio(image.width.toFloat() / image.height.coerceAtLeast(1))
                        .onSizeChanged { shown = it }
                        .pointerInput(shown, SwipeGestureHandler(shown.width.toFloat(), shown.height.toFloat(), area, with(density) { 24.dp.toPx() }, corner)),
                ) {
                    Image(image, contentDescription = "Attached picture", modifier = Modifier.fillMaxSize())
                    val box = area.value
                    with(density) {
                        Box(
                            Modifier
                                .offset((box.left * shown.width).toDp(), (box.top * shown.height).toDp())
                                .size(((box.right - box.left) * shown.width).toDp(), ((box.bottom - box.top) * shown.height).toDp())
                                .border(2.dp, Color.White)
                                .semantics { SemanticsLambdas(2)(this) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Enter in the pad's box. While searching nothing is sent. Otherwise the box's text and
 * attachments become a new idea (nothing when both are empty), the box empties, [sent] counts
 * up, and a quick capture ([ScanMode.Quick]) closes through [onDone] once the idea is kept.
 */
@Suppress("UNCHECKED_CAST")
fun sendDraft(
    searching: Boolean, repository: IdeaRepository, editor: EditorController, scope: CoroutineScope,
    text: MutableState<*>, attachments: MutableState<*>, mode: ScanMode, onDone: () -> Unit,
    sent: MutableIntState, focus: MutableState<*>,
) {
    if (searching) return
    val value = text.value
    val body = (value as? TextFieldValue)?.text ?: value?.toString().orEmpty()
    val files = attachments.value as? List<Attachment> ?: emptyList()
    if (body.isBlank() && files.isEmpty()) return
    (text as MutableState<Any?>).value = if (value is TextFieldValue) TextFieldValue("") else ""
    (attachments as MutableState<Any?>).value = emptyList<Attachment>()
    sent.intValue++
    scope.launch {
        repository.createIdea(body, files)
        if (mode == ScanMode.Quick) onDone()
    }
}

/** A section's title above its rows: the pad's section header with no trailing text. */
@Composable
fun SectionTitle(text: String) = header(text)

/**
 * Adds [added] to the box's [attachments], up to 15 in all (the most one idea holds); when some
 * don't fit, [onMessage] says so.
 */
@Suppress("UNCHECKED_CAST")
fun addAttachmentsWithinLimit(onMessage: (String) -> Unit, attachments: MutableState<*>, added: List<*>) {
    val current = attachments.value as? List<Attachment> ?: emptyList()
    val fits = (added as List<Attachment>).take((15 - current.size).coerceAtLeast(0))
    (attachments as MutableState<Any?>).value = current + fits
    if (fits.size < added.size) onMessage("That's 15 pictures, the most one idea holds.")
}
