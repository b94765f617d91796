package receiver

import android.content.Context

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.cybetra.android.widget.IdeaWidgetReceiver
import kotlinx.coroutines.CoroutineScope

class UpdateAllWidgetsCoroutine(
    private val receiver: GlanceAppWidgetReceiver,
    private val context: Context,
    private val appWidgetIds: IntArray,
) {
    // The library's receiver first records its widget provider (a private step); the stand-in's
    // GlanceAppWidgetManager asks the package manager instead, so nothing is recorded here.
    suspend operator fun invoke(scope: CoroutineScope) = run {
        val helper = (receiver as IdeaWidgetReceiver).widgetHelper
        // Widgets are updated one at a time in array order.
        appWidgetIds.forEach { id -> helper.update(context, id) }
    }
}
