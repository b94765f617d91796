/*
 * Calls the host scheduler's seekTo with (durationMs, 0) when reverse is set, otherwise with (0,
 * durationMs).
 */
package app.sched

internal class ReverseDelayTask(
    private val reverse: Boolean,
    private val host: PlaybackHost,
    private val durationMs: Long,
) {
    suspend operator fun invoke() {
        if (reverse) host.scheduler.seekTo(durationMs, 0) else host.scheduler.seekTo(0, durationMs)
    }
}
