package app.ads;

import app.cybetra.core.Session;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.cybetra.permission.PermissionLauncher;

public final class SessionContinuation extends ContinuationImpl {

    public Session L$0;
    public Object result;
    public int label;
    public final PermissionLauncher this$0;

    public SessionContinuation(PermissionLauncher this$0, ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps its lower bits, then re-enters update with this
        // continuation.
        this.label |= 0x80000000;
        return this$0.update(null, null, this);
    }
}
