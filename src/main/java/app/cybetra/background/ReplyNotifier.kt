/*
 * Posts reply notifications that open the matching idea thread, and schedules and paces the
 * background watch for replies. pollReplies fetches replies and hands each to showReply, while
 * enqueueWatch queues one unique WorkManager job for the watch worker. foregroundCount, together
 * with the pad's active idea, decides whether showReply stays quiet.
 */
package app.cybetra.background

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.cybetra.R
import app.cybetra.android.MainActivity
import app.cybetra.android.ReplyWatchWorker
import app.cybetra.android.CybetraApplication
import app.ads.ReplyNotice
import kotlinx.coroutines.delay

private const val NOTIFY_CHANNEL_ID = "replies"

object ReplyNotifier {
    fun showReply(context: Context, n: ReplyNotice) {
        val body = n.body
        val tag = n.tag
        val ideaId = n.ideaId
        // Without the runtime notification permission on Android 13 and later, the reply is
        // dropped silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != android.content.pm.PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Skip the notification while the same idea is already open in the foreground.
        if (foregroundCount > 0 && CybetraApplication.current.pad.activeIdeaId == ideaId) return
        val launch = Intent(context, MainActivity::class.java)
            .putExtra("app.cybetra.IDEA_ID", ideaId)
            .putExtra("app.cybetra.THREAD", true)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The tag's hash is the request code, so each tag gets its own pending intent whose extras
        // FLAG_UPDATE_CURRENT refreshes.
        val pending = PendingIntent.getActivity(
            context, tag.hashCode(), launch,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Android drops a notification whose channel doesn't exist; creating it again is allowed.
        context.getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel(NOTIFY_CHANNEL_ID, "Replies", NotificationManager.IMPORTANCE_DEFAULT))
        val notification = Notification.Builder(context, NOTIFY_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_tile)
            .setContentTitle(n.title)
            .setContentText(body)
            .setStyle(Notification.BigTextStyle().bigText(body))
            .setCategory(Notification.CATEGORY_MESSAGE)
            .setContentIntent(pending)
            .setAutoCancel(true)
            .setShowWhen(true)
            .build()
        runCatching {
            // Tag plus the fixed id 1 identify the notification, so a newer reply with the same
            // tag replaces the old one.
            context.getSystemService(NotificationManager::class.java)!!.notify(tag, 1, notification)
        }.onFailure { Log.w("CybetraReplies", "couldn't notify", it) }
    }

    /**
     * Volatile so a count written on one thread is seen where showReply reads it.
     */
    @JvmField @Volatile var foregroundCount = 0

    fun enqueueWatch(context: Context, until: Long, policy: ExistingWorkPolicy) {
        val network = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val input = Data.Builder().putLong("until", until).build()

        val request = OneTimeWorkRequest.Builder(ReplyWatchWorker::class.java)
            .setConstraints(network).setInputData(input).build()

        // The unique name means policy decides what happens to a watch already queued, for example
        // KEEP leaves it and REPLACE cancels it.
        WorkManager.getInstance(context)
            .enqueueUniqueWork("cybetra-replies-watch", policy, request)
    }

    suspend fun pollReplies(context: Context) {
        val startTime = System.currentTimeMillis()

        val pad = CybetraApplication.current.pad
        pad.fetchReplies(limit = 50, filter = "android").forEach { showReply(context, it) }

        val duration = System.currentTimeMillis() - startTime
        // A quick fetch is padded with a 15 s wait: one that returns in 500 ms ends after about
        // 15.5 s, one taking 3 s returns at once.
        if (duration < 2_000) delay(15_000)
    }
}
