/*
 * Coroutine body that reads a MutableState once and hands the value to a callback, following the
 * suspend-lambda protocol. invoke builds a fresh copy through create with the caller's
 * continuation and runs invokeSuspend on that copy. Case 0 passes the result of
 * AboutScreens.readToggleState on the state, and any other index passes the state's raw value.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateCollectorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;

    public final Function1 callback;

    public final MutableState stateHolder;

    public StateCollectorEffect(Function1 function1, MutableState mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.callback = function1;
        this.stateHolder = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the callback and state into a new instance. Any nonzero index becomes 1, which
        // runs the same branch.
        switch (this.caseIndex) {
            case 0:
                Function1 function1 = this.callback;
                MutableState mutableState = this.stateHolder;
                return new StateCollectorEffect(function1, mutableState, continuation, 0);
            default:
                Function1 function12 = this.callback;
                MutableState mutableState2 = this.stateHolder;
                return new StateCollectorEffect(function12, mutableState2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                // The receiver must be a CoroutineScope, or the cast throws before the body runs.
                // It is otherwise unused.
                return ((StateCollectorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCollectorEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.stateHolder;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                // invoke passes Unit, so this never throws on that path.
                ResultKt.throwOnFailure(obj);
                function1.invoke(AboutScreens.readToggleState(mutableState));
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Reads the value at this moment. Later changes to the state are not forwarded.
                function1.invoke(mutableState.getValue());
                return unit;
        }
    }
}
