// Stand-in for sherpa-onnx (com.k2fsa.sherpa.onnx), which is not served on Maven Central and whose
// work no served package does. Only the members the app calls; it lets the code run and recognises
// nothing (every result is empty, no endpoint is ever reached, punctuation returns its input).
package com.k2fsa.sherpa.onnx;

public final class OnlinePunctuationModelConfig {
    public final String cnnBilstm;
    public final String bpeVocab;
    public final int numThreads;
    public final boolean debug;
    public final String provider;

    public OnlinePunctuationModelConfig(String cnnBilstm, String bpeVocab, int numThreads, boolean debug, String provider) {
        this.cnnBilstm = cnnBilstm;
        this.bpeVocab = bpeVocab;
        this.numThreads = numThreads;
        this.debug = debug;
        this.provider = provider;
    }
}
