package app.cybetra.ui

import android.content.Intent
import app.cybetra.AppTest
import app.cybetra.Screen
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J13 through MainActivity's screen as a user does it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class CommunityScreenTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current

    @Test
    fun typingInSearchShowsTheIdeasHoldingThatText() {
        val account = signInWithIdeas("kai@mail.example", "Plant tulips in October", "Call the plumber", "Buy tulip bulbs")
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java))
        view.waitFor("Call the plumber")
        view.tap("Search")
        view.type("Search your pad", "tulip")
        view.waitFor("Plant tulips in October").waitFor("Buy tulip bulbs")
        view.png("community-search")
        assertTrue(view.texts().toString(), "Call the plumber" !in view.texts())
        val onBackend = backend.ideas.values.filter { it.owner === account && "tulip" in it.body }.map { it.body }.toSet()
        assertEquals(setOf("Plant tulips in October", "Buy tulip bulbs"), onBackend)
        view.type("tulip", "plumber")
        view.waitFor("Call the plumber")
        assertTrue(view.texts().toString(), "Buy tulip bulbs" !in view.texts())
    }

    /** Signs a new account in with [bodies] as its ideas on the backend and returns the account. */
    private fun signInWithIdeas(email: String, vararg bodies: String): backend.Backend.Account {
        val account = backend.addAccount(email, "pass word 1", email.substringBefore('@'))
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        awaitMain(app) { bodies.forEach { app.pad.createIdea(it, emptyList()) }; app.pad.load() }
        return account
    }
}
