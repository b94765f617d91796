/*
 * Continuation for ReplyCheckWorker.doWork: resuming stores the value in result, sets the high bit
 * of label to mark a resume, and calls doWork again with this object so the worker continues from
 * its last suspension.
 */
package app.cybetra.background;

import app.cybetra.android.ReplyCheckWorker;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyCheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReplyCheckWorker worker;

    public ReplyCheckContinuation(ReplyCheckWorker replyCheckWorker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = replyCheckWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
