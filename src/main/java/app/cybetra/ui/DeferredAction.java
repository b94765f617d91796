package app.cybetra.ui;

import app.reaction.drag.ReactionComposables;
import app.cybetra.ui.reaction.EditorPreview;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Function reference that either asks the device to unlock the app before running an action,
 * or pauses the reaction editor preview.
 */
public final class DeferredAction extends internal.FunctionRef implements Function0 {
    /**
     * 0 asks for an unlock before running the action, and any other value pauses playback. Each
     * constructor fixes the value.
     */
    public final int kind;
    public final Object extra;
    public final Object target;

    public DeferredAction(DeviceKit deviceKit, functions.Action action) {
        super(0, internal.KotlinOwner.class, "ask", "LockScreen$ask(Lapp/cybetra/ui/DeviceKit;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = 0;
        target = deviceKit;
        this.extra = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DeviceKit deviceKit = (DeviceKit) target;
                functions.Action action = (functions.Action) this.extra;
                // The action is wrapped and handed over together with the prompt title; it is not
                // run directly here.
                deviceKit.positionLabel("Unlock Cybetra", new SummaryList(0, action));
                return Unit.INSTANCE;
            default:
                ReactionComposables.pausePlayback((EditorPreview) target, (composition.MutableState) this.extra);
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(EditorPreview replyPlayer, composition.MutableState playing) {
        super(0, internal.KotlinOwner.class, "pause", "ReactionEditor$pause(Lapp/cybetra/ui/reaction/EditorPreview;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        target = replyPlayer;
        this.extra = playing;
    }
}
