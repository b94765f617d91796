// Stand-in for sherpa-onnx (com.k2fsa.sherpa.onnx), which is not served on Maven Central and whose
// work no served package does. Only the members the app calls; it lets the code run and recognises
// nothing (every result is empty, no endpoint is ever reached, punctuation returns its input).
package com.k2fsa.sherpa.onnx;

public final class OnlineStream {
    private boolean finished;
    private boolean released;

    /** Audio is taken and dropped: the stand-in decodes nothing. */
    public void acceptWaveform(float[] samples, int sampleRate) {
        if (released) throw new IllegalStateException("stream released");
    }

    public void inputFinished() {
        finished = true;
    }

    public void release() {
        released = true;
    }
}
