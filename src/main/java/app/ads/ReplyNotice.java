/*
 * Value object for one reply notice, carrying the idea id, title, body and tag as non-null
 * strings; equality checks each in turn and the hash combines all four.
 */
package app.ads;

import app.geometry.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyNotice {
    public final String body;
    public final String ideaId;
    public final String tag;
    public final String title;

    /**
     * Each of the four strings is checked before assignment, so a null argument fails construction
     * instead of surfacing later in equals or hashCode.
     */
    public ReplyNotice(String ideaId, String title, String body, String tag) {
        Intrinsics.checkNotNullParameter(ideaId, "ideaId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.ideaId = ideaId;
        this.title = title;
        this.body = body;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyNotice)) {
            return false;
        }
        ReplyNotice replyNotice = (ReplyNotice) obj;
        if (!Intrinsics.areEqual(this.ideaId, replyNotice.ideaId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, replyNotice.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, replyNotice.body)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, replyNotice.tag);
    }

    public final int hashCode() {
        // Hash chains ideaId, title and body through CommonUtils.hashCombineString, starting from
        // ideaId times 31, then adds tag, covering exactly the fields equals compares.
        return this.tag.hashCode() + CommonUtils.hashCombineString(this.body, CommonUtils.hashCombineString(this.title, this.ideaId.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReplyNotice(ideaId=").append(this.ideaId).append(", title=").append(this.title).append(", body=");
        sb.append(this.body);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(")");
        return sb.toString();
    }
}
