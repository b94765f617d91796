/*
 * Connects an Android home-screen widget to Glance by handing the framework one IdeaRepository,
 * created along with each receiver, as the widget it renders.
 */
package app.cybetra.android.widget;

import app.cybetra.ideas.IdeaRepository;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class IdeaWidgetReceiver extends GlanceAppWidgetReceiver {
    public final IdeaRepository widgetHelper = new IdeaRepository();

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        return widgetHelper;
    }
}
