/*
 * Wraps one ReplyNotifier.pollReplies call as a coroutine WorkManager job and turns its outcome
 * into success or retry.
 */
package app.cybetra.android

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.cybetra.background.ReplyNotifier
import kotlinx.coroutines.CancellationException

/** One check for agent replies through ReplyNotifier.pollReplies; a failed check is retried. */
class ReplyCheckWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            ReplyNotifier.pollReplies(applicationContext)
            Result.success()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a stopped worker ends as cancelled instead of being
            // caught below, logged and retried.
            throw e
        } catch (t: Throwable) {
            Log.w("CybetraReplies", "reply check failed", t)
            Result.retry()
        }
    }
}
