/*
 * Replays a MixControls call with the stored mix, the voice and sound flags, and the change and
 * commit callbacks when Compose restarts its scope. Only the composer argument is used, and the
 * stored values are those of the last run.
 */
package editorui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cybetra.core.reaction.ReactionMix;
import app.reaction.drag.ReactionComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes MixControls with the arguments of its last run. */
public final class MixControlsRestart implements Function2 {
    public final ReactionMix mix;
    public final boolean isVoice;
    public final boolean isSound;
    public final Function1 onChange;
    public final Function0 onCommit;
    /**
     * This holder has no kind field. invoke ORs 1 into this mask and passes it through
     * updateChangedFlags on every rerun.
     */
    public final int changed;

    public MixControlsRestart(ReactionMix mix, boolean isVoice, boolean isSound, Function1 onChange, Function0 onCommit, int changed) {
        this.mix = mix;
        this.isVoice = isVoice;
        this.isSound = isSound;
        this.onChange = onChange;
        this.onCommit = onCommit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ReactionComposables.MixControls(this.mix, this.isVoice, this.isSound, this.onChange, this.onCommit, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
