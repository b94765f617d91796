package app.cybetra.notes;

import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Triple;
import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Rolling buffer of recorded samples, with one entry and one speech flag per buffered frame.
 */
public final class AudioBuffer {
    /**
     * At 16 kHz this holds 512000 / 16000 = 32 seconds.
     */
    public float[] samples = new float[512000];
    public int sampleCount = 0;

    /** Session time, in seconds, of the first buffered sample. */
    public double offsetSec = 0.0;
    public double minLevel = 0.002;


    /** One entry per buffered frame. */
    public final ArrayList segmentList = new ArrayList();

    /** Whether each buffered frame holds speech. */
    public final ArrayList speechFlags = new ArrayList();

    /** Start, end and text of the segment waiting to be emitted. */
    public Triple pendingSegment;

    /** Session time, in seconds, where the last snapshot ended. */
    public double lastEndSec = Double.NEGATIVE_INFINITY;

    /**
     * Drops the frames up to {@code end} when {@code start} is where the buffer begins, clears the
     * pending segment and returns the trimmed text as a segment, or null when it is blank.
     */
    public final Segment2 takeSegment(double start, double end, String text) {
        // Frames are dropped only when the segment starts at the buffer head, within 1e-6 s.
        // Otherwise just the pending state is cleared.
        if (Math.abs(start - offsetSec) < 1e-6) {
            // Example: offset 4.0 and end 5.0 drop round(1.0 / frameSeconds) frames.
            discardFirst(MathKt.roundToInt((end - offsetSec) / FrameConstants.frameSeconds));
        }
        // Resets the snapshot marker so the next snapshot starts fresh.
        lastEndSec = Double.NEGATIVE_INFINITY;
        pendingSegment = null;
        String trimmed = StringsKt.trim(text).toString();
        if (trimmed.length() == 0) return null;
        return new Segment2(start, end, trimmed);
    }

    /**
     * Drops up to {@code count} frames from the front, with their samples and flags, and moves
     * {@code offsetSec} past them.
     */
    public final void discardFirst(int count) {
        ArrayList segments = this.segmentList;
        // Clamps count to between 0 and the number of buffered frames.
        int min = Math.min(segments.size(), Math.max(0, count));
        if (min == 0) {
            return;
        }
        float[] buffer = this.samples;
        // Assumes samples and frames stay in step: every frame owns frameSamples samples.
        int sampleShift = FrameConstants.frameSamples * min;
        ArraysKt.copyInto(buffer, buffer, 0, sampleShift, this.sampleCount);
        this.sampleCount -= sampleShift;
        double offset = this.offsetSec;
        this.offsetSec = offset + (min * FrameConstants.frameSeconds);
        segments.subList(0, min).clear();
        this.speechFlags.subList(0, min).clear();
    }

    /**
     * Copies the buffered samples up to {@code endSec} seconds past the buffer start (16 kHz),
     * clamped to what is buffered.
     */
    public final AudioChunk snapshot(double endSec, boolean isFinal) {
        float[] buffer = this.samples;
        int count = this.sampleCount;
        double sampleRate = 16000;
        // endSec is measured from the buffer start, not session time. Example: 1.5 s at 16 kHz
        // gives at most 24000 samples.
        int min = Math.min(count, MathKt.roundToInt(endSec * sampleRate));
        ArraysKt.copyOfRangeToIndexCheck(min, buffer.length);
        float[] copy = Arrays.copyOfRange(buffer, 0, min);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOfRange(...)");
        double offset = this.offsetSec;
        // Stored in session time: offset plus the copied length at 16 kHz.
        this.lastEndSec = (copy.length / sampleRate) + offset;
        return new AudioChunk(copy, offset, isFinal);
    }

    /**
     * Speech time, end of the last speech frame and the time buffered after it, in seconds from
     * the buffer start.
     */
    public final SpeechStats summarizeSpeech() {
        var flags = this.speechFlags;
        int size = flags.size();
        int speechFrames = 0;
        int lastSpeech = -1;
        for (int index = 0; index < size; index++) {
            if ((Boolean) flags.get(index)) {
                speechFrames++;
                lastSpeech = index;
            }
        }

        // Without speech, lastSpeech is -1, so speechEnd is 0 and everything buffered counts as
        // trailing silence.
        int speechEndFrames = lastSpeech + 1;
        double b = FrameConstants.frameSeconds;
        double speechEnd = speechEndFrames * b;
        return new SpeechStats(speechFrames * b, speechEnd, (this.segmentList.size() * b) - speechEnd);
    }

    /**
     * Emits the pending segment once enough silence follows the speech (or when forced), cut
     * shortly after the last speech frame.
     */
    public final Segment2 emitSegment(boolean fresh) {
        Triple pending = this.pendingSegment;
        if (pending == null) {
            return null;
        }

        double start = ((Number) pending.getFirst()).doubleValue();
        double end = ((Number) pending.getSecond()).doubleValue();
        String text = (String) pending.getThird();
        // Only a pending segment that starts at the buffer head can be emitted.
        if (Math.abs(start - this.offsetSec) > 1e-6) {
            return null;
        }
        SpeechStats stats = summarizeSpeech();
        // Needs 0.6 s of trailing silence unless fresh forces it.
        if (stats.trailingSilence >= 0.6 || fresh) {
            double c = this.offsetSec;
            double b = stats.speechEnd;
            // Speech must end at least 0.3 s before the pending end. The cut lands 0.2 s after
            // speech, capped at end. Example: offset 10, speechEnd 2.0 and end 12.5 give 12.3 ≤
            // 12.5, so the cut is at 12.2.
            if (!((c + b) + 0.3 > end)) {
                double min = Math.min(end, (c + b) + 0.2);
                return takeSegment(start, min, text);
            }
        }
        return null;
    }
}
