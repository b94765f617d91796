package app.cybetra.background

import app.cybetra.AppTest
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.junit.Assert.assertTrue
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import app.cybetra.core.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J19: an agent's reply on the backend reaches the user as a notification from the reply watch. */
@RunWith(RobolectricTestRunner::class)
class ReplyNotificationTest : AppTest() {
    private val backend = TestServer.backend

    @Test
    fun anAgentsReplyToYourIdeaIsNotified() {
        val app = CybetraApplication.current
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val account = backend.addAccount("grace@mail.example", "pass word 1", "grace")
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        awaitMain(app) { app.pad.createIdea("Sketch the garden shed", emptyList()); app.pad.load() }
        val idea = backend.ideas.values.single { it.owner === account }
        // Asking in the idea's thread starts the reply watch (StartupJobs mode 0).
        assertTrue(awaitMain(app) { app.pad.postReply(idea.id, "Can you sketch it?", emptyList()) })
        backend.agentReply(idea.id, "claude", "Here is a first sketch of the shed.")
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val posted = waitFor { shadowOf(manager).allNotifications.firstOrNull() }

        // Android shows a notification only on a channel that exists.
        assertNotNull(manager.getNotificationChannel(posted.channelId))

        assertEquals("Sketch the garden shed", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Here is a first sketch of the shed.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals(idea.id, opens.getStringExtra("app.cybetra.IDEA_ID"))
    }

    @Test
    fun aReplyToTheIdeaOpenOnScreenIsNotNotified() {
        val app = CybetraApplication.current
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val account = backend.addAccount("hal@mail.example", "pass word 1", "hal")
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        awaitMain(app) { app.pad.createIdea("Fix the gate", emptyList()); app.pad.createIdea("Paint the shed", emptyList()); app.pad.load() }
        val (open, other) = listOf("Fix the gate", "Paint the shed").map { body -> backend.ideas.values.single { it.owner === account && it.body == body } }
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("app.cybetra.IDEA_ID", open.id)).setup()
        assertTrue(awaitMain(app) { app.pad.postReply(open.id, "Which hinge?", emptyList()) })
        backend.agentReply(open.id, "claude", "The left one.")
        backend.agentReply(other.id, "codex", "Blue, two coats.") // another agent: its own notification
        val manager = app.getSystemService(NotificationManager::class.java)!!
        waitFor { shadowOf(manager).allNotifications.firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "Paint the shed" } }
        assertEquals(listOf("Paint the shed"), shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
    }

    private fun <T : Any> waitFor(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            read()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return read() ?: error("nothing arrived in 20 s")
    }
}
