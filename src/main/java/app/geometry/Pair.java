/*
 * Holds two values and is equal to any EnumPair whose getFirst and getSecond match its own, using
 * null-safe equality.
 */
package app.geometry;

public final class Pair implements EnumPair {
    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof EnumPair) {
            EnumPair enumPair = (EnumPair) obj;
            // areEqual treats two nulls as equal.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.first, enumPair.getFirst()) && kotlin.jvm.internal.Intrinsics.areEqual(this.second, enumPair.getSecond())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    /**
     * Computes 31 * hash(first) + hash(second), with null counting as 0; for example, Pair(null,
     * null) hashes to 0.
     */
    public final int hashCode() {
        Object obj = this.first;
        int hashCode = (obj != null ? obj.hashCode() : 0) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
}
