@file:JvmName("EditorScaffoldKt")

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cybetra.core.reaction.ReactionMix
import app.reaction.capture.ReactionPlayback
import app.reaction.drag.EditorState
import app.reaction.drag.ReactionScope
import eb.Corner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The reaction editor's frame: the take playing with the camera in its inset corner, the two
 * levels (your voice, the sound), and the export choices. Each change of the edit goes to
 * [onEdit]; [onClose] leaves. Back (through [uiState]) closes the export choices first.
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
    var edit by remember { mutableStateOf(initial) }
    var status by remember { mutableStateOf<String?>(null) }
    var busy by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    @Suppress("UNCHECKED_CAST")
    val exporting = uiState.`exporting$delegate` as MutableState<Boolean>
    // The players follow the cut: one item per segment, in segment order.
    LaunchedEffect(edit.reaction) {
        playback.reaction = edit.reaction
        playback.loadSegments(playback.mainPlayer, playback.take.screen, playback.take.screenLead)
        playback.cameraPlayer?.let { player -> playback.take.camera?.let { playback.loadSegments(player, it, playback.take.cameraLead) } }
    }
    fun update(next: ReactionScope) {
        edit = next
        onEdit(next)
    }
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text("Close", color = Color.White) }
            Spacer(Modifier.weight(1f))
            val seconds = edit.reaction.totalDuration() / 1000
            Text(String.format("%d:%02d", seconds / 60, seconds % 60), color = Color.White.copy(alpha = 0.8f), fontSize = 14.sp)
        }
        Box(Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
            Box(Modifier.aspectRatio(info.aspectRatio.takeIf { it > 0f } ?: (9f / 16f)).clip(RoundedCornerShape(8.dp))) {
                mainSurface()
                if (cameraSurface != null && info.hasCamera) {
                    val corner =
                        when (edit.inset.corner) {
                            Corner.TopStart -> Alignment.TopStart
                            Corner.TopEnd -> Alignment.TopEnd
                            Corner.BottomStart -> Alignment.BottomStart
                            else -> Alignment.BottomEnd
                        }
                    Box(Modifier.fillMaxSize(edit.inset.size.toFloat()).aspectRatio(1f).padding(8.dp).align(corner)) { cameraSurface() }
                }
            }
        }
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text("Your voice", color = Color.White, fontSize = 13.sp)
            Slider(edit.mix.voice, { update(ReactionScope(edit.reaction, ReactionMix.copy(edit.mix, it, 0f, 2), edit.inset)) }, valueRange = 0f..2f)
            Text("Sound", color = Color.White, fontSize = 13.sp)
            Slider(edit.mix.sound, { update(ReactionScope(edit.reaction, ReactionMix.copy(edit.mix, 0f, it, 1), edit.inset)) }, valueRange = 0f..2f)
        }
        if (!exporting.value) {
            Button(onClick = { exporting.value = true }, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Export") }
        } else {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (option in options) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(if (option.primary) Color.White.copy(alpha = 0.16f) else Color.White.copy(alpha = 0.08f))
                            .clickable(enabled = !busy) {
                                busy = true
                                scope.launch {
                                    status =
                                        try {
                                            option.action(edit) { status = it }
                                            "Done"
                                        } catch (e: CancellationException) {
                                            throw e
                                        } catch (e: Exception) {
                                            "Couldn't make your video"
                                        } finally {
                                            busy = false
                                        }
                                }
                            }.padding(14.dp),
                    ) {
                        Text(option.title, color = Color.White, fontSize = 16.sp)
                        Text(option.subtitle, color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
                    }
                }
                status?.let { Text(it, color = Color.White, fontSize = 14.sp) }
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
