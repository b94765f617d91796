// Stand-in for sherpa-onnx (com.k2fsa.sherpa.onnx), which is not served on Maven Central and whose
// work no served package does. Only the members the app calls; it lets the code run and recognises
// nothing (every result is empty, no endpoint is ever reached, punctuation returns its input).
package com.k2fsa.sherpa.onnx;

public final class OnlineRecognizerConfig {
    public final FeatureConfig featConfig;
    public final OnlineModelConfig modelConfig;
    public final EndpointConfig endpointConfig;
    public final boolean enableEndpoint;
    public final String decodingMethod;

    /** The language model, CTC FST, homophone and hotword settings are passed as null or 0. */
    public OnlineRecognizerConfig(FeatureConfig featConfig, OnlineModelConfig modelConfig, Object lmConfig,
            Object ctcFstDecoderConfig, Object hr, EndpointConfig endpointConfig, boolean enableEndpoint,
            String decodingMethod, int maxActivePaths, String hotwordsFile, float hotwordsScore, String ruleFsts,
            String ruleFars, float blankPenalty) {
        this.featConfig = featConfig;
        this.modelConfig = modelConfig;
        this.endpointConfig = endpointConfig;
        this.enableEndpoint = enableEndpoint;
        this.decodingMethod = decodingMethod;
    }
}
