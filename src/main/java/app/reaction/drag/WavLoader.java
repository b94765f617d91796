/*
 * Reads a RIFF/WAVE file into a Waveform of peak levels. loadWaveform opens the path with a 64 KiB
 * buffer and hands the stream to decodeWav. decodeWav walks the chunks, takes channel count,
 * sample rate and bit depth from the fmt chunk, and turns the data chunk into one peak per 50 ms
 * window, scaled so the loudest window is 1. A bad header or unsupported bit depth yields
 * Waveform.EMPTY, and loadWaveform turns any thrown error into EMPTY too.
 */
package app.reaction.drag;

import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class WavLoader {
    /**
     * Reads an unsigned little-endian 16-bit value at offset: bytes 0x44, 0xAC give 0xAC44, which
     * is 44100. Two calls shifted together form the 32-bit fields.
     */
    public static int UInt16LE(int offset, byte[] bytes) {
        return ((bytes[offset] & 255) << 0) | ((bytes[offset + 1] & 255) << 8);
    }

    public static Waveform decodeWav(BufferedInputStream stream) throws IOException {
        byte[] header = new byte[12];
        int read = stream.read(header);
        Waveform empty = Waveform.EMPTY;
        // A short read of the 12-byte header, or magic strings other than RIFF and WAVE, ends with
        // EMPTY.
        if (read == 12) {
            Charset charset = Charsets.UTF_8;
            if (new String(header, 0, 4, charset).equals("RIFF") && new String(header, 8, 4, charset).equals("WAVE")) {
                byte[] chunkHeader = new byte[8];
                // These defaults apply if the data chunk comes before any fmt chunk.
                int sampleRate = 44100;
                int bitsPerSample = 16;
                int channels = 1;
                while (stream.read(chunkHeader) == 8) {
                    String chunkId = new String(chunkHeader, 0, 4, Charsets.UTF_8);
                    // The size is the 32-bit little-endian field after the id; unknown chunks are
                    // skipped by it at the bottom of the loop.
                    int chunkSize = UInt16LE(4, chunkHeader) | UInt16LE(6, chunkHeader) << 16;
                    if (chunkId.equals("fmt ")) {
                        // fmt needs its 16 standard bytes; any extra bytes are skipped.
                        if (chunkSize < 16) {
                            return empty;
                        }
                        byte[] format = new byte[16];
                        stream.read(format);
                        stream.skip(chunkSize - 16L);
                        // Channel count and sample rate are floored at 1, so frame size and window
                        // length stay positive.
                        int channelCount = UInt16LE(2, format);
                        channels = channelCount < 1 ? 1 : channelCount;
                        sampleRate = UInt16LE(4, format) | UInt16LE(6, format) << 16;
                        if (sampleRate < 1) {
                            sampleRate = 1;
                        }
                        bitsPerSample = UInt16LE(14, format);
                        continue;
                    }
                    if (chunkId.equals("data")) {
                        // Only 16-bit samples are decoded; other depths give EMPTY.
                        if (bitsPerSample != 16) {
                            return empty;
                        }
                        int frameBytes = channels * 2;
                        // one peak value per 50 ms window
                        int windowFrames = (int) (sampleRate * 50L / 1000);
                        long windowLength = (long) (windowFrames >= 1 ? windowFrames : 1) * frameBytes;
                        if (windowLength > Integer.MAX_VALUE) {
                            return empty;
                        }
                        int windowBytes = (int) windowLength;
                        ArrayList list = new ArrayList<>();
                        byte[] buffer = new byte[windowBytes];
                        // The size is read as unsigned. Each read is capped by what remains, so at
                        // the chunk end a zero-length request returns 0 and filling stops.
                        long remaining = chunkSize & 0xFFFFFFFFL;
                        int filled;
                        do {
                            int count;
                            // A single read may return less than asked, so reading repeats until
                            // the window is full or the stream or data chunk ends.
                            for (filled = 0; filled < windowBytes; filled += count, remaining -= count) {
                                count = stream.read(buffer, filled, (int) Math.min(windowBytes - filled, remaining));
                                if (count <= 0) {
                                    break;
                                }
                            }
                            // A final window shorter than one frame is dropped; a partial window
                            // of at least one frame still adds a peak and then ends the loop.
                            if (filled < frameBytes) {
                                break;
                            }
                            int peak = 0;
                            for (int offset = 0; offset + 1 < filled; offset += 2) {
                                // Each byte pair is a signed little-endian sample. The peak is the
                                // largest absolute value over all channels, and -32768 gives
                                // 32768, or 1.0 after dividing.
                                peak = Math.max(peak, Math.abs((short) (buffer[offset + 1] << 8 | buffer[offset] & 0xff)));
                            }
                            list.add(Float.valueOf(peak / 32768.0F));
                        } while (filled >= windowBytes);
                        Float max = CollectionsKt.maxOrNull((Iterable<Float>) list);
                        float peakMax;
                        if (max != null) {
                            // Peaks are rescaled by the loudest window unless it is 0.01 or less,
                            // in which case they keep their values; an empty list also divides by
                            // 1.
                            if (!(max.floatValue() > 0.01F)) {
                                max = null;
                            }
                            if (max != null) {
                                peakMax = max;
                            } else {
                                peakMax = 1.0F;
                            }
                        } else {
                            peakMax = 1.0F;
                        }
                        int size = list.size();
                        float[] samples = new float[size];
                        for (int i = 0; i < size; i++) {
                            samples[i] = RangesKt.coerceIn(((Number) list.get(i)).floatValue() / peakMax, 0.0F, 1.0F);
                        }
                        return new Waveform(samples);
                    }
                    stream.skip(chunkSize);
                }
            }
        }
        return empty;
    }

    /**
     * A bad file does not throw: opening, reading or decoding failures all come back as
     * Waveform.EMPTY.
     */
    public static Waveform loadWaveform(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Object result;
        try {
            BufferedInputStream stream = new BufferedInputStream(new FileInputStream(new File(path)), 65536);
            try {
                result = decodeWav(stream);
            } catch (Throwable th) {
                // Closes the stream while keeping the original exception, which then reaches the
                // outer catch.
                CloseableKt.closeFinally(stream, th);
                throw th;
            }
            stream.close();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        return (Waveform) (result instanceof Result.Failure ? Waveform.EMPTY : result);
    }
}
