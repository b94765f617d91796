/*
 * Semantics block for one timeline cell. Run on the cell's semantics receiver, it sets the content
 * description to the track's label, which is read again on each run.
 */
package uiactions;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.reaction.drag.TrackItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Names a timeline row's cell by its track's label. */
public final class TrackSemantics implements Function1 {
    public final int kind;
    public final TrackItem track;

    public TrackSemantics(int kind, TrackItem track) {
        this.kind = kind;
        this.track = track;
    }

    @Override
    public final Object invoke(Object p0) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) p0, this.track.getLabel());
        return Unit.INSTANCE;
    }
}
