package app.cybetra.background

import app.cybetra.android.CybetraApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Work started once the application is up; [mode] picks which job runs. */
class StartupJobs(
    private val application: CybetraApplication,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mode 2 returns after one sync.
        when (mode) {
            // Never returns: the events are a shared flow.
            0 -> application.pad.threadUpdates.collect(SyncActions(application, 0))
            1 -> {
                // Refreshes while something is active and a session is open,
                // otherwise checks again after three seconds.
                while (true) {
                    // Mode 1 has no way out of this loop; it ends only when the coroutine is
                    // cancelled.
                    if (IdeaList.activeCount > 0 && application.pad.state.value.session != null) {
                        IdeaList.refresh(application)
                    } else {
                        delay(3000L)
                    }
                }
            }
            2 -> application.pad.load()
            // SyncActions mode 1 sees current only when it changes, not on every session emission.
            3 -> application.pad.state
                .map { it.device }
                .distinctUntilChanged()
                .collect(SyncActions(application, 1))
            // Returns only after collect ends and every child started in this scope finishes.
            4 -> coroutineScope {
                application.changes.collect(SyncActions(application, 2))
            }
            else -> application.pad.state
                .map { it.session != null }
                .distinctUntilChanged()
                .collect(SyncActions(application, 3))
        }
    }
}
