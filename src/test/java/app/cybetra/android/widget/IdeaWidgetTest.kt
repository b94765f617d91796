/*
 * Tests the home-screen widget by placing it and reading what it draws. placeWidget binds an app
 * widget id to IdeaWidgetReceiver, broadcasts the launcher's update intent and idles the main
 * looper, then returns the tree that RenderedWidgets holds for that id. The tests click nodes of
 * that tree through RenderedWidgets.click and check the intents that come back. Each test uses its
 * own widget id (7, 8 or 9), so one test's rendering is not read by another. The last test never
 * sends a second update; it polls RenderedWidgets[9] until the pad's new state shows there.
 */
package app.cybetra.android.widget

import app.cybetra.AppTest
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.glance.appwidget.RenderedWidgets
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.android.CaptureActivity
import app.cybetra.awaitMain
import app.cybetra.until
import backend.Backend
import app.cybetra.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home-screen widget as the launcher asks IdeaWidgetReceiver to draw it. */
@RunWith(RobolectricTestRunner::class)
class IdeaWidgetTest : AppTest() {
    /**
     * The shared test backend, where each test adds its own account.
     */
    private val backend = TestServer.backend
    /**
     * Read once, when the test instance is built.
     */
    private val app = CybetraApplication.current

    @Test
    fun signedInTheWidgetShowsYourIdeas() {
        val account = backend.addAccount("mae@mail.example", "correct horse", "mae")
        // The widget shows ideas only with a session, so the pad is signed in before the widget is
        // placed.
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        // load runs after createIdea, so the pad's state holds the idea that the assertion on the
        // opened intent reads.
        awaitMain(app) { app.pad.createIdea("Book the train to Leeds", emptyList()); app.pad.load() }
        // Id 7 is not used by the other tests in this class.
        val root = placeWidget(7)
        val texts = RenderedWidgets.texts(root)
        // The rendered texts are the failure message. The idea is matched with any and a
        // substring, since the line that shows it may hold more than the body.
        assertTrue(texts.toString(), "What's the idea?" in texts && texts.any { "Book the train to Leeds" in it })
        // The click needs the text node that holds the idea, not the string, so the node is looked
        // up in the tree.
        val idea = RenderedWidgets.nodes(root).first { it is androidx.glance.text.EmittableText && "Book the train to Leeds" in it.text }
        val opened = RenderedWidgets.click(app, root, idea)
        // single() also checks that the pad holds exactly one idea. The click must carry that
        // idea's id in the IDEA_ID extra.
        assertEquals(app.pad.state.value.ideas.single().ideaId, opened.getStringExtra("app.cybetra.IDEA_ID"))
        // find returns null when the label is absent, and !! then fails the test.
        val voice = RenderedWidgets.click(app, root, RenderedWidgets.find(root, "Say an idea")!!)
        assertEquals(CaptureActivity::class.java.name, voice.component?.className)
        // The extra defaults to false, so an intent without it fails the assertion.
        assertTrue(RenderedWidgets.click(app, root, RenderedWidgets.find(root, "Search your pad")!!).getBooleanExtra("app.cybetra.SEARCH", false))
    }

    @Test
    fun withoutASessionTheWidgetAsksToSignIn() {
        // No account is signed in for this test, so the widget has no session to show.
        val root = placeWidget(8)
        assertTrue(RenderedWidgets.texts(root).toString(), "Sign in to Cybetra" in RenderedWidgets.texts(root))
        val opened = RenderedWidgets.click(app, root, RenderedWidgets.find(root, "Sign in to Cybetra")!!)
        assertEquals(MainActivity::class.java.name, opened.component?.className)
    }

    @Test
    fun aWidgetPlacedBeforeSignInFollowsThePad() {
        val root = placeWidget(9)
        assertTrue("Sign in to Cybetra" in RenderedWidgets.texts(root))
        val account = backend.addAccount("ola@mail.example", "correct horse", "ola")
        // The idea is added on the backend, not through the pad, so it can reach the widget only
        // through the pad's load.
        backend.addIdea(Backend.Idea("web-ola", account, "Fix the gate", backend.now()))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)); app.pad.load() }
        // RenderedWidgets[9] is read again on each poll, because the widget re-renders without
        // another update broadcast.
        until { RenderedWidgets.texts(RenderedWidgets[9]!!).any { "Fix the gate" in it } }
        awaitMain(app) { app.pad.createIdea("Paint the shed", emptyList()) }
        // No load follows here, so the widget must follow createIdea alone.
        until { RenderedWidgets.texts(RenderedWidgets[9]!!).any { "Paint the shed" in it } }
    }

    /** Puts a widget on the home screen and sends the update the launcher sends. */
    private fun placeWidget(id: Int): androidx.glance.Emittable {
        // The shadow manager now reports this id as belonging to IdeaWidgetReceiver.
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, ComponentName(app, IdeaWidgetReceiver::class.java))
        // setPackage limits the broadcast to this app's receivers.
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        // Runs the main-thread work the broadcast queued, so rendering is done before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // A missing rendering fails at once, with the widget id in the message.
        return RenderedWidgets[id] ?: error("widget $id was not rendered")
    }
}
