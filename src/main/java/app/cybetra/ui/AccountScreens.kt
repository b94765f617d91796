package app.cybetra.ui

import android.os.Build
import androidx.lifecycle.p_2
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import app.ads.Approved
import app.ads.BlockedPerson
import app.ads.DeviceLink
import app.ads.IdeaRepository
import app.ads.PadState
import app.ads.ThemeMode
import app.cybetra.android.MainActivity
import app.cybetra.core.Appearance
import app.cybetra.core.Session
import app.cybetra.permission.PermissionLauncher
import app.dispatch.UiBlocks
import app.geometry.MultiTask
import datastore.SuspendBlock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.Expired
import model.SlowDown

// Sign-in through the browser and the settings that the More tab's SettingsScreen offers, joined
// to the first commit's pieces (their lambda classes with their kinds, the handlers, the
// repository's calls).

/**
 * Sign-in through the browser (a device code): the browser opens at the code's page, and once the
 * person approves this phone there, the poll hands [onSignedIn] the new session.
 */
@Composable
fun DeviceLinkSignIn(launcher: PermissionLauncher, onSignedIn: (Session) -> Unit) {
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    val colors = ThemeColors.themeLocal.current as PadColors
    var link by remember { mutableStateOf<DeviceLink?>(null) }
    var message by remember { mutableStateOf<String?>(null) }
    val shown = link
    if (shown == null) {
        TextButton(onClick = {
            message = null
            scope.launch {
                try {
                    val started = launcher.requestDeviceCode(Build.MODEL ?: "Android")
                    link = started
                    uriHandler.openUri(started.verifyUrl)
                    message = awaitApproval(launcher, started, onSignedIn)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    message = e.message ?: "Couldn't reach the server. Try again."
                }
                link = null
            }
        }) { Text("Sign in with the browser") }
    } else {
        Text("Approve this phone in the browser. Its code is " + shown.userCode + ".")
        TextButton(onClick = { uriHandler.openUri(shown.verifyUrl) }) {
            // The default kind draws "Open the browser again".
            ButtonContentLambda(colors, 20).invoke(this, currentComposer, 0)
        }
    }
    message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
}

/**
 * Polls [link] every interval (longer after a slow-down) until the person approves this phone,
 * then hands the session to [onSignedIn]; a message when the code expired first.
 */
private suspend fun awaitApproval(launcher: PermissionLauncher, link: DeviceLink, onSignedIn: (Session) -> Unit): String? {
    var interval = link.intervalSeconds.coerceAtLeast(1) * 1000L
    while (true) {
        delay(interval)
        when (val answer = launcher.pollDeviceCode(link.deviceCode)) {
            is Approved -> {
                onSignedIn(answer.session)
                return null
            }
            Expired -> return "That code expired. Try again."
            SlowDown -> interval += 5_000L
            else -> Unit
        }
    }
}

/**
 * The settings under "Signed in as" on the More tab: appearance, this device, help and feedback,
 * the blocked list and deleting the account. One section is open at a time.
 */
@Composable
fun SettingsSections(repository: IdeaRepository, state: PadState) {
    var open by remember { mutableStateOf<String?>(null) }
    var dialog by remember { mutableStateOf<String?>(null) }
    for (section in listOf("Appearance", "This device", "Help and feedback")) {
        TextButton(onClick = { open = if (open == section) null else section }) { Text(section) }
        if (open == section) {
            Column(Modifier.fillMaxWidth().padding(start = 8.dp)) {
                when (section) {
                    "Appearance" -> AppearanceSettings(repository, state)
                    "This device" -> DeviceSettingsRows(repository, state)
                    else -> HelpAndFeedback(repository)
                }
            }
        }
    }
    TextButton(onClick = { dialog = "blocked" }) { Text("Blocked people") }
    TextButton(onClick = { dialog = "delete" }) { Text("Delete account", color = MaterialTheme.colorScheme.error) }
    when (dialog) {
        "blocked" -> BlockedPeopleDialog(repository) { dialog = null }
        "delete" -> DeleteAccountDialog(repository) { dialog = null }
    }
}

