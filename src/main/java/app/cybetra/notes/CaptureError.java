/*
 * Lists the capture failure kinds, each holding the text shown to the user; Cancelled holds an
 * empty message.
 */
package app.cybetra.notes;

public enum CaptureError {
    Denied("Microphone access is blocked. Allow it in Settings, then try again."),
    NoAudio("No sound was shared. Try again and allow the audio when asked."),
    Unsupported("This device can't hear that. Try “A talk in the room”."),
    Cancelled("");

    public final String message;

    CaptureError(String str) {
        this.message = str;
    }
}
