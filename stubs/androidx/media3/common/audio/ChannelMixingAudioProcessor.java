// Stand-in for androidx.media3.common.audio.ChannelMixingAudioProcessor (media3 is not served on
// Maven Central): keeps the matrices by input channel count; it processes no audio.
package androidx.media3.common.audio;

import android.util.SparseArray;

public final class ChannelMixingAudioProcessor {
    private final SparseArray<ChannelMixingMatrix> matrices = new SparseArray<>();

    public void putChannelMixingMatrix(ChannelMixingMatrix matrix) {
        matrices.put(matrix.getInputChannelCount(), matrix);
    }

    public ChannelMixingMatrix getChannelMixingMatrix(int inputChannelCount) {
        return matrices.get(inputChannelCount);
    }
}
