package app.sched

import app.geometry.AnimationRunner
import app.input.DispatchScope
import app.input.Elapsed
import app.motion.Unspecified
import app.units.PackedOffset
import kotlinx.coroutines.delay

private class DelayedAction(private val delayMs: Long) {
    suspend fun pause(host: PlaybackHost) = host.scheduler.pause(delayMs)

    suspend fun animate(runner: AnimationRunner) = runner.animateTo(PackedOffset(delayMs), Unspecified)

    suspend fun dispatch(scope: DispatchScope) {
        // Wait out the full delay in two steps, then fail the pending continuation.
        delay(delayMs - 8)
        delay(8)
        // With no callback set, nothing is resumed.
        scope.callback?.resumeWith(Result.failure(Elapsed(delayMs)))
    }
}
