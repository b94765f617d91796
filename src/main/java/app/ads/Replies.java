/*
 * Pairs a list of ReplyNotice entries with a cursor string that may be null; equality compares
 * both, with two null cursors counting as equal.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Replies {
    public final ArrayList<ReplyNotice> notices;
    public final String cursor;

    public Replies(String cursor, ArrayList<ReplyNotice> notices) {
        this.notices = notices;
        this.cursor = cursor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Replies) {
                Replies replies = (Replies) obj;
                if (this.notices.equals(replies.notices) && Intrinsics.areEqual(this.cursor, replies.cursor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.notices.hashCode() * 31;
        String str = this.cursor;
        // A null cursor contributes 0, so hashCode never dereferences it.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "Replies(notices=" + this.notices + ", cursor=" + this.cursor + ")";
    }
}
