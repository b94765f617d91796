/*
 * A listener that turns a float level into a new ReactionMix and hands it to onMix. The new mix is
 * built with ReactionMix.copy from the mix captured at construction.
 */
package app.reaction.drag;

import app.cybetra.core.reaction.ReactionMix;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MixVolumeListener implements Function1 {
   public final int mode;
   public final Function1 $onMix;
   /**
    * Fixed at construction, so each copy starts from this mix even after onMix has produced newer
    * ones.
    */
   public final ReactionMix $value$delegate;

   public MixVolumeListener(Function1 onMix, ReactionMix value, int mode) {
      this.mode = mode;
      this.$onMix = onMix;
      this.$value$delegate = value;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      // The argument must be a Float; any other type fails this cast.
      float level = (Float) value;
      // Mode 0 replaces the first level of the mix, any other mode the second.
      switch (mode) {
         case 0: {
            ReactionMix mix = ReactionMix.copy(this.$value$delegate, level, 0.0F, 2);
            this.$onMix.invoke(mix);
            break;
         }
         default: {
            ReactionMix mix = ReactionMix.copy(this.$value$delegate, 0.0F, level, 1);
            this.$onMix.invoke(mix);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
