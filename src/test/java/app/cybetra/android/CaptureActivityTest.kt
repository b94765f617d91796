package app.cybetra.android

import app.cybetra.AppTest
import android.content.Intent
import app.ads.PadState
import app.cybetra.TestServer
import app.cybetra.awaitMain
import app.cybetra.core.Session
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Text shared to the app or picked from the text-selection menu becomes an idea on the pad. */
@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest : AppTest() {
    private val backend = TestServer.backend
    private val app = CybetraApplication.current

    @Test
    fun sharedTextIsKeptAsAnIdea() {
        signIn("grace@mail.example")
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, "Garden").putExtra(Intent.EXTRA_TEXT, "Plant tulips in October")
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, share).setup().get()
        awaitSaved("Garden\nPlant tulips in October")
        assertEquals("Saved to Cybetra", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun processedTextIsKeptAsAnIdea() {
        signIn("linus@mail.example")
        val selection = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .putExtra(Intent.EXTRA_PROCESS_TEXT, "Call the plumber about the sink")
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, selection).setup().get()
        awaitSaved("Call the plumber about the sink")
        assertEquals("Saved to Cybetra", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    private fun signIn(email: String) {
        val account = backend.addAccount(email, "correct horse", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
    }

    /** Waits until the idea is on the pad and has reached the backend. */
    private fun awaitSaved(body: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while ((app.pad.state.value as PadState).ideas.none { it.body == body } ||
            backend.ideas.values.toList().none { it.body == body }
        ) {
            assertTrue("not saved in 20 s", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
