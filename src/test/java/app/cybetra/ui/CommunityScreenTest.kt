/*
 * Tests the community and search screens against TestServer's backend, checking both the screen
 * and the backend's records. signInWithIdeas creates an account, signs it into the pad, writes its
 * ideas through the pad and reloads the pad. publicIdeaBy puts another account's public idea
 * straight on the backend for the feed. Each test then starts MainActivity and taps by visible
 * text. Afterwards it reads the backend's ideas, likes, blocked names, reports or messages to
 * confirm the action reached the server.
 */
package app.cybetra.ui

import android.content.Intent
import android.os.Looper
import app.cybetra.AppTest
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search, the community feed, reports, blocking and threads with agents through MainActivity's
 * screen as a user does them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CommunityScreenTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current

    @Test
    fun typingInSearchShowsTheIdeasHoldingThatTextAndTheServersSimilarInMeaning() {
        // These ideas are created through the app's pad, not on the backend directly, so they
        // reach the server through the app.
        val account = signInWithIdeas("kai@mail.example", "Plant tulips in October", "Call the plumber", "Buy tulip bulbs", "Order bulbs for spring")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.waitFor("Call the plumber")
        view.tap("Search")
        view.type("Search your pad", "tulip")
        view.waitFor("Plant tulips in October").waitFor("Buy tulip bulbs")
        // The pad's list fades out under the search panel.
        view.waitUntilGone("Call the plumber").png("community-search")
        // The backend holds exactly the two tulip ideas the app sent, so the search results match
        // what the server has.
        val onBackend = backend.ideas.values.filter { it.owner === account && "tulip" in it.body }.map { it.body }.toSet()
        assertEquals(setOf("Plant tulips in October", "Buy tulip bulbs"), onBackend)
        // Only the server's meaning list holds an idea with one of the two words.
        view.type("tulip", "tulip bulbs").waitFor("Similar in meaning").waitUntilGone("Plant tulips in October")
        view.waitFor("Buy tulip bulbs").waitFor("Order bulbs for spring").settled("search-similar-in-meaning")
        // Tapping a result from the meaning list opens that idea's detail.
        view.tap("Order bulbs for spring").waitFor("Idea")
    }

    @Test
    fun aLikeAndASavedCopyOfACommunityIdeaReachTheBackend() {
        val idea = publicIdeaBy("lea@mail.example", "Sow the wildflower seeds")
        val me = signInWithIdeas("kai@mail.example")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The like button's description carries the count, and so does the author line under the
        // idea. After the tap, both read 1.
        view.tap("Community").tap("Like, 0 likes").waitFor("Unlike, 1 likes").waitFor("lea · 1 likes")
        view.settled("community-liked")
        // The like is stored on the backend under the signed-in account's id.
        assertEquals(setOf(me.id), idea.likes)
        view.tap("More options").tap("Save a copy").waitFor("Saved a copy to your pad").waitFor("Idea")
        view.settled("community-copied")
        // The account was created with no ideas, so the saved copy must be the only idea it owns.
        val copy = backend.ideas.values.single { it.owner === me }
        assertEquals("Sow the wildflower seeds", copy.body)
        assertTrue(view.texts().toString(), "Sow the wildflower seeds" in view.texts())
    }

    @Test
    fun blockingAnAuthorHidesTheirIdeasFromTheFeed() {
        publicIdeaBy("ravi@mail.example", "Ask about the bees")
        val me = signInWithIdeas("kai@mail.example")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        // The first Block is the menu item; it opens a dialog that asks before blocking.
        view.tap("Community").tap("More options").tap("Block").waitFor("Block ravi?")
        view.settled("community-block")
        // This Block confirms the dialog, and the author's idea leaves the feed.
        view.tap("Block").waitUntilGone("Ask about the bees")
        // The backend stores the blocked author by username, the local part of the email.
        assertEquals(setOf("ravi"), me.blocked)
        view.settled("community-blocked")
    }

    @Test
    fun aReportWithItsReasonAndNoteReachesTheBackend() {
        val idea = publicIdeaBy("sol@mail.example", "Buy cheap watches here")
        signInWithIdeas("kai@mail.example")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Community").tap("More options").tap("Report").waitFor("Report this idea")
        // Picks Spam as the reason and types the note into the field found with an empty label.
        view.tap("Spam").type("", "Posted ten times today")
        view.settled("community-report")
        view.tap("Send").waitFor("Thanks \u2014 we'll review it.")
        view.settled("community-reported")
        // The backend records the reason as "spam", next to the idea's id and the typed note.
        assertEquals(listOf(Triple(idea.id, "spam", "Posted ten times today")), backend.reports)
        assertTrue(view.texts().toString(), "Buy cheap watches here" !in view.texts())
    }

    @Test
    fun anAgentsMarkdownReplyShowsInTheThreadAndATypedReplyReachesTheBackend() {
        signInWithIdeas("uma@mail.example", "Draft the newsletter")
        val idea = backend.ideas.values.single { it.body == "Draft the newsletter" }
        // Adds a markdown reply from "claude" on the backend. The pad is reloaded on the next line
        // so the reply is in the app's state before the screen starts.
        backend.agentReply(idea.id, "claude", "Here is a **first draft**:\n\n- the garden news\n- the school fair")
        awaitMain(app) { app.pad.load() }
        // These extras open this idea's thread directly, skipping the pad.
        val intent = Intent(app, MainActivity::class.java).putExtra("app.cybetra.IDEA_ID", idea.id).putExtra("app.cybetra.THREAD", true)
        val view = Screen.start(MainActivity::class.java, intent)
        // The markdown is rendered: "**first draft**" shows as plain "first draft" inside the
        // text.
        view.waitFor("Replies").waitFor("Here is a first draft:").waitFor("the school fair")
        view.type("Reply to your agent", "Make it shorter").tap("Send").waitFor("Make it shorter")
        view.settled("thread-replied")
        assertEquals("Make it shorter", idea.messages.last().body)
        // A null agent marks the message as the user's own, not an agent's.
        assertEquals(null, idea.messages.last().agent)
    }

    /** Signs a new account in with [bodies] as its ideas on the backend and returns the account. */
    private fun signInWithIdeas(email: String, vararg bodies: String): backend.Backend.Account {
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        // The ideas are created through the pad, then load makes the pad's list match the server.
        awaitMain(app) { bodies.forEach { app.pad.createIdea(it, emptyList()) }; app.pad.load() }
        return account
    }

    /** A public idea of another account, [email]'s, on the backend. */
    private fun publicIdeaBy(email: String, body: String): Backend.Idea {
        val author = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        // The id is "p" plus the number of ideas so far, for example "p3" after three. Public
        // visibility puts the idea in the community feed.
        val idea = Backend.Idea("p" + backend.ideas.size, author, body, System.currentTimeMillis()).apply { visibility = "public" }
        backend.addIdea(idea)
        return idea
    }
}
