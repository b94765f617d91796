package app.cybetra.android

import android.content.Context
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters
import app.cybetra.background.ReplyNotifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Watches for agent replies until the time in its input "until" (unique work
 * "cybetra-replies-watch", enqueued by ReplyNotifier.enqueueWatch). Each round is one
 * ReplyNotifier.pollReplies, which shows the new replies and paces the rounds. A run stops
 * polling after nine minutes, under WorkManager's ten-minute limit for one run, and appends a
 * fresh watch with the same "until" that carries on after it.
 */
class ReplyWatchWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val startMillis = System.currentTimeMillis()
        var lastMillis = startMillis
        while (!isStopped && lastMillis < inputData.getLong("until", 0L)) {
            if (lastMillis - startMillis >= MAX_RUN_MILLIS) {
                ReplyNotifier.enqueueWatch(
                    applicationContext, inputData.getLong("until", 0L), ExistingWorkPolicy.APPEND_OR_REPLACE
                )
                break
            }
            try {
                ReplyNotifier.pollReplies(applicationContext)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // A failed poll (offline, server error) waits as long as a quick poll would.
                Log.w("CybetraReplies", "reply poll failed", t)
                delay(15_000)
            }
            lastMillis = System.currentTimeMillis()
        }
        return Result.success()
    }

    private companion object {
        const val MAX_RUN_MILLIS = 9 * 60_000L
    }
}
