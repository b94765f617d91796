package app.cybetra.background

import android.content.Context
import androidx.work.ExistingWorkPolicy

/** Watches for agents' replies after a thread changes. */
object WorkScheduler {
    /** Keeps the reply watch running until [untilMillis] (wall-clock); [policy] decides against a queued one. */
    @JvmStatic
    fun schedule(context: Context, untilMillis: Long, policy: ExistingWorkPolicy) =
        ReplyNotifier.enqueueWatch(context, untilMillis, policy)
}
