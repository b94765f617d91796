/*
 * Holds the state of submitReport between resumptions. The five MutableState fields, pendingFlag
 * and labelIndex keep its values across a suspension, and invokeSuspend re-enters submitReport
 * with this object.
 */
package app.cybetra.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;

public final class ReportSubmitContinuation extends ContinuationImpl {
    public MutableState selectedState;
    public MutableState reportState;
    public MutableState submittingState;
    public MutableState errorState;
    public MutableState textState;
    public boolean pendingFlag;
    public int labelIndex;
    public Object result;
    public int stateBits;

    public ReportSubmitContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entry; the other arguments are null or false, so the call
        // has only what this object carries.
        this.stateBits |= Integer.MIN_VALUE;
        return IdeaCardsKt.submitReport(null, null, null, null, null, null, null, false, this);
    }
}
