/*
 * Signs a fresh account in to the app's pad and checks two sync paths. First, an idea created on
 * the device is held under a local id in pendingIds until the push replaces it with the server's
 * id. Second, with no active network the pad stays empty until connectivity returns and the sync
 * worker enqueued at sign-in pulls the server's ideas. signIn must run before serverIdeas, which
 * reads the lateinit account.
 */
package app.ads

import app.cybetra.until
import app.cybetra.AppTest
import android.net.ConnectivityManager
import android.os.Looper
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.awaitMain
import app.cybetra.core.Session
import backend.Backend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pad's jobs (a new idea queued and pushed, the sync worker enqueued at sign-in) through CybetraApplication.current.pad against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class PadTest : AppTest() {
    private val backend = TestServer.backend
    private val app get() = CybetraApplication.current
    private lateinit var account: Backend.Account
    private lateinit var key: String

    private fun signIn() {
        // The random UUID gives every test its own account, since the one backend object is shared
        // by the whole sandbox.
        account = backend.addAccount("pad-${UUID.randomUUID()}@mail.example", "correct horse", "pad")
        key = backend.issueKey(account)
        awaitMain(app) { app.pad.onSignedIn(Session(key, account.email, account.username)) }
        // Waits for the first load after sign-in to finish, so later reads of the state do not see
        // it half built.
        until { app.pad.state.value.loaded }
    }

    /**
     * Matches by identity against the account object the backend returned in signIn.
     */
    private fun serverIdeas() = backend.ideas.values.filter { it.owner === account }

    @Test
    fun aNewIdeaIsQueuedThenPushedAndTakesTheServersId() {
        signIn()
        val (idea, pending) = awaitMain(app) { app.pad.createIdea("  Call the plumber  ", emptyList())!! to app.pad.state.value.pendingIds }
        assertTrue(idea.isLocal && idea.ideaId in pending)
        until { app.pad.state.value.pendingIds.isEmpty() && app.pad.state.value.ideas.none { it.isLocal } }
        val server = serverIdeas().single()
        // The two leading and two trailing spaces given to createIdea are gone on the server.
        assertEquals("Call the plumber", server.body)
        assertEquals(listOf(server.id), app.pad.state.value.ideas.map { it.ideaId })
    }

    @Test
    fun theSyncWorkerEnqueuedAtSignInPullsOnceTheNetworkIsBack() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val connectivity = shadowOf(manager)
        val network = manager.activeNetworkInfo
        // With the active network info set to null, the pad sees no connection from sign-in
        // onward.
        connectivity.setActiveNetworkInfo(null)
        signIn()
        backend.addIdea(Backend.Idea("w-" + account.id, account, "Written on the laptop", System.currentTimeMillis()))
        // Ten seconds of looper time pass without a network, and nothing is pulled in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertTrue(app.pad.state.value.ideas.isEmpty())
        connectivity.setActiveNetworkInfo(network)
        // Each turn of until moves the clock by 5 s, so the worker can reach its next run once the
        // saved network info is back.
        until(Duration.ofSeconds(5)) { app.pad.state.value.ideas.any { it.body == "Written on the laptop" } }
    }
}
