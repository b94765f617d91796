package app.cybetra.ui;

import ai.onnxruntime.ComposeRecomposer;
import graphics.ColorKt;
import graphics.Colors;
import strings.Appends;
import text.StringBuilders;

/**
 * Immutable set of theme colors, each held as a packed long. Two instances are equal only when all
 * nine colors and isDark match.
 */
public final class PadColors {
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

    /**
     * Colors are compared with ColorKt.equalsColor, not ==. The first color that differs ends the
     * check, and isDark is only tested once danger matches.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PadColors)) {
            return false;
        }
        PadColors padColors = (PadColors) obj;
        if (!ColorKt.equalsColor(this.canvas, padColors.canvas)) {
            return false;
        }
        if (!ColorKt.equalsColor(this.surface, padColors.surface)) {
            return false;
        }
        if (!ColorKt.equalsColor(this.ink, padColors.ink)) {
            return false;
        }
        if (!ColorKt.equalsColor(this.muted, padColors.muted)) {
            return false;
        }
        if (!ColorKt.equalsColor(this.faint, padColors.faint)) {
            return false;
        }
        if (!ColorKt.equalsColor(this.accent, padColors.accent)) {
            return false;
        }
        if (!ColorKt.equalsColor(this.accentText, padColors.accentText)) {
            return false;
        }
        if (!ColorKt.equalsColor(this.onAccent, padColors.onAccent)) {
            return false;
        }
        if (ColorKt.equalsColor(this.danger, padColors.danger)) {
            return this.isDark == padColors.isDark;
        }
        return false;
    }

    /**
     * Each color is folded in declaration order, canvas first, with 31 as the multiplier at every
     * step. The hash of isDark is added last. When a field is added, update equals, hashCode and
     * toString together.
     */
    @Override
    public final int hashCode() {
        int seed = ColorKt.hashSeed;
        int hashCode = Boolean.hashCode(this.isDark) + ComposeRecomposer.hashCombineLong(ComposeRecomposer.hashCombineLong(ComposeRecomposer.hashCombineLong(ComposeRecomposer.hashCombineLong(ComposeRecomposer.hashCombineLong(ComposeRecomposer.hashCombineLong(ComposeRecomposer.hashCombineLong(ComposeRecomposer.hashCombineLong(Long.hashCode(this.canvas) * 31, 31, this.surface), 31, this.ink), 31, this.muted), 31, this.faint), 31, this.accent), 31, this.accentText), 31, this.onAccent), 31, this.danger);
        return hashCode;
    }

    @Override
    public final String toString() {
        String canvasText = ColorKt.colorToString(this.canvas);
        String surfaceText = ColorKt.colorToString(this.surface);
        String inkText = ColorKt.colorToString(this.ink);
        String mutedText = ColorKt.colorToString(this.muted);
        String faintText = ColorKt.colorToString(this.faint);
        String accentText = ColorKt.colorToString(this.accent);
        String accentTextText = ColorKt.colorToString(this.accentText);
        String onAccentText = ColorKt.colorToString(this.onAccent);
        String dangerText = ColorKt.colorToString(this.danger);
        // The fields are printed in constructor parameter order, appended in batches of four
        // pieces.
        StringBuilder builder = StringBuilders.builderOf("PadColors(canvas=", canvasText, ", surface=", surfaceText, ", ink=");
        Appends.appendAll(builder, inkText, ", muted=", mutedText, ", faint=");
        Appends.appendAll(builder, faintText, ", accent=", accentText, ", accentText=");
        Appends.appendAll(builder, accentTextText, ", onAccent=", onAccentText, ", danger=");
        builder.append(dangerText);
        builder.append(", isDark=");
        builder.append(this.isDark);
        builder.append(")");
        return builder.toString();
    }

    // Uses the default danger color and a light theme.
    public PadColors(long canvas, long surface, long ink, long muted, long faint, long accent, long accentText, long onAccent) {
        // Delegating keeps all field assignments in one constructor. The numeric argument goes to
        // Colors.defaultColor unchanged.
        this(canvas, surface, ink, muted, faint, accent, accentText, onAccent, Colors.defaultColor(4289995544L), false);
    }

    /**
     * Values are stored exactly as given. No color is checked or adjusted, so any long is
     * accepted.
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
