package app.cybetra.background;

import async.Pending;
import suspend.SuspendBlock;
import work.TaskRunner;

/**
 * Suspension state for TaskRunner.process. result receives the value it is resumed with.
 */
public final class ProcessContinuationAlt extends SuspendBlock {
    public Object result;
    public int label;
    public final TaskRunner this$0;

    public ProcessContinuationAlt(TaskRunner runner, Pending completion) {
        super(completion);
        this.this$0 = runner;
    }

    @Override
    public final Object step(Object outcome) {
        this.result = outcome;
        // The sign bit marks a resume; the lower bits of label hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
