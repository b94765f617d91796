package app.cybetra.ideas

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import app.ads.PadState
import app.cybetra.android.CybetraApplication

/**
 * The home-screen widget (not the pad's repository, app.ads.IdeaRepository): the "What's the idea?"
 * row with search and the mic, then the pad's ideas. IdeaWidgetReceiver keeps one as its
 * widgetHelper; the widget is drawn by IdeaUi.TopBar from the pad as the app holds it.
 */
class IdeaRepository : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val state = load(context)
        provideContent {
            IdeaUi.TopBar(state, currentComposer, 0)
        }
    }

    /**
     * The pad's current state. It doesn't wait for the pad to load: the widget is drawn again when
     * the pad changes.
     */
    suspend fun load(context: Context?): PadState =
        (context!!.applicationContext as CybetraApplication).pad.state.value
}
