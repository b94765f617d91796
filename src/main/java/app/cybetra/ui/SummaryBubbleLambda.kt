package app.cybetra.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The notes paper behind NotesDocument: a [rule] line under every text line (34 sp apart, the
 * file's lineHeight) and a [margin] line left of the text, which starts 52 dp in.
 */
class SummaryBubbleLambda(private val rule: Long, private val margin: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val step = 34.sp.toPx()
            val stroke = 1.dp.toPx()
            var y = step
            while (y < size.height) {
                drawLine(Color(rule.toULong()), Offset(0f, y), Offset(size.width, y), stroke)
                y += step
            }
            val x = 44.dp.toPx()
            drawLine(Color(margin.toULong()), Offset(x, 0f), Offset(x, size.height), stroke)
        }
    }
}
