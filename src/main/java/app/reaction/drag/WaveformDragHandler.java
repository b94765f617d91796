/*
 * Starts pointer gesture handling for the waveform. On each invocation it reads the pointer area's
 * width, halves it, and passes it with every held state object to a ReactionDragLambda, which
 * awaitEachGesture runs once per gesture. The handler keeps no state of its own beyond these
 * references.
 */
package app.reaction.drag;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.foundation.gestures.ForEachGestureKt;

import androidx.compose.ui.input.pointer.PointerInputScope;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.ScrollState;

/**
 * All fields are handed unchanged to each gesture's ReactionDragLambda, so the gesture code works
 * on the caller's state objects themselves.
 */
public final class WaveformDragHandler implements PointerInputEventHandler {
    public final MutableState offsetState;
    public final ScrollState valueBox;
    public final float startPadding;
    public final float endPadding;
    public final float minSpan;
    public final float maxSpan;
    public final MutableState dragState;
    public final MutableState anchorState;
    public final MutableState startState;
    public final MutableState endState;
    public final MutableState hoverState;
    public final MutableState selectionState;
    public final MutableState scaleState;

    public WaveformDragHandler(MutableState offsetState, ScrollState valueBox, float startPadding, float endPadding, float minSpan, float maxSpan, MutableState dragState, MutableState anchorState, MutableState startState, MutableState endState, MutableState hoverState, MutableState selectionState, MutableState scaleState) {
        this.offsetState = offsetState;
        this.valueBox = valueBox;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.minSpan = minSpan;
        this.maxSpan = maxSpan;
        this.dragState = dragState;
        this.anchorState = anchorState;
        this.startState = startState;
        this.endState = endState;
        this.hoverState = hoverState;
        this.selectionState = selectionState;
        this.scaleState = scaleState;
    }

    /**
     * Suspending entry point: the Continuation is passed on to awaitEachGesture.
     */
    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Width is the high 32 bits of the packed integer size, halved as a float; 601 px gives
        // 300.5.
        float halfWidth = (int) (compose.jvm.Ui.getSize(scope) >> 32) / 2.0F;
        MutableState scaleState = this.scaleState;
        MutableState offsetState = this.offsetState;
        ScrollState valueBox = this.valueBox;
        float startPadding = this.startPadding;
        float endPadding = this.endPadding;
        float minSpan = this.minSpan;
        float maxSpan = this.maxSpan;
        MutableState dragState = this.dragState;
        MutableState anchorState = this.anchorState;
        MutableState startState = this.startState;
        MutableState endState = this.endState;
        MutableState hoverState = this.hoverState;
        MutableState selectionState = this.selectionState;
        // awaitEachGesture repeats the lambda for every gesture while the coroutine stays active.
        Object result = ForEachGestureKt.awaitEachGesture(scope, new ReactionDragLambda(offsetState, valueBox, halfWidth, scope, startPadding, endPadding, minSpan, maxSpan, dragState, anchorState, startState, endState, hoverState, selectionState, scaleState, null), continuation);
        // If gesture handling suspends, the suspension marker is passed back so the caller
        // suspends too; otherwise Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
