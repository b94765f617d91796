package buffers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * A growable little-endian byte buffer, kept as full 65536-byte chunks plus the current buffer
 * filled up to position (the WAV writer of the notes layer reads chunks, buffer and position).
 */
public final class ShapeRequest {
    public final ArrayList chunks = new ArrayList();
    public byte[] buffer = new byte[65536];
    public int position;

    public ShapeRequest() {
    }

    public void writeByte(int value) {
        if (position == buffer.length) {
            chunks.add(buffer);
            buffer = new byte[65536];
            position = 0;
        }
        buffer[position++] = (byte) value;
    }

    public void writeShort(int value) {
        writeByte(value);
        writeByte(value >> 8);
    }

    public void writeInt(int value) {
        writeShort(value);
        writeShort(value >> 16);
    }

    /** Writes the text as ASCII bytes, without a length or terminator. */
    public void writeText(String text) {
        for (byte b : text.getBytes(StandardCharsets.US_ASCII)) {
            writeByte(b);
        }
    }
}
