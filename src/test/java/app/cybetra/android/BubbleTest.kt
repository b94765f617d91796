package app.cybetra.android

import app.cybetra.AppTest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ads.PadState
import app.cybetra.TestServer
import app.cybetra.awaitMain
import app.cybetra.core.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The floating bubble (turned on from the app with the overlay permission) and its one-tap screenshot. */
@RunWith(RobolectricTestRunner::class)
class BubbleTest : AppTest() {
    private val backend = TestServer.backend
    private val app = CybetraApplication.current
    private val services = mutableListOf<ServiceController<*>>()

    @After
    fun stopServices() = services.forEach { it.destroy() }

    @Test
    fun theBubbleFloatsAndItsWriterKeepsAnIdea() {
        signIn("hedy@mail.example")
        val bubble = startBubble()
        assertTrue(bubble.root in Shadow.extract<ShadowWindowManagerImpl>(bubble.windows).views)
        tap(bubble.bubble)
        assertEquals(View.VISIBLE, bubble.writer.visibility)
        bubble.field.setText("Ask the bakery about rye flour")
        button(bubble.root, "Save").performClick()
        until {
            (app.pad.state.value as PadState).ideas.any { it.body == "Ask the bakery about rye flour" } &&
                backend.ideas.values.toList().any { it.body == "Ask the bakery about rye flour" }
        }
        assertEquals("Saved to Cybetra", bubble.status.text.toString())
        assertEquals(View.GONE, bubble.writer.visibility)
    }

    /** MediaProjection is a device capability: Robolectric's projection manager grants none, so the run stops there. */
    @Test
    fun theScreenshotButtonAsksForCaptureUpToTheProjection() {
        signIn("alan@mail.example")
        val bubble = startBubble()
        tap(bubble.bubble)
        button(bubble.root, "Screenshot").performClick()
        assertEquals(View.GONE, bubble.root.visibility)
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(ScreenshotActivity::class.java.name, ask.component?.className)
        val activity = Robolectric.buildActivity(ScreenshotActivity::class.java, ask).setup().get()
        val consent = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(consent.intent, Activity.RESULT_OK, Intent())
        assertTrue(activity.isFinishing)
        val capture = shadowOf(activity).nextStartedService
        val controller = Robolectric.buildService(ScreenshotService::class.java, capture).also { services += it }
        val service = controller.create().startCommand(0, 1).get()
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("screenshot-held")
        assertEquals("One-tap screenshots", channel.name.toString())
        assertEquals("Couldn't take the screenshot. Try again.", bubble.status.text.toString())
        assertEquals(View.VISIBLE, bubble.root.visibility)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Turns the bubble on from the main screen as its setting does, then runs the service the app starts. */
    private fun startBubble(): BubbleService {
        ShadowSettings.setCanDrawOverlays(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.device.setOverlayEnabled(true)
        val start = shadowOf(main).nextStartedService
        assertEquals(BubbleService::class.java.name, start.component?.className)
        val controller = Robolectric.buildService(BubbleService::class.java, start).also { services += it }
        return controller.create().startCommand(0, 1).get()
    }

    /** Turns the main looper (the service's scope runs on it) until [done] holds. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        assertTrue(done())
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    private fun button(root: View, label: String): Button =
        if (root is Button && root.text == label) root
        else (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull {
            runCatching { button(group.getChildAt(it), label) }.getOrNull()
        } } ?: error("no $label button")

    private fun signIn(email: String) {
        val account = backend.addAccount(email, "correct horse", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
    }
}
