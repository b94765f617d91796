/*
 * CheckStatus that carries a single checkedAt time, with equality and hashing based on that time
 * alone.
 */
package app.ads;


public final class UpToDateStatus implements CheckStatus {
    public final long checkedAt;

    public UpToDateStatus(long checkedAt) {
        this.checkedAt = checkedAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDateStatus)) {
            return false;
        }
        // Only the exact same checkedAt value matches, and no tolerance is applied.
        if (this.checkedAt != ((UpToDateStatus) obj).checkedAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(this.checkedAt);
    }

    public final String toString() {
        // Prints the label "UpToDate" rather than the class name.
        return "UpToDate(checkedAt=" + this.checkedAt + ")";
    }
}
