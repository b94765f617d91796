/*
 * A SizeResolver whose size call returns Size.ORIGINAL directly, without suspending. Its equality,
 * hash and text all derive from that one constant.
 */
package app.size;

public final class RealSizeResolver implements SizeResolver {
   @Override
   public final boolean equals(Object other) {
      // Every RealSizeResolver compares equal to every other, because the size they compare is the
      // same constant.
      if (this != other) {
         if (other instanceof RealSizeResolver) {
            // every instance resolves to the same constant size
            Size original = Size.ORIGINAL;
            if (original.equals(original)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final Object size(kotlin.coroutines.Continuation continuation) {
      return Size.ORIGINAL;
   }

   @Override
   public final int hashCode() {
      return Size.ORIGINAL.hashCode();
   }

   @Override
   public final String toString() {
      return "RealSizeResolver(size=" + Size.ORIGINAL + ")";
   }
}
