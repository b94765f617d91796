/*
 * Tests opening ideas, the Community and Activity tabs, and MainActivity's intent extras against
 * TestServer's backend. signInWithIdea creates an account, signs it into the pad, creates one idea
 * through the pad and returns that idea's backend id. Tests use the id to change the idea on the
 * backend, to add an agent's reply, or to pass it to MainActivity as an extra.
 */
package app.cybetra.ui

import app.cybetra.AppTest
import android.content.Intent
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Browsing the pad, threads and MainActivity's extras, through MainActivity's screen as a user taps it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MainScreenTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current

    @Test
    fun openingAnIdeaFromThePadShowsItsDetail() {
        // The body has two lines; the pad's row shows its first line, and the detail must show the
        // whole body.
        signInWithIdea("lin@mail.example", "Fix the gate\nThe latch sticks in the rain.")
        val view = start(Intent(app, MainActivity::class.java))
        view.tap("Fix the gate")
        view.waitFor("Idea")
        assertTrue(view.texts().toString(), "Fix the gate\nThe latch sticks in the rain." in view.texts())
    }

    @Test
    fun theTabsShowTheCommunityFeedAndYourActivity() {
        val id = signInWithIdea("mo@mail.example", "Plant tulips in October")
        // Made public directly on the backend, so the Community feed lists it under the username
        // "mo".
        backend.ideas.getValue(id).visibility = "public"
        val view = start(Intent(app, MainActivity::class.java))
        view.tap("Community")
        view.waitFor("mo · 0 likes")
        view.tap("Activity")
        view.waitFor("No replies yet.")
    }

    @Test
    fun anAgentsReplyShowsInTheActivityTab() {
        val id = signInWithIdea("uma@mail.example", "Draft the newsletter")
        backend.agentReply(id, "claude", "Here is a first draft.")
        // Reloading the pad before start puts the reply into the app's state, so the tab's label
        // reads "Activity (1)".
        awaitMain(app) { app.pad.load() }
        val view = start(Intent(app, MainActivity::class.java))
        view.tap("Activity (1)")
        view.waitFor("New replies")
        view.waitUntilGone("Add photos") // the pad's list leaves first: tap the Activity tab's row
        view.tap("Draft the newsletter")
        view.waitFor("Replies")
    }

    @Test
    fun theIdeaExtraOpensThatIdeaAndTheSearchExtraOpensSearch() {
        val id = signInWithIdea("ned@mail.example", "Call the plumber")
        // The IDEA_ID extra opens that idea's detail at start.
        val idea = start(Intent(app, MainActivity::class.java).putExtra("app.cybetra.IDEA_ID", id))
        idea.waitFor("Idea")
        assertTrue(idea.texts().toString(), "Call the plumber" in idea.texts())
        // The SEARCH extra opens the search screen at start.
        val search = start(Intent(app, MainActivity::class.java).putExtra("app.cybetra.SEARCH", true))
        search.waitFor("Search your pad")
    }

    /** Signs a new account in, writes [body] as its idea and returns the idea's backend id. */
    private fun signInWithIdea(email: String, body: String): String {
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        awaitMain(app) { app.pad.createIdea(body, emptyList()); app.pad.load() }
        // The account is new, so it owns only the one idea just created.
        return backend.ideas.values.single { it.owner === account }.id
    }

    private fun start(intent: Intent) = Screen.start(MainActivity::class.java, intent)
}
