package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.cybetra.core.Appearance;
import app.cybetra.notes.NotesController;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
// import androidx.compose.material3.SnackbarHostState;
// import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
// import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
// import androidx.compose.runtime.ProvidableCompositionLocal;
// import androidx.compose.runtime.EffectsKt;
// import androidx.compose.foundation.layout.SizeKt;
// import androidx.compose.runtime.SnapshotStateKt;
// import kotlin.coroutines.EmptyCoroutineContext;
// import compose.jvm.Material3;

/**
 * Two composable bodies chosen by kind. Kind 0 reads the current PadState and wraps a kind 1
 * instance in the theme built from its appearance. Kind 1 lays out the themed surface.
 */
public final class ThemedContent implements Function2 {
    public final app.cybetra.permission.PermissionLauncher shape;
    public final IdeaRepository colors;
    public final boolean compact;
    public final MediaSourceProvider appSettings;
    public final MutableState stateHolder;
    public final EditorController sheetState;
    public final NotesController drawerState;
    public final Modifier sizeModifier;
    public final UiMarker route;
    public final Object typography;
    public final State navigator;
    public final ScanMode mode;
    public final Function3 content;
    public final Draft inset;
    public final Function0 onClick;
    public final NotesController viewModel;
    public final int depth;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final int kind;

    /**
     * The kind 1 constructor takes the state holder in tenth position. The kind 0 constructor
     * takes it first. Arguments must be moved when switching between them.
     */
    public ThemedContent(UiMarker uiMarker, int depth, ScanMode scanMode, EditorController editorController, Modifier modifier, boolean enabled, app.cybetra.permission.PermissionLauncher permissionLauncher, IdeaRepository ideaRepository, Object drawContext, MutableState mutableState, State counterState, Function0 callback, NotesController notesController, Function0 callback2, MediaSourceProvider mediaSourceProvider, Function3 function3, boolean compact, Draft draft, NotesController notesController2) {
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

    public ThemedContent(MutableState mutableState, UiMarker uiMarker, int depth, ScanMode scanMode, EditorController editorController, Modifier modifier, boolean enabled, app.cybetra.permission.PermissionLauncher permissionLauncher, IdeaRepository ideaRepository, Object drawContext, MutableState counterState, Function0 callback, NotesController notesController, Function0 callback2, MediaSourceProvider mediaSourceProvider, Function3 function3, boolean compact, Draft draft, NotesController notesController2) {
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
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // When R returns false the body is not run and U skips the group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableState stateHolder = this.stateHolder;
                    Appearance appearance = ((PadState) stateHolder.getValue()).appearance;
                    // The same captured values are forwarded unchanged to kind 1. The state holder
                    // goes to its tenth parameter.
                    ThemedContent themedContent = new ThemedContent(this.route, this.depth, this.mode, this.sheetState, this.sizeModifier, this.enabled, this.shape, this.colors, this.typography, stateHolder, this.navigator, this.onClick, this.viewModel, this.onLongClick, this.appSettings, this.content, this.compact, this.inset, this.drawerState);
                    ThemeColors.applyTheme(appearance, ComposableLambdaKt.rememberComposableLambda(-2021004838, true, themedContent, composer, 54), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    // Each O call reads the next stored slot, and the sentinel means nothing is
                    // stored yet. The scope and host state are created once and then reused. The O
                    // calls must keep the same order on every pass, or the slots no longer line
                    // up.
                    Object scopeSlot = composer2.rememberedValue();
                    Object composerSlots = Composer.Companion.getEmpty();
                    if (scopeSlot == composerSlots) {
                        scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                        composer2.updateRememberedValue(scopeSlot);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
                    Object hostStateSlot = composer2.rememberedValue();
                    if (hostStateSlot == composerSlots) {
                        hostStateSlot = new SnackbarHostState();
                        composer2.updateRememberedValue(hostStateSlot);
                    }
                    SnackbarHostState hostState = (SnackbarHostState) hostStateSlot;
                    UiMarker uiMarker = this.route;
                    // Uses | rather than || so both the route and depth checks always run. The
                    // marker state is rebuilt when either changes.
                    boolean markerChanged = composer2.changed(uiMarker) | composer2.changed(this.depth);
                    Object markerSlot = composer2.rememberedValue();
                    if (markerChanged || markerSlot == composerSlots) {
                        markerSlot = SnapshotStateKt.mutableStateOf(uiMarker, SnapshotStateKt.structuralEqualityPolicy());
                        composer2.updateRememberedValue(markerSlot);
                    }
                    MutableState mutableState = (MutableState) markerSlot;
                    ScanMode scanMode = this.mode;
                    // The first modifier is used in Full mode or when the marker is not
                    // BaseMarker. Otherwise the second is used.
                    Modifier contentModifier = scanMode == ScanMode.Full || !Intrinsics.areEqual((UiMarker) mutableState.getValue(), BaseMarker.INSTANCE) ? SizeKt.fillMaxSize(Modifier.Companion, 1.0F) : Modifier.Companion;
                    ProvidableCompositionLocal compositionLocal = ThemeColors.themeLocal;
                    boolean isDark = ((PadColors) composer2.consume(compositionLocal)).isDark;
                    EditorController editorController = this.sheetState;
                    // The effect is recreated when the editor controller or the dark flag changes.
                    // It is then launched keyed on the dark flag.
                    boolean effectChanged = composer2.changedInstance(editorController) | composer2.changed(isDark);
                    Object effectSlot = composer2.rememberedValue();
                    if (effectChanged || effectSlot == composerSlots) {
                        effectSlot = new BackgroundRescheduleTask(editorController, isDark, null);
                        composer2.updateRememberedValue(effectSlot);
                    }
                    EffectsKt.LaunchedEffect(Boolean.valueOf(isDark), (Function2) effectSlot, composer2, 0);
                    long canvasColor = ((PadColors) composer2.consume(compositionLocal)).canvas;
                    long inkColor = ((PadColors) composer2.consume(compositionLocal)).ink;
                    ThemedSurfaceContent surfaceContent = new ThemedSurfaceContent(contentModifier, this.enabled, this.shape, this.colors, coroutineScope, this.typography, scanMode, editorController, hostState, this.stateHolder, this.navigator, mutableState, this.onClick, this.viewModel, this.depth, this.onLongClick, this.appSettings, this.content, this.compact, this.inset, this.drawerState);
                    Material3.Surface(this.sizeModifier.then(contentModifier), null, canvasColor, inkColor, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-402013089, true, surfaceContent, composer2, 54), composer2, 12582912, 114);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
                */
        }
    }
}
