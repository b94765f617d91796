/*
 * Declares five tabs; their declaration order fixes each ordinal, with Pad at 0.
 */
package app.cybetra.ui;

public enum BottomTab {
    Pad,
    Community,
    Notes,
    Activity,
    More;
}
