package app.geometry;

public interface TimedSource {
    PictureClickHandler getState();

    Object getValue();

    /**
     * Inclusive: a time equal to the start counts as reached.
     */
    default boolean hasReachedTime(long j) {
        return j >= getStart();
    }

    boolean isOpen();

    Frame getFrame(long j);

    Object getAt(long j);

    long getStart();
}
