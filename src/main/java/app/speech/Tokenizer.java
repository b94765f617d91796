package app.speech;

import collect.CollectionFactory;
import collect.ListOps;

import java.util.ArrayList;
import java.util.List;

import maps.MapAssembler;

import ranges.IntSpan;

import text.StringsKt2;

public final class Tokenizer {

    public static final TokenizerCompanion Companion = new TokenizerCompanion();

    public static final MapAssembler byteDecoder;

    public final String[] vocab;

    public final int textTokenLimit;

    static {
        MapAssembler builder = new MapAssembler();
        // Bytes 33–126, 161–172 and 174–255 stand for themselves; the other 68 take characters
        // 256–323 in byte order, so byte 0 is 256 and space is 288.
        ArrayList printable = ListOps.plus(ListOps.concat(new IntSpan(33, 126, 1), new IntSpan(161, 172, 1)), new IntSpan(174, 255, 1));
        // bytes without a printable character are mapped to characters from 256 upwards
        int next = 256;
        for (int b = 0; b < 256; b++) {
            if (printable.contains(Integer.valueOf(b))) {
                builder.put((char) b, Integer.valueOf(b));
            } else {
                builder.put((char) next, Integer.valueOf(b));
                next++;
            }
        }
        byteDecoder = builder.build();
    }

    public Tokenizer(int textTokenLimit, String[] vocab) {
        this.vocab = vocab;
        this.textTokenLimit = textTokenLimit;
    }

    public final String decode(List tokens) {
        // Bytes are gathered across all tokens before decoding, so a multi-byte UTF-8 character
        // split between tokens is rebuilt.
        ArrayList bytes = new ArrayList(tokens.size() * 4);
        java.util.Iterator it = tokens.iterator();
        while (it.hasNext()) {
            int token = ((Number) it.next()).intValue();
            // Special tokens at or above textTokenLimit, indices outside vocab and unmapped
            // characters are skipped.
            if (token < this.textTokenLimit) {
                String piece = (String) CollectionFactory.getOrNull(token, this.vocab);
                if (piece == null) {
                    continue;
                }
                int length = piece.length();
                for (int i = 0; i < length; i++) {
                    char c = piece.charAt(i);
                    Integer value = (Integer) byteDecoder.get(Character.valueOf(c));
                    if (value != null) {
                        bytes.add(Byte.valueOf((byte) value.intValue()));
                    }
                }
            }
        }
        return StringsKt2.decodeToString(ListOps.toByteArray(bytes));
    }
}
