/*
 * One page of a feed: a list of ideas and whether more pages follow, with value equality over
 * both.
 */
package app.ads;

import java.util.ArrayList;

public final class PublicPage {
    public final ArrayList ideas;
    public final boolean hasMore;

    public PublicPage(ArrayList ideas, boolean hasMore) {
        this.ideas = ideas;
        this.hasMore = hasMore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires a non-null ideas list, which equals and hashCode dereference; hasMore must also
        // match for equality.
        return (obj instanceof PublicPage) && this.ideas.equals(((PublicPage) obj).ideas) && this.hasMore == ((PublicPage) obj).hasMore;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.hasMore) + (this.ideas.hashCode() * 31);
    }

    public final String toString() {
        return "PublicPage(ideas=" + this.ideas + ", hasMore=" + this.hasMore + ")";
    }
}
