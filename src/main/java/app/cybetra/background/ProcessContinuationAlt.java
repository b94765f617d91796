/*
 * Holds the suspension state of TaskRunner.process. When resumed, it saves the outcome, sets the
 * top bit of label, and re-enters process with null and this continuation.
 */
package app.cybetra.background;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import work.TaskRunner;

public final class ProcessContinuationAlt extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRunner this$0;

    public ProcessContinuationAlt(TaskRunner runner, Continuation completion) {
        super(completion);
        this.this$0 = runner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The low bits of label still say where process was suspended.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
