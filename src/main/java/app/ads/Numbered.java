/*
 * Numbered-list Block holding item text, its number and a nesting depth; equality requires all
 * three to match, and toString prints number, text and depth in that order.
 */
package app.ads;

import app.geometry.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Numbered implements Block {
    public final int depth;
    public final int number;
    public final String text;

    /**
     * Arguments arrive as text, number, depth, unlike the field order, so callers must pass the
     * number second.
     */
    public Numbered(String text, int number, int depth) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.number = number;
        this.text = text;
        this.depth = depth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Numbered)) {
            return false;
        }
        Numbered numbered = (Numbered) obj;
        if (this.number != numbered.number) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, numbered.text)) {
            return false;
        }
        return this.depth == numbered.depth;
    }

    public final int hashCode() {
        // Hash chains number, then text through CommonUtils.hashCombineString, then adds depth,
        // matching the fields equals compares.
        return Integer.hashCode(this.depth) + CommonUtils.hashCombineString(this.text, Integer.hashCode(this.number) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Numbered(number=");
        sb.append(this.number);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", depth=");
        return sb.append(this.depth).append(")").toString();
    }
}
