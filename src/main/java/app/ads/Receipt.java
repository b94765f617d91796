/*
 * An immutable block made of a status, an agent and a body list, with value semantics over all
 * three fields in that order.
 */
package app.ads;

import app.geometry.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Receipt implements Block {

    public final String status;
    public final String agent;
    public final List body;

    public Receipt(String status, String agent, List body) {
        this.status = status;
        this.agent = agent;
        this.body = body;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Receipt)) {
            return false;
        }
        // Each field is compared through areEqual, which treats two nulls as equal, and the first
        // mismatch ends the check.
        Receipt other = (Receipt) o;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(agent, other.agent)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from status times 31 and folds agent into the running value through
        // CommonUtils.hashCombineString, then adds body's hash. A null status or body throws
        // NullPointerException here.
        int result = status.hashCode() * 31;
        int next = CommonUtils.hashCombineString(agent, result, 31);
        return body.hashCode() + next;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Receipt(status=").append(status).append(", agent=").append(agent).append(", body=")
                .append(body)
                .append(")")
                .toString();
    }
}
