/*
 * Wraps one of two zero-argument calls in a Kotlin function reference, chosen by the constructor
 * used. The EditorController constructor sets kind 0, so invoke starts device authentication for a
 * wrapped action. The ReactionPlayback constructor sets kind 1, so invoke pauses playback against
 * a MutableState.
 */
package app.cybetra.ui;

import app.reaction.drag.ReactionComposables;
import app.reaction.capture.ReactionPlayback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Function reference that either asks the device to unlock the app before running an action,
 * or pauses the reaction editor preview.
 */
public final class DeferredAction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats every value other than 0 as the
     * pause case.
     */
    public final int kind;
    public final Object extra;
    public final Object target;

    public DeferredAction(EditorController deviceKit, Function0 action) {
        // Arity 0 and the name and signature strings describe the referenced function to the
        // Kotlin reference base class.
        super(0, DeferredAction.class, "ask", "LockScreen$ask(Lapp/cybetra/ui/EditorController;Lkotlin/jvm/functions/Function0;)V", 0);
        this.kind = 0;
        target = deviceKit;
        this.extra = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EditorController deviceKit = (EditorController) target;
                Function0 action = (Function0) this.extra;
                // The action is not run here; it is wrapped in a SummaryList and passed to
                // authenticate together with the prompt text.
                deviceKit.authenticate("Unlock Cybetra", new SummaryList(0, action));
                return Unit.INSTANCE;
            default:
                ReactionComposables.pause((ReactionPlayback) target, (MutableState) this.extra);
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(ReactionPlayback replyPlayer, MutableState playing) {
        super(0, DeferredAction.class, "pause", "ReactionEditor$pause(Lapp/reaction/capture/ReactionPlayback;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        target = replyPlayer;
        this.extra = playing;
    }
}
