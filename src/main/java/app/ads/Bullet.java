/*
 * Immutable list-item block holding its text and a nesting depth, with value equality over both
 * fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Bullet implements Block {
    public final String text;
    public final int depth;

    public Bullet(String text, int depth) {
        // A null text throws at construction, so equals and hashCode can use it without null
        // checks.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.depth = depth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bullet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((Bullet) obj).text)) {
            return false;
        }
        if (this.depth != ((Bullet) obj).depth) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Text hash times 31 plus depth, matching equals; the same text at depth 1 and depth 2
        // hashes one apart.
        return Integer.hashCode(this.depth) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "Bullet(text=" + this.text + ", depth=" + this.depth + ")";
    }
}
