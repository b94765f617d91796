package app.cybetra.notes;

/**
 * What {@link AudioBuffer#summarizeSpeech()} reports, in seconds from the buffer start: the time
 * that holds speech, where the last speech frame ends, and the time buffered after it.
 */
public final class SpeechStats {
    public final double speechTime;
    public final double speechEnd;
    public final double trailingSilence;

    public SpeechStats(double speechTime, double speechEnd, double trailingSilence) {
        this.speechTime = speechTime;
        this.speechEnd = speechEnd;
        this.trailingSilence = trailingSilence;
    }
}
