/*
 * Robolectric tests that drive the pad through awaitMain and check both its answers and the
 * backend's records. Each test first signs in a fresh account. Helpers make more accounts, put
 * other people's public ideas straight into the backend, and create the user's own ideas through
 * the pad.
 */
package app.ads

import app.cybetra.until
import app.cybetra.AppTest
import android.os.Looper
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.awaitMain
import app.cybetra.core.Idea
import app.cybetra.core.Session
import backend.Backend
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * What a signed-in user does to ideas (pin, status, make private, the community feed with likes,
 * search, report, block) through CybetraApplication.current.pad against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class IdeaActionsTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current
    /**
     * Set by signIn, so each test calls signIn before anything reads it.
     */
    private lateinit var account: Backend.Account

    private fun signIn() {
        account = newAccount("me")
        val key = backend.issueKey(account)
        awaitMain(app) { app.pad.onSignedIn(Session(key, account.email, account.username)) }
        // Signing in only starts loading. until waits for the pad's loaded state, so later calls
        // see the account's data.
        until { app.pad.state.value.loaded }
    }

    private fun newAccount(name: String): Backend.Account {
        // A random eight-character tag keeps emails and usernames from clashing with accounts made
        // by earlier tests.
        val tag = UUID.randomUUID().toString().take(8)
        return backend.addAccount("$name-$tag@mail.example", "correct horse", "$name$tag")
    }

    /** An idea someone else published on the web, as the feed would carry it. */
    private fun published(author: Backend.Account, body: String) =
        Backend.Idea("p-" + UUID.randomUUID(), author, body, System.currentTimeMillis())
            .apply { visibility = "public" }.also { backend.addIdea(it) }

    /** Creates an idea and waits until the backend has it and the pad carries its server id. */
    private fun createPushed(text: String): String {
        val local = awaitMain(app) { app.pad.createIdea(text, emptyList()) }!!
        // The backend holding the body shows the push arrived. Empty pendingIds shows the pad
        // recorded it, so resolveId can map the local id to the server id.
        until { backend.ideas.values.any { it.owner === account && it.body == text } && app.pad.state.value.pendingIds.isEmpty() }
        return app.pad.resolveId(local.ideaId)
    }

    @Test
    fun theCommunityFeedShowsOthersPublicIdeasAndALikeCountsOnce() {
        signIn()
        val other = newAccount("bo")
        val idea = published(other, "A rain garden for the courtyard")
        // single fails unless exactly one feed card carries the published id.
        val card = awaitMain(app) { app.pad.fetchPublicFeed(1, "new") }!!.ideas.map { it as PublicIdea }.single { it.id == idea.id }
        assertEquals(other.username, card.authorUsername)
        assertFalse(card.liked || card.mine)
        val liked = awaitMain(app) { app.pad.setLiked(idea.id, true) }!!
        // The like is checked on both sides: the returned card and the backend idea's likes.
        assertTrue(liked.liked && liked.likes == 1 && account.id in idea.likes)
        val unliked = awaitMain(app) { app.pad.setLiked(idea.id, false) }!!
        assertTrue(!unliked.liked && unliked.likes == 0 && idea.likes.isEmpty())
    }

    @Test
    fun searchFindsIdeasWithEveryWordAndThenOnesCloseInMeaning() {
        signIn()
        val both = createPushed("Water the ferns on Friday")
        val one = createPushed("Buy new ferns")
        createPushed("Call the plumber")
        // The padded, lower-case query checks trimming and case-blind matching. The first idea has
        // both words, the second only ferns, and the third neither, so it is in no list.
        val found = awaitMain(app) { app.pad.search("  ferns friday ") }
        assertEquals(listOf(both), found.words.map { (it as Idea).ideaId })
        assertEquals(listOf(one), found.meaning.map { (it as Idea).ideaId })
    }

    @Test
    fun reportingAFeedIdeaSendsTheReasonAndATrimmedNote() {
        signIn()
        val idea = published(newAccount("spam"), "Cheap watches")
        // The reason is the key of the first ReportReasons pair, which the backend records as
        // spam.
        val reason = (ReportReasons.reasons[0] as Pair<*, *>).first as String
        assertTrue(awaitMain(app) { app.pad.reportIdea(idea.id, reason, "  posted ten times  ") })
        assertTrue(awaitMain(app) { app.pad.reportIdea(idea.id, "other", "   ") })
        // The second report's blank note arrives as null, and the first note arrives trimmed.
        assertEquals(listOf(Triple(idea.id, "spam", "posted ten times"), Triple(idea.id, "other", null)),
            backend.reports.filter { it.first == idea.id })
    }

    @Test
    fun blockingSomeoneListsThemAndHidesTheirIdeasUntilUnblocked() {
        signIn()
        val other = newAccount("troll")
        val idea = published(other, "Shouting in capitals")
        fun feedIds() = awaitMain(app) { app.pad.fetchPublicFeed(1, "new") }!!.ideas.map { (it as PublicIdea).id }
        assertTrue(awaitMain(app) { app.pad.setBlocked(other.username, true) })
        assertEquals(listOf(other.username), awaitMain(app) { app.pad.fetchBlockedUsernames() })
        // Blocking hides the idea from the feed, and unblocking brings it back with an empty
        // blocked list.
        assertFalse(idea.id in feedIds())
        assertTrue(awaitMain(app) { app.pad.setBlocked(other.username, false) })
        assertEquals(emptyList<String>(), awaitMain(app) { app.pad.fetchBlockedUsernames() })
        assertTrue(idea.id in feedIds())
    }
}
