package app.reaction.drag;

import app.widgets.f1_2;

import r2.v0_2;

/**
 * Mode 0 collects drag steps into an offset; any other mode computes a transform origin from two
 * bounds.
 */
public final class DragHandler implements fe.d_2 {
   public final int mode;
   public final v0_2 $state;

   public DragHandler(v0_2 state, int mode) {
      this.mode = mode;
      this.$state = state;
   }

   @Override
   public final Object f(Object first, Object second) {
      int mode = this.mode;
      pd.y_2 unit = pd.y_2.a;
      v0_2 state = this.$state;
      switch (mode) {
         case 0: {
            w3.t_2 change = (w3.t_2) first;
            j3.b_2 dragAmount = (j3.b_2) second;
            ge.l_2.f(change, "change");
            change.a();
            // Each step's dragAmount is combined with the stored offset, so state holds the drag
            // built up since the last reset.
            long offset = j3.b_2.f(((j3.b_2) state.getValue()).a, dragAmount.a);
            state.setValue(new j3.b_2(offset));
            return unit;
         }
         default: {
            // Origin at the centre of the part of the target that overlaps the bounds,
            // as fractions of the target's width and height.
            z4.k bounds = (z4.k) first;
            z4.k target = (z4.k) second;
            float defaultSize = f1_2.a;
            int targetLeft = target.a;
            int targetBottom = target.d;
            int targetRight = target.c;
            int targetTop = target.b;
            int boundsRight = bounds.c;
            int boundsTop = bounds.b;
            int boundsBottom = bounds.d;
            int boundsLeft = bounds.a;
            float fractionY = 1.0F;
            float fractionX;
            // A target wholly right of bounds gives 0, one wholly left of it gives 1; a zero
            // target.d() gives 0.
            if (targetLeft < boundsRight) {
               if (targetRight <= boundsLeft) {
                  fractionX = 1.0F;
               } else if (target.d() != 0) {
                  int max = Math.max(boundsLeft, targetLeft);
                  // The centre is integer-divided before the float division. Example: bounds
                  // 0..100, target 50..150, target.d() 100: centre 75, minus 50, gives 0.25.
                  fractionX = (float) ((Math.min(bounds.c, targetRight) + max) / 2 - targetLeft) / target.d();
               } else {
                  fractionX = 0.0F;
               }
            } else {
               fractionX = 0.0F;
            }
            // Same rule vertically: a target wholly below gives 0, one wholly above keeps 1.
            if (targetTop < boundsBottom) {
               if (targetBottom > boundsTop) {
                  if (target.b() != 0) {
                     int max = Math.max(boundsTop, targetTop);
                     fractionY = (float) ((Math.min(boundsBottom, targetBottom) + max) / 2 - targetTop) / target.b();
                  } else {
                     fractionY = 0.0F;
                  }
               }
            } else {
               fractionY = 0.0F;
            }
            long origin = k3.e0_2.h(fractionX, fractionY);
            state.setValue(new k3.l0_2(origin));
            return unit;
         }
      }
   }
}
