package uiactions;

import app.reaction.drag.WaveTrackItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a level track's cell: mutes or unmutes that track. */
public final class TrackTap implements Function0 {
    public final int kind;
    public final WaveTrackItem track;

    public TrackTap(int kind, WaveTrackItem track) {
        this.kind = kind;
        this.track = track;
    }

    @Override
    public final Object invoke() {
        this.track.onToggleMute.invoke();
        return Unit.INSTANCE;
    }
}
