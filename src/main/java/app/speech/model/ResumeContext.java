package app.speech.model;

import app.concurrent.a_2;

import fe.d_2;

import wd.c_2;

/**
 * Resumption state for WhisperModelStore.loadModel. It keeps values across a suspension and
 * re-enters loadModel with itself.
 */
public final class ResumeContext extends c_2 {
    public final WhisperModelStore this$0;
    public int I$0;
    public int I$1;
    public d_2 L$0;
    public a_2 L$1;
    public Object result;
    public int label;

    public ResumeContext(WhisperModelStore store, c_2 completion) {
        super(completion);
        this.this$0 = store;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Sets the sign bit and leaves the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadModel(null, this);
    }
}
