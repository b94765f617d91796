package app.cybetra.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Pointer handler that runs a drag and resize gesture over the shared offset states.
 */
public final class SwipeGestureHandler implements PointerInputEventHandler {

    public final float startX;
    public final float startY;
    public final runtime.MutableState offsetX;
    public final float threshold;
    public final runtime.MutableState offsetY;

    public SwipeGestureHandler(
            float f, float f2, runtime.MutableState mutableState, float f3, runtime.MutableState mutableState2) {
        this.startX = f;
        this.startY = f2;
        this.offsetX = mutableState;
        this.threshold = f3;
        this.offsetY = mutableState2;
    }

    @Override
    public final Object invoke(input.Canvas canvas, continuation.Continuation continuation) {
        runtime.MutableState mutableState = this.offsetY;
        runtime.MutableState mutableState2 = this.offsetX;
        // CropHandleDrag receives offsetX before offsetY, while CropResizeHandler receives them
        // the other way round. Keep each order as its constructor expects.
        Object objAnimate =
                gestures.FloatValue.animate(
                        canvas,
                        new CropHandleDrag(
                                this.startX, this.startY, mutableState2, this.threshold, mutableState),
                        new app.ui.lambdas.ValueChangeHandler(mutableState, 4),
                        null,
                        new CropResizeHandler(this.startX, this.startY, mutableState, mutableState2),
                        continuation,
                        4);
        // The suspended marker is passed up so the caller suspends until the gesture resumes. A
        // finished gesture yields Unit.
        return objAnimate == suspension.CoroutineSingletons.COROUTINE_SUSPENDED
                ? objAnimate
                : unit.Unit.INSTANCE;
    }
}
