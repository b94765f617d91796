package app.media.seek;

import util.Assertions;
import util.Build2;
import util.LongArray;

/**
 * Seeks by finding the entry with the greatest timestamp at or before the target, provided the
 * table of timestamps is sorted.
 */
public final class SampleTableSeekMap implements SeekMap {

  public final LongArray offsets;
  public final LongArray timesUs;
  public long durationUs;

  /**
   * @param durationUs The duration of the stream, in microseconds.
   * @param offsets Offsets for each entry, where each offset is used as the result of a seek
   *     targeting the timestamp of the corresponding entry in {@code timesUs}. The number of
   *     elements in this array must be the same as the number of elements in {@code timesUs}.
   * @param timesUs Timestamps for each entry, in microseconds. The number of elements in this
   *     array must be the same as the number of elements in {@code offsets}.
   */
  public SampleTableSeekMap(long durationUs, long[] offsets, long[] timesUs) {
    // The arrays must be the same length and timesUs must be sorted. If the first time is after
    // zero, an entry at time 0 and offset 0 is prepended, so times {500000, 900000} become {0,
    // 500000, 900000}.
    Assertions.checkArgument(offsets.length == timesUs.length);
    int length = timesUs.length;
    if (length > 0 && timesUs[0] > 0L) {
      // Adds a seek point at time zero and offset zero.
      this.offsets = new LongArray(length + 1);
      this.timesUs = new LongArray(length + 1);
      this.offsets.add(0L);
      this.timesUs.add(0L);
    } else {
      this.offsets = new LongArray(length);
      this.timesUs = new LongArray(length);
    }
    this.offsets.addAll(offsets);
    this.timesUs.addAll(timesUs);
    this.durationUs = durationUs;
  }

  @Override
  public final boolean isSeekable() {
    // An empty table cannot seek, and getSeekPoints then returns the stream start.
    return timesUs.size > 0;
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    if (timesUs.size == 0) {
      return new SeekPoints(SeekPoint.START, SeekPoint.START);
    }
    int targetSampleIndex = Build2.binarySearchFloor(timesUs, timeUs);

    long foundTimeUs = timesUs.get(targetSampleIndex);
    long foundOffset = offsets.get(targetSampleIndex);
    SeekPoint seekPoint = new SeekPoint(foundTimeUs, foundOffset);
    // An exact hit or the last entry gives one point. Otherwise the pair brackets the target:
    // 700000 in {0, 500000, 900000} returns 500000 and 900000.
    if (foundTimeUs == timeUs || targetSampleIndex == timesUs.size - 1) {
      return new SeekPoints(seekPoint, seekPoint);
    } else {
      long secondTimeUs = timesUs.get(targetSampleIndex + 1);
      long secondOffset = offsets.get(targetSampleIndex + 1);
      SeekPoint secondSeekPoint = new SeekPoint(secondTimeUs, secondOffset);
      return new SeekPoints(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
