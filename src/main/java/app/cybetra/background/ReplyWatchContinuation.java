package app.cybetra.background;

import app.cybetra.android.ReplyWatchWorker;

public final class ReplyWatchContinuation extends wd.c_2 {
    public long startMillis;
    public long lastMillis;
    public Object result;
    public int label;
    public final ReplyWatchWorker worker;

    public ReplyWatchContinuation(ReplyWatchWorker replyWatchWorker, wd.c_2 continuation) {
        super(continuation);
        this.worker = replyWatchWorker;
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
