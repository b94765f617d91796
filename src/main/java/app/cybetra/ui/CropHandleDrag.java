/*
 * Hit-tests a touch position against the four corners of the crop rectangle and records which
 * corner, if any, was grabbed. The rectangle in cropState uses the 0-to-1 units that
 * CropResizeHandler clamps to, and it is scaled to pixels by scaleX and scaleY before comparing.
 * The nearest corner within hitRadius pixels is written to selectedHandleState, otherwise null.
 * CropResizeHandler moves one corner when such a state holds a Corner and the whole area when it
 * is null.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import app.ads.Area;
import app.ads.Corner;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.geometry.Offset;
import kotlin.collections.CollectionsKt;

public final class CropHandleDrag implements Function1 {
    public final float scaleX;
    public final float scaleY;
    public final MutableState cropState;
    /**
     * In the same pixel space as the scaled corners. A touch exactly hitRadius away counts as a
     * miss, because the test is a strict less-than.
     */
    public final float hitRadius;
    public final MutableState selectedHandleState;

    public CropHandleDrag(float scaleX, float scaleY, MutableState cropState, float hitRadius, MutableState selectedHandleState) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.cropState = cropState;
        this.hitRadius = hitRadius;
        this.selectedHandleState = selectedHandleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset packedOffset = (Offset) obj;
        // Corner positions in pixels, packed with x in the high and y in the low 32 bits
        float topLeftX = ((Area) this.cropState.getValue()).left * this.scaleX;
        float topLeftY = ((Area) this.cropState.getValue()).top * this.scaleY;
        long topLeft = (long) Float.floatToRawIntBits(topLeftX) << 32 | Float.floatToRawIntBits(topLeftY) & 0xffffffffL;
        float topRightX = ((Area) this.cropState.getValue()).right * this.scaleX;
        float topRightY = ((Area) this.cropState.getValue()).top * this.scaleY;
        long topRight = (long) Float.floatToRawIntBits(topRightX) << 32 | Float.floatToRawIntBits(topRightY) & 0xffffffffL;
        float bottomLeftX = ((Area) this.cropState.getValue()).left * this.scaleX;
        float bottomLeftY = ((Area) this.cropState.getValue()).bottom * this.scaleY;
        long bottomLeft = (long) Float.floatToRawIntBits(bottomLeftX) << 32 | Float.floatToRawIntBits(bottomLeftY) & 0xffffffffL;
        float bottomRightX = ((Area) this.cropState.getValue()).right * this.scaleX;
        float bottomRightY = ((Area) this.cropState.getValue()).bottom * this.scaleY;
        long bottomRight = (long) Float.floatToRawIntBits(bottomRightX) << 32 | Float.floatToRawIntBits(bottomRightY) & 0xffffffffL;
        // The list order settles ties. The loop replaces the best only on a strictly smaller
        // distance, so for equal distances the earlier corner wins, TopLeft first.
        Iterator iterator = CollectionsKt.listOf(new Pair[]{new Pair(Corner.TopLeft, (Offset) compose.jvm.Ui.Offset(topLeft)), new Pair(Corner.TopRight, (Offset) compose.jvm.Ui.Offset(topRight)), new Pair(Corner.BottomLeft, (Offset) compose.jvm.Ui.Offset(bottomLeft)), new Pair(Corner.BottomRight, (Offset) compose.jvm.Ui.Offset(bottomRight))}).iterator();
        // Pick the corner closest to the touch point
        Object closest;
        if (iterator.hasNext()) {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float minDistance = compose.jvm.Ui.getDistance(compose.jvm.Ui.minus(((Offset) ((Pair) closest).getSecond()).getPackedValue(), packedOffset.getPackedValue()));

                do {
                    Object candidate = iterator.next();
                    float distance = compose.jvm.Ui.getDistance(compose.jvm.Ui.minus(((Offset) ((Pair) candidate).getSecond()).getPackedValue(), packedOffset.getPackedValue()));
                    // Float.compare ranks NaN above every number, so a NaN distance never replaces
                    // the current best.
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while(iterator.hasNext());
            }
        } else {
            closest = null;
        }

        Pair nearest = (Pair) closest;
        Corner selected = null;
        if (nearest != null) {
            // The winner's distance is recomputed and tested against hitRadius. The negated
            // less-than also treats a NaN distance as a miss. Example: a corner at (100, 150) and
            // a touch at (103, 154) are 5 apart, so the corner is kept if hitRadius is above 5.
            if (!(compose.jvm.Ui.getDistance(compose.jvm.Ui.minus(((Offset) nearest.getSecond()).getPackedValue(), packedOffset.getPackedValue())) < this.hitRadius)) {
                nearest = null;
            }
            if (nearest != null) {
                selected = (Corner) nearest.getFirst();
            }
        }

        // Written on every call, so a touch away from all corners clears an earlier selection.
        this.selectedHandleState.setValue(selected);
        return Unit.INSTANCE;
    }
}
