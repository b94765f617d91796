/*
 * Reads a whole InputStream into one byte array. readStream fills a deque of chunks that grow in
 * size until the stream ends. concatChunks then joins the chunks into an array of exactly the
 * number of bytes read.
 */
package bytes;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams {
    static {
        // Created only for its side effects during class initialization.
        com.google.common.io.ByteStreams.nullOutputStream();
    }

    public static byte[] concatChunks(ArrayDeque<byte[]> chunks, int totalLength) {
        // An empty deque yields an empty array.
        if (chunks.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) chunks.remove();
        // If the first chunk is exactly the total length, it is returned as is, with no copy.
        if (first.length == totalLength) {
            return first;
        }
        // Arrays.copyOf also truncates. If a 128-byte first chunk holds only 100 bytes, the copy
        // is 100 bytes long, length is -28, and the loop below is skipped.
        byte[] copyOf = Arrays.copyOf(first, totalLength);
        int length = totalLength - first.length;
        while (length > 0) {
            byte[] chunk = (byte[]) chunks.remove();
            int min = Math.min(length, chunk.length);
            System.arraycopy(chunk, 0, copyOf, totalLength - length, min);
            length -= min;
        }
        return copyOf;
    }

    public static byte[] readStream(InputStream inputStream) throws IOException {
        // This call fails with a NullPointerException when the stream is null.
        inputStream.getClass();
        ArrayDeque chunks = new ArrayDeque(20);
        // Integer.highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalRead = 0;
        while (totalRead < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - totalRead);
            byte[] chunk = new byte[chunkSize];
            chunks.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return concatChunks(chunks, totalRead);
                }
                offset += read;
                totalRead += read;
            }
            // Each following chunk grows fourfold while small, then twofold.
            bufferSize = Ints.saturatedCast(((long) bufferSize) * ((long) (bufferSize < 4096 ? 4 : 2)));
        }
        // At the cap, a single further byte means the data cannot fit in one array; end of stream
        // means the capped array is complete.
        if (inputStream.read() == -1) {
            return concatChunks(chunks, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }
}
