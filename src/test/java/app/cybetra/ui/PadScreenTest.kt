package app.cybetra.ui

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import app.ads.SyncState
import app.cybetra.AppTest
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import backend.Backend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pad's idea jobs (issue 9: J9 delete with undo, J40 copy) through MainActivity's screen, signed in on the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PadScreenTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current

    @Test
    fun deletingAnIdeaOffersAnUndoAndOtherwiseReachesTheBackend() {
        val account = signInWithIdea("pia@mail.example", "Sell the old bike")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Sell the old bike").waitFor("Idea").settled("pad-idea-detail")
        view.tap("Delete").waitFor("Undo").settled("pad-idea-deleted")
        assertTrue(view.texts().toString(), "Sell the old bike" !in view.texts())
        view.tap("Undo").waitFor("Sell the old bike").settled("pad-idea-undone")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        until { app.pad.state.value.sync == SyncState.Idle }
        assertEquals(listOf("Sell the old bike"), ideasOf(account).map { it.body })
        view.tap("Sell the old bike").tap("Delete").waitFor("No ideas yet.")
        until(Duration.ofSeconds(1)) { ideasOf(account).isEmpty() && app.pad.state.value.pendingIds.isEmpty() }
        assertTrue(view.texts().toString(), "Sell the old bike" !in view.texts())
    }

    @Test
    fun copyingAnIdeaPutsItsTextOnTheClipboard() {
        signInWithIdea("cal@mail.example", "Bring the ladder back")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.tap("Bring the ladder back").tap("Copy").waitFor("Copied").settled("pad-idea-copied")
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertEquals("Bring the ladder back", clip!!.getItemAt(0).text.toString())
    }

    /** Signs a new account in with [body] as its one idea, pushed to the backend; returns the account. */
    private fun signInWithIdea(email: String, body: String): Backend.Account {
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        awaitMain(app) { app.pad.createIdea(body, emptyList()); app.pad.load() }
        assertEquals(listOf(body), ideasOf(account).map { it.body })
        return account
    }

    private fun ideasOf(account: Backend.Account) = backend.ideas.values.filter { it.owner === account }

    /** Lets the screen's transitions end (frames follow the wall clock), then saves it as target/[name].png. */
    private fun Screen.settled(name: String): Screen {
        val end = System.currentTimeMillis() + 800
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); view.render(); Thread.sleep(10) }
        png(name)
        return this
    }

    /** Turns the main looper, moving Robolectric's clock by [step] each turn, until [done] holds (at most 20 s of wall time). */
    private fun until(step: Duration = Duration.ZERO, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(5)
        }
        assertTrue("timed out", done())
    }
}
