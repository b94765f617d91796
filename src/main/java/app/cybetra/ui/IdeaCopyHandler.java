package app.cybetra.ui;

import app.cybetra.core.Idea;
import ge.Intrinsics;
import kotlin.jvm.functions.Function1;
import pd.Unit;
import r2.MutableState;
import re.CoroutineScope;

/**
 * Both kinds store an OpenThreadRequest for the idea with false, then launch ShowPadMessage. They
 * differ only in the selector passed to ShowPadMessage, 1 versus 0.
 */
public final class IdeaCopyHandler implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final n2.k4_2 messageHost;

    public IdeaCopyHandler(CoroutineScope coroutineScope, MutableState mutableState, n2.k4_2 messageHost, int i) {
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
                Intrinsics.checkNotNullParameter(idea, "copy");
                // The state is written first, so it is already set when the message job is
                // launched.
                this.state.setValue(new OpenThreadRequest(idea.ideaId, false));
                re.c0_2.launch(this.scope, null, null, new ShowPadMessage(this.messageHost, null, 1), 3);
                break;
            default:
                Idea idea2 = (Idea) obj;
                Intrinsics.checkNotNullParameter(idea2, "idea");
                this.state.setValue(new OpenThreadRequest(idea2.ideaId, false));
                re.c0_2.launch(this.scope, null, null, new ShowPadMessage(this.messageHost, null, 0), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
