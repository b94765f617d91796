// Stand-in for androidx.glance.appwidget.action's actionStartActivity(Intent) (androidx.glance is
// not served on Maven Central). The real one wraps the intent in a PendingIntent for the launcher;
// the stand-in keeps the intent, and RenderedWidgets.click starts it.
package androidx.glance.appwidget.action

import android.content.Intent
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf

class StartActivityIntentAction(val intent: Intent, val parameters: ActionParameters) : Action {
    override fun toString() = "StartActivityIntentAction($intent)"
}

@JvmOverloads
fun actionStartActivity(intent: Intent, parameters: ActionParameters = actionParametersOf()): Action =
    StartActivityIntentAction(intent, parameters)
