/*
 * Continuation for ReplyWatchWorker.doWork: resuming stores the value in result, sets the high bit
 * of label to mark a resume, and re-enters doWork with this same object.
 */
package app.cybetra.background;

import app.cybetra.android.ReplyWatchWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyWatchContinuation extends ContinuationImpl {
    /**
     * startMillis and lastMillis keep two time values that doWork reads again after it resumes.
     */
    public long startMillis;
    public long lastMillis;
    public Object result;
    public int label;
    public final ReplyWatchWorker worker;

    public ReplyWatchContinuation(ReplyWatchWorker replyWatchWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = replyWatchWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
