/*
 * Applies one drag step to the crop rectangle held in cropState. The pixel drag delta is divided
 * by scaleX and scaleY to get 0-to-1 units. If selectedHandleState holds a Corner, only that
 * corner's two edges move; otherwise the whole rectangle is shifted. Each result is clamped so
 * edges stay within 0 and 1. The pointer change is consumed before the new Area is written back.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import app.ads.Area;
import app.ads.Corner;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class CropResizeHandler implements Function2 {
    public final float scaleX;
    public final float scaleY;
    public final MutableState selectedHandleState;
    public final MutableState cropState;

    public CropResizeHandler(float scaleX, float scaleY, MutableState selectedHandleState, MutableState cropState) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.selectedHandleState = selectedHandleState;
        this.cropState = cropState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange change = (PointerInputChange)obj;
        Offset dragAmount = (Offset)obj2;
        Intrinsics.checkNotNullParameter(change, "change");
        // Marks this pointer change as consumed, so other pointer handlers that check consumption
        // leave it alone.
        change.consume();
        // Example: a drag of (40, -30) px with scales 400 and 300 gives dx 0.1 and dy -0.1.
        float dx = Float.intBitsToFloat((int)(dragAmount.getPackedValue() >> 32)) / this.scaleX;
        float dy = Float.intBitsToFloat((int)(dragAmount.getPackedValue() & 4294967295L)) / this.scaleY;
        Corner handle = (Corner)this.selectedHandleState.getValue();
        Area updated;
        if (handle != null) {
            // Move only the dragged corner, keeping at least 0.1 between opposite edges
            Area area = (Area)this.cropState.getValue();
            float top = area.top;
            float bottom = area.bottom;
            float left = area.left;
            float right = area.right;
            // By the edges each case changes: 0 moves left and top, 1 moves right and top, 2 moves
            // left and bottom, and 3 moves right and bottom.
            switch (handle.ordinal()) {
                case 0:
                    // Example: left 0.2, right 0.8 and dx -0.3 give coerceIn(-0.1, 0, 0.7), so
                    // left stops at 0.
                    updated = Area.copy(area, RangesKt.coerceIn(left + dx, 0.0F, right - 0.1F), RangesKt.coerceIn(top + dy, 0.0F, bottom - 0.1F), 0.0F, 0.0F, 12);
                    break;
                case 1:
                    // The right edge can go no further left than left + 0.1 and no further right
                    // than 1.
                    float newRight = RangesKt.coerceIn(right + dx, left + 0.1F, 1.0F);
                    updated = Area.copy(area, 0.0F, RangesKt.coerceIn(top + dy, 0.0F, bottom - 0.1F), newRight, 0.0F, 9);
                    break;
                case 2:
                    updated = Area.copy(area, RangesKt.coerceIn(left + dx, 0.0F, right - 0.1F), 0.0F, 0.0F, RangesKt.coerceIn(bottom + dy, top + 0.1F, 1.0F), 6);
                    break;
                case 3:
                    updated = Area.copy(area, 0.0F, 0.0F, RangesKt.coerceIn(right + dx, left + 0.1F, 1.0F), RangesKt.coerceIn(bottom + dy, top + 0.1F, 1.0F), 3);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // No corner selected: move the whole area, keeping it inside the unit square
            Area area = (Area)this.cropState.getValue();
            float left = area.left;
            float bottom = area.bottom;
            float top = area.top;
            float right = area.right;
            // Limiting left to 1 minus the width keeps the right edge at or below 1. Example: left
            // 0.6, right 0.9 and dx 0.2 give coerceIn(0.8, 0, 0.7) = 0.7, so the new right edge is
            // 1.0.
            float newLeft = RangesKt.coerceIn(dx + left, 0.0F, 1.0F - (right - left));
            float newTop = RangesKt.coerceIn(dy + top, 0.0F, 1.0F - (bottom - top));
            // Right and bottom are rebuilt as the old width and height added to the new origin, so
            // the size never changes while moving.
            updated = new Area(newLeft, newTop, right - area.left + newLeft, bottom - top + newTop);
        }

        // One write per drag event, so readers of cropState see a single new Area per step.
        this.cropState.setValue(updated);
        return Unit.INSTANCE;
    }
}
