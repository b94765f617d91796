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
    public final IdeaRepository ideaRepository;
    public final PadState mediaSourceProvider;
    public final ScanMode screenState;
    public final int selectedTab;
    public final Function1 onTabSelected;
    public final Function0 onBack;
    public final Function0 onShare;
    public final Function0 onRefresh;
    public final boolean showMenu;
    public final MediaSourceProvider padState;
    public final Function3 onMenuAction;
    public final Function1 onQueryChange;
    public final Function1 onToggle;
    public final boolean expanded;
    public final NotesController notesController;
    public final Function0 onDismiss;
    public final Draft screenActions;
    public final NotesController pinnedNotesController;

    /**
     * The changed argument is not stored. On restart, the flags are always derived from 1 alone.
     */
    public ScreenContinuation(IdeaRepository ideaRepository, PadState mediaSourceProvider, ScanMode screenState,
            int selectedTab, Function1 onTabSelected, Function0 onBack, Function0 onShare, Function0 onRefresh,
            boolean showMenu, MediaSourceProvider padState, Function3 onMenuAction, Function1 onQueryChange, Function1 onToggle,
            boolean expanded, NotesController notesController, Function0 onDismiss, Draft screenActions,
            NotesController pinnedNotesController, int changed) {
        this.ideaRepository = ideaRepository;
        this.mediaSourceProvider = mediaSourceProvider;
        this.screenState = screenState;
        this.selectedTab = selectedTab;
        this.onTabSelected = onTabSelected;
        this.onBack = onBack;
        this.onShare = onShare;
        this.onRefresh = onRefresh;
        this.showMenu = showMenu;
        this.padState = padState;
        this.onMenuAction = onMenuAction;
        this.onQueryChange = onQueryChange;
        this.onToggle = onToggle;
        this.expanded = expanded;
        this.notesController = notesController;
        this.onDismiss = onDismiss;
        this.screenActions = screenActions;
        this.pinnedNotesController = pinnedNotesController;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments must stay in IdeaScreen's parameter order. Several share a type (two
        // NotesControllers, several Function1 and Function0 callbacks), so swapping them would
        // still compile.
        AboutScreens.IdeaScreen(ideaRepository, mediaSourceProvider, screenState, selectedTab, onTabSelected, onBack, onShare,
                onRefresh, showMenu, padState, onMenuAction, onQueryChange, onToggle, expanded, notesController, onDismiss,
                screenActions, pinnedNotesController, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
