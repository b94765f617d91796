package app.reaction.drag

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.reaction.capture.ReactionPlayback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import ui.ExportOption
import kotlin.coroutines.Continuation

/**
 * The export that ExportAction starts: playback pauses, and the chosen option works on the current
 * edit while its title stands as the sheet's status. Progress lines, then the outcome, land in
 * [message].
 */
class ExportJob(
    private val preview: ReactionPlayback,
    private val target: ExportOption,
    private val ui: EditorState,
    private val playing: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val edit: MutableState<ReactionScope>,
    private val position: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ReactionComposables.pause(preview, playing)
        // While the status is set the export sheet stays open and shows it (back leaves it open).
        @Suppress("UNCHECKED_CAST")
        val status = ui.`errorMessage$delegate` as MutableState<String?>
        status.value = target.title
        try {
            target.action(edit.value) { message.value = it }
            message.value = "Done"
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            message.value = "Couldn't make your video"
        } finally {
            status.value = null
        }
        // The players go back to where the editor was before the export.
        preview.seekTo(position.longValue)
    }
}
