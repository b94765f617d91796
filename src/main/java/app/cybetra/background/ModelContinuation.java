/*
 * Keeps the locals feature, model and flags of SpeechModelLoader.loadRecognizer across
 * suspensions. On resumption it stores the outcome and re-enters loadRecognizer with a null first
 * argument and this object.
 */
package app.cybetra.background;

import app.concurrent.Waiter;
import app.dispatch.LambdaDispatcher;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelContinuation extends ContinuationImpl {
    public LambdaDispatcher feature;
    public Waiter model;
    public int flags;
    public Object result;
    public int label;
    public final SpeechModelLoader this$0;

    public ModelContinuation(SpeechModelLoader loader, ContinuationImpl completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadRecognizer(null, this);
    }
}
