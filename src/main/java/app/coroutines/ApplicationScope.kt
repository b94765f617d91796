package app.coroutines

import android.util.Log
import app.cybetra.android.CybetraApplication
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The app's process-wide scope, made by [CybetraApplication]: the pad, the notes and the streaming
 * recogniser run their work in it. A failure that surfaces in it (a speech model that can't be
 * fetched, say) ends the running dictation, instead of the process, with the words the app has for
 * a failed speech job (SuspendBlockRunner case 2): a model that couldn't be got (its download's
 * IOException), or speech that stopped.
 */
class ApplicationScope(private val application: CybetraApplication) : CoroutineScope {
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, failure ->
            Log.w("Cybetra", "failed in the app's scope", failure)
            application.notes.sessionState.value?.fail(
                if (failure is IOException) "Couldn't get the speech model. Check your connection and try again." else "Speech stopped. Try again.")
        }
}
