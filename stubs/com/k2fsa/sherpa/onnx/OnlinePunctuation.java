// Stand-in for sherpa-onnx (com.k2fsa.sherpa.onnx), which is not served on Maven Central and whose
// work no served package does. Only the members the app calls; it lets the code run and recognises
// nothing (every result is empty, no endpoint is ever reached, punctuation returns its input).
package com.k2fsa.sherpa.onnx;

import android.content.res.AssetManager;

public final class OnlinePunctuation {
    public final OnlinePunctuationConfig config;

    public OnlinePunctuation(AssetManager assetManager, OnlinePunctuationConfig config) {
        this.config = config;
    }

    /** Returns the text unchanged. */
    public String addPunctuation(String text) {
        return text;
    }

    public void release() {
    }
}
