/*
 * Immutable result with an outcome string, a message and an optional desktops list, with value
 * equality over all three. The one-argument constructor builds an error result.
 */
package app.ads;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListenResult {
    public final String outcome;
    public final String message;
    public final List desktops;

    public ListenResult(String outcome, String message, List desktops) {
        Intrinsics.checkNotNullParameter(outcome, "outcome");
        Intrinsics.checkNotNullParameter(message, "message");
        this.outcome = outcome;
        this.message = message;
        this.desktops = desktops;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenResult)) {
            return false;
        }
        ListenResult listenResult = (ListenResult) obj;
        if (!Intrinsics.areEqual(this.outcome, listenResult.outcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, listenResult.message)) {
            return false;
        }
        // desktops is compared null-safely here, and hashCode likewise accepts a
        // null list.
        if (!Intrinsics.areEqual(this.desktops, listenResult.desktops)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain (outcome*31 + message)*31 + desktops, with a null list
        // counting as 0.
        return (this.desktops == null ? 0 : this.desktops.hashCode()) + (this.outcome.hashCode() * 31 + this.message.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ListenResult(outcome=").append(this.outcome).append(", message=").append(this.message).append(", desktops=");
        // desktops is appended on its own and prints "null" when absent.
        builder.append(this.desktops);
        builder.append(")");
        return builder.toString();
    }

    public ListenResult(String str) {
        // Outcome is fixed to "error" and desktops to Kotlin's shared empty list, which equals any
        // empty List. So ListenResult("x") equals new ListenResult("error", "x", new ArrayList()).
        this("error", str, EmptyList.INSTANCE);
    }
}
