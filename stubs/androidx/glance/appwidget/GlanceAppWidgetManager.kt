// Stand-in for androidx.glance.appwidget.GlanceAppWidgetManager (androidx.glance is not served on
// Maven Central). The real one remembers in a DataStore which receivers host which widget; the
// stand-in asks the package manager for the app's widget receivers and each receiver for its widget.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId

class GlanceAppWidgetManager(private val context: Context) {
    /** The ids of the widgets of the given kind that are on the home screen. */
    fun <T : GlanceAppWidget> getGlanceIds(provider: Class<T>): List<GlanceId> {
        val manager = AppWidgetManager.getInstance(context) ?: return emptyList()
        val query = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
        return context.packageManager.queryBroadcastReceivers(query, 0)
            .mapNotNull { info -> runCatching { Class.forName(info.activityInfo.name) }.getOrNull() }
            .filter { cls ->
                GlanceAppWidgetReceiver::class.java.isAssignableFrom(cls) &&
                    (cls.getDeclaredConstructor().newInstance() as GlanceAppWidgetReceiver).glanceAppWidget.javaClass == provider
            }
            .flatMap { cls -> manager.getAppWidgetIds(ComponentName(context, cls)).toList() }
            .distinct()
            .map { AppWidgetId(it) }
    }

    fun getAppWidgetId(glanceId: GlanceId): Int {
        require(glanceId is AppWidgetId) { "This method only accepts App Widget Glance Id" }
        return glanceId.appWidgetId
    }
}
