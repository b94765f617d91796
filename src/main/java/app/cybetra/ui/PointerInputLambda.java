/*
 * Pointer-input handlers that share a MutableFloatState and a MutableState. Variant 0 listens for
 * taps through detectTapGestures with DoubleTapZoomReset. The other variant runs
 * ZoomGestureCoroutine for each gesture through awaitEachGesture. Both suspend until gesture
 * handling ends and then return Unit.
 */
package app.cybetra.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputLambda implements PointerInputEventHandler {
    public final int variant;
    public final androidx.compose.runtime.MutableFloatState firstState;
    public final androidx.compose.runtime.MutableState secondState;

    public PointerInputLambda(androidx.compose.runtime.MutableFloatState firstState, androidx.compose.runtime.MutableState secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    // The two nulls leave those tap callbacks unset, so only DoubleTapZoomReset
                    // reacts. It gets the same two states that the other variant changes.
                    Object result = compose.jvm.Foundation.detectTapGestures(scope, new DoubleTapZoomReset(this.firstState, this.secondState), null, null, continuation);
                    // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller
                    // suspends too. Any completed result becomes kotlin.Unit.INSTANCE.
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
            default:
                {
                    // The other variant runs GestureBlock over the same two states through
                    // androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture.
                    Object result = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(scope, new ZoomGestureCoroutine(this.firstState, this.secondState, null, 0), continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
                }
        }
    }
}
