package app.reaction.capture;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Thumbnail sampler for a video track: maps a time in the file (ms, a Long) to the frame taken at
 * the nearest earlier multiple of step, clamped to the frames there are. A frame that could not be
 * read is null, and so is any time when there are no frames.
 */
public final class FrameSampler implements Function1<Object, Object> {
   public final long step;
   public final List frames;

   public FrameSampler(long step, List frames) {
      this.step = step;
      this.frames = frames;
   }

   @Override
   public Object invoke(Object position) {
      if (frames.isEmpty()) {
         return null;
      }
      long index = ((Number) position).longValue() / step;
      if (index < 0L) {
         index = 0L;
      }
      if (index > frames.size() - 1) {
         index = frames.size() - 1;
      }
      return frames.get((int) index);
   }
}
