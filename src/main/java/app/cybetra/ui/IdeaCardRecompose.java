/*
 * Captures the arguments of one IdeaCards.IdeaCard call (the idea, search query, selection, both
 * click callbacks and the modifier) so that Compose can rerun that call alone when its restart
 * scope is invalidated.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts IdeaCards.IdeaCard with the arguments of its last run.
 */
public final class IdeaCardRecompose implements Function2 {
    public final Idea idea;
    public final String query;
    public final boolean selected;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int changed;

    public IdeaCardRecompose(Idea idea, String query, boolean selected, Function0 onClick, Function0 onLongClick, Modifier modifier, int changed) {
        this.idea = idea;
        this.query = query;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The composer arrives as obj; or-ing 1 into the saved changed flags forces the rerun to
        // execute, and updateChangedFlags adapts them to restart form, while the Integer in obj2
        // goes unread.
        IdeaCards.IdeaCard(this.idea, this.query, this.selected, this.onClick, this.onLongClick, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
