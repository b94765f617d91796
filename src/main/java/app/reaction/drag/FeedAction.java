package app.reaction.drag;

import eb.Tags;
import kotlin.jvm.functions.Function1;
import spans.ReactionMark;

/**
 * How a video track shows under a clip's layout. Kinds 0 and 1 are the main (screen) track, 2 and
 * 3 the "You" (camera) track; even kinds give the ReactionMark, odd kinds the label written on the
 * clip (null where the track is not shown). Screen layout: the screen fills the picture and you sit
 * in the corner when there is an inset; Me layout: you fill it and the screen is not shown.
 */
public final class FeedAction implements Function1 {
    public final ReactionViewModel feeds;
    public final int kind;

    public FeedAction(ReactionViewModel feeds, int kind) {
        this.feeds = feeds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        Tags layout = (Tags) p0;
        ReactionMark mark;
        if (this.kind < 2) {
            mark = layout == Tags.Screen ? ReactionMark.Full : ReactionMark.None;
        } else if (layout == Tags.Me) {
            mark = ReactionMark.Full;
        } else {
            mark = this.feeds.insetVisible ? ReactionMark.Corner : ReactionMark.None;
        }
        if (this.kind % 2 == 0) {
            return mark;
        }
        return mark == ReactionMark.Full ? "Full" : mark == ReactionMark.Corner ? "Corner" : null;
    }
}
