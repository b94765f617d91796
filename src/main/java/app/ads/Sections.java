/*
 * Groups three lists, named unread, your-turn and waiting, into one value. Equality and hash are
 * computed over all three lists in that order.
 */
package app.ads;

import java.util.ArrayList;

public final class Sections {

    public final ArrayList unread;
    public final ArrayList yourTurn;
    public final ArrayList waiting;

    public Sections(ArrayList unread, ArrayList yourTurn, ArrayList waiting) {
        this.unread = unread;
        this.yourTurn = yourTurn;
        this.waiting = waiting;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Sections) {
                Sections other = (Sections) o;
                // The lists are compared through their own equals, so the same elements in the
                // same order match, and a null field throws NullPointerException.
                if (unread.equals(other.unread)
                        && yourTurn.equals(other.yourTurn)
                        && waiting.equals(other.waiting)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (unread*31 + yourTurn)*31 + waiting. With three empty lists, each hashing to 1,
        // the result is (31+1)*31+1 = 993.
        int result = unread.hashCode() * 31;
        int next = (yourTurn.hashCode() + result) * 31;
        return waiting.hashCode() + next;
    }

    @Override
    public final String toString() {
        return "Sections(unread=" + unread + ", yourTurn=" + yourTurn + ", waiting=" + waiting + ")";
    }
}
