package app.cybetra.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import app.ads.Checking
import app.ads.Downloading
import app.ads.Failed
import app.ads.Installing
import app.ads.Ready
import app.ads.UpToDateStatus
import app.cybetra.background.AppUpdater
import app.widget.tasks.WidgetSuspendLambda
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's update on the More tab, where the app.cybetra.UPDATE extra lands: what AppUpdater's
 * status says, and "Check for updates", the forced check (WidgetSuspendLambda case 27) that
 * installs a newer release at once or asks for the permission to.
 */
@Composable
fun UpdateSection() {
    val status by AppUpdater.status.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    when (val shown = status) {
        is Ready -> {
            Text("Cybetra ${shown.version} is ready")
            if (shown.notes.isNotEmpty()) Text(shown.notes, fontSize = 13.sp)
        }
        is Downloading -> Text("Downloading ${shown.version}")
        is Failed -> Text(shown.reason.replaceFirstChar { it.uppercase() })
        is UpToDateStatus -> Text("Up to date, checked " + DateFormat.getTimeInstance(DateFormat.SHORT).format(Date(shown.checkedAt)))
        is Checking, is Installing -> Text(shown.toString())
    }
    @Suppress("UNCHECKED_CAST")
    TextButton(onClick = { scope.launch(block = WidgetSuspendLambda(context, null, 27) as suspend CoroutineScope.() -> Unit) }) {
        Text("Check for updates")
    }
}
