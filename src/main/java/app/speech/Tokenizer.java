/*
 * Decodes token id lists to text. Each vocabulary entry is a string whose characters each stand
 * for one byte, and the static byteDecoder map turns those characters back into bytes. The byte
 * list is then decoded as UTF-8.
 */
package app.speech;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class Tokenizer {

    public static final TokenizerCompanion Companion = new TokenizerCompanion();

    public static final Map byteDecoder;

    public final String[] vocab;

    public final int textTokenLimit;

    static {
        Map builder = MapsKt.createMapBuilder();
        // Bytes 33 to 126, 161 to 172 and 174 to 255 map to themselves as characters.
        List printable = CollectionsKt.plus(CollectionsKt.plus(new IntRange(33, 126), new IntRange(161, 172)), new IntRange(174, 255));
        // bytes without a printable character are mapped to characters from 256 upwards
        int next = 256;
        for (int b = 0; b < 256; b++) {
            if (printable.contains(Integer.valueOf(b))) {
                builder.put(Character.valueOf((char) b), Integer.valueOf(b));
            } else {
                builder.put(Character.valueOf((char) next), Integer.valueOf(b));
                next++;
            }
        }
        byteDecoder = MapsKt.build(builder);
    }

    public Tokenizer(int textTokenLimit, String[] vocab) {
        this.vocab = vocab;
        this.textTokenLimit = textTokenLimit;
    }

    public final String decode(List tokens) {
        ArrayList bytes = new ArrayList(tokens.size() * 4);
        java.util.Iterator it = tokens.iterator();
        while (it.hasNext()) {
            int token = ((Number) it.next()).intValue();
            // Ids at or above textTokenLimit are skipped, as are ids with no vocabulary entry.
            if (token < this.textTokenLimit) {
                String piece = (String) ArraysKt.getOrNull(this.vocab, token);
                if (piece == null) {
                    continue;
                }
                int length = piece.length();
                for (int i = 0; i < length; i++) {
                    char c = piece.charAt(i);
                    Integer value = (Integer) byteDecoder.get(Character.valueOf(c));
                    // Characters outside the byte table are dropped instead of failing.
                    if (value != null) {
                        bytes.add(Byte.valueOf((byte) value.intValue()));
                    }
                }
            }
        }
        // Malformed UTF-8 does not throw; the standard decode replaces bad sequences.
        return StringsKt.decodeToString(CollectionsKt.toByteArray(bytes));
    }
}
