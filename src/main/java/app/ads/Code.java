/*
 * Immutable block holding raw code text, compared, hashed and printed by that text alone.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Code implements Block {
    public final String text;

    public Code(String text) {
        // Rejecting null here lets equals and hashCode call methods on text without null checks.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, ((Code) obj).text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Code(text=" + this.text + ")";
    }
}
