/*
 * Runs one update check for the application, turning its mode into the force flag that
 * AppUpdater.checkForUpdates receives.
 */
package app.cybetra.background

import app.cybetra.android.CybetraApplication
import kotlinx.coroutines.CoroutineScope

class UpdateCheckJob(
    private val mode: Int,
    private val application: CybetraApplication,
) : suspend (CoroutineScope) -> Unit {
    // Failures of the check are swallowed.
    override suspend fun invoke(scope: CoroutineScope) {
        // Only mode 0 gives an unforced check; 1, 5 or -1 all force it.
        when (mode) {
            0 -> runCatching { AppUpdater.checkForUpdates(application, force = false) }
            else -> runCatching { AppUpdater.checkForUpdates(application, force = true) }
        }
    }
}
