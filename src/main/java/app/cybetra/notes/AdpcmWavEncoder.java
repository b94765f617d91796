/*
 * Compresses float audio into 4-bit ADPCM blocks of 505 samples and wraps them in a WAV file. feed
 * scales and buffers samples and passes each full buffer to flushBlock, which encodes it into
 * output. export flushes any partial block, builds the header from output's byte count, and hands
 * the header pieces and then the data pieces to a sink. predictor restarts at each block's raw
 * first sample, while stepIndex carries on from one block into the next.
 */
package app.cybetra.notes;

import buffers.ShapeRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

public final class AdpcmWavEncoder {
    public final ShapeRequest output = new ShapeRequest();
    /**
     * One block of input. Each block is written as a 4-byte header holding the raw first sample,
     * followed by the other 504 samples as 4-bit codes in 252 bytes, for 256 bytes per block.
     */
    public final short[] samples = new short[505];
    public int sampleCount;
    public long totalSamples;
    public int predictor;
    public int stepIndex;

    public static final AdpcmWavEncoderCompanion Companion = new AdpcmWavEncoderCompanion();

    public static final int[] indexAdjust = {-1, -1, -1, -1, 2, 4, 6, 8};
    public static final int[] stepTable = {7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 19, 21, 23, 25, 28, 31, 34, 37, 41, 45, 50, 55,
            60, 66, 73, 80, 88, 97, 107, 118, 130, 143, 157, 173, 190, 209, 230, 253, 279, 307, 337, 371, 408, 449, 494,
            544, 598, 658, 724, 796, 876, 963, 1060, 1166, 1282, 1411, 1552, 1707, 1878, 2066, 2272, 2499, 2749, 3024,
            3327, 3660, 4026, 4428, 4871, 5358, 5894, 6484, 7132, 7845, 8630, 9493, 10442, 11487, 12635, 13899, 15289,
            16818, 18500, 20350, 22385, 24623, 27086, 29794, 32767};

    public final void flushBlock() {
        int count = this.sampleCount;
        if (count == 0) {
            return;
        }
        // A partial last block is padded with silence, so every block encodes to the same 256
        // bytes.
        while (count < 505) {
            this.samples[count] = (short) 0;
            count++;
        }
        short first = (short) (this.predictor = this.samples[0]);
        this.output.writeShort(first);
        this.output.writeByte(this.stepIndex);
        this.output.writeByte(0);
        int pending = -1;
        for (int index = 1; index < 505; index++) {
            int sample = this.samples[index];
            int step = stepTable[this.stepIndex];
            int diff = sample - this.predictor;
            int nibble = 0;
            if (diff < 0) {
                diff = -diff;
                nibble = 8;
            }
            // Worked example with stepIndex 0 (step 7), predictor 0 and sample 20: diff 20 sets
            // bit 4 (diff 13, delta 0+7), then bit 2 (diff 10, delta 10), then bit 1 (delta 11).
            // That gives nibble 7, predictor 11 and stepIndex 0 + indexAdjust[7] = 8.
            int delta = step >> 3;
            if (diff >= step) {
                nibble |= 4;
                diff -= step;
                delta += step;
            }
            int halfStep = step >> 1;
            if (diff >= halfStep) {
                nibble |= 2;
                diff -= halfStep;
                delta += halfStep;
            }
            if (diff >= (step >> 2)) {
                nibble |= 1;
                delta += step >> 2;
            }
            if ((nibble & 8) != 0) {
                delta = -delta;
            }
            this.predictor = RangesKt.coerceIn(this.predictor + delta, -32768, 32767);
            // Codes 0–3 in magnitude lower the index by one and 4–7 raise it. The clamp keeps the
            // index within the 89 entries of stepTable.
            this.stepIndex = RangesKt.coerceIn(this.stepIndex + indexAdjust[nibble & 7], 0, 88);
            // Two 4-bit codes share one byte, the earlier one in the low nibble.
            if (pending < 0) {
                pending = nibble;
            } else {
                this.output.writeByte((nibble << 4) | pending);
                pending = -1;
            }
        }
        if (pending >= 0) {
            this.output.writeByte(pending);
        }
        this.sampleCount = 0;
    }

    public final void feed(float[] audio) {
        Intrinsics.checkNotNullParameter(audio, "audio");
        for (float f : audio) {
            short[] buffer = this.samples;
            int position = this.sampleCount;
            this.sampleCount = position + 1;
            // Samples are clamped before scaling, so 1.5f and 1.0f both give 32767. 0.5f gives
            // 16383.5, which rounds to 16384.
            buffer[position] = (short) MathKt.roundToInt(RangesKt.coerceIn(f, -1.0f, 1.0f) * 32767.0f);
            if (this.sampleCount == 505) {
                flushBlock();
            }
        }
        this.totalSamples += (long) audio.length;
    }

    public final void export(Function1 sink) {
        flushBlock();
        int size = ((ArrayList) this.output.chunks).size() * 65536 + this.output.position;
        ShapeRequest shapeRequest = new ShapeRequest();
        shapeRequest.writeText("RIFF");
        // The RIFF size excludes its own tag and size field. The header is 60 bytes, and 60 − 8 +
        // size gives size + 52.
        shapeRequest.writeInt(size + 52);
        shapeRequest.writeText("WAVE");
        shapeRequest.writeText("fmt ");
        // The fmt body is 20 bytes: format tag, 1 channel, 16000 Hz, byte rate, block align 256, 4
        // bits per sample, extra size 2, and 505 samples per block.
        shapeRequest.writeInt(20);
        shapeRequest.writeShort(17);
        shapeRequest.writeShort(1);
        shapeRequest.writeInt(16000);
        // 16000 × 256 / 505 = 8110 after integer division.
        shapeRequest.writeInt((int) ((((long) 16000) * 256) / 505));
        shapeRequest.writeShort(256);
        shapeRequest.writeShort(4);
        shapeRequest.writeShort(2);
        shapeRequest.writeShort(505);
        shapeRequest.writeText("fact");
        shapeRequest.writeInt(4);
        shapeRequest.writeInt((int) this.totalSamples);
        shapeRequest.writeText("data");
        shapeRequest.writeInt(size);
        ArrayList list = (ArrayList) shapeRequest.chunks;
        byte[] bytes = (byte[]) shapeRequest.buffer;
        int length = shapeRequest.position;
        byte[] original = Arrays.copyOf(bytes, length);
        Intrinsics.checkNotNullExpressionValue(original, "copyOf(...)");
        Iterator it = CollectionsKt.plus(list, original).iterator();
        while (it.hasNext()) {
            sink.invoke(it.next());
        }
        // output is never cleared, so a second export sends the same data again behind a fresh
        // header.
        Iterator it2 = CollectionsKt.plus((ArrayList) this.output.chunks, Arrays.copyOf((byte[]) this.output.buffer, this.output.position)).iterator();
        while (it2.hasNext()) {
            sink.invoke(it2.next());
        }
    }
}
