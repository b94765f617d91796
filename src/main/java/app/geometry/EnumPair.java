package app.geometry;

public interface EnumPair {
    Object getFirst();

    Object getSecond();

    /**
     * first must be non-null. A null second or component returns false.
     */
    default boolean matches(Enum first, Enum second) {
        return first.equals(getFirst()) && second != null && second.equals(getSecond());
    }
}
