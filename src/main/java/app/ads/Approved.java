/*
 * Immutable Saver wrapper around a possibly null Session; equality, hashing and text form depend
 * only on that session.
 */
package app.ads;

import app.cybetra.core.Session;
import kotlin.jvm.internal.Intrinsics;

public final class Approved implements Saver {
    public final Session session;

    public Approved(Session session) {
        this.session = session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Approved)) {
            return false;
        }
        // areEqual treats two null sessions as equal, so two Approved(null) instances compare
        // equal.
        if (!Intrinsics.areEqual(this.session, ((Approved) obj).session)) {
            return false;
        }
        return true;
    }

    /**
     * Like equals, this accepts a null session.
     */
    public final int hashCode() {
        return this.session == null ? 0 : this.session.hashCode();
    }

    public final String toString() {
        return "Approved(session=" + this.session + ")";
    }
}
