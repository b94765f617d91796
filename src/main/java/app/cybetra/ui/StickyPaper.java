/*
 * Immutable holder of three long values, bg, edge and ink. It has value equality, a hash built
 * from all three, and a text form that formats each through Ui.toString.
 */
package app.cybetra.ui;

import compose.jvm.Ui;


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
        if (this != obj) {
            return (obj instanceof StickyPaper) && this.bg == ((StickyPaper) obj).bg && this.edge == ((StickyPaper) obj).edge && this.ink == ((StickyPaper) obj).ink;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31. For example, bg 1, edge 2 and ink 3 give
        // (1*31+2)*31+3 = 1026.
        int d = (Long.hashCode(this.bg) * 31 + Long.hashCode(this.edge)) * 31;
        return Long.hashCode(this.ink) + d;
    }

    @Override
    public final String toString() {
        return "StickyPaper(bg=" + Ui.toString(this.bg) + ", edge=" + Ui.toString(this.edge) + ", ink=" + Ui.toString(this.ink) + ")";
    }
}
