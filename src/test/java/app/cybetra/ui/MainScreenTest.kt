package app.cybetra.ui

import app.cybetra.AppTest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J6, J17 and MainActivity's extras, through MainActivity's screen as a user taps it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainScreenTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current

    @Test
    fun openingAnIdeaFromThePadShowsItsDetail() {
        signInWithIdea("lin@mail.example", "Fix the gate\nThe latch sticks in the rain.")
        val view = start(Intent(app, MainActivity::class.java))
        tap(view, "Fix the gate")
        waitForText(view, "Idea")
        assertTrue(texts(view).toString(), "Fix the gate\nThe latch sticks in the rain." in texts(view))
    }

    @Test
    fun theTabsShowTheCommunityFeedAndYourActivity() {
        val id = signInWithIdea("mo@mail.example", "Plant tulips in October")
        backend.ideas.getValue(id).visibility = "public"
        val view = start(Intent(app, MainActivity::class.java))
        tap(view, "Community")
        waitForText(view, "mo · 0 likes")
        tap(view, "Activity")
        waitForText(view, "No replies yet.")
    }

    @Test
    fun anAgentsReplyShowsInTheActivityTab() {
        val id = signInWithIdea("uma@mail.example", "Draft the newsletter")
        backend.agentReply(id, "claude", "Here is a first draft.")
        awaitMain(app) { app.pad.load() }
        val view = start(Intent(app, MainActivity::class.java))
        tap(view, "Activity (1)")
        waitForText(view, "New replies")
        tap(view, "Draft the newsletter")
        waitForText(view, "Replies")
    }

    @Test
    fun theIdeaExtraOpensThatIdeaAndTheSearchExtraOpensSearch() {
        val id = signInWithIdea("ned@mail.example", "Call the plumber")
        val idea = start(Intent(app, MainActivity::class.java).putExtra("app.cybetra.IDEA_ID", id))
        waitForText(idea, "Idea")
        assertTrue(texts(idea).toString(), "Call the plumber" in texts(idea))
        val search = start(Intent(app, MainActivity::class.java).putExtra("app.cybetra.SEARCH", true))
        waitForText(search, "Search your pad")
    }

    /** Signs a new account in, writes [body] as its idea and returns the idea's backend id. */
    private fun signInWithIdea(email: String, body: String): String {
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        awaitMain(app) { app.pad.createIdea(body, emptyList()); app.pad.load() }
        return backend.ideas.values.single { it.owner === account }.id
    }

    private fun start(intent: Intent): ComposeView {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    }

    private fun nodes(view: ComposeView): List<SemanticsNode> {
        view.render()
        return view.scene().semanticsOwners.flatMap { it.getAllSemanticsNodes(false) }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: ComposeView) = nodes(view).flatMap { it.texts() }

    /** Turns the looper and renders frames until [text] shows, for up to 20 s. */
    private fun waitForText(view: ComposeView, text: String) {
        val deadline = System.currentTimeMillis() + 20_000
        while (text !in texts(view) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no \"$text\" in " + texts(view), text in texts(view))
    }

    /** Taps the middle of the node that shows [text], as a finger would. */
    private fun tap(view: ComposeView, text: String) {
        waitForText(view, text)
        val bounds = nodes(view).first { text in it.texts() }.boundsInRoot
        val (x, y) = bounds.center.x to bounds.center.y
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
