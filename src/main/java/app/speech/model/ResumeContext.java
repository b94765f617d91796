/*
 * Continuation for WhisperModelStore.loadModel: invokeSuspend stores the resumed value, sets the
 * sign bit of label, and calls loadModel again with this object.
 */
package app.speech.model;

import kotlinx.coroutines.sync.Mutex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class ResumeContext extends ContinuationImpl {
    public final WhisperModelStore this$0;
    public int I$0;
    public int I$1;
    public Function2 L$0;
    public Mutex L$1;
    public Object result;
    public int label;

    public ResumeContext(WhisperModelStore store, ContinuationImpl completion) {
        super(completion);
        this.this$0 = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing sets only the top bit and leaves label's lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadModel(null, this);
    }
}
