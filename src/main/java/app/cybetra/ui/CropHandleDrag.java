package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import app.ads.Area;
import app.ads.Corner;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Chooses which crop corner a touch grabs and stores it in selectedHandleState, or null when no
 * corner is within hitRadius.
 */
public final class CropHandleDrag implements Function1 {
    public final float scaleX;
    public final float scaleY;
    public final MutableState cropState;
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
        j3.b_2 packedOffset = (j3.b_2) obj;
        // Corner positions in pixels, packed with x in the high and y in the low 32 bits
        float topLeftX = ((Area) this.cropState.getValue()).left * this.scaleX;
        float topLeftY = ((Area) this.cropState.getValue()).top * this.scaleY;
        // Example: left 0.25 with scaleX 400 gives x 100. The crop area is kept in unit-square
        // coordinates, so both scale factors must match the drawn size.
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
        // List order matters. On equal distances the earlier corner wins, so TopLeft beats the
        // others.
        Iterator iterator = g0.f_2.I(new Pair[]{new Pair(Corner.TopLeft, new j3.b_2(topLeft)), new Pair(Corner.TopRight, new j3.b_2(topRight)), new Pair(Corner.BottomLeft, new j3.b_2(bottomLeft)), new Pair(Corner.BottomRight, new j3.b_2(bottomRight))}).iterator();
        // Pick the corner closest to the touch point
        Object closest;
        if (iterator.hasNext()) {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float minDistance = j3.b_2.d(j3.b_2.e(((j3.b_2) ((Pair) closest).getSecond()).a, packedOffset.a));

                do {
                    Object candidate = iterator.next();
                    float distance = j3.b_2.d(j3.b_2.e(((j3.b_2) ((Pair) candidate).getSecond()).a, packedOffset.a));
                    // The strict comparison keeps the first of equally close corners, and a NaN
                    // candidate never replaces the current pick.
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
            // Only a distance strictly below hitRadius selects a corner; a distance exactly on the
            // radius, or NaN, counts as a miss.
            if (!(j3.b_2.d(j3.b_2.e(((j3.b_2) nearest.getSecond()).a, packedOffset.a)) < this.hitRadius)) {
                nearest = null;
            }
            if (nearest != null) {
                selected = (Corner) nearest.getFirst();
            }
        }

        // This is written on every touch, so a miss clears any previously selected corner.
        this.selectedHandleState.setValue(selected);
        return Unit.INSTANCE;
    }
}
