/*
 * Installs drag handling for one box inside a pointer-input scope by delegating to Compose's
 * detectDragGestures. Three objects share one offset MutableState. DragHandler mode 0 adds each
 * drag movement to it, and PlacementCallback runs when the drag ends: it turns the box plus that
 * offset into a corner and clears the offset. The cancel callback is a StateUpdater built on the
 * same offset.
 */
package app.reaction.drag;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.cybetra.core.reaction.Box;

import app.cybetra.ui.StateUpdater;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;


public final class DragGestureHandler implements PointerInputEventHandler {
   public final Box $box;
   public final float $w;
   public final float $h;
   public final Function1 $onAlign;
   public final MutableState $offset;

   public DragGestureHandler(Box b, float w, float h, Function1 onAlign, MutableState offset) {
      this.$box = b;
      this.$w = w;
      this.$h = h;
      this.$onAlign = onAlign;
      this.$offset = offset;
   }

   @Override
   public final Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
      MutableState offset = this.$offset;
      // The start callback ignores the position it gets. The callbacks follow detectDragGestures'
      // parameter order: start, end, cancel, then the per-move drag callback.
      Object result = DragGestureDetectorKt.detectDragGestures(scope, ignored -> Unit.INSTANCE, new PlacementCallback(this.$box, this.$w, this.$h, this.$onAlign, offset), new StateUpdater(offset, 19), new DragHandler(offset, 0), continuation);
      // The suspension marker is passed straight back so the coroutine machinery can resume this
      // call later; any other result means detection finished, and Unit is returned.
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
