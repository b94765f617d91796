package spans;

/**
 * How the two feeds of the preview show: primary is the main feed (the screen when there is one),
 * secondary the second feed (the camera).
 */
public final class MarkPair {
    public final ReactionMark primary;
    public final ReactionMark secondary;

    public MarkPair(ReactionMark primary, ReactionMark secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
