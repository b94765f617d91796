/*
 * Block wrapping a list of image URLs; equality and hash follow the list itself, so order matters
 * and equal lists in the same order make equal instances.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Images implements Block {
    public final List urls;

    public Images(List urls) {
        this.urls = urls;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Images)) {
            return false;
        }
        return Intrinsics.areEqual(this.urls, ((Images) obj).urls);
    }

    public final int hashCode() {
        return this.urls.hashCode();
    }

    public final String toString() {
        return "Images(urls=" + this.urls + ")";
    }
}
