/*
 * Turns one pointer gesture on a reaction timeline into playhead and selection updates: a
 * horizontal drag scrubs the playhead, and a tap seeks in the header or acts on the row under the
 * finger. The class is a suspend function of an AwaitPointerEventScope, and invoke runs the
 * gesture block on that scope. All inputs and callbacks are read through MutableState fields on
 * each event, so later values are seen mid-gesture. draggingState is set only once travel passes
 * touch slop and is cleared when the gesture ends. Every seek goes through seekTo, which clamps
 * the time to the take.
 */
package app.reaction.drag

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import app.cybetra.core.reaction.Reaction
import androidx.compose.foundation.ScrollState
import eb.ReactionSpan
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.math.abs

class ReactionDragLambda(
   val positionState: MutableState<Long>,
   val scrollBox: ScrollState,
   val startOffset: Float,
   val inputScope: PointerInputScope,
   val headerHeight: Float,
   val compactRowHeight: Float,
   val rowHeight: Float,
   val rowSpacing: Float,
   val dataState: MutableState<Triple<Reaction, List<*>, Int?>>,
   val scaleState: MutableState<Float>,
   val onSeekStart: MutableState<() -> Unit>,
   val seekTarget: MutableState<(Long) -> Unit>,
   val onAction: MutableState<() -> Unit>,
   val onSelect: MutableState<(Int?) -> Unit>,
   val draggingState: MutableState<Boolean>,
   @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {

   override suspend fun invoke(scope: AwaitPointerEventScope) =
      // AwaitPointerEventScope restricts suspension to its own receiver, so the gesture runs as a
      // block with the scope as receiver.
      suspendCoroutineUninterceptedOrReturn<Unit> { cont -> gesture.startCoroutineUninterceptedOrReturn(scope, cont) }

   private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
      val scope = this
      val down = awaitFirstDown()
      var position = positionState.value.toFloat()
      var dragging = false
      var travelled = 0f
      try {
      // Each pass handles one event; only a move while the first pointer stays pressed continues
      // the loop, and every other path ends the gesture.
      while (true) {
         val event = awaitPointerEvent(PointerEventPass.Main)
         // A second pressed pointer ends the gesture
         if (event.changes.count { it.pressed } >= 2) {
            break
         }
         val change = event.changes.firstOrNull { it.id == down.id } ?: break
         val current = change.position
         if (change.pressed) {
            // The x coordinate sits in the high 32 bits of the packed offset, so deltaX is the
            // horizontal move since the previous event.
            val deltaX = java.lang.Float.intBitsToFloat((current.packedValue shr 32).toInt()) -
               java.lang.Float.intBitsToFloat((change.previousPosition.packedValue shr 32).toInt())
            // Absolute values are summed, so back-and-forth jitter also counts toward the slop.
            travelled += abs(deltaX)
            // onSeekStart fires once per gesture, at the moment dragging begins.
            if (!dragging && travelled > scope.viewConfiguration.touchSlop) {
               draggingState.value = true
               onSeekStart.value()
               dragging = true
            }
            if (dragging) {
               // Dividing by scale turns pixels into time, and subtracting moves the timeline with
               // the finger: deltaX 10 at scale 0.5 moves position back by 20.
               position = (position - deltaX / scaleState.value)
                  .coerceIn(0f, dataState.value.first.totalDuration().toFloat())
               seekTo(seekTarget, dataState, position.toLong())
               // Consuming keeps other pointer handlers from acting on the same move.
               change.consume()
            }
            continue
         }
         if (!dragging) {
            // A tap without dragging: seek above the rows, otherwise hit-test the rows
            val (reaction, rows, selected) = dataState.value
            val scale = scaleState.value
            val scroll = scrollBox.value.toFloat()
            // Example: x 100, scroll 50, startOffset 30 and scale 2 give time 60.
            val time = ((java.lang.Float.intBitsToFloat((current.packedValue shr 32).toInt()) + scroll - startOffset) / scale).toLong()
            val y = java.lang.Float.intBitsToFloat((current.packedValue and 0xFFFFFFFFL).toInt())
            // headerHeight is multiplied by density to get pixels; a negative rowY means the tap
            // landed in the header.
            val rowY = y - inputScope.density * headerHeight
            if (rowY < 0f) {
               onSeekStart.value()
               seekTo(seekTarget, dataState, time)
            } else {
               var top = 0f
               val iterator = rows.iterator()
               while (true) {
                  if (!iterator.hasNext()) {
                     // A tap below the last row clears the selection.
                     onSelect.value(null)
                     break
                  }
                  val row = iterator.next()
                  val height = if (row is PlaceTrackItem) compactRowHeight else rowHeight
                  val rowHeightPx = inputScope.density * height
                  // The spacing is counted in each row's span, so a tap in the gap below a row
                  // hits that row.
                  val span = inputScope.density * rowSpacing + rowHeightPx
                  if (rowY >= top && rowY < top + span) {
                     if (row is WaveTrackItem) {
                        onAction.value()
                        break
                     }
                     // Spans are half-open, so a time equal to one span's end falls into the next
                     // span.
                     val segment = reaction.toSpans().map { it as ReactionSpan }.firstOrNull { time >= it.start && time < it.end }
                     val select = onSelect.value
                     var id: Int? = null
                     if (segment != null) {
                        // Tapping the already selected segment clears the selection
                        if (selected == null || segment.index != selected) {
                           id = segment.index
                        }
                     }
                     select(id)
                     break
                  }
                  top += span
               }
            }
         }
         // Reached when the first pointer is released, so the gesture handles exactly one release.
         break
      }
      } finally {
         // The dragging flag is cleared on every exit, including when a second pointer is
         // pressed or the gesture is cancelled.
         draggingState.value = false
      }
   }
}

/** Moves the playhead to [time], kept inside the take. */
private fun seekTo(target: MutableState<(Long) -> Unit>, data: MutableState<Triple<Reaction, List<*>, Int?>>, time: Long) {
   // maxOf keeps the range valid when the duration is 0, and then every seek goes to 0.
   target.value(time.coerceIn(0L, maxOf(0L, data.value.first.totalDuration() - 1)))
}
