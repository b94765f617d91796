/*
 * Immutable message record with an id, a sender, an optional agent, a body, an optional receipt
 * and a createdAt long. It is compared, hashed and printed over all six fields.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadMessage {
    public final String messageId;
    public final String sender;
    public final String agent;
    public final String body;
    public final String receipt;
    public final long   createdAt;

    /**
     * id, from and body must be non-null, while agent and receipt may be null. The parameters id
     * and from are stored as messageId and sender.
     */
    public ThreadMessage(String id, String from, String agent, String body, String receipt, long createdAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(body, "body");
        this.messageId = id;
        this.sender = from;
        this.agent = agent;
        this.body  = body;
        this.receipt = receipt;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ThreadMessage)) {
            return false;
        } else {
            ThreadMessage that = (ThreadMessage) other;
            // Strings are checked with null-aware equality in declaration order, then createdAt by
            // value, so two messages with the same id but different bodies are not equal.
            if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sender, that.sender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.agent, that.agent)) {
                return false;
            } else if (!Intrinsics.areEqual(this.body, that.body)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receipt, that.receipt)) {
                return false;
            } else {
                return this.createdAt == that.createdAt;
            }
        }
    }

    @Override
    public int hashCode() {
        // A null agent or receipt contributes 0, and Long.hashCode folds the high and low 32 bits
        // of createdAt together.
        int result = this.messageId.hashCode();
        result = result * 31 + this.sender.hashCode();
        result = result * 31 + (this.agent == null ? 0 : this.agent.hashCode());
        result = result * 31 + this.body.hashCode();
        result = result * 31 + (this.receipt == null ? 0 : this.receipt.hashCode());
        return result * 31 + Long.hashCode(this.createdAt);
    }

    @Override
    public String toString() {
        // Prints the constructor's names id and from rather than the field names messageId and
        // sender.
        return "ThreadMessage(id=" + this.messageId + ", from=" + this.sender + ", agent=" + this.agent + ", body="
                + this.body + ", receipt=" + this.receipt + ", createdAt=" + this.createdAt + ")";
    }
}