/**
 * Theme mode and palette (MultiTask kinds 5 and 6, as their rows' clicks) and private mode; each
 * change goes to the server through the pad (SuspendBlock kind 19).
 */
@Composable
private fun AppearanceSettings(repository: IdeaRepository, state: PadState) {
    val scope = rememberCoroutineScope()
    val appearance = state.appearance
    for (mode in ThemeMode.values()) {
        Row(
            Modifier.fillMaxWidth().clickable { MultiTask(appearance, mode, scope, repository, 5).invoke() }
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = appearance.mode == mode, onClick = null)
            Text(mode.name, Modifier.padding(start = 12.dp))
        }
    }
    Text("Palette", Modifier.padding(horizontal = 16.dp))
    // "Wallpaper" (the "device" palette) where ThemeColors.applyTheme builds the system's colours:
    // from Android 14 on, as its lines for 12 and 13 are parked.
    val wallpaper = WallpaperAccess { Build.VERSION.SDK_INT >= 34 }
    FlowRow(Modifier.padding(horizontal = 8.dp)) {
        SettingsSheetContent(wallpaper, appearance, ThemeColors.themeLocal.current as PadColors, scope, repository).invoke(this, currentComposer, 0)
    }
    SwitchRow("Private mode", "Only public ideas show on the pad.", appearance.privateMode) { on ->
        setAppearance(scope, repository, Appearance(appearance.mode, appearance.palette, on))
    }
}

@Suppress("UNCHECKED_CAST")
private fun setAppearance(scope: CoroutineScope, repository: IdeaRepository, appearance: Appearance) {
    scope.launch(block = SuspendBlock(repository, appearance, null, 19) as suspend CoroutineScope.() -> Unit)
}

/**
 * The settings that stay on this phone: app lock and private screens (LockToggleHandler kinds 0
 * and 1, through the device's prompt and window), the power-button stop, the phone's own speech
 * and the bubble's opacity (ToggleHandler kinds 3, 4 and 0); the bubble itself (BubbleSwitchRow).
 */
@Composable
private fun DeviceSettingsRows(repository: IdeaRepository, state: PadState) {
    val scope = rememberCoroutineScope()
    val device = UrlUtils.LOCAL_PLAYER.current as EditorController?
        ?: (LocalContext.current as? MainActivity)?.device
    val settings = state.device
    if (device != null) {
        val lock = LockToggleHandler(device, scope, repository, state, 0)
        SwitchRow("App lock", "Ask for your " + device.biometricLabel + " to open Cybetra.", settings.appLock) { lock.invoke(it) }
        val screens = LockToggleHandler(device, scope, repository, state, 1)
        SwitchRow("Private screens", "Hide Cybetra from screenshots and the recent-apps preview.", settings.privateScreens) { screens.invoke(it) }
    }
    val power = ToggleHandler(scope, repository, state, 3)
    SwitchRow("Stop with the power button", "A press of the power button ends a recording.", settings.stopWithPowerButton) { power.invoke(it) }
    val speech = ToggleHandler(scope, repository, state, 4)
    SwitchRow("Use the phone's speech recognition", "", settings.ownSpeech) { speech.invoke(it) }
    if (device != null) BubbleSwitchRow(device)
    var opacity by remember(settings.bubbleOpacity) { mutableFloatStateOf(settings.bubbleOpacity) }
    val store = ToggleHandler(scope, repository, state, 0)
    Text("Floating bubble: " + (opacity * 100).toInt() + "% solid", Modifier.padding(horizontal = 16.dp))
    Slider(opacity, { opacity = it }, Modifier.padding(horizontal = 16.dp), valueRange = 0.25f..1f, onValueChangeFinished = { store.invoke(opacity) })
}

