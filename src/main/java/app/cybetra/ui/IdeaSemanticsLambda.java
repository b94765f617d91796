/*
 * Holds two ints and, depending on $kind, either sets an accessibility description on a semantics
 * receiver or packs the pair into an IntOffset.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function1;

public final class IdeaSemanticsLambda implements Function1 {

   public final int $kind;
   public final int $index;
   public final int $total;

   public IdeaSemanticsLambda(int n, int n2, int n3) {
      this.$kind = n3;
      this.$index = n;
      this.$total = n2;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.$kind) {
         case 0: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            // The ints are printed as given, with no range check.
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$semantics, "Idea " + this.$index + " of " + this.$total + ". Swipe for the next one.");
            return kotlin.Unit.INSTANCE;
         }
         default: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(((androidx.compose.ui.unit.Density)obj), "$this$offset");
            // Packs x into the high and y into the low 32 bits
            long v0 = ((long)this.$index) << 32 | ((long)this.$total) & 0xFFFFFFFFL;
            return compose.jvm.Ui.IntOffset(v0);
         }
      }
   }
}
