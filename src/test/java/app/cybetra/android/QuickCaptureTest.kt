/*
 * Tests the two quick-capture ways into CaptureActivity. The voice test builds the widget's mic
 * intent and checks that the activity asks the speech recognizer with the expected prompt. It then
 * feeds a recognized phrase back as the activity result. The tile test clicks CaptureTileService
 * and follows the activity it starts. It types into the quick-capture box and fires the field's
 * keyboard action to submit. Both tests sign in first and wait until the idea is on the pad and on
 * the backend.
 */
package app.cybetra.android

import app.cybetra.AppTest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import app.ads.PadState
import app.cybetra.Screen
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.cybetra.TestServer
import app.cybetra.awaitMain
import app.cybetra.core.Session
import app.cybetra.ideas.IdeaUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Quick capture: voice input from the widget's mic, the quick-settings tile and its box. */
@RunWith(RobolectricTestRunner::class)
class QuickCaptureTest : AppTest() {
    private val backend = TestServer.backend
    private val app = CybetraApplication.current

    @Test
    fun theRecognizersAnswerIsKeptAsAnIdea() {
        signIn("voice@mail.example")
        val mic = IdeaUi.buildLaunchIntent(app, true, true) // the widget's mic: cybetra://voice
        // The activity is built straight from the launch intent, with no widget involved.
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, mic).setup().get()
        // This takes the recorded request off the shadow's queue. Its intent is used again to
        // route the answer back to the same request.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals("Say the idea", asked.intent.getStringExtra(RecognizerIntent.EXTRA_PROMPT))
        // EXTRA_RESULTS holds the recognizer's candidate phrases; only one is given here.
        val heard = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Repaint the fence blue"))
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, heard)
        awaitSaved("Repaint the fence blue")
        assertEquals("Saved to Cybetra", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTileOpensTheQuickCaptureBoxAndATypedIdeaIsKept() {
        signIn("tile@mail.example")
        val tile = Robolectric.buildService(CaptureTileService::class.java).create().get()
        tile.onClick()
        // The tile starts the activity through the application, so the started intent is read from
        // the app's shadow.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CaptureActivity::class.java.name, started.component!!.className)
        val screen = Screen.start(CaptureActivity::class.java, started)
        screen.type("New idea", "Buy stamps").settled("quick-capture")
        // The field is found by the text just typed, in the unmerged semantics tree.
        val box = screen.view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(true) }
            .first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Buy stamps" }
        // Runs the field's IME action, as the keyboard's action key would, so no button is
        // pressed.
        box.config[SemanticsActions.OnImeAction].action!!()
        awaitSaved("Buy stamps")
        assertTrue((screen.view.context as Activity).isFinishing)
    }

    private fun signIn(email: String) {
        val account = backend.addAccount(email, "correct horse", email.substringBefore('@'))
        // Same sign-in as the share tests: a new backend account, then a Session on the pad via
        // awaitMain.
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
    }

    /** Turns the main looper until the idea is on the pad and has reached the backend (at most 20 s). */
    private fun awaitSaved(body: String) {
        val deadline = System.currentTimeMillis() + 20_000
        // saved() is checked once more after the loop, so a timeout fails with the body in the
        // message.
        fun saved() = (app.pad.state.value as PadState).ideas.any { it.body == body } &&
            backend.ideas.values.any { it.body == body }
        while (!saved() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("not saved: $body", saved())
    }
}
