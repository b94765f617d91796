/*
 * Describes a value source over time; hasReachedTime is true when the given time is at or after
 * getStart().
 */
package app.geometry;

public interface TimedSource {
    androidx.compose.animation.core.TwoWayConverter getState();

    Object getValue();

    default boolean hasReachedTime(long j) {
        return j >= getStart();
    }

    boolean isOpen();

    androidx.compose.animation.core.AnimationVector getFrame(long j);

    Object getAt(long j);

    long getStart();
}
