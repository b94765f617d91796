package app.geometry;

public interface EnumPair {
    Object getFirst();

    Object getSecond();

    /**
     * enumR must be non-null. A null component returns false.
     */
    default boolean matches(Enum enumR, Enum enumR2) {
        return enumR.equals(getFirst()) && enumR2 != null && enumR2.equals(getSecond());
    }
}
