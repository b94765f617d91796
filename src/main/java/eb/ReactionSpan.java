package eb;

/**
 * One segment laid on the joined timeline: its index, its start and end there, and its focus.
 */
public final class ReactionSpan {
    public final int index;
    public final long start;
    public final long end;
    public final Tags focus;

    public ReactionSpan(int index, long start, long end, Tags focus) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.focus = focus;
    }

    @Override
    public final String toString() {
        return "ReactionSpan(index=" + this.index + ", start=" + this.start + ", end=" + this.end + ", focus=" + this.focus + ")";
    }
}
