package app.cybetra.ui;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 sets a content description. Any other kind builds an offset from the two ints.
 */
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
            k4.k $this$semantics = (k4.k)obj;
            ge.l_2.f($this$semantics, "$this$semantics");
            // Index 3 and total 7 give "Idea 3 of 7. Swipe for the next one."
            k4.v_2.c($this$semantics, "Idea " + this.$index + " of " + this.$total + ". Swipe for the next one.");
            return pd.y_2.a;
         }
         default: {
            ge.l_2.f(((z4.c_2)obj), "$this$offset");
            // Packs x into the high and y into the low 32 bits
            long v0 = ((long)this.$index) << 32 | ((long)this.$total) & 0xFFFFFFFFL;
            return new z4.j_2(v0);
         }
      }
   }
}
