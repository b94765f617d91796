package app.cybetra.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleAction2 implements Function0 {

   public final int $kind;
   public final Object $editorId;
   public final boolean $visible;

   /**
    * Only kinds 0 and 1 fit this constructor. Any other kind reaches the branch that casts
    * $editorId to h2.c_2.
    */
   public ToggleAction2(Function1 function1, boolean z, int i) {
      this.$kind = i;
      this.$editorId = function1;
      this.$visible = z;
   }

   public ToggleAction2(boolean z, Object channelOwner) {
      this.$kind = 2;
      this.$visible = z;
      this.$editorId = channelOwner;
   }

   @Override
   public final Object invoke() {
      switch(this.$kind) {
         case 0: {
            ((Function1)this.$editorId).invoke(Boolean.valueOf(!this.$visible));
            return Unit.INSTANCE;
         }
         case 1: {
            ((Function1)this.$editorId).invoke(Boolean.valueOf(!this.$visible));
            return Unit.INSTANCE;
         }
         default: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            Unit v1 = Unit.INSTANCE;
            // Unit is sent only when the flag is true and i() returns a channel. Otherwise nothing
            // is sent.
            if(this.$visible) {
               ue.y_2 channel = ((h2.c_2)this.$editorId).i();
               if(channel != null) {
                  ((ue.d0_2)channel).q(v1);
               }
            }
            return v1;
             */
         }
      }
   }
}
