/*
 * Each of the three SeekMap methods switches on kind, and source must have the type that kind
 * expects. A mismatched pair fails with ClassCastException on the first call.
 */
package app.media.seek;

import chunked.ChildSeekMap;
import chunked.CompositeSeekMap;
import launcher.PermissionLauncher;
import util.Assertions;
import util.Build2;

/**
 * Seek map whose behaviour depends on {@code kind}: 0 seeks through a stream's seek table, 1 is
 * unseekable with fixed seek points, and any other value picks the earliest seek point among the
 * child seek maps of a composite.
 */
public class ChunkSeekMap implements SeekMap {

  /**
   * 0 needs a StreamInfo in source, 1 needs a SeekPoints, and any other value needs a
   * CompositeSeekMap.
   */
  public int kind;
  public final Object source;
  public final long value;

  public ChunkSeekMap(int kind, long value, Object source) {
    this.kind = kind;
    this.source = source;
    this.value = value;
  }

  @Override
  public final boolean isSeekable() {
    switch (kind) {
      case 0:
        return true;
      case 1:
        return false;
      default:
        return true;
    }
  }

  @Override
  public final SeekPoints getSeekPoints(long timeUs) {
    switch (kind) {
      case 0:
        {
          StreamInfo streamInfo = (StreamInfo) source;
          // The time is converted to a sample number and clamped to 0..totalSamples-1. For
          // example, at 44100 Hz a time of 500000 µs gives 22050, and the search returns the last
          // table entry at or before that number.
          Assertions.checkStateNotNull(streamInfo.seekTable);
          PermissionLauncher seekTable = streamInfo.seekTable;
          long[] sampleNumbers = (long[]) seekTable.sampleNumbers;
          long[] offsets = (long[]) seekTable.offsets;
          int targetIndex =
              Build2.binarySearchFloor(
                  sampleNumbers,
                  Build2.constrainValue(
                      streamInfo.sampleRate * timeUs / 1000000L, 0L, streamInfo.totalSamples - 1L),
                  false);
          // An index of -1 means the target lies before the first table entry, so the seek point
          // falls back to sample 0 at offset 0 relative to value.
          long foundSampleNumber = targetIndex == -1 ? 0L : sampleNumbers[targetIndex];
          long foundOffset = targetIndex != -1 ? offsets[targetIndex] : 0L;
          int sampleRate = streamInfo.sampleRate;
          long foundTimeUs = foundSampleNumber * 1000000L / sampleRate;
          // Table offsets are relative, so value is added to every position returned.
          SeekPoint seekPoint = new SeekPoint(foundTimeUs, foundOffset + value);
          // When the match is not exact and a later entry exists, the next entry becomes the
          // second point. Otherwise both points are the same.
          if (foundTimeUs != timeUs && targetIndex != sampleNumbers.length - 1) {
            targetIndex++;
            long secondTimeUs = sampleNumbers[targetIndex] * 1000000L / sampleRate;
            SeekPoint secondSeekPoint = new SeekPoint(secondTimeUs, value + offsets[targetIndex]);
            return new SeekPoints(seekPoint, secondSeekPoint);
          }
          return new SeekPoints(seekPoint, seekPoint);
        }
      case 1:
        return (SeekPoints) source;
      default:
        {
          // children[0] is read without a check, so the composite must have at least one child. On
          // equal first positions the earlier child wins.
          CompositeSeekMap composite = (CompositeSeekMap) source;
          SeekPoints result = composite.children[0].getSeekPoints(timeUs);
          for (int i = 1; i < composite.children.length; i++) {
            ChildSeekMap child = composite.children[i];
            SeekPoints candidate = child.getSeekPoints(timeUs);
            if (candidate.first.position < result.first.position) {
              result = candidate;
            }
          }
          return result;
        }
    }
  }

  @Override
  public final long getDurationUs() {
    switch (kind) {
      case 0:
        return ((StreamInfo) source).getDurationUs();
      case 1:
        return value;
      default:
        return value;
    }
  }

  public ChunkSeekMap(long durationUs) {
    this(durationUs, 0L);
  }

  /**
   * A start position of 0 uses the shared START point. Any other position gives a point at time 0
   * at that byte position, used as both points.
   */
  public ChunkSeekMap(long durationUs, long startPosition) {
    kind = 1;
    this.value = durationUs;
    SeekPoint start = startPosition == 0L ? SeekPoint.START : new SeekPoint(0L, startPosition);
    source = new SeekPoints(start, start);
  }
}
