package app.cybetra.notes;

/**
 * A copy of buffered samples, with the session time in seconds where they start.
 */
public final class AudioChunk {
    /**
     * Stored as given; snapshot passes a fresh copy.
     */
    public final float[] samples;

    public final double startSec;

    public final boolean isFinal;

    public AudioChunk(float[] samples, double startSec, boolean isFinal) {
        this.samples = samples;
        this.startSec = startSec;
        this.isFinal = isFinal;
    }
}
