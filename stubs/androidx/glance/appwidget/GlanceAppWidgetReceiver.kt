// Stand-in for androidx.glance.appwidget.GlanceAppWidgetReceiver (androidx.glance is not served on
// Maven Central). It renders and forgets widgets as the launcher asks, like the real one; the
// stand-in does the work before returning (runBlocking) instead of in goAsync, so that a broadcast
// leaves the rendered widget in RenderedWidgets.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.runBlocking

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        runAndLog { appWidgetIds.forEach { glanceAppWidget.update(context, it) } }
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        runAndLog { glanceAppWidget.update(context, appWidgetId) }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        runAndLog { appWidgetIds.forEach { glanceAppWidget.deleted(context, it) } }
    }

    private fun runAndLog(block: suspend () -> Unit) {
        try {
            runBlocking { block() }
        } catch (t: Throwable) {
            Log.e("GlanceAppWidget", "Error in Glance App Widget", t)
        }
    }
}
