package receiver

import android.content.Context

import app.cybetra.android.widget.IdeaWidgetReceiver
import input.ScrollSession
import scroll.LayoutSnapshot
import scroll.ScrollAdapter
import scroll.ScrollTarget
import scrolling.ScrollAnimations

/**
 * kind records which constructor ran and selects the branch in invoke. source and owner hold
 * different types in each case.
 */
class WidgetCoroutine {
    private val kind: Int
    private val appWidgetId: Int
    private val source: Any?
    private val owner: Any?

    constructor(receiver: Summary, context: Context, appWidgetId: Int) {
        this.kind = 0
        this.source = receiver
        this.owner = context
        this.appWidgetId = appWidgetId
    }

    constructor(scrollTarget: ScrollTarget, appWidgetId: Int) {
        this.kind = 1
        this.source = null
        this.owner = scrollTarget
        this.appWidgetId = appWidgetId
    }

    suspend operator fun invoke(scope: Any?) = when (kind) {
        0 -> {
            val helper = (source as IdeaWidgetReceiver).widgetHelper
            helper.dispose(owner as Context, appWidgetId)
        }

        else -> {
            // In kind 1, scope must be a ScrollSession and owner a ScrollTarget. appWidgetId is
            // passed on as the second argument to animateTo.
            val entry = scope as ScrollSession
            ScrollAnimations.animateTo(
                ScrollAdapter(entry, owner as ScrollTarget, 0),
                appWidgetId,
                100,
                (owner.layoutInfo.value as LayoutSnapshot).metrics,
            )
        }
    }
}
