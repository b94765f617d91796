package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SyncContinuation extends ContinuationImpl {

    public String L$0;
    public String L$1;
    public List L$2;
    public String L$3;
    public Collection L$4;
    public Iterator L$5;
    public Collection L$6;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final IdeaRepository this$0;

    public SyncContinuation(IdeaRepository this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored first. Then the top bit of label is set, and postReply is
        // re-entered with null arguments and this continuation.
        this.result = result;
        this.label |= 0x80000000;
        return this$0.postReply(null, null, null, this);
    }
}
