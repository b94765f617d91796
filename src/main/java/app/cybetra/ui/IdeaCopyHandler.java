/*
 * Handles a picked Idea in two steps. It first stores a request to open that idea's thread in
 * shared Compose state. It then launches a coroutine in the given scope that shows a message on
 * the snackbar host. Kind 0 and the other kinds differ only in the mode passed to ShowPadMessage,
 * 1 versus 0, and in the name used by the null check.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class IdeaCopyHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final androidx.compose.material3.SnackbarHostState messageHost;

    public IdeaCopyHandler(CoroutineScope coroutineScope, MutableState mutableState, androidx.compose.material3.SnackbarHostState messageHost, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.messageHost = messageHost;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0:
                Idea idea = (Idea) obj;
                // Fails at once on a null idea, before any state is written.
                Intrinsics.checkNotNullParameter(idea, "copy");
                // The state is set before the launch, so the open request is stored even if the
                // message coroutine has not yet run.
                this.state.setValue(new OpenThreadRequest(idea.ideaId, false));
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowPadMessage(this.messageHost, null, 1));
                break;
            default:
                Idea idea2 = (Idea) obj;
                Intrinsics.checkNotNullParameter(idea2, "idea");
                this.state.setValue(new OpenThreadRequest(idea2.ideaId, false));
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowPadMessage(this.messageHost, null, 0));
                break;
        }
        return Unit.INSTANCE;
    }
}
