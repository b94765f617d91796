/*
 * Holds a float array of waveform levels; EMPTY is the shared instance with none.
 */
package app.reaction.drag;

public final class Waveform {
    public static final WavLoader Companion = new WavLoader();
    public static final Waveform EMPTY = new Waveform(new float[0]);

    public final float[] samples;

    public Waveform(float[] samples) {
        this.samples = samples;
    }
}
