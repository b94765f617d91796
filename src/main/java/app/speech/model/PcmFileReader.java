/*
 * Reads ranges of a raw 16-bit little-endian PCM file as floats through one shared
 * RandomAccessFile, which is opened read-only in the constructor; closing the reader also deletes
 * the file.
 */
package app.speech.model;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import kotlin.ranges.RangesKt;
import kotlin.ResultKt;

public final class PcmFileReader implements AutoCloseable {
    public final File file;
    public final RandomAccessFile randomAccessFile;
    public final int sampleCount;

    public PcmFileReader(File file, int sampleCount) throws FileNotFoundException {
        this.file = file;
        this.sampleCount = sampleCount;
        this.randomAccessFile = new RandomAccessFile(file, "r");
    }

    @Override
    public final void close() {
        try {
            this.randomAccessFile.close();
        } catch (Throwable th) {
            // A failure to close the handle is caught and dropped, so the file delete below still
            // runs.
            ResultKt.createFailure(th);
        }
        this.file.delete();
    }

    // Reads 16-bit little-endian PCM samples and scales them to [-1, 1).
    public final float[] readSamples(int start, int count) {
        try {
            // The start is clamped to 0..sampleCount and the count is limited to the samples left,
            // so with sampleCount 100, start 90 and count 20 only 10 samples are read; a negative
            // count gives an empty array.
            int clamp = RangesKt.coerceIn(start, 0, this.sampleCount);
            int min = Math.min(count, this.sampleCount - clamp);
            if (min < 0) {
                min = 0;
            }
            byte[] bytes = new byte[(min * 2)];
            RandomAccessFile source = this.randomAccessFile;
            // Seek and read are done under the file's monitor so that concurrent callers cannot
            // move the shared file pointer between the two steps.
            synchronized (source) {
                source.seek(((long) clamp) * 2);
                source.readFully(bytes);
            }
            ShortBuffer asShortBuffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
            float[] samples = new float[min];
            for (int index = 0; index < min; index++) {
                // Dividing by 32768 maps -32768 to exactly -1.0 and 32767 to about 0.99997.
                samples[index] = asShortBuffer.get(index) / 32768.0f;
            }
            return samples;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any throwable unchanged through an unchecked generic cast, so checked exceptions
     * such as IOException escape without a throws clause; the return type only lets callers write
     * "throw".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
