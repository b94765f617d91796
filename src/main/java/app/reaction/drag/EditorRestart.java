/*
 * A restart block that Compose runs when ReactionEditor's scope must recompose. It keeps every
 * argument of the last call in final fields. On invoke it calls ReactionEditor again with those
 * fields, the Composer it is given and adjusted change flags. The second invoke argument is not
 * read.
 */
package app.reaction.drag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import app.reaction.capture.ReactionPlayback;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Recomposes ReactionEditor with the arguments of its last run. */
public final class EditorRestart implements Function2 {
    /**
     * Passed again unchanged, so a restart reuses the scope from the last call and not anything
     * the caller holds now.
     */
    public final ReactionScope initial;
    public final Function1 onEdited;
    public final ReactionPlayback preview;
    public final ReactionViewModel feeds;
    public final ComposableLambdaImpl overlay;
    public final Function3 insetContent;
    public final List exports;
    public final Function0 onDiscard;
    public final EditorState ui;
    public final Modifier modifier;
    /**
     * These are the change flags of the original call. They are kept so that the restart can pass
     * them on through updateChangedFlags.
     */
    public final int changed;

    public EditorRestart(ReactionScope initial, Function1 onEdited, ReactionPlayback preview, ReactionViewModel feeds, ComposableLambdaImpl overlay,
            Function3 insetContent, List exports, Function0 onDiscard, EditorState ui, Modifier modifier, int changed) {
        this.initial = initial;
        this.onEdited = onEdited;
        this.preview = preview;
        this.feeds = feeds;
        this.overlay = overlay;
        this.insetContent = insetContent;
        this.exports = exports;
        this.onDiscard = onDiscard;
        this.ui = ui;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Setting bit 1 forces ReactionEditor to run instead of skipping. The arguments go in the
        // same order as the constructor, with the Composer placed between the modifier and the
        // flags.
        ReactionComposables.ReactionEditor(this.initial, this.onEdited, this.preview, this.feeds, this.overlay, this.insetContent, this.exports,
                this.onDiscard, this.ui, this.modifier, (Composer) p0, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
