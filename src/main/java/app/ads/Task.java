/*
 * An immutable block for a task line, holding a done flag, a text, a line number and a depth, with
 * value semantics over all four fields.
 */
package app.ads;

import app.geometry.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Task implements Block {

    public final boolean done;
    public final String text;
    public final int line;
    public final int depth;

    /**
     * The parameter order (line, depth, text, done) differs from the field order, so positional
     * callers must follow this signature.
     */
    public Task(int line, int depth, String text, boolean done) {
        this.done = done;
        this.text = text;
        this.line = line;
        this.depth = depth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Task)) {
            return false;
        }
        Task other = (Task) o;
        // The cheap primitive check on done runs first, and text goes through the null-tolerant
        // areEqual.
        if (done != other.done) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (line != other.line) {
            return false;
        }
        return depth == other.depth;
    }

    @Override
    public final int hashCode() {
        // Folds the fields into the hash in the same order as equals and toString: done, then
        // text, then line, then depth. The combining steps belong to CommonUtils.
        int result = Boolean.hashCode(done) * 31;
        int withText = CommonUtils.hashCombineString(text, result, 31);
        int withLine = CommonUtils.hashCombine(line, withText, 31);
        return Integer.hashCode(depth) + withLine;
    }

    @Override
    public final String toString() {
        return "Task(done=" + done + ", text=" + text + ", line=" + line + ", depth=" + depth + ")";
    }
}
