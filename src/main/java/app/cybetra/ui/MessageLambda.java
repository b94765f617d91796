package app.cybetra.ui;

import app.ads.ThreadMessage;
import fe.Function2;
import kotlin.jvm.functions.Function1;
import pd.Unit;

/**
 * Composable content lambda that renders AboutScreens.ChatMessage for the captured message. The
 * second argument is not read.
 */
public final class MessageLambda implements Function2 {
    public final int kind;
    public final ThreadMessage state;
    public final Function1 onClick;

    /**
     * The third int parameter is not stored. Only the last one becomes kind.
     */
    public MessageLambda(ThreadMessage threadMessage, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.state = threadMessage;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call.
        switch (this.kind) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                int iUpdateChangedFlags = r2.b_2.D(1);
                AboutScreens.ChatMessage(this.state, this.onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                r2.q_2 composer2 = (r2.q_2) obj;
                int iUpdateChangedFlags2 = r2.b_2.D(1);
                AboutScreens.ChatMessage(this.state, this.onClick, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
