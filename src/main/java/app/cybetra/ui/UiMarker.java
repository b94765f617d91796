/*
 * Empty marker interface for this package; it declares no members.
 */
package app.cybetra.ui;

public interface UiMarker {
}
