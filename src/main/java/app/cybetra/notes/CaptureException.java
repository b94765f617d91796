/*
 * Checked exception tagged with a CaptureError; the one-argument constructor uses that error's
 * message as the exception text.
 */
package app.cybetra.notes;

public final class CaptureException extends Exception {
    public final CaptureError error;

    public CaptureException(CaptureError error, String renamedDescription) {
        super(renamedDescription);
        this.error = error;
    }

    public CaptureException(CaptureError error) {
        this(error, error.message);
    }
}
