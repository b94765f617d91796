/*
 * Shows a message string on the snackbar host without blocking the caller: each call launches a
 * ShowMessageText coroutine in the stored scope. The kind is passed on as ShowMessageText's own
 * kind, 0 for kind 0 and 1 for any other value, so the two kinds differ only in what that class
 * does with it.
 */
package app.cybetra.ui;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MessageCallback implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final SnackbarHostState messageHost;

    public MessageCallback(CoroutineScope coroutineScope, SnackbarHostState messageHost, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.messageHost = messageHost;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        switch (i) {
            case 0:
                // A null message throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(str, "msg");
                ShowMessageText showMessageText = new ShowMessageText(this.messageHost, str, null, 0);
                // launch returns at once. If the scope is already cancelled, the coroutine is
                // cancelled and the message does not appear.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, showMessageText);
                break;
            default:
                Intrinsics.checkNotNullParameter(str, "msg");
                ShowMessageText showMessageText2 = new ShowMessageText(this.messageHost, str, null, 1);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, showMessageText2);
                break;
        }
        return Unit.INSTANCE;
    }
}
