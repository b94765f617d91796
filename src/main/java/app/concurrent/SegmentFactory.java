/*
 * Provides one shared two-argument function object that builds a SemaphoreSegment, with the same
 * invoke logic as SegmentCreator: a Number id unboxed to long, plus the previous segment, gives a
 * new linked segment.
 */
package app.concurrent;

public final class SegmentFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
   public static final SegmentFactory CREATE_FACTORY = new SegmentFactory(2, kotlinx.coroutines.sync.SemaphoreKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

   public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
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
