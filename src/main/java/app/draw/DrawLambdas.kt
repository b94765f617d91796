/*
 * Draws a spinner arc in the pad's accent colour. Its start angle comes from the rotation state on
 * each draw, so animating that state turns the arc.
 */
package app.draw

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.cybetra.ui.PadColors

/**
 * Canvas bodies of the notes screens. Kind 15 is WorkingSpinner: a three-quarter accent arc
 * turned by [rotation] (degrees).
 */
class DrawLambdas(
    @JvmField val colors: PadColors,
    @JvmField val rotation: State<Float>,
    @JvmField val kind: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // 2 dp in pixels for the current density.
        val width = with(scope) { 2.dp.toPx() }
        // The arc spans 270 degrees from the rotation angle, clockwise from three o'clock; at
        // rotation 90 it runs from 90 to 360, leaving 0 to 90 empty.
        scope.drawArc(
            color = Color(colors.accent.toULong()),
            startAngle = rotation.value,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = width, cap = StrokeCap.Round),
        )
    }
}
