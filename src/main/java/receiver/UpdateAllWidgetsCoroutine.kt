package receiver

import android.content.Context

import app.cybetra.android.widget.IdeaWidgetReceiver
import kotlinx.coroutines.CoroutineScope

class UpdateAllWidgetsCoroutine(
    private val receiver: Summary,
    private val context: Context,
    private val appWidgetIds: IntArray,
) {
    suspend operator fun invoke(scope: CoroutineScope) = receiver.prepare(scope, context).let {
        val helper = (receiver as IdeaWidgetReceiver).widgetHelper
        // Widgets are updated one at a time in array order. With an empty array, prepare still
        // runs.
        appWidgetIds.forEach { id -> helper.update(context, id) }
    }
}
