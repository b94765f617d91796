/*
 * Installs drag handling on a pointer input scope by running detectDragGestures with four handlers
 * sharing two MutableState offsets. CropHandleDrag handles drag start with the start point,
 * offsetX, threshold and offsetY; ValueChangeHandler over offsetY handles drag end; cancel does
 * nothing; CropResizeHandler handles each drag move with the start point, offsetY and then
 * offsetX.
 */
package app.cybetra.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class SwipeGestureHandler implements PointerInputEventHandler {

    public final float startX;
    public final float startY;
    public final MutableState offsetX;
    public final float threshold;
    public final MutableState offsetY;

    public SwipeGestureHandler(
            float f, float f2, MutableState mutableState, float f3, MutableState mutableState2) {
        this.startX = f;
        this.startY = f2;
        this.offsetX = mutableState;
        this.threshold = f3;
        this.offsetY = mutableState2;
    }

    @Override
    public final Object invoke(PointerInputScope canvas, Continuation continuation) {
        MutableState mutableState = this.offsetY;
        MutableState mutableState2 = this.offsetX;
        Object objAnimate =
                DragGestureDetectorKt.detectDragGestures(
                        canvas,
                        new CropHandleDrag(
                                this.startX, this.startY, mutableState2, this.threshold, mutableState),
                        new app.ui.lambdas.ValueChangeHandler(mutableState, 4),
                        () -> Unit.INSTANCE,
                        new CropResizeHandler(this.startX, this.startY, mutableState, mutableState2),
                        continuation);
        // detectDragGestures suspends while it waits for pointer events, so the suspension marker
        // must be passed back to the coroutine machinery; any other result means it finished and
        // Unit is returned.
        return objAnimate == CoroutineSingletons.COROUTINE_SUSPENDED
                ? objAnimate
                : Unit.INSTANCE;
    }
}
