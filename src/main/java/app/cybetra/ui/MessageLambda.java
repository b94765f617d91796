/*
 * Re-runs AboutScreens.ChatMessage for one ThreadMessage and its click callback whenever invoked
 * with a Composer. Both kinds make the same call, and the flags come from updateChangedFlags(1)
 * rather than from the second argument.
 */
package app.cybetra.ui;

import app.ads.ThreadMessage;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MessageLambda implements Function2 {
    public final int kind;
    public final ThreadMessage state;
    public final Function1 onClick;

    /**
     * The third argument is discarded; the fourth becomes kind.
     */
    public MessageLambda(ThreadMessage threadMessage, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = threadMessage;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The integer received in obj2 is not read.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.ChatMessage(this.state, this.onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.ChatMessage(this.state, this.onClick, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
