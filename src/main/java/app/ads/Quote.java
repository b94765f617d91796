/*
 * An immutable block holding a single text. Equality, hash and string form all depend on that text
 * alone.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Quote implements Block {

    public final String text;

    public Quote(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Quote)) {
            return false;
        }
        Quote other = (Quote) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when text is null, while equals compares through the
        // null-tolerant areEqual.
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "Quote(text=" + text + ")";
    }
}
