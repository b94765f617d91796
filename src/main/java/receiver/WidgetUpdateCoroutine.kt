package receiver

import android.content.Context
import android.os.Bundle

import app.cybetra.android.widget.IdeaWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import lambdas.LambdaArgs
import app.ads.SuspendBlockRunner

class WidgetUpdateCoroutine(
    private val receiver: Summary,
    private val context: Context,
    private val appWidgetId: Int,
    private val payload: Any,
    private val kind: Int,
) {
    /**
     * prepare always runs before the widget work, and its result is not used.
     */
    suspend operator fun invoke(scope: CoroutineScope) = receiver.prepare(scope, context).let {
        val helper = (receiver as IdeaWidgetReceiver).widgetHelper
        // Kind 0 requires payload to be a Bundle, which is passed as both fn and args with
        // orientation 2. Any other kind requires a String, passes no fn and uses orientation 3.
        when (kind) {
            0 -> helper.runner.execute(
                SuspendBlockRunner(
                    context = context,
                    signal = Candidate(appWidgetId),
                    repo = helper,
                    fn = payload as Bundle,
                    args = LambdaArgs(payload, orientation = 2),
                ),
            )

            else -> helper.runner.execute(
                SuspendBlockRunner(
                    context = context,
                    signal = Candidate(appWidgetId),
                    repo = helper,
                    fn = null,
                    args = LambdaArgs(payload as String, orientation = 3),
                ),
            )
        }
    }
}
