/*
 * Immutable heading Block holding a level number and its text; text must be non-null, and two
 * headings are equal only when both level and text match.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Heading implements Block {
    public final int level;
    public final String text;

    public Heading(int level, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.level = level;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        if (this.level != heading.level) {
            return false;
        }
        return Intrinsics.areEqual(this.text, heading.text);
    }

    public final int hashCode() {
        // The level is weighted by 31 before adding the text hash, so headings that differ only in
        // level still hash differently.
        return this.text.hashCode() + (Integer.hashCode(this.level) * 31);
    }

    public final String toString() {
        return "Heading(level=" + this.level + ", text=" + this.text + ")";
    }
}
