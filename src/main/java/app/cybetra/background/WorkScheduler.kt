package app.cybetra.background

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.cybetra.android.SyncWorker
import java.util.concurrent.TimeUnit

/** Sets a later sync of the pad. */
object WorkScheduler {
    /**
     * Enqueues a SyncWorker that starts at [atMillis] (wall-clock time; a past time starts it at
     * once) once a network is connected. It has its own unique name, so [policy] decides only
     * against an earlier scheduled sync, never against the immediate "cybetra-sync".
     */
    @JvmStatic
    fun schedule(context: Context, atMillis: Long, policy: ExistingWorkPolicy) {
        val delayMillis = (atMillis - System.currentTimeMillis()).coerceAtLeast(0L)
        val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("cybetra-sync-scheduled", policy, request)
    }
}
