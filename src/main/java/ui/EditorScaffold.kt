@file:JvmName("EditorScaffoldKt")

package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.reaction.capture.ReactionPlayback
import app.reaction.drag.EditorState
import app.reaction.drag.ReactionScope
import app.reaction.drag.ReactionComposables
import app.reaction.drag.ReactionViewModel
import app.cybetra.notes.ReactionTaskCoroutine
import kotlinx.coroutines.CoroutineScope
import eb.ReactionShape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

/**
 * The reaction editor's frame: ReactionComposables.ReactionEditor on the take, with [mainSurface]
 * as the preview and [cameraSurface] in its inset. Each change of the edit goes to [onEdit];
 * [onClose] leaves.
 */
@Composable
fun EditorScaffold(
    initial: ReactionScope,
    onEdit: (ReactionScope) -> Unit,
    playback: ReactionPlayback,
    info: TakeSummary,
    mainSurface: @Composable () -> Unit,
    cameraSurface: (@Composable () -> Unit)?,
    options: List<ExportOption>,
    onClose: () -> Unit,
    uiState: EditorState,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val feeds = remember {
        val shape = runCatching { ReactionShape.valueOf(context.getSharedPreferences("reaction", 0).getString("reaction.shape", null)!!) }
        ReactionViewModel(playback.take, shape.getOrDefault(ReactionShape.Circle), "")
    }
    // The take's tracks load into feeds: thumbnails of the videos, waveforms of the voice and the played sound.
    LaunchedEffect(feeds, ReactionTaskCoroutine(playback.take, feeds, null, 7) as suspend CoroutineScope.() -> Unit)
    // Composable lambdas compile to the composable-lambda class that the editor's slots take.
    val overlay: @Composable (Modifier) -> Unit = { m -> Box(m) { mainSurface() } }
    val inset: (@Composable (Modifier) -> Unit)? = cameraSurface?.let { surface -> { m -> Box(m) { surface() } } }
    ReactionComposables.ReactionEditor(initial, { edit: ReactionScope -> onEdit(edit) }, playback, feeds, slot(overlay),
        inset?.let { slot<Function3<*, *, *, *>>(it) }, options, onClose, uiState, modifier, currentComposer, 0)
}

@Suppress("UNCHECKED_CAST")
private fun <T> slot(lambda: Any): T = lambda as T
