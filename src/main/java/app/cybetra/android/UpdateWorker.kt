package app.cybetra.android

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cybetra.background.AppUpdater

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
}
