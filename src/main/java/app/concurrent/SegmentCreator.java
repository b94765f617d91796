/*
 * Provides one shared two-argument function object that builds a SemaphoreSegment. invoke unboxes
 * the first argument to a long id, casts the second to the previous segment, and returns a new
 * segment linked to that previous one.
 */
package app.concurrent;

public final class SegmentCreator extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
   public static final SegmentCreator CREATE_SEGMENT = new SegmentCreator(2, kotlinx.coroutines.sync.SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object prev) {
      // A non-Number id fails this cast with ClassCastException.
      long longValue = ((Number)id).longValue();
      SemaphoreSegment previous = (SemaphoreSegment)prev;
      // reading the field makes sure SemaphoreSegments is initialised
      int segmentSize = SemaphoreSegments.SEGMENT_SIZE;
      return new SemaphoreSegment(longValue, previous, 0);
   }
}
