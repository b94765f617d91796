package app.cybetra.background

import app.cybetra.AppTest
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ads.UpToDateStatus
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.Screen
import app.cybetra.awaitMain
import app.cybetra.core.Session
import app.cybetra.until
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A newer release on the update server is found by the checks the app starts, and offered to the user. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class UpdateCheckTest : AppTest() {
    private val backend = TestServer.backend

    @After
    fun takeTheReleaseDown() {
        // The other tests' apps check for updates as they start, and must find none.
        backend.releases.clear()
    }

    @Test
    fun aNewerReleaseIsOfferedInANotificationByTheDailyCheckTheAppStarted() {
        val app = CybetraApplication.current
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        offerRelease(app, canInstall = false)
        // No activity is on screen (a fresh process); earlier tests in this sandbox may leave the count up.
        AppUpdater.resumedActivities = 0
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))

        // Within a day the app's own checks (at its start, then UpdateWorker's) find the release.
        until(Duration.ofHours(1)) { manager.allNotifications.isNotEmpty() }

        val posted = manager.allNotifications.single()
        assertEquals("Cybetra 1.5.0 is ready", posted.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains("allow Cybetra to install"))
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertTrue(opens.getBooleanExtra("app.cybetra.UPDATE", false))
    }

    @Test
    fun theUpdateExtraOpensMoreWhereTheCheckInstallsANewerReleaseWithThePermission() {
        val app = CybetraApplication.current
        val account = backend.addAccount("upd@mail.example", "pass word 1", "upd")
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        val view = Screen.start(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("app.cybetra.UPDATE", true))
        // The check the app ran as it started found nothing newer; so does the control.
        until { view.texts().any { it.startsWith("Up to date, checked ") } }
        view.tap("Check for updates").settled("update-up-to-date")
        assertTrue(AppUpdater.status.value is UpToDateStatus)

        offerRelease(app, canInstall = true)
        view.tap("Check for updates")
        until { app.packageManager.packageInstaller.allSessions.isNotEmpty() }
        assertEquals(app.packageName, app.packageManager.packageInstaller.allSessions.single().appPackageName)
        // Robolectric's installer finishes a committed session at once and sends no EXTRA_STATUS,
        // which AppUpdater$StatusReceiver reads as a failed install.
        view.waitFor("Android didn't install it. Try again.").settled("update-installed")
    }

    @Test
    fun comingBackFromAllowingInstallsFinishesTheUpdate() {
        val app = CybetraApplication.current
        val account = backend.addAccount("back@mail.example", "pass word 1", "back")
        awaitMain(app) { app.pad.onSignedIn(Session(backend.issueKey(account), account.email, account.username)) }
        offerRelease(app, canInstall = false)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("app.cybetra.UPDATE", true)).setup()
        val view = Screen(main.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)
        view.waitFor("Check for updates")
        view.tap("Check for updates")

        until { shadowOf(app).peekNextStartedActivity() != null }
        val asked = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", asked.action)
        assertEquals("package:app.cybetra", asked.dataString)
        assertTrue(app.packageManager.packageInstaller.allSessions.isEmpty())

        // The user allows it and comes back.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        main.pause().resume()
        // The committed session's result (see the test above) shows that the install was committed.
        view.waitFor("Android didn't install it. Try again.")
        assertEquals(app.packageName, app.packageManager.packageInstaller.allSessions.single().appPackageName)
    }

    /**
     * A newer release on the update server, which the device reads as a newer build of this app
     * (version code 35); [canInstall] is whether the app may install packages (a setting that
     * Robolectric keeps between tests).
     */
    private fun offerRelease(app: CybetraApplication, canInstall: Boolean) {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(canInstall)
        backend.publishRelease("1.5.0", "a newer build of the app".toByteArray())
        val apk = File(app.cacheDir, "updates/cybetra-1.5.0.apk").path
        shadowOf(app.packageManager).setPackageArchiveInfo(apk, PackageInfo().apply { packageName = app.packageName; longVersionCode = 35 })
    }
}
