/*
 * Restart block for one TrackTimeline call. It holds every argument of that call, and when it is
 * invoked with a Composer it calls TrackTimeline again with the same values, so the timeline can
 * be recomposed on its own without its caller.
 */
package timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.cybetra.core.reaction.Reaction;
import app.reaction.drag.ReactionComposables;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes TrackTimeline with the arguments of its last run. */
public final class TimelineRestart implements Function2 {
    public final Reaction reaction;
    public final List tracks;
    public final long position;
    public final Integer selected;
    public final Function1 onScrub;
    public final Function0 onScrubStart;
    public final Function1 onSelect;
    public final Function0 onAudioTap;
    public final Modifier modifier;
    /**
     * These are the change bits of the recorded call, passed back through updateChangedFlags on
     * each restart.
     */
    public final int changed;

    public TimelineRestart(Reaction reaction, List tracks, long position, Integer selected, Function1 onScrub, Function0 onScrubStart,
            Function1 onSelect, Function0 onAudioTap, Modifier modifier, int changed) {
        this.reaction = reaction;
        this.tracks = tracks;
        this.position = position;
        this.selected = selected;
        this.onScrub = onScrub;
        this.onScrubStart = onScrubStart;
        this.onSelect = onSelect;
        this.onAudioTap = onAudioTap;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The | 1 sets the lowest bit, which Compose reads as forcing the call. The restarted
        // timeline then runs its body instead of skipping because its arguments are unchanged.
        ReactionComposables.TrackTimeline(this.reaction, this.tracks, this.position, this.selected, this.onScrub, this.onScrubStart,
                this.onSelect, this.onAudioTap, this.modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
