package app.cybetra.android.widget;

import app.cybetra.ideas.IdeaRepository;

import widgets.Summary;

public final class IdeaWidgetReceiver extends Summary {
    /**
     * Each receiver instance creates its own IdeaRepository when it is constructed.
     */
    public final IdeaRepository widgetHelper = new IdeaRepository();
}
