/*
 * Waits delayMs, then asks the repository to load. run skips the wait when delayMs is not
 * positive.
 */
package app.ads

import kotlinx.coroutines.delay

internal class TimedRefresh(private val delayMs: Long, private val session: IdeaRepository) {
    suspend fun scheduleNext() {
        delay(delayMs)
        session.scheduleLoad()
    }

    suspend fun run() {
        if (delayMs > 0) delay(delayMs)
        session.load()
    }
}
