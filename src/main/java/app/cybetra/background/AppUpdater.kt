package app.cybetra.background

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.cybetra.R
import app.cybetra.android.MainActivity
import app.cybetra.core.`Updates$Release`
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import state.UpdateIdle
import app.ads.UpdateSource
import app.ads.AppVersion
import app.ads.CheckStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Downloads releases for installs that did not come from an app store,
 * checks their size, hash and package, and announces them in a notification.
 */
object AppUpdater : UpdateSource {

    /**
     * The update server: the system property cybetra.updates when it is set (a run points it at a
     * stand-in on 127.0.0.1), otherwise the real host.
     */
    private val HOST: String = System.getProperty("cybetra.updates") ?: "https://updates.example"

    /**
     * Only the release list comes from here; the file itself comes from DOWNLOAD.
     */
    private val RELEASES = "$HOST/api/v1/releases"

    /**
     * One fixed address for every release, so only the size and hash tie a download to a release.
     */
    private val DOWNLOAD = "$HOST/download/android"

    private const val CHANNEL = "updates"

    private const val ID = 7301

    /** Resumed activities, counted by ActivityTracker(0); an unforced install waits for zero. */
    @Volatile
    @JvmField
    var resumedActivities = 0

    var checking = false

    private val _status = MutableStateFlow<CheckStatus>(UpdateIdle)

    @JvmField
    val status = _status

    /**
     * Set when a forced check opened the screen that allows installing from this app, so that the
     * check can run again when the user comes back.
     */
    @Volatile
    @JvmField
    var pendingPermissionReturn = false

    // Installers of app stores; installs from these do not update themselves.
    val trusted = setOf(
        "com.android.vending", // Google Play
        "com.google.android.feedback"
    )

    /**
     * Returns the release's file from the cache, downloading it first when the
     * cached copy is missing or wrong. Null when the download does not match the
     * release, or is not a newer build of this app.
     */
    fun download(context: Context, release: `Updates$Release`): File? {
        val dir = File(context.cacheDir, "updates")
        dir.mkdirs()
        val file = File(dir, release.file)
        if (matches(file, release)) return file
        // Clears the whole directory, older releases and leftover .part files included, so at most
        // one release stays cached.
        dir.listFiles()?.forEach { it.delete() }
        // Writing to .part first keeps a half-written file from ever sitting under the final name
        // that the cache check looks at.
        val part = File(dir, release.file + ".part")
        // open throws IllegalStateException on any status but 200, and it leaves download
        // uncaught.
        open(DOWNLOAD).inputStream.use { input ->
            FileOutputStream(part).use { output -> input.copyTo(output) }
        }
        if (!matches(part, release)) {
            part.delete()
            return null
        }
        part.renameTo(file)
        // getPackageArchiveInfo gives null for a file that is not a readable package. The file is
        // kept only when it names this app and its version code is above 34.
        val info = context.packageManager.getPackageArchiveInfo(file.path, 0)
        if (info != null && info.packageName == context.packageName &&
            (if (Build.VERSION.SDK_INT >= 28) info.longVersionCode
            else @Suppress("DEPRECATION") info.versionCode.toLong()) > 34L
        ) {
            return file
        }
        // A rejected file is deleted, so the next call downloads it again.
        file.delete()
        return null
    }

    fun fetchReleases(): ByteArray = open(RELEASES).inputStream.use { it.readBytes() }

    /** True when updates are supported and the app was not installed by a store. */
    fun canSelfUpdate(context: Context): Boolean {
        if (!AppVersion.isVersionFormatValid()) return false
        // A failed lookup gives null, and null is not in trusted, so an unknown installer counts
        // as self-updating.
        val installer = runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName)
                    .installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        }.getOrNull()
        return installer !in trusted
    }

    fun notifyReady(
        context: Context,
        version: String?,
        needsPermission: Boolean = false,
        intent: Intent? = null,
    ) {
        // From API 33, without POST_NOTIFICATIONS this returns silently and nothing is shown.
        if (Build.VERSION.SDK_INT >= 33 &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) return

        val manager = context.getSystemService(NotificationManager::class.java)!!
        val channel = NotificationChannel(CHANNEL, "Updates", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "When a new version of Cybetra is ready to install"
        // Creating a channel that already exists is allowed, so this runs on every call.
        manager.createNotificationChannel(channel)

        val open = (intent ?: Intent(context, MainActivity::class.java).putExtra("app.cybetra.UPDATE", true))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The fixed request code with FLAG_UPDATE_CURRENT makes a later call replace the extras of
        // the earlier pending intent.
        val pending = PendingIntent.getActivity(
            context, ID, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val body = if (needsPermission) {
            "Tap, then allow Cybetra to install its own updates. It does the rest."
        } else {
            "Tap to install it."
        }
        val title = if (version != null) "Cybetra $version is ready" else "A Cybetra update is ready"
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.ic_tile)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        runCatching {
            manager.notify(ID, notification)
        }
    }

    /** Opens [url], failing on anything but HTTP 200. */
    fun open(url: String): HttpURLConnection {
        val connection = URL(url).openConnection() as HttpURLConnection
        // 15 s to connect, and up to 60 s of waiting for each read.
        connection.connectTimeout = 15000
        connection.readTimeout = 60000
        connection.instanceFollowRedirects = true
        connection.setRequestProperty("User-Agent", "Cybetra-android/1.4.6")
        // Reading responseCode sends the request; any other status throws IllegalStateException.
        check(connection.responseCode == 200) { "HTTP ${connection.responseCode} for $url" }
        return connection
    }

    suspend fun checkForUpdates(context: Context, force: Boolean) {
        // The caller suspends until the task finishes on the IO dispatcher.
        withContext(Dispatchers.IO, UpdateCheckCoroutine(context, force, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Whether [file] has the release's size and SHA-256 hash. */
    fun matches(file: File, release: `Updates$Release`): Boolean {
        // The size is compared first, so a file of the wrong length is never hashed.
        if (file.isFile && file.length() == release.size) {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { input ->
                val buffer = ByteArray(65536)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Two lowercase digits per byte, e.g. byte -1 gives "ff". The expected hash is
            // lowercased too, so an uppercase one still matches.
            val hex = digest.digest().joinToString("") { "%02x".format(it) }
            return hex == release.sha256.lowercase()
        }
        return false
    }
}
