/*
 * Handles the end of a drag. The box's left, top, width and height are fractions of the container,
 * and multiplying them by w and h gives pixels. Adding the pending drag offset gives the box
 * centre, and the quadrant of the container that centre lies in picks the Corner sent to onAlign.
 */
package app.reaction.drag;

import eb.Corner;

import app.cybetra.core.reaction.Box;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class PlacementCallback implements Function0 {
   public final Box $box;
   public final float $w;
   public final float $h;
   public final Function1 $onAlign;
   public final MutableState $offset;

   public PlacementCallback(Box b, float w, float h, Function1 onAlign, MutableState offset) {
      this.$box = b;
      this.$w = w;
      this.$h = h;
      this.$onAlign = onAlign;
      this.$offset = offset;
   }

   // Snaps the dragged box to the corner nearest its centre and clears the drag offset.
   @Override
   public final Object invoke() {
      Box box = this.$box;
      double left = box.left;
      double width = box.width;
      double two = 2;
      float w = this.$w;
      MutableState offset = this.$offset;
      // Centre x in pixels is the box's fractional centre times w plus the offset's x, taken from
      // the high 32 bits. Example: left 0.6, width 0.2, w 1000 and offset x -300 give 700 - 300 =
      // 400, which is left of 500, so the start side.
      double x = (width / two + left) * w + Float.intBitsToFloat((int) (compose.jvm.Ui.getPackedValue(offset.getValue()) >> 32));
      double top = box.top;
      double centerY = box.height / two + top;
      float h = this.$h;
      // The offset's y sits in the low 32 bits of the packed value.
      double y = centerY * h + Float.intBitsToFloat((int) (compose.jvm.Ui.getPackedValue(offset.getValue()) & 0xffffffffL));
      // The offset is cleared before onAlign runs, so anything onAlign reads sees zero drag.
      offset.setValue(compose.jvm.Ui.Offset(0L));
      float half = 2;
      int startHalf = 0;
      // The tests are strict, so a centre exactly on a midline counts as bottom or end.
      int topHalf = y < h / half ? 1 : 0;
      if (x < w / half) {
         startHalf = 1;
      }
      Corner corner = topHalf != 0 ? startHalf != 0 ? Corner.TopStart : Corner.TopEnd : startHalf != 0 ? Corner.BottomStart : Corner.BottomEnd;
      this.$onAlign.invoke(corner);
      return Unit.INSTANCE;
   }
}
