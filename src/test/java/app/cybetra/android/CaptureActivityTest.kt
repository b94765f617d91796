/*
 * Robolectric tests that hand CaptureActivity a share or text-selection intent and check where the
 * text or pictures end up. The tests that save first sign in through the pad with a freshly issued
 * key. They then build the activity with its intent and turn the main looper until the idea is
 * both in the pad's state and on the test backend. Last, they check the toast and that the
 * activity is finishing. The test without a session expects MainActivity to be started and nothing
 * on the backend. Ideas are found by their body, not by id.
 */
package app.cybetra.android

import app.cybetra.AppTest
import android.content.Intent
import android.net.Uri
import java.io.File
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

/** Text and pictures shared to the app, or text picked from the text-selection menu, become an idea on the pad. */
@RunWith(RobolectricTestRunner::class)
class CaptureActivityTest : AppTest() {
    /**
     * The backend keeps accounts, ideas and uploads, and is shared with the other test classes
     * through TestServer.
     */
    private val backend = TestServer.backend
    private val app = CybetraApplication.current

    @Test
    fun sharedTextIsKeptAsAnIdea() {
        signIn("grace@mail.example")
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, "Garden").putExtra(Intent.EXTRA_TEXT, "Plant tulips in October")
        // setup() takes the activity through create, start and resume before the wait below
        // starts.
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, share).setup().get()
        // The subject and the text are expected as one body, joined by a newline.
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

    @Test
    fun sharedPicturesBecomeOneIdeaWithTheirFiles() {
        signIn("ansel@mail.example")
        // Byte i of picture n is i*n, so the two 64-byte files differ (0,1,2… and 0,2,4…). A
        // swapped or duplicated upload would then fail the comparison.
        val pictures = (1..2).map { n -> File(app.cacheDir, "shed$n.jpg").apply { writeBytes(ByteArray(64) { (it * n).toByte() }) } }
        val share = Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putExtra(Intent.EXTRA_TEXT, "Two views of the shed")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(pictures.map { Uri.fromFile(it) }))
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, share).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        fun idea() = backend.ideas.values.firstOrNull { it.body == "Two views of the shed" && it.media.size == 2 }
        // Once 20 s pass, the loop stops and idea()!! below throws.
        while (idea() == null && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Each media entry is a (kind, url) pair. The upload is looked up by the url's last path
        // segment, and its second component is compared as the file's bytes, in EXTRA_STREAM
        // order.
        val sent = idea()!!.media.map { (kind, url) -> kind to backend.uploads[url.substringAfterLast('/')]!!.second.toList() }
        assertEquals(pictures.map { "image" to it.readBytes().toList() }, sent)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutASessionAShareSavesNothingAndOpensTheApp() {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "A thought without an account")
        val activity = Robolectric.buildActivity(CaptureActivity::class.java, share).setup().get()
        // This is checked right after setup, with no looper turn, so the redirect has to happen
        // while the activity is being set up.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(backend.ideas.values.none { it.body == "A thought without an account" })
    }

    private fun signIn(email: String) {
        // The username is the part of the email before '@'. The session is handed to the pad on
        // the main thread through awaitMain.
        val account = backend.addAccount(email, "correct horse", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
    }

    /** Waits until the idea is on the pad and has reached the backend. */
    private fun awaitSaved(body: String) {
        val deadline = System.currentTimeMillis() + 20_000
        // Both copies are required: the pad's local state and the backend's. Each pass runs posted
        // main-looper work, then sleeps so background work can go on.
        while ((app.pad.state.value as PadState).ideas.none { it.body == body } ||
            backend.ideas.values.none { it.body == body }
        ) {
            assertTrue("not saved in 20 s", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
