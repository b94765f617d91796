/*
 * Pointer input handler that turns pinch zoom into the timeline scale. It multiplies the stored
 * scale by each zoom factor and clamps the result to a range based on density.
 */
package editorui

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** Pinching the timeline zooms it: from 8 dp to 400 dp of timeline per second. */
class ScaleGestureHandler(
    private val density: Density,
    private val scale: MutableFloatState,
    private val kind: Int,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // The scale is in pixels per millisecond. At density 2, min is 16/1000 = 0.016 and max is
        // 800/1000 = 0.8.
        val min = with(density) { 8.dp.toPx() } / 1000f
        val max = with(density) { 400.dp.toPx() } / 1000f
        // Pan, centroid and rotation are ignored. For example, a zoom of 1.5 on a scale of 0.1
        // gives 0.15, which is then clamped.
        detectTransformGestures { _, _, zoom, _ ->
            scale.floatValue = (scale.floatValue * zoom).coerceIn(min, max)
        }
    }
}
