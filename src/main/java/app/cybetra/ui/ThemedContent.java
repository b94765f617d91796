package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.cybetra.core.Appearance;
import app.cybetra.notes.NotesController;

import kotlin.jvm.functions.Function3;

/**
 * Two composable bodies chosen by kind. Kind 0 reads the current PadState and wraps a kind 1
 * instance in the theme built from its appearance. Kind 1 lays out the themed surface.
 */
public final class ThemedContent implements fe.d_2 {
    public final a1.a_2 shape;
    public final IdeaRepository colors;
    public final boolean compact;
    public final MediaSourceProvider appSettings;
    public final r2.v0_2 stateHolder;
    public final EditorController sheetState;
    public final NotesController drawerState;
    public final d3.r_2 sizeModifier;
    public final UiMarker route;
    public final tc.c_2 typography;
    public final r2.j2_2 navigator;
    public final ScanMode mode;
    public final Function3 content;
    public final Draft inset;
    public final fe.a_2 onClick;
    public final NotesController viewModel;
    public final int depth;
    public final fe.a_2 onLongClick;
    public final boolean enabled;
    public final int kind;

    /**
     * The kind 1 constructor takes the state holder in tenth position. The kind 0 constructor
     * takes it first. Arguments must be moved when switching between them.
     */
    public ThemedContent(UiMarker uiMarker, int depth, ScanMode scanMode, EditorController editorController, d3.r_2 modifier, boolean enabled, a1.a_2 permissionLauncher, IdeaRepository ideaRepository, tc.c_2 drawContext, r2.v0_2 mutableState, r2.j2_2 counterState, fe.a_2 callback, NotesController notesController, fe.a_2 callback2, MediaSourceProvider mediaSourceProvider, Function3 function3, boolean compact, Draft draft, NotesController notesController2) {
        this.kind = 1;
        this.route = uiMarker;
        this.depth = depth;
        this.mode = scanMode;
        this.sheetState = editorController;
        this.sizeModifier = modifier;
        this.enabled = enabled;
        this.shape = permissionLauncher;
        this.colors = ideaRepository;
        this.typography = drawContext;
        this.stateHolder = mutableState;
        this.navigator = counterState;
        this.onClick = callback;
        this.viewModel = notesController;
        this.onLongClick = callback2;
        this.appSettings = mediaSourceProvider;
        this.content = function3;
        this.compact = compact;
        this.inset = draft;
        this.drawerState = notesController2;
    }

