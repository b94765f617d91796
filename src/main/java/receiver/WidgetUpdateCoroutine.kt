package receiver

import android.content.Context
import android.os.Bundle

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.cybetra.android.widget.IdeaWidgetReceiver
import kotlinx.coroutines.CoroutineScope
// import lambdas.LambdaArgs
// import app.ads.SuspendBlockRunner

class WidgetUpdateCoroutine(
    private val receiver: GlanceAppWidgetReceiver,
    private val context: Context,
    private val appWidgetId: Int,
    private val payload: Any,
    private val kind: Int,
) {
    /**
     * The library's receiver first records its widget provider (a private step); the stand-in's
     * GlanceAppWidgetManager asks the package manager instead, so nothing is recorded here.
     */
    suspend operator fun invoke(scope: CoroutineScope): Unit = run {
        val helper = (receiver as IdeaWidgetReceiver).widgetHelper
        // Kind 0 requires payload to be a Bundle, which is passed as both fn and args with
        // orientation 2. Any other kind requires a String, passes no fn and uses orientation 3.
        when (kind) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                helper.runner.execute(
                SuspendBlockRunner(
                    context = context,
                    signal = Candidate(appWidgetId),
                    repo = helper,
                    fn = payload as Bundle,
                    args = LambdaArgs(payload, orientation = 2),
                ),
            )
                */
            }

            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                helper.runner.execute(
                SuspendBlockRunner(
                    context = context,
                    signal = Candidate(appWidgetId),
                    repo = helper,
                    fn = null,
                    args = LambdaArgs(payload as String, orientation = 3),
                ),
            )
                */
            }
        }
    }
}
