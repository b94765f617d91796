package app.size;

public interface SizeResolver {
   /**
    * A single shared resolver that always yields Size.ORIGINAL. It is built once, when the
    * interface is initialised.
    */
   RealSizeResolver ORIGINAL = createOriginal();

   static RealSizeResolver createOriginal() {
      // reads Size.ORIGINAL so that Size is initialised first
      Size original = Size.ORIGINAL;
      return new RealSizeResolver();
   }

   Object size(kotlin.coroutines.Continuation continuation);
}
