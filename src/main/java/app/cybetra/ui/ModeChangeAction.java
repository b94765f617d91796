package app.cybetra.ui;

import app.cybetra.ideas.DispatchLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * The pad's box's camera (kind 0: takePhoto, the shot through DispatchLambda 16) and picker (any
 * other kind: pickImages through AttachInBoxRef); both add to the box's attachments.
 */
public final class ModeChangeAction implements Function0 {
    public final int kind;
    public final EditorController controller;
    public final Function1 onChange;
    public final MutableState modeState;

    public ModeChangeAction(EditorController deviceKit, Function1 function1, MutableState mutableState, int i) {
        this.kind = i;
        this.controller = deviceKit;
        this.onChange = function1;
        this.modeState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a fresh wrapper around onChange and modeState, replacing whatever was
        // set before.
        switch (this.kind) {
            case 0:
                this.controller.takePhoto(new DispatchLambda(this.onChange, this.modeState, 16));
                return Unit.INSTANCE;
            default:
                this.controller.pickImages(new AttachInBoxRef(this.onChange, this.modeState));
                return Unit.INSTANCE;
        }
    }
}
