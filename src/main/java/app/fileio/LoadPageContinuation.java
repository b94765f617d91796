/*
 * Holds the suspend state of ApiClient.uploadBytes by keeping the resumed value in result and the
 * state in label, then re-entering that call when resumed.
 */
package app.fileio;

import app.ads.ApiException;
import remote.ApiClient;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPageContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final ApiClient this0;

    public LoadPageContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.this0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes nulls for the other arguments and itself as the continuation, so uploadBytes
        // works from the state held here.
        return this.this0.uploadBytes(null, null, null, null, this);
    }
}
