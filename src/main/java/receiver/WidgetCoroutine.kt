package receiver

import android.content.Context

import androidx.glance.appwidget.GlanceAppWidgetReceiver
import app.cybetra.android.widget.IdeaWidgetReceiver
// import input.ScrollSession
// import scroll.LayoutSnapshot
// import scroll.ScrollAdapter
// import scroll.ScrollTarget
// import scrolling.ScrollAnimations

/**
 * kind records which constructor ran and selects the branch in invoke. source and owner hold
 * different types in each case.
 */
class WidgetCoroutine {
    private val kind: Int
    private val appWidgetId: Int
    private val source: Any?
    private val owner: Any?

    constructor(receiver: GlanceAppWidgetReceiver, context: Context, appWidgetId: Int) {
        this.kind = 0
        this.source = receiver
        this.owner = context
        this.appWidgetId = appWidgetId
    }

    // parked: see README (kind 1 is parked; its scroll classes are a library's internals)
    /*
    constructor(scrollTarget: ScrollTarget, appWidgetId: Int) {
        this.kind = 1
        this.source = null
        this.owner = scrollTarget
        this.appWidgetId = appWidgetId
    }
    */

    suspend operator fun invoke(scope: Any?) = when (kind) {
        0 -> {
            val helper = (source as IdeaWidgetReceiver).widgetHelper
            helper.deleted(owner as Context, appWidgetId)
        }

        else -> {
            throw UnsupportedOperationException("parked: see README")
            /*
            // In kind 1, scope must be a ScrollSession and owner a ScrollTarget. appWidgetId is
            // passed on as the second argument to animateTo.
            val entry = scope as ScrollSession
            ScrollAnimations.animateTo(
                ScrollAdapter(entry, owner as ScrollTarget, 0),
                appWidgetId,
                100,
                (owner.layoutInfo.value as LayoutSnapshot).metrics,
            )
            */
        }
    }
}
