/*
 * Computes the pixel position of the framed preview box as an IntOffset. The box's left and top
 * are scaled by the area's width and height, then the current drag offset, read from shared state
 * on each call, is added.
 */
package app.reaction.drag;

import app.cybetra.core.reaction.Box;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class OffsetCalculator implements Function1 {
    public final Box box;
    public final float scaleX;
    public final float scaleY;
    public final MutableState offsetState;

    public OffsetCalculator(Box box, float scaleX, float scaleY, MutableState mutableState) {
        this.box = box;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetState = mutableState;
        }

    @Override
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((androidx.compose.ui.unit.Density)p0, "$this$offset");
        Box box = this.box;
        // With left 0.1, scaleX 1080 and a drag x of 12.4, x becomes 108 + 12.4 = 120.4, which
        // rounds to 120.
        double x = box.left * this.scaleX;
        State offset = this.offsetState;
        // x in the high 32 bits, y in the low 32 bits, each shifted by the current drag offset
        long packed = (long) MathKt.roundToInt(x + Float.intBitsToFloat((int) (compose.jvm.Ui.getPackedValue(offset.getValue()) >> 32))) << 32
                | MathKt.roundToInt(box.top * this.scaleY + Float.intBitsToFloat((int) (compose.jvm.Ui.getPackedValue(offset.getValue()) & 0xffffffffL)))
                & 0xffffffffL;
        // y is masked to 32 bits before the OR, so a negative y such as -5 cannot overwrite x in
        // the high half.
        return compose.jvm.Ui.IntOffset(packed);
    }
}