/** Feedback to the team, the support mail and the web pages (LinkOpener kinds 0 and 1). */
@Composable
private fun HelpAndFeedback(repository: IdeaRepository) {
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    val colors = ThemeColors.themeLocal.current as PadColors
    val device = UrlUtils.LOCAL_PLAYER.current as EditorController?
        ?: (LocalContext.current as? MainActivity)?.device
    var text by remember { mutableStateOf("") }
    val sending = remember { mutableStateOf(false) }
    var message by remember { mutableStateOf<String?>(null) }
    OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), label = { Text("Feedback") })
    TextButton(
        onClick = {
            sending.value = true
            message = null
            scope.launch {
                val result = repository.submitFeedback(null, text.trim())
                sending.value = false
                message = result.error ?: "Thanks. We read every message."
                if (result.error == null) text = ""
            }
        },
        enabled = text.isNotBlank() && !sending.value,
    ) { ActionButtonContent(0, colors, sending).invoke(this, currentComposer, 0) }
    message?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
    if (device != null) {
        TextButton(onClick = { SupportEmailAction(uriHandler, device, 0).invoke() }) { Text("Email support") }
    }
    TextButton(onClick = { LinkOpener(uriHandler, repository, 0).invoke() }) {
        ButtonContentLambda(colors, 0).invoke(this, currentComposer, 0)
    }
    TextButton(onClick = { LinkOpener(uriHandler, repository, 1).invoke() }) { Text("Privacy") }
}

/** The people you blocked (ScreenContentLambda2 kind 2), each with Unblock; [onClose] closes it. */
@Composable
private fun BlockedPeopleDialog(repository: IdeaRepository, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    val colors = ThemeColors.themeLocal.current as PadColors
    val blocked = remember { mutableStateOf<List<BlockedPerson>?>(null) }
    val failed = remember { mutableStateOf(false) }
    val pending = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(repository) {
        val people = repository.fetchBlocked()
        if (people == null) failed.value = true else blocked.value = people
    }
    AlertDialog(
        onDismissRequest = onClose,
        title = { UiBlocks(22).invoke(currentComposer, 0) },
        text = { ScreenContentLambda2(colors, blocked, failed, scope, repository, pending).invoke(currentComposer, 0) },
        confirmButton = { TextButton(onClick = onClose) { ButtonContentLambda(colors, 18).invoke(this, currentComposer, 0) } },
    )
}

/**
 * "Delete your account?": Delete forever (ReactionBarComposable kind 1) is on once DELETE is
 * typed; it deletes the account (CoroutineActions kind 9), and the app goes back to sign-in.
 */
@Composable
private fun DeleteAccountDialog(repository: IdeaRepository, onClose: () -> Unit) {
    val scope = rememberCoroutineScope()
    val colors = ThemeColors.themeLocal.current as PadColors
    val input = remember { mutableStateOf("") }
    val saving = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = { if (!saving.value) onClose() },
        title = { UiBlocks(20).invoke(currentComposer, 0) },
        text = { DeleteAccountText(input, error, colors) },
        confirmButton = { ReactionBarComposable(scope, repository, onClose, input, saving, error, colors).invoke(currentComposer, 0) },
        dismissButton = { TextButton(onClick = onClose, enabled = !saving.value) { ButtonContentLambda(colors, 2).invoke(this, currentComposer, 0) } },
    )
}

/** The warning, the field for DELETE and the server's error under it (as ComposeLambda kind 10 lays them out). */
@Composable
private fun DeleteAccountText(input: MutableState<String>, error: MutableState<String?>, colors: PadColors) {
    Column {
        Text("This permanently deletes your account and every idea, photo and voice note in it, on every device. It can't be undone.")
        Spacer(Modifier.height(14.dp))
        OutlinedTextField(input.value, { input.value = it }, Modifier.fillMaxWidth(), label = { UiBlocks(21).invoke(currentComposer, 0) }, singleLine = true)
        error.value?.let { Text(it, Modifier.padding(top = 8.dp), color = Color(colors.danger.toULong())) }
    }
}

/** With app lock on, the pad waits behind this screen; Unlock asks for the fingerprint or the device's screen lock. */
@Composable
fun LockScreen(device: EditorController, onUnlocked: () -> Unit) {
    val ask = remember(device) { DeferredAction(device, onUnlocked) }
    // The prompt comes up by itself when the lock shows; Unlock asks again.
    LaunchedEffect(device) { (p_2(device, onUnlocked, null, 6) as suspend CoroutineScope.() -> Unit)() }
    Column(Modifier.fillMaxWidth().padding(top = 160.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Cybetra is locked", style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = { ask() }) { Text("Unlock") }
    }
}
