// Stand-in for androidx.glance.appwidget's GlanceAppWidget, provideContent, updateAll and AppWidgetId
// (androidx.glance is not served on Maven Central). As in the real one, update runs provideGlance,
// whose provideContent composes the widget's content through Compose into Glance's node tree. The
// real one keeps a session and turns the tree into RemoteViews for the launcher; the stand-in
// renders once per update and keeps the tree in RenderedWidgets, where a run or a test reads what
// the widget shows and clicks its actions.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.Applier
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceId
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The GlanceId of an app widget. */
data class AppWidgetId(val appWidgetId: Int) : GlanceId

/** The root of a rendered widget's tree. */
class RemoteViewsRoot : EmittableWithChildren()

abstract class GlanceAppWidget(private val errorUiLayout: Int = 0) {
    /** Loads what the widget needs and calls provideContent with its content. */
    abstract suspend fun provideGlance(context: Context, id: GlanceId)

    /** Called when the widget is removed from the home screen. */
    open suspend fun onDelete(context: Context, glanceId: GlanceId) {}

    /** Renders the widget anew. */
    suspend fun update(context: Context, id: GlanceId) {
        require(id is AppWidgetId) { "Invalid Glance ID" }
        update(context, id.appWidgetId)
    }

    internal suspend fun update(context: Context, appWidgetId: Int) {
        val id = AppWidgetId(appWidgetId)
        val root = coroutineScope {
            val rendered = CompletableDeferred<RemoteViewsRoot>()
            val job = launch(RenderSession(context, id, sizeOf(context, appWidgetId), rendered)) { provideGlance(context, id) }
            job.invokeOnCompletion { cause ->
                rendered.completeExceptionally(cause ?: IllegalStateException("provideGlance returned without calling provideContent"))
            }
            try {
                rendered.await()
            } finally {
                job.cancel()
            }
        }
        RenderedWidgets.put(appWidgetId, root)
    }

    internal suspend fun deleted(context: Context, appWidgetId: Int) {
        RenderedWidgets.remove(appWidgetId)
        onDelete(context, AppWidgetId(appWidgetId))
    }

    /**
     * The widget's size as the host reports it in the widget's options; a 4 x 2 cell widget
     * (250 x 110 dp) where the host reports none.
     */
    private fun sizeOf(context: Context, appWidgetId: Int): DpSize {
        val options = runCatching { AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId) }.getOrNull()
        val width = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) ?: 0
        val height = options?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) ?: 0
        return if (width > 0 && height > 0) DpSize(width.dp, height.dp) else DpSize(250.dp, 110.dp)
    }
}

internal class RenderSession(
    val context: Context,
    val id: AppWidgetId,
    val size: DpSize,
    val rendered: CompletableDeferred<RemoteViewsRoot>,
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<RenderSession>
}

/**
 * Composes the widget's content. Called from provideGlance; it does not return, and the stand-in
 * cancels it once the content is rendered.
 */
suspend fun GlanceAppWidget.provideContent(content: @Composable () -> Unit): Nothing {
    val session = coroutineContext[RenderSession] ?: error("provideContent must be called from provideGlance")
    val root = RemoteViewsRoot()
    val recomposer = Recomposer(coroutineContext)
    val composition = Composition(Applier(root), recomposer)
    try {
        composition.setContent {
            CompositionLocalProvider(
                LocalContext provides session.context,
                LocalSize provides session.size,
                LocalGlanceId provides session.id,
            ) { content() }
        }
        // Disposing the composition clears the root, so the rendered widget keeps its own root.
        session.rendered.complete(RemoteViewsRoot().also { it.children.addAll(root.children) })
        awaitCancellation()
    } finally {
        composition.dispose()
        recomposer.cancel()
    }
}

/** Renders every widget of this kind that is on the home screen. */
suspend fun GlanceAppWidget.updateAll(context: Context) {
    GlanceAppWidgetManager(context).getGlanceIds(javaClass).forEach { update(context, it) }
}
