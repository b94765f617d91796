package app.cybetra.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cybetra.android.reaction.ReactionEditorActivity
import app.cybetra.core.reaction.ReactionTake
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the take named by the editor's "dir" extra, off the main thread, for the reaction
 * editor screen: a take that loads goes into [take], and a missing extra or an unreadable take
 * sets [failed] so the screen shows its error message instead of the waiting text.
 * [completion] and [kind] keep the shape the screen constructs it with; neither changes what
 * it does.
 */
class ReactionTakeLoader(
    private val activity: ReactionEditorActivity,
    private val take: State<*>,
    private val failed: State<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dir = activity.intent.getStringExtra("dir")
        val loaded = if (dir == null) null else withContext(Dispatchers.IO) { ReactionTake.load(File(dir)) }
        if (loaded != null) {
            @Suppress("UNCHECKED_CAST")
            (take as MutableState<ReactionTake?>).value = loaded
        } else {
            @Suppress("UNCHECKED_CAST")
            (failed as MutableState<Boolean>).value = true
        }
    }
}
