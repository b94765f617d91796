/*
 * Paragraph Block holding one non-null text string; equality, hash and toString all depend on that
 * text alone, so paragraphs with identical text are interchangeable as map keys.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class Paragraph implements Block {
    public final String text;

    public Paragraph(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((Paragraph) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "Paragraph(text=" + this.text + ")";
    }
}
