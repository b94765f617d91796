/*
 * Holds two result lists named words and meaning; a no-argument constructor starts both empty, and
 * equality and hash cover both lists.
 */
package app.ads;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ServerSearch {
    public final List meaning;
    public final List words;

    public ServerSearch() {
        // Both fields share the EmptyList singleton, so an empty instance equals any other built
        // from empty lists.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerSearch)) {
            return false;
        }
        ServerSearch serverSearch = (ServerSearch) obj;
        if (!Intrinsics.areEqual(this.words, serverSearch.words)) {
            return false;
        }
        return Intrinsics.areEqual(this.meaning, serverSearch.meaning);
    }

    public final int hashCode() {
        return this.meaning.hashCode() + (this.words.hashCode() * 31);
    }

    public final String toString() {
        return "ServerSearch(words=" + this.words + ", meaning=" + this.meaning + ")";
    }

    /**
     * Both lists are required non-null; the order is words then meaning, the same order toString
     * prints.
     */
    public ServerSearch(List words, List meaning) {
        Intrinsics.checkNotNullParameter(words, "words");
        Intrinsics.checkNotNullParameter(meaning, "meaning");
        this.words = words;
        this.meaning = meaning;
    }
}
