/*
 * Holds a set of 24-unit icons and a helper that turns search text into a styled AnnotatedString.
 * Each icon is built once by buildIcon from path strings and kept in a static field. The fields
 * are filled during class initialization, in the order they appear, so every icon is built the
 * first time any member of the class is touched. highlightMatches is independent of the icons: it
 * splits a query into words, marks every character of the text that a word covers, then emits the
 * text in runs and wraps each marked run in a colored semi-bold style.
 */
package app.cybetra.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class IconsKt {

    public static final ImageVector mic = buildIcon("Mic",
            "M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11L5,11c0,3.41 2.72,6.23 6,6.72L11,21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z");
    public static final ImageVector camera = buildIcon("Camera", "M12,15.2a3.2,3.2 0,1 0,0 -6.4a3.2,3.2 0,0 0,0 6.4z",
            "M9,2L7.17,4L4,4c-1.1,0 -2,0.9 -2,2v12c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2L22,6c0,-1.1 -0.9,-2 -2,-2h-3.17L15,2L9,2zM12,17c-2.76,0 -5,-2.24 -5,-5s2.24,-5 5,-5 5,2.24 5,5 -2.24,5 -5,5z");
    public static final ImageVector photos = buildIcon("Photos",
            "M21,19L21,5c0,-1.1 -0.9,-2 -2,-2L5,3c-1.1,0 -2,0.9 -2,2v14c0,1.1 0.9,2 2,2h14c1.1,0 2,-0.9 2,-2zM8.5,13.5l2.5,3.01L14.5,12l4.5,6L5,18l3.5,-4.5z");
    public static final ImageVector pin = buildIcon("Pin",
            "M16,9V4l1,0c0.55,0 1,-0.45 1,-1v0c0,-0.55 -0.45,-1 -1,-1H7C6.45,2 6,2.45 6,3v0c0,0.55 0.45,1 1,1l1,0v5c0,1.66 -1.34,3 -3,3h0v2h5.97v7l1,1l1,-1v-7H19v-2h0C17.34,12 16,10.66 16,9z");
    public static final ImageVector edit = buildIcon("Edit",
            "M3,17.25V21h3.75L17.81,9.94l-3.75,-3.75L3,17.25zM20.71,7.04c0.39,-0.39 0.39,-1.02 0,-1.41l-2.34,-2.34c-0.39,-0.39 -1.02,-0.39 -1.41,0l-1.83,1.83 3.75,3.75 1.83,-1.83z");
    public static final ImageVector globe = buildIcon("Globe",
            "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM11,19.93c-3.95,-0.49 -7,-3.85 -7,-7.93 0,-0.62 0.08,-1.21 0.21,-1.79L9,15v1c0,1.1 0.9,2 2,2v1.93zM17.9,17.39c-0.26,-0.81 -1,-1.39 -1.9,-1.39h-1v-3c0,-0.55 -0.45,-1 -1,-1L8,12v-2h2c0.55,0 1,-0.45 1,-1L11,7h2c1.1,0 2,-0.9 2,-2v-0.41c2.93,1.19 5,4.06 5,7.41 0,2.08 -0.8,3.97 -2.1,5.39z");
    public static final ImageVector pause = buildIcon("Pause", "M6,19h4L10,5L6,5v14zM14,5v14h4L18,5h-4z");
    public static final ImageVector notes = buildIcon("Notes",
            "M3,10h11v2H3V10zM3,8h11V6H3V8zM3,16h7v-2H3V16zM18.01,12.87l0.71,-0.71c0.39,-0.39 1.02,-0.39 1.41,0l0.71,0.71c0.39,0.39 0.39,1.02 0,1.41l-0.71,0.71L18.01,12.87zM17.3,13.58l-5.3,5.3V21h2.12l5.3,-5.3L17.3,13.58z");
    public static final ImageVector people = buildIcon("People",
            "M16,11c1.66,0 2.99,-1.34 2.99,-3S17.66,5 16,5c-1.66,0 -3,1.34 -3,3s1.34,3 3,3zM8,11c1.66,0 2.99,-1.34 2.99,-3S9.66,5 8,5C6.34,5 5,6.34 5,8s1.34,3 3,3zM8,13c-2.33,0 -7,1.17 -7,3.5V19h14v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5zM16,13c-0.29,0 -0.62,0.02 -0.97,0.05 1.16,0.84 1.97,1.97 1.97,3.45V19h6v-2.5c0,-2.33 -4.67,-3.5 -7,-3.5z");
    public static final ImageVector screen = buildIcon("Screen",
            "M21,3H3c-1.11,0 -2,0.89 -2,2v12c0,1.1 0.89,2 2,2h5v2h8v-2h5c1.1,0 1.99,-0.9 1.99,-2L23,5c0,-1.11 -0.9,-2 -2,-2zM21,17H3V5h18v12zM16,11l-7,4V7l7,4z");
    public static final ImageVector audioFile = buildIcon("AudioFile",
            "M14,2H6c-1.1,0 -1.99,0.9 -1.99,2L4,20c0,1.1 0.89,2 1.99,2H18c1.1,0 2,-0.9 2,-2V8L14,2zM16,13h-3v3.75c0,1.24 -1.01,2.25 -2.25,2.25S8.5,17.99 8.5,16.75s1.01,-2.25 2.25,-2.25c0.46,0 0.89,0.14 1.25,0.38V11h4v2zM13,9V3.5L18.5,9H13z");
    public static final ImageVector home = buildIcon("Home", "M10,20v-6h4v6h5v-8h3L12,3 2,12h3v8z");
    public static final ImageVector homeOutlined = buildIcon("HomeOutlined",
            "M12,5.69l5,4.5V18h-2v-6H9v6H7v-7.81l5,-4.5M12,3L2,12h3v8h6v-6h2v6h6v-8h3L12,3z");
    public static final ImageVector bell = buildIcon("Bell",
            "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.89,2 2,2zM18,16v-5c0,-3.07 -1.64,-5.64 -4.5,-6.32V4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.63,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2z");
    public static final ImageVector bellOutlined = buildIcon("BellOutlined",
            "M12,22c1.1,0 2,-0.9 2,-2h-4c0,1.1 0.9,2 2,2zM18,16v-5c0,-3.07 -1.64,-5.64 -4.5,-6.32V4c0,-0.83 -0.67,-1.5 -1.5,-1.5s-1.5,0.67 -1.5,1.5v0.68C7.63,5.36 6,7.92 6,11v5l-2,2v1h16v-1l-2,-2zM16,17H8v-6c0,-2.48 1.51,-4.5 4,-4.5s4,2.02 4,4.5v6z");
    public static final ImageVector more = buildIcon("More",
            "M6,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM18,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2zM12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z");
    public static final ImageVector devices = buildIcon("Devices",
            "M4,6h18V4H4c-1.1,0 -2,0.9 -2,2v11H0v3h14v-3H4V6zM23,8h-6c-0.55,0 -1,0.45 -1,1v10c0,0.55 0.45,1 1,1h6c0.55,0 1,-0.45 1,-1V9c0,-0.55 -0.45,-1 -1,-1zM22,17h-4v-7h4v7z");
    public static final ImageVector help = buildIcon("Help",
            "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,19h-2v-2h2v2zM15.07,11.25l-0.9,0.92C13.45,12.9 13,13.5 13,15h-2v-0.5c0,-1.1 0.45,-2.1 1.17,-2.83l1.24,-1.26c0.37,-0.36 0.59,-0.86 0.59,-1.41 0,-1.1 -0.9,-2 -2,-2s-2,0.9 -2,2H8c0,-2.21 1.79,-4 4,-4s4,1.79 4,4c0,0.88 -0.36,1.68 -0.93,2.25z");
    public static final ImageVector peopleOutlined = buildIcon("PeopleOutlined",
            "M16.5,13c-1.2,0 -3.07,0.34 -4.5,1 -1.43,-0.67 -3.3,-1 -4.5,-1C5.33,13 1,14.08 1,16.25V19h22v-2.75c0,-2.17 -4.33,-3.25 -6.5,-3.25zM12.5,17.5h-10v-1.25c0,-0.54 2.56,-1.75 5,-1.75s5,1.21 5,1.75v1.25zM21.5,17.5H14v-1.25c0,-0.46 -0.2,-0.86 -0.52,-1.22 0.88,-0.3 1.96,-0.53 3.02,-0.53 2.44,0 5,1.21 5,1.75v1.25zM7.5,12c1.93,0 3.5,-1.57 3.5,-3.5S9.43,5 7.5,5 4,6.57 4,8.5 5.57,12 7.5,12zM7.5,6.5c1.1,0 2,0.9 2,2s-0.9,2 -2,2 -2,-0.9 -2,-2 0.9,-2 2,-2zM16.5,12c1.93,0 3.5,-1.57 3.5,-3.5S18.43,5 16.5,5 13,6.57 13,8.5s1.57,3.5 3.5,3.5zM16.5,6.5c1.1,0 2,0.9 2,2s-0.9,2 -2,2 -2,-0.9 -2,-2 0.9,-2 2,-2z");
    /**
     * Declared without an initializer and assigned in the static block below, which runs after all
     * the field initializers above it.
     */
    public static final ImageVector video;

    static {
        buildIcon("Chat",
                "M20,2L4,2c-1.1,0 -2,0.9 -2,2v18l4,-4h14c1.1,0 2,-0.9 2,-2L22,4c0,-1.1 -0.9,-2 -2,-2zM20,16L6,16l-2,2L4,4h16v12z");
        video = buildIcon("Video",
                "M17,10.5V7c0,-0.55 -0.45,-1 -1,-1H4c-0.55,0 -1,0.45 -1,1v10c0,0.55 0.45,1 1,1h12c0.55,0 1,-0.45 1,-1v-3.5l4,4v-11l-4,4z");
    }

    /**
     * This getter and the two below return the same shared instance on every call, built once at
     * class initialization.
     */
    public static final ImageVector getEdit() {
        return edit;
    }

    public static final ImageVector getNotes() {
        return notes;
    }

    public static final ImageVector getPin() {
        return pin;
    }

    /* Builds a 24x24 icon with one filled path per path string. */
    public static final ImageVector buildIcon(String name, String... paths) {
        // Both the default size and the viewport are 24, so path coordinates map one unit to one
        // size unit and path strings must be written for a 24 by 24 grid.
        float size = 24;
        ImageVector.Builder builder = compose.jvm.Ui.Builder(name, size, size, 24.0F, 24.0F);
        // Each string becomes its own path filled with solid black, added in argument order, so
        // later paths draw over earlier ones; with no strings the icon has no paths.
        for (String path : paths) {
            // addPathNodes parses the SVG-style path-data string into the node list the builder
            // needs.
            compose.jvm.Ui.addPath(builder, VectorKt.addPathNodes(path), compose.jvm.Ui.SolidColor(compose.jvm.Ui.getBlack()));
        }
        return builder.build();
    }

    /* Styles every occurrence of the query's words (two or more characters) in the text with the given color. */
    public static final AnnotatedString highlightMatches(long color, String text, String query) {
        Iterable words;
        // Locale.ROOT makes lowercasing independent of the device locale, so query and text are
        // folded the same way whatever the language settings.
        String lowerQuery = query.toLowerCase(Locale.ROOT);
        Pattern whitespace = Pattern.compile("\\s+");
        Matcher matcher = whitespace.matcher(lowerQuery);
        // With no whitespace at all, the whole lowercased query becomes the single word.
        if (!matcher.find()) {
            words = kotlin.collections.CollectionsKt.listOf(lowerQuery.toString());
        } else {
            ArrayList parts = new ArrayList(10);
            int start = 0;
            // Splits at each whitespace run; leading or trailing whitespace yields empty pieces,
            // e.g. " ab c" gives "", "ab" and "c".
            do {
                parts.add(lowerQuery.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            parts.add(lowerQuery.subSequence(start, lowerQuery.length()).toString());
            words = parts;
        }
        ArrayList terms = new ArrayList();
        for (Object word : words) {
            // Words shorter than two characters are dropped, which also removes the empty pieces,
            // so the example above keeps only "ab".
            if (((String) word).length() >= 2) {
                terms.add(word);
            }
        }
        // When no word survives, the text comes back unchanged with no styles at all.
        if (terms.isEmpty()) {
            return new AnnotatedString(text, CollectionsKt.emptyList(), CollectionsKt.emptyList());
        }
        String lowerText = text.toLowerCase(Locale.ROOT);
        // One flag per character of the original text; matches of different words that overlap or
        // touch set the same flags, so "ab" and "bc" on "abc" end up as one styled run.
        boolean[] highlighted = new boolean[text.length()];
        Iterator it = terms.iterator();
        while (it.hasNext()) {
            String term = (String) it.next();
            // Both strings are already lowercased, so this case-sensitive search behaves as a
            // case-insensitive match on the original text.
            int index = StringsKt.indexOf(lowerText, term, 0, false);
            while (index >= 0) {
                int end = term.length() + index;
                int textLength = text.length();
                // Lowercasing can change a string's length, so the match end is clamped to the
                // original text's length to stay inside the flag array.
                if (end > textLength) {
                    end = textLength;
                }
                for (int i = index; i < end; i++) {
                    highlighted[i] = true;
                }
                // The next search starts after the whole match, so matches of one word never
                // overlap: "aa" in "aaa" is found only at index 0.
                index = StringsKt.indexOf(lowerText, term, term.length() + index, false);
            }
        }
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        int runStart = 0;
        // Walks the text in maximal runs of equal flags; for "Hello world" with query "wor" the
        // runs are "Hello ", "wor" and "ld", and only the middle one is styled. Empty text skips
        // the loop and gives an empty result.
        while (runStart < text.length()) {
            boolean isHighlighted = highlighted[runStart];
            int runEnd = runStart;
            while (runEnd < text.length() && highlighted[runEnd] == isHighlighted) {
                runEnd++;
            }
            if (isHighlighted) {
                // The style is pushed just before the run and popped just after it, so it covers
                // exactly that run's characters.
                builder.pushStyle(compose.jvm.Ui.SpanStyle(color, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold()));
            }
            String run = text.substring(runStart, runEnd);
            builder.append(run);
            if (isHighlighted) {
                builder.pop();
            }
            runStart = runEnd;
        }
        return builder.toAnnotatedString();
    }
}
