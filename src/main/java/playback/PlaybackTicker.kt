package playback

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.reaction.capture.ReactionPlayback
import app.reaction.drag.ReactionComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * While the preview plays, moves the editor's position along with the main player about once a
 * frame: the start of the player's current clip on the cut plus its place in that clip. At the end
 * of the cut playback pauses.
 */
class PlaybackTicker(
    private val preview: ReactionPlayback,
    private val playing: MutableState<Boolean>,
    private val position: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && playing.value) {
            val player = preview.mainPlayer
            val cues = preview.cuePoints
            val clipStart = cues.getOrElse(player.currentMediaItemIndex) { 0L }
            val total = preview.reaction.totalDuration()
            position.longValue = (clipStart + player.currentPosition).coerceIn(0L, maxOf(0L, total - 1))
            if (player.playbackState == ExoPlayer.STATE_ENDED || position.longValue >= total - 1) {
                ReactionComposables.pause(preview, playing)
                break
            }
            delay(FRAME_MS)
        }
    }

    private companion object {
        const val FRAME_MS = 16L
    }
}
