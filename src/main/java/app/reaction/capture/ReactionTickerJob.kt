package app.reaction.capture

import android.app.NotificationManager
import android.view.View
import app.cybetra.android.reaction.ReactionService
import kotlinx.coroutines.delay

/**
 * Background coroutines that [ReactionService] runs while a reaction
 * is being recorded.
 */
class ReactionTickerJob(private val service: ReactionService) {

    /** Clears the start flag after six seconds. */
    suspend fun clearStartFlag() {
        delay(6_000)
        service.startFlag = false
    }

    /** Tick the elapsed-time clock while recording is live. */
    suspend fun updateClock() {
        // Elapsed time is the finished segments plus the running one,
        // shown as minutes:seconds.
        while (ReactionService.isRecording) {
            val time = service.time
            val timeline = service.timeline
            val now = service.now()
            // Finished segments plus the running one, in ms, then whole seconds. E.g. 65,000 +
            // 5,500 = 70,500 → 70 → "1:10". A null liveStart adds 0, and a negative gap is clamped
            // so the clock never shows less than the finished segments.
            val seconds = (
                timeline.segments.sumOf { it.duration() } +
                    (timeline.liveStart?.let {
                        (now - it).coerceAtLeast(0)
                    } ?: 0L)
                ) / 1000
            time.text = String.format("%d:%02d", seconds / 60, seconds % 60)
            // Refreshes four times a second. isRecording is only checked between ticks, so the
            // clock can update once more after recording stops.
            delay(250)
        }
    }

    /** Waits on the service's player and returns its result. */
    suspend fun playPlayer() = service.player.await()

    /** Hides the controls and the clock after six seconds, then refreshes the service. */
    suspend fun hideTimeline() {
        delay(6_000)
        service.controlsShown = false
        for (view in service.controls + service.extraControls) view.visibility = View.GONE
        service.time.visibility = View.GONE
        service.fadeView?.alpha = 0f
        service.resetRail()
        service.railActive = false
        service.updatePanel()
        service.updateLayout()
        // Reusing id 9 replaces the service's existing notification instead of adding a second
        // one.
        service.getSystemService(NotificationManager::class.java)!!
            .notify(9, service.buildNotification())
    }
}
