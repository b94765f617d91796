package app.cybetra.background

import app.cybetra.android.CybetraApplication
import kotlinx.coroutines.delay

/** The pad's refresh while the app is on screen (StartupJobs mode 1). */
object IdeaList {
    /** How long a refreshed list stays fresh. */
    const val REFRESH_MILLIS = 30_000L

    /** Activities of the app that are started, i.e. something of it is visible. */
    val activeCount: Int get() = ReplyNotifier.foregroundCount

    /** Loads the pad from the server, then waits until the next refresh is due. */
    suspend fun refresh(application: CybetraApplication) {
        application.pad.load()
        delay(REFRESH_MILLIS)
    }
}
