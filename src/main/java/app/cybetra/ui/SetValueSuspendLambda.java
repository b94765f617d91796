/*
 * A suspend lambda that writes a fixed value into the captured MutableState when run in a
 * coroutine. Kind 0 stores Boolean.TRUE, and every other kind stores PadMarker.INSTANCE. invoke
 * first calls create to get a fresh instance with the same state, bound to the new continuation,
 * and then runs invokeSuspend on it. The body never suspends, so a run finishes within that single
 * invokeSuspend call.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetValueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableState state;

    public SetValueSuspendLambda(MutableState mutableState, Continuation continuation, int i) {
        // Arity 2 matches invoke taking a CoroutineScope and a Continuation.
        super(2, continuation);
        kind = i;
        state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // Working on a fresh instance keeps each run's continuation apart from this object
                // and from other runs.
                SetValueSuspendLambda lambda = (SetValueSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2);
                Unit result = Unit.INSTANCE;
                // Unit is returned whatever invokeSuspend gives back; the body itself only ever
                // returns Unit.
                lambda.invokeSuspend(result);
                return result;
            }
            case 1: {
                SetValueSuspendLambda lambda = (SetValueSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
            default: {
                SetValueSuspendLambda lambda = (SetValueSuspendLambda) this.create((CoroutineScope) obj, (Continuation) obj2);
                Unit result = Unit.INSTANCE;
                lambda.invokeSuspend(result);
                return result;
            }
        }
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (kind) {
            case 0:
                return new SetValueSuspendLambda(state, continuation, 0);
            case 1:
                return new SetValueSuspendLambda(state, continuation, 1);
            default:
                // Any kind other than 0 and 1 becomes 2, which behaves like 1.
                return new SetValueSuspendLambda(state, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PadMarker defaultState = PadMarker.INSTANCE;
        switch (kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, so an exception surfaces
                // before the state is written.
                ResultKt.throwOnFailure(result);
                float gap = NotesScreensKt.gap;
                // The same state receives a Boolean here and a PadMarker in the other kinds, so
                // its readers must handle whichever value the chosen kind writes.
                state.setValue(Boolean.TRUE);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                state.setValue(defaultState);
                break;
            default:
                ResultKt.throwOnFailure(result);
                state.setValue(defaultState);
                break;
        }
        return Unit.INSTANCE;
    }
}
