package app.cybetra.ui;

import graphics.ColorKt;

/**
 * Three packed colour longs. Equality compares each one through colorEquals rather than with ==.
 */
public final class StickyPaper {
    public final long bg;
    public final long edge;
    public final long ink;

    public StickyPaper(long bg, long edge, long ink) {
        this.bg = bg;
        this.edge = edge;
        this.ink = ink;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal without comparing any fields.
        if (this != obj) {
            return (obj instanceof StickyPaper) && ColorKt.colorEquals(this.bg, ((StickyPaper) obj).bg) && ColorKt.colorEquals(this.edge, ((StickyPaper) obj).edge) && ColorKt.colorEquals(this.ink, ((StickyPaper) obj).ink);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int d = ai.onnxruntime.a_2.d(Long.hashCode(this.bg) * 31, 31, this.edge);
        return Long.hashCode(this.ink) + d;
    }

    @Override
    public final String toString() {
        // Each colour is printed through colorToString, not as a raw long.
        return "StickyPaper(bg=" + ColorKt.colorToString(this.bg) + ", edge=" + ColorKt.colorToString(this.edge) + ", ink=" + ColorKt.colorToString(this.ink) + ")";
    }
}
