package app.cybetra.background

import android.content.Context
import app.cybetra.core.Attachment

/**
 * What BubbleService's companion offers callers without a service at hand: the bubble setting,
 * starting or stopping the service to match it, and handing it a screenshot. The work is in
 * BubbleServiceControl.
 */
open class BubbleServiceCompanion {
    fun saveScreenshot(attachment: Attachment?, silent: Boolean) =
        BubbleServiceControl.saveScreenshot(attachment, silent)

    companion object {
        @JvmStatic
        fun setBubbleEnabled(context: Context, enabled: Boolean) =
            BubbleServiceControl.setBubbleEnabled(context, enabled)

        /** Starts BubbleService (foreground) when it is on and may draw overlays, else stops it. */
        @JvmStatic
        fun syncBubbleService(context: Context) = BubbleServiceControl.syncBubbleService(context)
    }
}
