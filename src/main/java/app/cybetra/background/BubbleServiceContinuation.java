/*
 * Keeps the place of BubbleService.applyState across suspensions, with pending and bits holding
 * its locals. Each resumption stores the outcome and calls applyState again with a null state and
 * this object.
 */
package app.cybetra.background;

import app.cybetra.android.BubbleService;
import app.cybetra.notes.NotesState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BubbleServiceContinuation extends ContinuationImpl {
    public NotesState pending;
    public int bits;
    public Object result;
    public int label;
    public final BubbleService this$0;

    public BubbleServiceContinuation(BubbleService bubbleService, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = bubbleService;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit marks a resumption, and the low bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return BubbleService.applyState(this.this$0, null, this);
    }
}
