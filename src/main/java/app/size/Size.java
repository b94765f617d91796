/*
 * Pairs a width Candidate and a height Candidate as a value object whose equality, hash and text
 * come from both sides. ORIGINAL uses OriginalSize.INSTANCE for each side.
 */
package app.size;

import kotlin.jvm.internal.Intrinsics;

public final class Size {
   public final Candidate width;
   public final Candidate height;
   public static final Size ORIGINAL;

   public Size(Candidate width, Candidate height) {
      super();
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Size)) {
         return false;
      } else if (!Intrinsics.areEqual(this.width, ((Size)other).width)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.height, ((Size)other).height);
      }
   }

   @Override
   public final int hashCode() {
      // Width hash 3 and height hash 5 give 3*31+5 = 98. A null side throws here.
      int result = this.width.hashCode();
      result = result * 31 + this.height.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "Size(width=" + this.width + ", height=" + this.height + ")";
   }

   static {
      // SizeResolver and RealSizeResolver read ORIGINAL, so it must be set during this class's
      // static initialisation.
      ORIGINAL = new Size((Candidate)OriginalSize.INSTANCE, (Candidate)OriginalSize.INSTANCE);
   }
}
