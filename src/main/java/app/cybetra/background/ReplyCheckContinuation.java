package app.cybetra.background;

import app.cybetra.android.ReplyCheckWorker;

public final class ReplyCheckContinuation extends wd.c_2 {
    public Object result;
    public int label;
    public final ReplyCheckWorker worker;

    public ReplyCheckContinuation(ReplyCheckWorker replyCheckWorker, wd.c_2 continuation) {
        super(continuation);
        this.worker = replyCheckWorker;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Stores the resumed value, sets the high bit of label and re-enters doWork with this
        // object.
        return this.worker.doWork(this);
    }
}
