/*
 * Wraps a pixel count as a size Candidate with value semantics.
 */
package app.size;

public final class Pixels implements Candidate {
   public final int px;

   public Pixels(int px) {
      this.px = px;
   }

   @Override
   public final boolean equals(Object other) {
      // Null and non-Pixels fail this check, so for example Pixels(4) equals Pixels(4) but never a
      // plain Integer 4.
      if (other instanceof Pixels) {
         Pixels otherPixels = (Pixels)other;
         if (this.px == otherPixels.px) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.px);
   }

   @Override
   public final String toString() {
      return "Pixels(px=" + this.px + ")";
   }
}
