package spans;

/**
 * How a feed shows at a point of the cut: as the whole picture, in the corner inset, or not at all.
 * The order is the one the preview's branches on ordinal() expect (0 fills, 1 corner, 2 hidden).
 */
public enum ReactionMark {
    Full,
    Corner,
    None;
}
