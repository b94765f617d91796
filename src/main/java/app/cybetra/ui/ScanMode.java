/*
 * Two modes, Full and Quick, with ordinals 0 and 1 in that order.
 */
package app.cybetra.ui;

public enum ScanMode {
    Full,
    Quick;

    ScanMode() {
    }
}
