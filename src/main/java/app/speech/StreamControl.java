/*
 * Lets callers end a running stream through either cancel or stop.
 */
package app.speech;

public interface StreamControl {
    void cancel();

    void stop();
}
