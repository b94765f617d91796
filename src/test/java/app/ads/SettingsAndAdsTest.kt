/*
 * Signs in a fresh account and checks where each kind of setting lives. Appearance is written to
 * the account on the backend and read back from it by load. Device settings stay on the device,
 * unchanged by a load and restored by restoreCache. Feedback on an idea created locally goes out
 * under the id the server gave it, once the push has replaced the local id.
 */
package app.ads

import app.cybetra.until
import app.cybetra.AppTest
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.awaitMain
import app.cybetra.core.Appearance
import app.cybetra.core.DeviceSettings
import app.cybetra.core.Session
import app.cybetra.ui.ListItem
import backend.Backend
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.ApiClient

/** Settings (appearance, device), feedback and sponsored cards through CybetraApplication.current. */
@RunWith(RobolectricTestRunner::class)
class SettingsAndAdsTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current
    private lateinit var account: Backend.Account

    private fun signIn() {
        account = backend.addAccount("set-${UUID.randomUUID()}@mail.example", "correct horse", "set")
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        until { app.pad.state.value.loaded }
    }

    @Test
    fun appearanceReachesTheBackendAndComesBackFromIt() {
        signIn()
        // Dark, "navy" and true become the account's appearance "dark", brandTheme "navy" and
        // privateMode true, as the until below checks.
        awaitMain(app) { app.pad.setAppearance(Appearance(ThemeMode.Dark, "navy", true)) }
        until { account.appearance == "dark" && account.brandTheme == "navy" && account.privateMode }
        account.appearance = "light" // changed on another device
        // load takes the backend's values: only the mode turns to Light, while the brand theme and
        // private mode stay as set.
        awaitMain(app) { app.pad.load() }
        assertEquals(Appearance(ThemeMode.Light, "navy", true), app.pad.state.value.appearance)
    }

    @Test
    fun deviceSettingsStayOnTheDeviceAndSurviveACacheRestart() {
        signIn()
        val settings = DeviceSettings(true, true, listOf("a1"), "F8", false, 0.75f, true)
        awaitMain(app) { app.pad.setDeviceSettings(settings) }
        awaitMain(app) { app.pad.load() } // a pass against the backend leaves them as they are
        assertEquals(settings, app.pad.state.value.device)
        // restoreCache rebuilds the state from the device's cache, so equality here shows that
        // setDeviceSettings also wrote them there.
        awaitMain(app) { app.pad.restoreCache() }
        assertEquals(settings, app.pad.state.value.device)
    }

    @Test
    fun feedbackOnAnIdeaReachesTheBackendUnderItsServerId() {
        signIn()
        val local = awaitMain(app) { app.pad.createIdea("Dark mode for the widget", emptyList()) }!!
        // resolveId returns something other than the local id once the push has mapped it to a
        // server id; feedback sent before that would carry the local id.
        until { app.pad.resolveId(local.ideaId) != local.ideaId }
        val result = awaitMain(app) { app.pad.submitFeedback(local.ideaId, "The widget is too bright at night") }
        // The result equals a SendResult built with no arguments.
        assertEquals(SendResult(), result)
        // The backend keeps the account id, the text and the resolved server id, although
        // submitFeedback was given the local id.
        assertEquals(Triple(account.id, "The widget is too bright at night", app.pad.resolveId(local.ideaId)), backend.feedback.last())
    }
}
