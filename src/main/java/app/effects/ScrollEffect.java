/*
 * Scrolls a lazy list to its last item once per launch, unless the session is done or the list is
 * empty. It is a suspend lambda with a single suspension point, the scrollToItem call. The label
 * records whether it has passed that point.
 */
package app.effects;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * SessionScreen's follow effect: while the session is not done, each new note or partial line
 * scrolls the list to its last item, so the newest text stays in view.
 */
public final class ScrollEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean done;
    /**
     * The list to scroll; its item count is read from the latest layout.
     */
    public final LazyListState listState;
    public final State state;
    /**
     * The resume point: 0 before the scroll, 1 once scrollToItem has been called.
     */
    public int label;

    public ScrollEffect(boolean done, LazyListState listState, State state, Continuation continuation) {
        super(2, continuation);
        this.done = done;
        this.listState = listState;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollEffect(this.done, this.listState, this.state, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // For example, with 3 items the target is index 2 at offset 0.
                int count = this.listState.getLayoutInfo().getTotalItemsCount();
                // Stops when the session is done or nothing is laid out, which also avoids a
                // target index of -1.
                if (this.done || count == 0) {
                    return Unit.INSTANCE;
                }
                // Set before the call, so a resume after suspension enters case 1.
                this.label = 1;
                if (this.listState.scrollToItem(count - 1, 0, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Rethrows a failure from the scroll, such as cancellation.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