    public ThemedContent(r2.v0_2 mutableState, UiMarker uiMarker, int depth, ScanMode scanMode, EditorController editorController, d3.r_2 modifier, boolean enabled, a1.a_2 permissionLauncher, IdeaRepository ideaRepository, tc.c_2 drawContext, r2.v0_2 counterState, fe.a_2 callback, NotesController notesController, fe.a_2 callback2, MediaSourceProvider mediaSourceProvider, Function3 function3, boolean compact, Draft draft, NotesController notesController2) {
        this.kind = 0;
        this.stateHolder = mutableState;
        this.route = uiMarker;
        this.depth = depth;
        this.mode = scanMode;
        this.sheetState = editorController;
        this.sizeModifier = modifier;
        this.enabled = enabled;
        this.shape = permissionLauncher;
        this.colors = ideaRepository;
        this.typography = drawContext;
        this.navigator = counterState;
        this.onClick = callback;
        this.viewModel = notesController;
        this.onLongClick = callback2;
        this.appSettings = mediaSourceProvider;
        this.content = function3;
        this.compact = compact;
        this.inset = draft;
        this.drawerState = notesController2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                r2.q_2 composer = (r2.q_2) obj;
                int changed = ((Integer) obj2).intValue();
                // When R returns false the body is not run and U skips the group.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    r2.v0_2 stateHolder = this.stateHolder;
                    Appearance appearance = ((PadState) stateHolder.getValue()).appearance;
                    // The same captured values are forwarded unchanged to kind 1. The state holder
                    // goes to its tenth parameter.
                    ThemedContent themedContent = new ThemedContent(this.route, this.depth, this.mode, this.sheetState, this.sizeModifier, this.enabled, this.shape, this.colors, this.typography, stateHolder, this.navigator, this.onClick, this.viewModel, this.onLongClick, this.appSettings, this.content, this.compact, this.inset, this.drawerState);
                    ThemeColors.applyTheme(appearance, z2.d_2.e(-2021004838, themedContent, composer), composer, 48);
                } else {
                    composer.U();
                }
                return pd.y_2.a;
            default:
                r2.q_2 composer2 = (r2.q_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // Each O call reads the next stored slot, and the sentinel means nothing is
                    // stored yet. The scope and host state are created once and then reused. The O
                    // calls must keep the same order on every pass, or the slots no longer line
                    // up.
                    Object scopeSlot = composer2.O();
                    r2.r0_2 composerSlots = r2.m_2.a;
                    if (scopeSlot == composerSlots) {
                        scopeSlot = r2.b_2.n(composer2);
                        composer2.m0(scopeSlot);
                    }
                    re.a0_2 coroutineScope = (re.a0_2) scopeSlot;
                    Object hostStateSlot = composer2.O();
                    if (hostStateSlot == composerSlots) {
                        hostStateSlot = new n2.k4_2();
                        composer2.m0(hostStateSlot);
                    }
                    n2.k4_2 hostState = (n2.k4_2) hostStateSlot;
                    UiMarker uiMarker = this.route;
                    // Uses | rather than || so both the route and depth checks always run. The
                    // marker state is rebuilt when either changes.
                    boolean markerChanged = composer2.f(uiMarker) | composer2.d(this.depth);
                    Object markerSlot = composer2.O();
                    if (markerChanged || markerSlot == composerSlots) {
                        markerSlot = r2.b_2.v(uiMarker);
                        composer2.m0(markerSlot);
                    }
                    r2.v0_2 mutableState = (r2.v0_2) markerSlot;
                    ScanMode scanMode = this.mode;
                    // The first modifier is used in Full mode or when the marker is not
                    // BaseMarker. Otherwise the second is used.
                    d3.r_2 contentModifier = scanMode == ScanMode.Full || !ge.l_2.b((UiMarker) mutableState.getValue(), BaseMarker.INSTANCE) ? androidx.compose.foundation.layout.c_2.c : d3.o_2.b;
                    r2.k2 compositionLocal = ThemeColors.themeLocal;
                    boolean isDark = ((PadColors) composer2.j(compositionLocal)).isDark;
                    EditorController editorController = this.sheetState;
                    // The effect is recreated when the editor controller or the dark flag changes.
                    // It is then launched keyed on the dark flag.
                    boolean effectChanged = composer2.h(editorController) | composer2.g(isDark);
                    Object effectSlot = composer2.O();
                    if (effectChanged || effectSlot == composerSlots) {
                        effectSlot = new BackgroundRescheduleTask(editorController, isDark, null);
                        composer2.m0(effectSlot);
                    }
                    r2.b_2.f((fe.d_2) effectSlot, Boolean.valueOf(isDark), composer2);
                    long canvasColor = ((PadColors) composer2.j(compositionLocal)).canvas;
                    long inkColor = ((PadColors) composer2.j(compositionLocal)).ink;
                    ThemedSurfaceContent surfaceContent = new ThemedSurfaceContent(contentModifier, this.enabled, this.shape, this.colors, coroutineScope, this.typography, scanMode, editorController, hostState, this.stateHolder, this.navigator, mutableState, this.onClick, this.viewModel, this.depth, this.onLongClick, this.appSettings, this.content, this.compact, this.inset, this.drawerState);
                    n2.w4.a(this.sizeModifier.g(contentModifier), null, canvasColor, inkColor, 0.0f, 0.0f, z2.d_2.e(-402013089, surfaceContent, composer2), composer2, 12582912, 114);
                } else {
                    composer2.U();
                }
                return pd.y_2.a;
        }
    }
}
