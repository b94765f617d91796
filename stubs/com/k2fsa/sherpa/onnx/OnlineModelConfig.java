// Stand-in for sherpa-onnx (com.k2fsa.sherpa.onnx), which is not served on Maven Central and whose
// work no served package does. Only the members the app calls; it lets the code run and recognises
// nothing (every result is empty, no endpoint is ever reached, punctuation returns its input).
package com.k2fsa.sherpa.onnx;

public final class OnlineModelConfig {
    public final OnlineTransducerModelConfig transducer;
    public final String tokens;
    public final int numThreads;
    public final boolean debug;

    /** The other model kinds (paraformer, zipformer2 CTC, NeMo CTC, tone CTC) are passed as null. */
    public OnlineModelConfig(OnlineTransducerModelConfig transducer, Object paraformer, Object zipformer2Ctc,
            Object neMoCtc, Object toneCtc, String tokens, int numThreads, boolean debug, String provider,
            String modelType, String modelingUnit, String bpeVocab) {
        this.transducer = transducer;
        this.tokens = tokens;
        this.numThreads = numThreads;
        this.debug = debug;
    }
}
