package app.cybetra.background

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.cybetra.android.SyncWorker
import java.util.concurrent.TimeUnit

/** Plans the pad's background sync. */
object WorkScheduler {
    /**
     * Sets the unique work "cybetra-sync" to run at [atMillis] (wall clock; a past time runs it at
     * once) on a connected network; [policy] says what happens to a sync already planned.
     */
    @JvmStatic
    fun schedule(context: Context, atMillis: Long, policy: ExistingWorkPolicy) {
        val delay = (atMillis - System.currentTimeMillis()).coerceAtLeast(0L)
        val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(delay, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("cybetra-sync", policy, request)
    }
}
