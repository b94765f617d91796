package app.cybetra.ui

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A double tap on a zoomable image (PointerInputLambda variant 0): back to 1x with no pan, the
 * state that ZoomGestureCoroutine's pinch loop returns to at 1x. The tap position is not read.
 */
class DoubleTapZoomReset(
    private val scaleState: MutableFloatState,
    private val offsetState: MutableState<Any?>,
) : (Offset) -> Unit {
    override fun invoke(position: Offset) {
        scaleState.floatValue = 1.0f
        offsetState.value = Offset.Zero
    }
}
