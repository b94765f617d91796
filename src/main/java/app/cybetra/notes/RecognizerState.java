/*
 * Names five recognizer states: Starting, Listening, Finishing, Done and Error.
 */
package app.cybetra.notes;

public enum RecognizerState {
    Starting,
    Listening,
    Finishing,
    Done,
    Error;

    RecognizerState() {
    }
}
