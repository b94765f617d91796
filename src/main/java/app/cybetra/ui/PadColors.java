/*
 * Holds an immutable set of nine packed color values and a dark-theme flag, with value-style
 * equality, hashing and a readable string form. Colors are compared, hashed and printed through
 * compose.jvm.Ui helpers, except canvas, which is hashed with Long.hashCode. The eight-color
 * constructor delegates to the full one, filling in danger and isDark.
 */
package app.cybetra.ui;


public final class PadColors {
    /**
     * Each color is a raw long rather than a color object, so comparisons go through helper calls
     * instead of object equality.
     */
    public final long canvas;
    public final long surface;
    public final long ink;
    public final long muted;
    public final long faint;
    public final long accent;
    public final long accentText;
    public final long onAccent;
    public final long danger;
    public final boolean isDark;

    public final long getAccent() {
        return this.accent;
    }

    public final long getInk() {
        return this.ink;
    }

    public final long getMuted() {
        return this.muted;
    }

    public final long getSurface() {
        return this.surface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PadColors)) {
            return false;
        }
        PadColors padColors = (PadColors) obj;
        if (!compose.jvm.Ui.equals(this.canvas, padColors.canvas)) {
            return false;
        }
        if (!compose.jvm.Ui.equals(this.surface, padColors.surface)) {
            return false;
        }
        if (!compose.jvm.Ui.equals(this.ink, padColors.ink)) {
            return false;
        }
        if (!compose.jvm.Ui.equals(this.muted, padColors.muted)) {
            return false;
        }
        if (!compose.jvm.Ui.equals(this.faint, padColors.faint)) {
            return false;
        }
        if (!compose.jvm.Ui.equals(this.accent, padColors.accent)) {
            return false;
        }
        if (!compose.jvm.Ui.equals(this.accentText, padColors.accentText)) {
            return false;
        }
        if (!compose.jvm.Ui.equals(this.onAccent, padColors.onAccent)) {
            return false;
        }
        if (compose.jvm.Ui.equals(this.danger, padColors.danger)) {
            return this.isDark == padColors.isDark;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the nine colors with a multiply-by-31 chain, multiplies that total by 31 once
        // more, then adds the boolean hash. Two instances that differ only in isDark therefore get
        // hashes that differ by 6, because Boolean.hashCode gives 1231 for true and 1237 for
        // false.
        int hashCode = Boolean.hashCode(this.isDark) + ((((((((Long.hashCode(this.canvas) * 31 + compose.jvm.Ui.hashCode(this.surface)) * 31 + compose.jvm.Ui.hashCode(this.ink)) * 31 + compose.jvm.Ui.hashCode(this.muted)) * 31 + compose.jvm.Ui.hashCode(this.faint)) * 31 + compose.jvm.Ui.hashCode(this.accent)) * 31 + compose.jvm.Ui.hashCode(this.accentText)) * 31 + compose.jvm.Ui.hashCode(this.onAccent)) * 31 + compose.jvm.Ui.hashCode(this.danger)) * 31;
        return hashCode;
    }

    @Override
    public final String toString() {
        String canvasText = compose.jvm.Ui.toString(this.canvas);
        String surfaceText = compose.jvm.Ui.toString(this.surface);
        String inkText = compose.jvm.Ui.toString(this.ink);
        String mutedText = compose.jvm.Ui.toString(this.muted);
        String faintText = compose.jvm.Ui.toString(this.faint);
        String accentText = compose.jvm.Ui.toString(this.accent);
        String accentTextText = compose.jvm.Ui.toString(this.accentText);
        String onAccentText = compose.jvm.Ui.toString(this.onAccent);
        String dangerText = compose.jvm.Ui.toString(this.danger);
        StringBuilder builder = new StringBuilder("PadColors(canvas=").append(canvasText).append(", surface=").append(surfaceText).append(", ink=");
        builder.append(inkText).append(", muted=").append(mutedText).append(", faint=");
        builder.append(faintText).append(", accent=").append(accentText).append(", accentText=");
        builder.append(accentTextText).append(", onAccent=").append(onAccentText).append(", danger=");
        builder.append(dangerText);
        builder.append(", isDark=");
        builder.append(this.isDark);
        builder.append(")");
        return builder.toString();
    }

    // Uses the default danger color and a light theme.
    public PadColors(long canvas, long surface, long ink, long muted, long faint, long accent, long accentText, long onAccent) {
        // Because this constructor delegates, an instance built here is equal to a
        // full-constructor instance given the same colors, the same fixed danger value and false.
        this(canvas, surface, ink, muted, faint, accent, accentText, onAccent, androidx.compose.ui.graphics.ColorKt.Color(4289995544L), false);
    }

    /**
     * Stores each argument unchanged; the packed color values are not validated or clamped.
     */
    public PadColors(long canvas, long surface, long ink, long muted, long faint, long accent, long accentText, long onAccent, long danger, boolean isDark) {
        this.canvas = canvas;
        this.surface = surface;
        this.ink = ink;
        this.muted = muted;
        this.faint = faint;
        this.accent = accent;
        this.accentText = accentText;
        this.onAccent = onAccent;
        this.danger = danger;
        this.isDark = isDark;
    }
}
