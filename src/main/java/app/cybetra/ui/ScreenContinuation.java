/*
 * Captures every argument of AboutScreens.IdeaScreen so Compose can call the screen again when it
 * restarts that part of the composition. The constructor only stores the values, and invoke hands
 * them back in the same order together with the composer it receives, so the fields must follow
 * IdeaScreen's parameter order.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.cybetra.notes.NotesController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/* Restart lambda that re-invokes the idea screen composable. */
public final class ScreenContinuation implements Function2 {
    public final IdeaRepository repository;
    public final PadState state;
    public final ScanMode mode;
    public final int openCount;
    public final Function1 onOpen;
    public final Function0 onSearch;
    public final Function0 onSettings;
    public final Function0 onAction;
    public final boolean listening;
    public final MediaSourceProvider ads;
    public final Function3 rowRenderer;
    public final Function1 onRemoved;
    public final Function1 onMessage;
    public final boolean showHeader;
    public final NotesController notes;
    public final Function0 onDismiss;
    public final Draft draft;
    public final NotesController pendingNotes;

    /**
     * The changed argument is accepted but not stored, and no field is copied or checked, so the
     * screen later receives exactly these references.
     */
    public ScreenContinuation(IdeaRepository repository, PadState state, ScanMode mode,
            int openCount, Function1 onOpen, Function0 onSearch, Function0 onSettings, Function0 onAction,
            boolean listening, MediaSourceProvider ads, Function3 rowRenderer, Function1 onRemoved, Function1 onMessage,
            boolean showHeader, NotesController notes, Function0 onDismiss, Draft draft,
            NotesController pendingNotes, int changed) {
        this.repository = repository;
        this.state = state;
        this.mode = mode;
        this.openCount = openCount;
        this.onOpen = onOpen;
        this.onSearch = onSearch;
        this.onSettings = onSettings;
        this.onAction = onAction;
        this.listening = listening;
        this.ads = ads;
        this.rowRenderer = rowRenderer;
        this.onRemoved = onRemoved;
        this.onMessage = onMessage;
        this.showHeader = showHeader;
        this.notes = notes;
        this.onDismiss = onDismiss;
        this.draft = draft;
        this.pendingNotes = pendingNotes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 1 alone, and the second invoke argument is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        AboutScreens.IdeaScreen(repository, state, mode, openCount, onOpen, onSearch, onSettings,
                onAction, listening, ads, rowRenderer, onRemoved, onMessage, showHeader, notes, onDismiss,
                draft, pendingNotes, composer, flags, 0);
        // Returns Unit because the call is made only for its effect on the composition.
        return Unit.INSTANCE;
    }
}
