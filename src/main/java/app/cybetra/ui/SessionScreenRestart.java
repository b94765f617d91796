/*
 * Recomposes SessionScreen by calling it again with the session, notes controller, repository and
 * both callbacks captured from its last composition, under the composer the runtime passes to
 * invoke.
 */
package app.cybetra.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ads.IdeaRepository;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes NotesScreensKt.SessionScreen with the arguments of its last call. */
public final class SessionScreenRestart implements Function2 {
    public final NotesSession session;
    public final NotesController notes;
    public final IdeaRepository ideas;
    public final Function0 onBack;
    public final Function1 onSaved;
    /**
     * The changed flags of the call being restarted; invoke sets their lowest bit, which Compose
     * reads as a forced call, so the body runs rather than being skipped.
     */
    public final int changed;
    public final int kind;

    public SessionScreenRestart(NotesSession session, NotesController notes, IdeaRepository ideas, Function0 onBack, Function1 onSaved, int changed, int kind) {
        this.session = session;
        this.notes = notes;
        this.ideas = ideas;
        this.onBack = onBack;
        this.onSaved = onSaved;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The second invoke argument is not needed; only the composer is passed on.
        NotesScreensKt.SessionScreen(this.session, this.notes, this.ideas, this.onBack, this.onSaved, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
