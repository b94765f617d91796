// Stand-in for sherpa-onnx (com.k2fsa.sherpa.onnx), which is not served on Maven Central and whose
// work no served package does. Only the members the app calls; it lets the code run and recognises
// nothing (every result is empty, no endpoint is ever reached, punctuation returns its input).
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

public final class OnlineRecognizer {
    public final OnlineRecognizerConfig config;

    /** A null AssetManager means the model paths are files on disk. */
    public OnlineRecognizer(AssetManager assetManager, OnlineRecognizerConfig config) {
        this.config = config;
    }

    public OnlineStream createStream() {
        return new OnlineStream();
    }

    /** Never ready: there is no model to decode with. */
    public boolean isReady(OnlineStream stream) {
        return false;
    }

    public void decode(OnlineStream stream) {
    }

    public boolean isEndpoint(OnlineStream stream) {
        return false;
    }

    public void reset(OnlineStream stream) {
    }

    public OnlineRecognizerResult getResult(OnlineStream stream) {
        return new OnlineRecognizerResult("");
    }

    public void release() {
    }
}
