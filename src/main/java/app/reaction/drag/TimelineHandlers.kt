package app.reaction.drag

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.cybetra.core.reaction.Reaction
import eb.ReactionSpan

// The timeline's content is padded by half the view on both ends and scrolled so that the
// playhead sits in the middle; a point x of the view is at time (scroll + x - width / 2) / scale.
private fun timeAt(scroll: ScrollState, x: Float, width: Int, scale: Float): Long =
    ((scroll.value + x - width / 2f) / scale).toLong()

/**
 * Taps on the timeline: on the ruler the playhead jumps there; on a video row the clip under the
 * tap is selected (tapping the selected clip again clears the selection); on a level row the audio
 * panel opens. [latestContent] holds (reaction, tracks, selected).
 */
class TimelineTapHandler(
    private val latestPosition: State<Long>,
    private val scroll: ScrollState,
    private val rulerHeight: Float,
    private val videoHeight: Float,
    private val audioHeight: Float,
    private val gap: Float,
    private val latestContent: State<Triple<Reaction, List<*>, Int?>>,
    private val latestScale: State<Float>,
    private val latestOnScrubStart: State<() -> Unit>,
    private val latestOnScrub: State<(Long) -> Unit>,
    private val latestOnAudioTap: State<() -> Unit>,
    private val latestOnSelect: State<(Int?) -> Unit>,
    private val dragging: MutableState<Boolean>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            if (dragging.value) return@detectTapGestures
            val (reaction, tracks, selected) = latestContent.value
            val time = timeAt(scroll, offset.x, size.width, latestScale.value).coerceIn(0L, maxOf(0L, reaction.totalDuration() - 1))
            var top = rulerHeight.dp.toPx()
            if (offset.y < top) {
                latestOnScrubStart.value()
                latestOnScrub.value(time)
                return@detectTapGestures
            }
            for (track in tracks) {
                top += gap.dp.toPx()
                val height = (if (track is PlaceTrackItem) videoHeight else audioHeight).dp.toPx()
                if (offset.y >= top && offset.y < top + height) {
                    if (track is PlaceTrackItem) {
                        val span = reaction.toSpans().firstOrNull { (it as ReactionSpan).start <= time && time < it.end } as ReactionSpan?
                        latestOnSelect.value(if (span == null || span.index == selected) null else span.index)
                    } else {
                        latestOnAudioTap.value()
                    }
                    return@detectTapGestures
                }
                top += height
            }
        }
    }
}

/** Dragging the timeline sideways scrubs: the content follows the finger, so the time moves the other way. */
class TimelineDragHandler(
    private val density: Density,
    private val scale: MutableFloatState,
    private val latestOnScrubStart: State<() -> Unit>,
    private val latestPosition: State<Long>,
    private val latestOnScrub: State<(Long) -> Unit>,
    private val latestContent: State<Triple<Reaction, List<*>, Int?>>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        var position = 0f
        detectHorizontalDragGestures(
            onDragStart = {
                position = latestPosition.value.toFloat()
                latestOnScrubStart.value()
            },
        ) { change, dragAmount ->
            change.consume()
            val total = latestContent.value.first.totalDuration()
            position = (position - dragAmount / scale.floatValue).coerceIn(0f, maxOf(0f, total - 1f))
            latestOnScrub.value(position.toLong())
        }
    }
}
