/*
 * Tests that an agent's reply on the backend becomes a notification, and that a reply to the idea
 * open on screen does not. signIn grants POST_NOTIFICATIONS, adds an account and hands its session
 * to the pad. Each test then creates ideas and posts a reply in an idea's thread through the pad.
 * The backend's agentReply plays the agent's side. The tests poll the NotificationManager's shadow
 * until a notification is posted, then check its channel, title, text and the intent it opens.
 */
package app.cybetra.background

import app.cybetra.AppTest
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.until
import backend.Backend
import app.cybetra.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An agent's reply on the backend reaches the user as a notification from the reply watch. */
@RunWith(RobolectricTestRunner::class)
class ReplyNotificationTest : AppTest() {
    /**
     * The shared test backend, whose ideas map is searched for the ideas the pad created.
     */
    private val backend = TestServer.backend
    /**
     * A getter, so each use reads the application that is current at that moment.
     */
    private val app get() = CybetraApplication.current

    @Test
    fun anAgentsReplyToYourIdeaIsNotified() {
        // signIn grants the notification permission before the session exists.
        val account = signIn("grace")
        awaitMain(app) { app.pad.createIdea("Sketch the garden shed", emptyList()); app.pad.load() }
        // `===` compares account identity, so only this test's account matches. single fails if
        // the pad created no idea or more than one.
        val idea = backend.ideas.values.single { it.owner === account }
        // Asking in the idea's thread starts the reply watch (StartupJobs mode 0).
        assertTrue(awaitMain(app) { app.pad.postReply(idea.id, "Can you sketch it?", emptyList()) })
        // The reply is added on the backend side, so only the running watch can bring it to the
        // device.
        backend.agentReply(idea.id, "claude", "Here is a first sketch of the shed.")
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Polls, because the watch reaches the backend off the test thread.
        until { shadowOf(manager).allNotifications.isNotEmpty() }
        val posted = shadowOf(manager).allNotifications.first()

        // Android shows a notification only on a channel that exists.
        assertNotNull(manager.getNotificationChannel(posted.channelId))

        // The title is the idea's body, and the text is the reply's body.
        assertEquals("Sketch the garden shed", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Here is a first sketch of the shed.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the intent wrapped by the notification's PendingIntent.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        // The notification opens the idea it is about, through the same IDEA_ID extra that the
        // widget uses.
        assertEquals(idea.id, opens.getStringExtra("app.cybetra.IDEA_ID"))
    }

    @Test
    fun aReplyToTheIdeaOpenOnScreenIsNotNotified() {
        val account = signIn("hal")
        awaitMain(app) { app.pad.createIdea("Fix the gate", emptyList()); app.pad.createIdea("Paint the shed", emptyList()); app.pad.load() }
        // Maps each body to its idea, so open is the first idea and other is the second.
        val (open, other) = listOf("Fix the gate", "Paint the shed").map { body -> backend.ideas.values.single { it.owner === account && it.body == body } }
        // setup drives MainActivity to resumed with the first idea's id, so that idea is on
        // screen.
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("app.cybetra.IDEA_ID", open.id)).setup()
        // Posting in the open idea's thread is what starts the watch here.
        assertTrue(awaitMain(app) { app.pad.postReply(open.id, "Which hinge?", emptyList()) })
        backend.agentReply(open.id, "claude", "The left one.")
        backend.agentReply(other.id, "codex", "Blue, two coats.") // another agent: its own notification
        val manager = app.getSystemService(NotificationManager::class.java)!!
        // Waits for the other idea's notification to appear.
        until { shadowOf(manager).allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "Paint the shed" } }
        // Then exactly one notification exists, so the reply to the open idea posted none.
        assertEquals(listOf("Paint the shed"), shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    /** Signs [name] in, with notifications allowed. */
    private fun signIn(name: String): Backend.Account {
        // Granted before sign-in, so the watch may post from its first reply.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The name is used for the address and the username, so each test gets its own account.
        val account = backend.addAccount("$name@mail.example", "pass word 1", name)
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        return account
    }
}
