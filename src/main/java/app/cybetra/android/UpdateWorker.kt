package app.cybetra.android

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.cybetra.background.AppUpdater
import java.util.concurrent.TimeUnit

/** Background update check; a failed check still reports success. */
class UpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * Any error, thrown by the check or otherwise, is caught, so WorkManager never sees this run
     * as failed.
     */
    override suspend fun doWork(): Result {
        return try {
            AppUpdater.checkForUpdates(applicationContext, false)
            Result.success()
        } catch (t: Throwable) {
            Result.success()
        }
    }

    companion object {
        /**
         * Enqueued as the app starts: an unforced check each day while connected. The first one
         * waits a day, since the app checks as it starts (UpdateCheckJob mode 0), and two checks
         * at once would write the same download. KEEP leaves a schedule already there as it is.
         */
        @JvmStatic
        fun schedule(context: Context) {
            val request = PeriodicWorkRequest.Builder(UpdateWorker::class.java, 24, TimeUnit.HOURS)
                .setInitialDelay(24, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("cybetra-updates", ExistingPeriodicWorkPolicy.KEEP, request)
        }
    }
}
