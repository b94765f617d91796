/*
 * A two-mode callback that writes into one MutableState. Mode 0 handles drag moves and keeps a
 * running Offset total. Any other mode takes two IntRects, bounds first and target second, and
 * stores a TransformOrigin computed from how they overlap.
 */
package app.reaction.drag;

// import app.widgets.f1_2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.TransformOriginKt;
import kotlin.jvm.internal.Intrinsics;


public final class DragHandler implements Function2 {
   /**
    * Picks the branch in invoke: 0 for drag accumulation, any other value for the transform-origin
    * calculation.
    */
   public final int mode;
   public final MutableState $state;

   public DragHandler(MutableState state, int mode) {
      this.mode = mode;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      MutableState state = this.$state;
      switch (mode) {
         case 0: {
            androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) first;
            Object dragAmount = second;
            Intrinsics.checkNotNullParameter(change, "change");
            // Marks the change consumed, so pointer handlers that check consumption skip this
            // movement.
            change.consume();
            // Adds the drag amount to the stored offset, so repeated calls accumulate. Example:
            // stored (10, 5) plus a drag of (3, -2) gives (13, 3).
            long offset = compose.jvm.Ui.plus(compose.jvm.Ui.getPackedValue(state.getValue()), compose.jvm.Ui.getPackedValue(dragAmount));
            state.setValue(compose.jvm.Ui.Offset(offset));
            return unit;
         }
         default: {
            // Origin at the centre of the part of the target that overlaps the bounds,
            // as fractions of the target's width and height.
            androidx.compose.ui.unit.IntRect bounds = (androidx.compose.ui.unit.IntRect) first;
            androidx.compose.ui.unit.IntRect target = (androidx.compose.ui.unit.IntRect) second;
            // float defaultSize = f1_2.a; (unread library constant)
            int targetLeft = target.getLeft();
            int targetBottom = target.getBottom();
            int targetRight = target.getRight();
            int targetTop = target.getTop();
            int boundsRight = bounds.getRight();
            int boundsTop = bounds.getTop();
            int boundsBottom = bounds.getBottom();
            int boundsLeft = bounds.getLeft();
            // fractionY starts at 1 and keeps that value when the target lies wholly above the
            // bounds, that is when targetTop < boundsBottom but targetBottom <= boundsTop.
            float fractionY = 1.0F;
            float fractionX;
            // A target wholly right of bounds gives 0, one wholly left of it gives 1; a zero
            // target.getWidth() gives 0.
            if (targetLeft < boundsRight) {
               if (targetRight <= boundsLeft) {
                  fractionX = 1.0F;
               } else if (target.getWidth() != 0) {
                  int max = Math.max(boundsLeft, targetLeft);
                  // The centre is integer-divided before the float division. Example: bounds
                  // 0..100, target 50..150, target.getWidth() 100: centre 75, minus 50, gives 0.25.
                  fractionX = (float) ((Math.min(bounds.getRight(), targetRight) + max) / 2 - targetLeft) / target.getWidth();
               } else {
                  fractionX = 0.0F;
               }
            } else {
               fractionX = 0.0F;
            }
            // The vertical rule mirrors the horizontal one. A target wholly below the bounds gives
            // 0, and a zero height gives 0. Example: bounds 0..200 and target 100..300 give (200 +
            // 100) / 2 = 150, minus 100 = 50, over 200 = 0.25.
            if (targetTop < boundsBottom) {
               if (targetBottom > boundsTop) {
                  if (target.getHeight() != 0) {
                     int max = Math.max(boundsTop, targetTop);
                     fractionY = (float) ((Math.min(boundsBottom, targetBottom) + max) / 2 - targetTop) / target.getHeight();
                  } else {
                     fractionY = 0.0F;
                  }
               }
            } else {
               fractionY = 0.0F;
            }
            // Both fractions are packed into one long before being stored as the state's
            // TransformOrigin.
            long origin = TransformOriginKt.TransformOrigin(fractionX, fractionY);
            state.setValue(compose.jvm.Ui.TransformOrigin(origin));
            return unit;
         }
      }
   }
}
