package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws horizontal ruled lines across the canvas in dashColor, then one vertical margin line in
 * lineColor.
 */
public final class DashedLineDrawer implements Function1 {
    public final long dashColor;
    public final long lineColor;

    public DashedLineDrawer(long dashColor, long lineColor) {
        this.dashColor = dashColor;
        this.lineColor = lineColor;
    }


    @Override
    public final Object invoke(Object obj) {
        m3.d_2 drawScope = (m3.d_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        
        float dashHeight = drawScope.z(NotesScreensKt.gap);
        // The loop below starts at the value from NotesScreensKt.maxWidth and steps by the one
        // from NotesScreensKt.gap. The step must be positive, or the loop never ends. Canvas size
        // keeps width in the high 32 bits and height in the low 32 bits.
        float gapHeight = drawScope.z(NotesScreensKt.maxWidth);

        // Full-width horizontal lines, one every dashHeight down to the bottom edge
        for (float y = gapHeight; y < Float.intBitsToFloat((int)(drawScope.e() & 0xFFFFFFFFL)); y += dashHeight) {
            long offset = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
            long canvasSize = drawScope.e();
            float width = Float.intBitsToFloat((int)(canvasSize >> 32));
            m3.d_2.o0(drawScope, this.dashColor, 
                             offset,
                             (long) Float.floatToRawIntBits(width) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(y), 
                             drawScope.z(1), 496);
        }

        // Vertical margin line
        float lineX = drawScope.z(40);
        // The margin line sits at the x given by z(40) and runs from the top edge to the full
        // canvas height.
        long lineStart = (long) Float.floatToRawIntBits(lineX) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        long canvasSize = drawScope.e();
        float canvasHeight = Float.intBitsToFloat((int)(canvasSize & 0xFFFFFFFFL));
        long lineEnd = (long) Float.floatToRawIntBits(lineX) << 32 | 0xFFFFFFFFL & Float.floatToRawIntBits(canvasHeight);
        float lineWidth = drawScope.z((float)1.5);
        m3.d_2.o0(drawScope, this.lineColor, lineStart, lineEnd, lineWidth, 496);
        return Unit.INSTANCE;
    }
}
