package app.cybetra.background

import app.cybetra.AppTest
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageInfo
import android.os.Looper
import app.ads.Failed
import app.cybetra.TestServer
import app.cybetra.android.CybetraApplication
import app.cybetra.android.MainActivity
import app.cybetra.awaitMain
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J38: a newer release on the update server is found by the app's updater and offered to the user. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : AppTest() {
    private val backend = TestServer.backend

    @Test
    fun aNewerReleaseIsOfferedInANotification() {
        val app = CybetraApplication.current
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        offerRelease(app, canInstall = false)
        // No activity is on screen (a fresh process); earlier tests in this sandbox may leave the count up.
        AppUpdater.attemptCount = 0

        // What UpdateWorker runs: an unforced check.
        awaitMain(app) { AppUpdater.checkForUpdates(app, false) }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Cybetra 1.5.0 is ready", posted.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(posted.extras.getCharSequence(Notification.EXTRA_TEXT)!!.contains("allow Cybetra to install"))
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertTrue(opens.getBooleanExtra("app.cybetra.UPDATE", false))
    }

    @Test
    fun withInstallPermissionAForcedCheckCommitsAnInstallSessionWhoseResultReachesTheReceiver() {
        val app = CybetraApplication.current
        offerRelease(app, canInstall = true)

        // What the "Check for updates" button runs: a forced check.
        awaitMain(app) { AppUpdater.checkForUpdates(app, true) }

        assertEquals(app.packageName, app.packageManager.packageInstaller.allSessions.single().appPackageName)
        // Robolectric's installer finishes a committed session at once and sends no EXTRA_STATUS,
        // which AppUpdater$StatusReceiver reads as a failed install.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Failed("Android didn't install it. Try again."), AppUpdater.status.value)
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
