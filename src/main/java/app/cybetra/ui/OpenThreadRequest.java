/*
 * Immutable request to open an item by id with a thread flag, compared by value on both fields.
 */
package app.cybetra.ui;

import kotlin.jvm.internal.Intrinsics;

public final class OpenThreadRequest implements UiMarker {
    public final String id;
    public final boolean thread;

    public OpenThreadRequest(String id, boolean thread) {
        // A null id throws here, so id is never null in equals, hashCode or toString.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.thread = thread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenThreadRequest)) {
            return false;
        }
        OpenThreadRequest openThreadRequest = (OpenThreadRequest) obj;
        return Intrinsics.areEqual(this.id, openThreadRequest.id) && this.thread == openThreadRequest.thread;
    }

    @Override
    public final int hashCode() {
        // Mixes both fields so that objects equal under equals always share a hash code.
        return Boolean.hashCode(this.thread) + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Open(id=" + this.id + ", thread=" + this.thread + ")";
    }
}
