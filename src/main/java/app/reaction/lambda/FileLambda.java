package app.reaction.lambda;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Offset of the timeline's playhead parts, centred on the middle of the view: kind 2 is the
 * 2 dp line, kind 3 the 10 dp round marker. Half of the part's width is taken off halfWidth.
 */
public final class FileLambda implements Function1 {
    public final int halfWidth;
    public final int kind;

    public FileLambda(int halfWidth, int kind) {
        this.halfWidth = halfWidth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Density density = (Density) value;
        float halfPart = this.kind == 2 ? 1.0F : 5.0F;
        int x = this.halfWidth - MathKt.roundToInt(halfPart * density.getDensity());
        // y stays 0: both parts hang from the top of the timeline.
        return compose.jvm.Ui.IntOffset(((long) x) << 32);
    }
}
