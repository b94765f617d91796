// Stand-in for androidx.media3.common.audio.ChannelMixingMatrix (media3 is not served on Maven
// Central): an input-by-output gain matrix.
package androidx.media3.common.audio;

public final class ChannelMixingMatrix {
    private final int inputChannelCount;
    private final int outputChannelCount;
    private final float[] coefficients;

    public ChannelMixingMatrix(int inputChannelCount, int outputChannelCount, float[] coefficients) {
        this.inputChannelCount = inputChannelCount;
        this.outputChannelCount = outputChannelCount;
        this.coefficients = coefficients;
    }

    /** The identity for equal counts (each input to its own output). */
    public static ChannelMixingMatrix create(int inputChannelCount, int outputChannelCount) {
        float[] coefficients = new float[inputChannelCount * outputChannelCount];
        for (int i = 0; i < Math.min(inputChannelCount, outputChannelCount); i++) {
            coefficients[i * outputChannelCount + i] = 1f;
        }
        return new ChannelMixingMatrix(inputChannelCount, outputChannelCount, coefficients);
    }

    public ChannelMixingMatrix scaleBy(float scale) {
        float[] scaled = new float[coefficients.length];
        for (int i = 0; i < scaled.length; i++) {
            scaled[i] = coefficients[i] * scale;
        }
        return new ChannelMixingMatrix(inputChannelCount, outputChannelCount, scaled);
    }

    public int getInputChannelCount() {
        return inputChannelCount;
    }

    public int getOutputChannelCount() {
        return outputChannelCount;
    }

    public float getMixingCoefficient(int inputChannel, int outputChannel) {
        return coefficients[inputChannel * outputChannelCount + outputChannel];
    }
}
