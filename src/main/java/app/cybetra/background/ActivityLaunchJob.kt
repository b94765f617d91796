/*
 * Records on the main activity the idea each pad event names and when it last changed; also loads
 * attachment references.
 */
package app.cybetra.background

import app.cybetra.android.MainActivity
import app.cybetra.capture.AttachmentRef

object ActivityLaunchJob {
    suspend fun activityJob(activity: MainActivity) {
        activity.app.pad.eventsFlow.collect { event ->
            val now = System.currentTimeMillis()
            // A repeated idea keeps the earlier timestamp.
            if (activity.lastOpenedIdeaId == event.ideaId) return@collect
            activity.lastSeenMs = now
            activity.lastOpenedIdeaId = event.ideaId
        }
    }
    suspend fun attachmentJob(attachmentRef: AttachmentRef) {
        attachmentRef.load()
    }
}
