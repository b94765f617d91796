package app.reaction.drag;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.cybetra.core.reaction.Box;

import app.cybetra.ui.StateUpdater;

import kotlin.jvm.functions.Function1;

import r2.v0_2;

/**
 * Builds the drag callbacks around one shared offset: DragHandler mode 0 adds to it and
 * PlacementCallback snaps the box and clears it.
 */
public final class DragGestureHandler implements PointerInputEventHandler {
   public final Box $box;
   public final float $w;
   public final float $h;
   public final Function1 $onAlign;
   public final v0_2 $offset;

   public DragGestureHandler(Box b, float w, float h, Function1 onAlign, v0_2 offset) {
      this.$box = b;
      this.$w = w;
      this.$h = h;
      this.$onAlign = onAlign;
      this.$offset = offset;
   }

   @Override
   public final Object invoke(w3.w_2 scope, ud.c_2 continuation) {
      v0_2 offset = this.$offset;
      Object result = m1.w_2.c(scope, null, new PlacementCallback(this.$box, this.$w, this.$h, this.$onAlign, offset), new StateUpdater(offset, 19), new DragHandler(offset, 0), continuation, 1);
      // A suspended result is returned unchanged so the caller can resume later; otherwise unit is
      // returned.
      if (result == vd.a_2.COROUTINE_SUSPENDED) {
         return result;
      }
      return pd.y_2.a;
   }
}
