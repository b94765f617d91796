package app.cybetra.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J2, J3 and J5 (sign-out) through MainActivity's sign-in and More screens, as a user taps them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AccountScreenTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current

    @Test
    fun aWrongPasswordShowsTheServersErrorAndTheRightOneOpensThePad() {
        val account = accountWithIdea("ida@mail.example", "Oil the hinges")
        val view = start()
        type(view, "Email", "ida@mail.example")
        type(view, "Password", "pass word 2")
        pressSignIn(view)
        view.waitFor("Wrong email or password.").png("account-wrong-password")
        type(view, "Password", "pass word 1")
        pressSignIn(view)
        view.waitFor("Oil the hinges").png("account-signed-in")
        val session = app.pad.state.value.session!!
        assertEquals(account.email, session.email)
        assertEquals(200, status(session.token))
    }

    @Test
    fun aPastedKeySignsInAndAWrongKeyIsRefused() {
        val account = accountWithIdea("kai@mail.example", "Sharpen the saw")
        val view = start()
        view.tap("Use an API key")
        type(view, "API key", "notebridge_live_nope")
        pressSignIn(view)
        view.waitFor("That key didn't work.").png("account-wrong-key")
        val key = backend.issueKey(account)
        type(view, "API key", key)
        pressSignIn(view)
        view.waitFor("Sharpen the saw")
        assertEquals(Session(key, account.email, account.username), app.pad.state.value.session)
    }

    @Test
    fun signingOutFromMoreEndsTheKeyAndShowsSignInAgain() {
        val account = accountWithIdea("lee@mail.example", "Paint the fence")
        val key = backend.issueKey(account)
        awaitMain(app) { app.pad.onSignedIn(Session(key, account.email, account.username)) }
        val view = start()
        view.tap("More")
        view.waitFor("Signed in as lee@mail.example")
        gone(view, "Paint the fence")
        view.png("account-more")
        view.tap("Sign out")
        view.waitFor("Use an API key").png("account-signed-out")
        assertEquals(401, status(key))
        assertEquals(null, app.pad.state.value.session)
    }

    /** An account on the backend with [body] written there as its idea (on the web, before this phone). */
    private fun accountWithIdea(email: String, body: String): Backend.Account {
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        backend.ideas["web-$email"] = Backend.Idea("web-$email", account, body, backend.now())
        return account
    }

    /** Renders frames until [text] has left the screen (the old screen fades out), for up to 5 s. */
    private fun gone(view: Screen, text: String) {
        val deadline = System.currentTimeMillis() + 5_000
        while (text in view.texts() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** What the backend answers GET /api/v1/me with [key]: 200 while the key is live, 401 once it has ended. */
    private fun status(key: String): Int {
        val me = URL(backend.url + "/api/v1/me").openConnection() as HttpURLConnection
        me.setRequestProperty("Authorization", "Bearer $key")
        return me.responseCode
    }

    /**
     * Types [value] into the field labelled [label]. (Screen.type looks for the label on the field's
     * own node; a Material text field carries its label on a child node.)
     */
    private fun type(view: Screen, label: String, value: String) {
        view.waitFor(label)
        val field = view.nodes().first { node ->
            SemanticsActions.SetText in node.config && node.children.any { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the "Sign in" button: the last "Sign in" on the screen (the first is the title above the form). */
    private fun pressSignIn(view: Screen) {
        val center = view.nodes().last { it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Sign in" } }.boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        view.view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, center.x, center.y, 0))
        view.view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, center.x, center.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start() = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
}
