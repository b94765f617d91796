/*
 * Drives MainActivity under Robolectric against TestServer's backend and checks three things: what
 * the screen shows, what the backend's account records hold, and the pad's state in the app. Every
 * test first puts an account with one idea on the backend through accountWithIdea. Some then sign
 * it in with an issued key before the activity starts, through signedIn. The test then starts the
 * activity and taps controls by their visible text. Text fields are filled through the local type
 * helper. Whether a key still works on the server is checked by status, which calls /api/v1/me
 * directly.
 */
package app.cybetra.ui

import app.cybetra.until
import android.content.Intent
import android.os.Looper
import android.hardware.biometrics.BiometricManager
import android.view.WindowManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ads.ThemeMode
import app.cybetra.AppTest
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import backend.Backend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Sign-in (password, key, the browser link), sign-out and deleting the account, the blocked list,
 * appearance and device settings, the app lock, and feedback through MainActivity's sign-in and
 * More screens, as a user taps them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountScreenTest : AppTest() {
    /**
     * The backend the app talks to in these tests. Tests add accounts and ideas to it directly,
     * and read its objects back to see what the app sent.
     */
    private val backend = TestServer.backend
    /**
     * A getter, so each use reads CybetraApplication.current at that moment rather than a value
     * fixed when the test object was built.
     */
    private val app get() = CybetraApplication.current

    @Test
    fun aWrongPasswordShowsTheServersErrorAndTheRightOneOpensThePad() {
        val account = accountWithIdea("ida@mail.example", "Oil the hinges")
        val view = start()
        type(view, "Email", "ida@mail.example")
        // accountWithIdea gives every account "pass word 1", so this password is refused by the
        // server.
        type(view, "Password", "pass word 2")
        view.tap("Sign in")
        view.waitFor("Wrong email or password.").png("account-wrong-password")
        // type replaces the field's text through SetText, so the wrong password needs no clearing
        // first.
        type(view, "Password", "pass word 1")
        view.tap("Sign in")
        // The idea only exists on the backend, so it shows only once the pad has loaded with the
        // new session.
        view.waitFor("Oil the hinges").png("account-signed-in")
        val session = app.pad.state.value.session!!
        assertEquals(account.email, session.email)
        // A 200 from /api/v1/me shows the session's token is live on the server, not only stored
        // in the app.
        assertEquals(200, status(session.token))
    }

    @Test
    fun aPastedKeySignsInAndAWrongKeyIsRefused() {
        val account = accountWithIdea("kai@mail.example", "Sharpen the saw")
        val view = start()
        view.tap("Use an API key")
        // A key the backend never issued.
        type(view, "API key", "notebridge_live_nope")
        view.tap("Sign in")
        view.waitFor("That key didn't work.").png("account-wrong-key")
        val key = backend.issueKey(account)
        type(view, "API key", key)
        view.tap("Sign in")
        view.waitFor("Sharpen the saw")
        // A pasted key becomes the session's token as it is, paired with the account's email and
        // username.
        assertEquals(Session(key, account.email, account.username), app.pad.state.value.session)
    }

    @Test
    fun signingOutFromMoreEndsTheKeyAndShowsSignInAgain() {
        val account = accountWithIdea("lee@mail.example", "Paint the fence")
        val key = backend.issueKey(account)
        // Signing in through the pad before start() means the activity opens already signed in,
        // past the sign-in screen.
        awaitMain(app) { app.pad.onSignedIn(Session(key, account.email, account.username)) }
        val view = start()
        view.tap("More")
        view.waitFor("Signed in as lee@mail.example")
        // The pad's list has to leave before the screenshot, so the capture shows only the More
        // screen.
        view.waitUntilGone("Paint the fence")
        view.png("account-more")
        view.tap("Sign out")
        view.waitFor("Use an API key").png("account-signed-out")
        // A 401 shows that signing out ended the key on the server as well as in the app.
        assertEquals(401, status(key))
        assertEquals(null, app.pad.state.value.session)
    }

    @Test
    fun theBrowserLinkSignsInOnceTheDeviceIsApprovedOnTheWeb() {
        val account = accountWithIdea("dan@mail.example", "Fold the tent")
        val view = start()
        view.tap("Sign in with the browser").waitFor("Open the browser again").png("account-device-link")
        // Robolectric records activities the app starts instead of opening a browser; this takes
        // the recorded intent.
        val opened = shadowOf(app).nextStartedActivity
        // The device code is the URL's last path segment, which lets the next line check the whole
        // URL.
        val code = opened.data!!.lastPathSegment!!
        assertEquals(backend.url + "/device/" + code, opened.dataString)
        // Approving the code on the backend does here what the user would do in the browser.
        assertEquals(true, backend.approveDevice(code, account))
        // Runs main-thread work scheduled within the next five seconds, so a delayed check of the
        // link gets its turn without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        view.waitFor("Fold the tent")
        assertEquals(account.email, app.pad.state.value.session!!.email)
    }

    @Test
    fun deletingTheAccountAfterTypingDeleteEndsItOnTheServer() {
        val account = signedIn("eve@mail.example", "Water the fern")
        val view = start()
        view.tap("More").tap("Delete account")
        // The test types DELETE into the confirmation field before tapping Delete forever.
        type(view, "Type DELETE to confirm", "DELETE")
        view.settled("account-delete")
        view.tap("Delete forever")
        view.waitFor("Use an API key")
        // The account is gone from the backend's accounts, not just signed out on the phone.
        assertEquals(false, account in backend.accounts)
        assertEquals(null, app.pad.state.value.session)
    }

    @Test
    fun aDarkCayenneThemeChosenInAppearanceReachesTheServer() {
        val account = signedIn("fay@mail.example", "Tune the piano")
        val view = start()
        view.tap("More").tap("Appearance").tap("Dark")
        // SettingsSheetContent's options: the palettes, and the system's colours on this Android.
        view.waitFor("Navy").waitFor("White").waitFor("Wallpaper")
        view.tap("Cayenne")
        // The choice reaches the server after the tap, so until waits for both fields rather than
        // asserting at once.
        until { account.appearance == "dark" && account.brandTheme == "cayenne" }
        assertEquals(ThemeMode.Dark, app.pad.state.value.appearance.mode)
        // The node that shows the text "Cayenne". Its parent carries the Selected state, so the
        // check goes up one level.
        val cayenne = view.nodes().single { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Cayenne" } }
        assertEquals(true, cayenne.parent!!.config.getOrNull(SemanticsProperties.Selected))
        // The pad takes the chosen theme: its corner is dark.
        val corner = javax.imageio.ImageIO.read(view.tap("Pad").settled("account-appearance-dark")).getRGB(4, 4)
        // The low byte of the ARGB pixel is its blue channel. For example, 0xFF101820 gives 0x20,
        // under 0x40, which counts as dark.
        assertTrue("a light screen", (corner and 0xff) < 0x40)
    }

    @Test
    fun privateScreensHidesTheWindowAndStaysOnThisDevice() {
        val account = signedIn("gus@mail.example", "Clean the gutters")
        val view = start()
        view.tap("More").tap("This device").tap("Private screens")
        // The switch lands in the pad's device state after the tap, so the test waits for it.
        until { app.pad.state.value.device.privateScreens }
        view.settled("account-device-settings")
        val window = (view.view.context as MainActivity).window
        // Masking the window flags with FLAG_SECURE gives FLAG_SECURE only when that bit is set.
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        // The account's privateMode on the backend stays false, so the setting was not sent to the
        // server.
        assertEquals(false, account.privateMode)
    }

    @Test
    fun appLockTurnsOnOnlyAfterTheFingerprintPromptSucceeds() {
        signedIn("hal@mail.example", "Mend the sail")
        // Robolectric's biometric manager is told that authentication is possible, so App lock can
        // open the prompt.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val view = start()
        view.tap("More").tap("This device").tap("App lock")
        // Tapping App lock alone leaves the lock off while the prompt is still open.
        assertEquals(false, app.pad.state.value.device.appLock)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        until { app.pad.state.value.device.appLock }
        view.settled("account-app-lock")
        // The screen that turned the lock on stays open on This device.
        assertTrue(view.texts().toString(), "App lock" in view.texts() && "Cybetra is locked" !in view.texts())
        // The next start of the app asks at once and shows the pad only after the prompt is passed.
        val locked = start().waitFor("Cybetra is locked").also { it.settled("app-locked") }
        // Passes the prompt that the new start opened.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        locked.waitFor("Mend the sail").waitUntilGone("Cybetra is locked")
    }

    @Test
    fun feedbackIsSentAndSupportOpensAMail() {
        val account = signedIn("ivy@mail.example", "Oil the bike")
        val view = start()
        view.tap("More").tap("Help and feedback")
        type(view, "Feedback", "The bubble hides my keyboard")
        view.tap("Send").waitFor("Thanks. We read every message.").png("account-feedback")
        // The backend's latest feedback record: the account's id, the typed text, and null as its
        // third element.
        assertEquals(Triple(account.id, "The bubble hides my keyboard", null as String?), backend.feedback.last())
        view.tap("Email support")
        // Only the scheme is checked: Email support starts an intent with a mailto address,
        // recorded by Robolectric.
        assertEquals("mailto", shadowOf(app).nextStartedActivity.data!!.scheme)
    }

    @Test
    fun theBlockedListShowsWhoYouBlockedAndUnblocks() {
        val account = signedIn("jo@mail.example", "Sweep the porch")
        backend.addAccount("max@mail.example", "pass word 1", "max")
        // max is blocked directly on the backend, so the list the app shows must come from the
        // server.
        account.blocked += "max"
        val view = start()
        view.tap("More").tap("Blocked people")
        view.waitFor("@max").png("account-blocked")
        view.tap("Unblock").waitFor("You haven't blocked anyone.")
        // Unblocking empties the backend account's blocked set.
        assertEquals(emptySet<String>(), account.blocked)
    }

    /** An account with [body] as its idea, signed in on this phone with a key before the app shows. */
    private fun signedIn(email: String, body: String): Backend.Account {
        val account = accountWithIdea(email, body)
        val key = backend.issueKey(account)
        // The pad holds the session before any activity starts, so start() opens on the pad.
        awaitMain(app) { app.pad.onSignedIn(Session(key, account.email, account.username)) }
        return account
    }

    /** An account on the backend with [body] written there as its idea (on the web, before this phone). */
    private fun accountWithIdea(email: String, body: String): Backend.Account {
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        backend.addIdea(Backend.Idea("web-$email", account, body, backend.now()))
        return account
    }

    /** What the backend answers GET /api/v1/me with [key]: 200 while the key is live, 401 once it has ended. */
    private fun status(key: String): Int {
        val me = URL(backend.url + "/api/v1/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer $key")
        // Reading responseCode sends the request with the bearer key and returns the server's
        // status.
        return me.responseCode
    }

    /**
     * Types [value] into the field labelled [label]. (Screen.type looks for the label on the field's
     * own node; a Material text field carries its label on a child node.)
     */
    private fun type(view: Screen, label: String, value: String) {
        view.waitFor(label)
        // The first node that accepts SetText and has a child whose text includes the label.
        val field = view.nodes().first { node ->
            SemanticsActions.SetText in node.config && node.children.any { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        // Runs the field's SetText action directly with the new value.
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        // Runs pending main-looper work, so the screen reflects the new text before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A fresh MainActivity on every call; the app lock test calls it twice to act as a new start
     * of the app.
     */
    private fun start() = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
}
