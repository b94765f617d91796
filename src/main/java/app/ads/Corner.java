/*
 * The four corners of a rectangle, listed top row first.
 */
package app.ads;

public enum Corner {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight;
}
