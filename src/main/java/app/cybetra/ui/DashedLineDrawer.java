/*
 * Draws a ruled-paper background on a Canvas. Full-width horizontal rules in dashColor run from
 * the top offset down toward the bottom edge, and one vertical rule in lineColor runs the full
 * height at 40 units from the left. The first rule's position comes from NotesScreensKt.maxWidth
 * and the spacing from NotesScreensKt.gap, both converted with toPx.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DashedLineDrawer implements Function1 {
    public final long dashColor;
    public final long lineColor;

    public DashedLineDrawer(long dashColor, long lineColor) {
        this.dashColor = dashColor;
        this.lineColor = lineColor;
    }


    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        
        float dashHeight = compose.jvm.Ui.toPx(drawScope, NotesScreensKt.gap);
        float gapHeight = compose.jvm.Ui.toPx(drawScope, NotesScreensKt.maxWidth);

        // Full-width horizontal lines, one every dashHeight down to the bottom edge
        for (float y = gapHeight; y < Float.intBitsToFloat((int)(compose.jvm.Ui.getSize(drawScope) & 0xFFFFFFFFL)); y += dashHeight) {
            long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
            // The size is read again on each pass; its high 32 bits hold the width, used as the
            // rule's end x.
            long canvasSize = compose.jvm.Ui.getSize(drawScope);
            float width = Float.intBitsToFloat((int)(canvasSize >> 32));
            compose.jvm.Ui.drawLine(drawScope, this.dashColor, 
                             offset,
                             (long) Float.floatToRawIntBits(width) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(y), 
                             compose.jvm.Ui.toPx(drawScope, 1));
        }

        // Vertical margin line
        float lineX = compose.jvm.Ui.toPx(drawScope, 40);
        long lineStart = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        long canvasSize = compose.jvm.Ui.getSize(drawScope);
        float canvasHeight = Float.intBitsToFloat((int)(canvasSize & 0xFFFFFFFFL));
        long lineEnd = (long) Float.floatToRawIntBits(lineX) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(canvasHeight);
        // The vertical rule is drawn 1.5 units thick, against 1 for the horizontal rules.
        float lineWidth = compose.jvm.Ui.toPx(drawScope, (float)1.5);
        compose.jvm.Ui.drawLine(drawScope, this.lineColor, lineStart, lineEnd, lineWidth);
        return Unit.INSTANCE;
    }
}
