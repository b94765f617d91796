package app.cybetra.android

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CancellationException

/**
 * One sync of the pad. Enqueued as the unique work "cybetra-sync" (KEEP, connected) when a session
 * starts, and set an hour ahead by WorkScheduler after pad events. A sync that throws is retried
 * after WorkManager's back-off.
 */
class SyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            CybetraApplication.current.pad.load()
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w("CybetraSync", "sync failed", t)
            Result.retry()
        }
    }
}
