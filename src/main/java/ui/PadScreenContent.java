/*
 * Composes the one pad screen that matches the current UiMarker, using screen composables from
 * AboutScreens, NotesScreensKt and IdeaCardsKt. It feeds each screen the shared repository, the
 * PadState read from ideasState, and callbacks that capture the navigator, coroutine scope and
 * snackbar host. Every callback object is cached in the composer's slot table and rebuilt only
 * when something it captures changes, so a recomposition hands each screen the same instances.
 * Each branch wraps its work in its own replace group. When a branch has nothing to show, such as
 * a missing notes controller or an unknown idea id, it launches a one-shot effect on the navigator
 * instead of drawing a screen.
 */
package ui;

import actions.ScopeLambda;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.cybetra.ui.IdeaCopyHandler;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.cybetra.core.Idea;
import app.ads.IdeaRepository;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.cybetra.notes.NotesController;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.CoroutineScope;
import app.cybetra.ui.EditorReference;
import app.ui.lambdas.StateUpdateLambda;
import app.ui.lambdas.ValueChangeHandler;
import app.cybetra.ui.MessageCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.cybetra.ui.NotesScreensKt;
import app.cybetra.ui.OpenThreadRequest;
import app.cybetra.ui.RemovedIdeaHandler;
import app.cybetra.ui.SetValueSuspendLambda;
import app.cybetra.ui.StateUpdater;
import app.cybetra.ui.UiMarker;
import app.cybetra.ui.AboutScreens;
import app.cybetra.ui.ActivityMarker;
import app.cybetra.ui.CommunityMarker;
import app.cybetra.ui.Draft;
import app.cybetra.ui.EditorController;
import app.cybetra.ui.IdeaCardsKt;
import app.cybetra.ui.MoreMarker;
import app.cybetra.ui.NotesMarker;
import app.cybetra.ui.OverviewMarker;
import app.cybetra.ui.PadMarker;
import app.cybetra.ui.ScanMode;
import app.cybetra.ui.SettingsMarker;
import app.speech.engine.DrawContext;

// Content of the pad's AnimatedContent: renders one screen per navigation state.
public final class PadScreenContent implements Function4 {
    /**
     * Only checked for null: the pad screen's busy flag is true only while loading is on and this
     * is non-null.
     */
    public final DrawContext selection;
    /**
     * Handler that IdeaScreen uses first; when it is null, the pad branch builds one from
     * notesController or from the bubble state.
     */
    public final Function0 onDismiss;
    /**
     * A null value means there are no notes: NotesMarker then launches an effect instead of
     * NotesScreen, and the pad branch skips the navigator-based fallback handler.
     */
    public final NotesController notesController;
    /**
     * Navigation state captured by almost every callback; when this instance changes, checked with
     * composer.changed, those cached callbacks are rebuilt.
     */
    public final MutableState navigator;
    /**
     * Consulted only when onDismiss and notesController are both null; if its bubble is on, its
     * openBubbleNotes method becomes the pad's handler.
     */
    public final EditorController playbackTracker;
    public final IdeaRepository ideaRepository;
    public final ScanMode listLayout;
    public final int sortMode;
    public final Function0 onAction;
    public final MediaSourceProvider ideaFilter;
    /**
     * Shared row renderer, passed to both IdeaScreen and IdeaOrMessage.
     */
    public final Function3 rowRenderer;
    /**
     * Captured by the snackbar, removal and copy handlers; changedInstance on it decides when
     * those handlers are rebuilt.
     */
    public final CoroutineScope coroutineScope;
    public final boolean showHeader;
    public final Draft dialogState;
    public final NotesController pendingFolder;
    /**
     * Holds the PadState; each branch reads it during composition, so a new value makes Compose
     * recompose the branch that read it.
     */
    public final MutableState ideasState;
    public final State isLoading;
    /**
     * Not part of any cache key, so a new host instance on its own does not rebuild the handlers
     * that captured the earlier one.
     */
    public final SnackbarHostState messageHost;

    public PadScreenContent(DrawContext selection, Function0 onDismiss, NotesController notesController, MutableState navigator, EditorController playbackTracker, IdeaRepository ideaRepository, ScanMode listLayout, int sortMode, Function0 onAction, MediaSourceProvider ideaFilter, Function3 rowRenderer, CoroutineScope coroutineScope, boolean showHeader, Draft dialogState, NotesController pendingFolder, MutableState ideasState, State isLoading, SnackbarHostState messageHost) {
        this.selection = selection;
        this.onDismiss = onDismiss;
        this.notesController = notesController;
        this.navigator = navigator;
        this.playbackTracker = playbackTracker;
        this.ideaRepository = ideaRepository;
        this.listLayout = listLayout;
        this.sortMode = sortMode;
        this.onAction = onAction;
        this.ideaFilter = ideaFilter;
        this.rowRenderer = rowRenderer;
        this.coroutineScope = coroutineScope;
        this.showHeader = showHeader;
        this.dialogState = dialogState;
        this.pendingFolder = pendingFolder;
        this.ideasState = ideasState;
        this.isLoading = isLoading;
        this.messageHost = messageHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
        UiMarker s = (UiMarker) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(s, "s");
        // Most markers are singletons and are matched with equals; only OpenThreadRequest is
        // matched by type, because it carries an id and a thread flag.
        if (s.equals(PadMarker.INSTANCE)) {
            composer.startReplaceGroup(926007873);
            PadState value = (PadState) ideasState.getValue();
            // Example: loading true with a selection gives true; loading true with no selection,
            // or loading false, gives false.
            boolean zBooleanValue = ((Boolean) isLoading.getValue()).booleanValue() && selection != null;
            Function0 onDismiss = this.onDismiss;
            // Fallback order for the pad's handler: the explicit onDismiss first, then a cached
            // ValueChangeHandler on the navigator when notes exist, then openBubbleNotes if the
            // bubble is on, and otherwise null.
            if (onDismiss == null) {
                NotesController notesController = this.notesController;
                if (notesController != null) {
                    composer.startReplaceGroup(927299550);
                    Composer composer2 = composer;
                    boolean zChanged = composer2.changed(navigator);
                    Object objRememberedValue = composer2.rememberedValue();
                    // Remember idiom: the cached object is reused unless its key changed or the
                    // slot is still empty on first composition.
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ValueChangeHandler(navigator, 27);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    onDismiss = (Function0) objRememberedValue;
                    composer2.endReplaceGroup();
                } else {
                    EditorController listController = this.playbackTracker;
                    if (listController.isBubbleOn()) {
                        composer.startReplaceGroup(927398595);
                        Composer composer3 = composer;
                        // changedInstance compares by identity, so a different controller object
                        // rebuilds the bound method reference.
                        boolean zChanged2 = composer3.changedInstance(listController);
                        Object objRememberedValue2 = composer3.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                            // The method reference is bound to this controller instance and is
                            // then cast to Function0, so IdeaScreen calls openBubbleNotes on it
                            // directly.
                            objRememberedValue2 = new EditorReference(0, listController, EditorController.class, "openBubbleNotes", "openBubbleNotes()V", 0, 0, 4);
                            composer3.updateRememberedValue(objRememberedValue2);
                        }
                        onDismiss = (Function0) ((KFunction) objRememberedValue2);
                        composer3.endReplaceGroup();
                    } else {
                        // An empty group still marks this branch, so the slot layout stays
                        // distinct from the branches that remember a value.
                        composer.startReplaceGroup(927470390);
                        composer.endReplaceGroup();
                        onDismiss = null;
                    }
                }
            } else {
                // The explicit handler is used as given and nothing is remembered, but the branch
                // still opens and closes its own group.
                composer.startReplaceGroup(-662825936);
                composer.endReplaceGroup();
            }
            // The remembered slots below are read in a fixed order, and Compose matches them by
            // position; reordering them or skipping one conditionally would give a callback
            // another callback's cached object.
            Composer composer4 = composer;
            boolean zChanged3 = composer4.changed(navigator);
            Object objRememberedValue3 = composer4.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new StateUpdateLambda(navigator, 19);
                composer4.updateRememberedValue(objRememberedValue3);
            }
            Function1 function1 = (Function1) objRememberedValue3;
            boolean zChanged4 = composer4.changed(navigator);
            Object objRememberedValue4 = composer4.rememberedValue();
            if (zChanged4 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                objRememberedValue4 = new StateUpdater(navigator, 4);
                composer4.updateRememberedValue(objRememberedValue4);
            }
            Function0 callback = (Function0) objRememberedValue4;
            boolean zChanged5 = composer4.changed(navigator);
            Object objRememberedValue5 = composer4.rememberedValue();
            if (zChanged5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                objRememberedValue5 = new StateUpdater(navigator, 5);
                composer4.updateRememberedValue(objRememberedValue5);
            }
            Function0 callback2 = (Function0) objRememberedValue5;
            // A bitwise OR is used instead of a short-circuit OR, so both change checks always run
            // and each records its key in the composer.
            boolean zChanged6 = composer4.changedInstance(coroutineScope) | composer4.changedInstance(ideaRepository);
            Object objRememberedValue6 = composer4.rememberedValue();
            if (zChanged6 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                objRememberedValue6 = new RemovedIdeaHandler(coroutineScope, messageHost, ideaRepository, 1);
                composer4.updateRememberedValue(objRememberedValue6);
            }
            Function1 function12 = (Function1) objRememberedValue6;
            boolean zChanged7 = composer4.changedInstance(coroutineScope);
            Object objRememberedValue7 = composer4.rememberedValue();
            if (zChanged7 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                objRememberedValue7 = new MessageCallback(coroutineScope, messageHost, 0);
                composer4.updateRememberedValue(objRememberedValue7);
            }
            // The handler may be null here. composer4 is the same Composer under another name, so
            // the group opened for the pad marker closes right after this call.
            AboutScreens.IdeaScreen(ideaRepository, value, listLayout, sortMode, function1, callback, callback2, onAction, zBooleanValue, ideaFilter, rowRenderer, function12, (Function1) objRememberedValue7, showHeader, notesController, onDismiss, dialogState, pendingFolder, composer4, 0, 0);
            composer4.endReplaceGroup();
        } else {
            // Notes branch: opens an outer group, then an inner group that depends on whether a
            // controller exists.
            if (s.equals(NotesMarker.INSTANCE)) {
                composer.startReplaceGroup(-662811919);
                NotesController notesController2 = this.notesController;
                // With no controller there is nothing to show, so a LaunchedEffect runs the cached
                // suspend lambda on the navigator.
                if (notesController2 == null) {
                    composer.startReplaceGroup(-662811821);
                    Composer composer5 = composer;
                    boolean zChanged8 = composer5.changed(navigator);
                    Object objRememberedValue8 = composer5.rememberedValue();
                    if (zChanged8 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                        objRememberedValue8 = new SetValueSuspendLambda(navigator, null, 2);
                        composer5.updateRememberedValue(objRememberedValue8);
                    }
                    // The key is Unit.INSTANCE, which never changes, so the effect runs once while
                    // this branch stays composed and is cancelled when the branch leaves
                    // composition.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objRememberedValue8, composer5, 6);
                } else {
                    composer.startReplaceGroup(-662809780);
                    Composer composer6 = composer;
                    boolean zChanged9 = composer6.changed(navigator);
                    Object objRememberedValue9 = composer6.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == Composer.Companion.getEmpty()) {
                        objRememberedValue9 = new StateUpdater(navigator, 6);
                        composer6.updateRememberedValue(objRememberedValue9);
                    }
                    Function0 callback3 = (Function0) objRememberedValue9;
                    // The copy handler captures both the navigator and the scope, so a change in
                    // either one rebuilds it.
                    boolean zChanged10 = composer6.changed(navigator) | composer6.changedInstance(coroutineScope);
                    Object objRememberedValue10 = composer6.rememberedValue();
                    if (zChanged10 || objRememberedValue10 == Composer.Companion.getEmpty()) {
                        objRememberedValue10 = new IdeaCopyHandler(coroutineScope, navigator, messageHost, 1);
                        composer6.updateRememberedValue(objRememberedValue10);
                    }
                    NotesScreensKt.NotesScreen(notesController2, ideaRepository, callback3, (Function1) objRememberedValue10, composer6, 0);
                }
                // Two ends are needed: the first closes whichever inner group was opened, since
                // neither inner branch closes its own, and the second closes the NotesMarker
                // group.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else if (s.equals(OverviewMarker.INSTANCE)) {
                // Overview branch: shows the search panel with the current PadState and two
                // navigator callbacks.
                composer.startReplaceGroup(-662793045);
                PadState value2 = (PadState) ideasState.getValue();
                Composer composer7 = composer;
                boolean zChanged11 = composer7.changed(navigator);
                Object objRememberedValue11 = composer7.rememberedValue();
                if (zChanged11 || objRememberedValue11 == Composer.Companion.getEmpty()) {
                    objRememberedValue11 = new StateUpdateLambda(navigator, 20);
                    composer7.updateRememberedValue(objRememberedValue11);
                }
                Function1 function13 = (Function1) objRememberedValue11;
                boolean zChanged12 = composer7.changed(navigator);
                Object objRememberedValue12 = composer7.rememberedValue();
                if (zChanged12 || objRememberedValue12 == Composer.Companion.getEmpty()) {
                    objRememberedValue12 = new StateUpdater(navigator, 7);
                    composer7.updateRememberedValue(objRememberedValue12);
                }
                AboutScreens.showSearchPanel(ideaRepository, value2, function13, (Function0) objRememberedValue12, composer7, 0);
                composer7.endReplaceGroup();
            } else if (s.equals(MoreMarker.INSTANCE)) {
                // MoreMarker composes AboutScreens.SettingsScreen with the current PadState and
                // two ValueChangeHandlers on the navigator.
                composer.startReplaceGroup(-662788184);
                PadState value3 = (PadState) ideasState.getValue();
                Composer composer8 = composer;
                boolean zChanged13 = composer8.changed(navigator);
                Object objRememberedValue13 = composer8.rememberedValue();
                if (zChanged13 || objRememberedValue13 == Composer.Companion.getEmpty()) {
                    objRememberedValue13 = new ValueChangeHandler(navigator, 28);
                    composer8.updateRememberedValue(objRememberedValue13);
                }
                Function0 callback4 = (Function0) objRememberedValue13;
                boolean zChanged14 = composer8.changed(navigator);
                Object objRememberedValue14 = composer8.rememberedValue();
                if (zChanged14 || objRememberedValue14 == Composer.Companion.getEmpty()) {
                    objRememberedValue14 = new ValueChangeHandler(navigator, 29);
                    composer8.updateRememberedValue(objRememberedValue14);
                }
                AboutScreens.SettingsScreen(ideaRepository, value3, callback4, (Function0) objRememberedValue14, composer8, 0);
                composer8.endReplaceGroup();
            } else if (s.equals(SettingsMarker.INSTANCE)) {
                // SettingsMarker composes AboutScreens.AboutScreen with only the repository and
                // one navigator callback.
                composer.startReplaceGroup(-662783559);
                Composer composer9 = composer;
                boolean zChanged15 = composer9.changed(navigator);
                Object objRememberedValue15 = composer9.rememberedValue();
                if (zChanged15 || objRememberedValue15 == Composer.Companion.getEmpty()) {
                    objRememberedValue15 = new StateUpdater(navigator, 0);
                    composer9.updateRememberedValue(objRememberedValue15);
                }
                AboutScreens.AboutScreen(ideaRepository, (Function0) objRememberedValue15, composer9, 0);
                composer9.endReplaceGroup();
            } else if (s.equals(CommunityMarker.INSTANCE)) {
                // Community branch: takes no PadState, only the repository and three
                // navigator-based callbacks, one of which also captures the scope and snackbar
                // host.
                composer.startReplaceGroup(-662779788);
                Composer composer10 = composer;
                boolean zChanged16 = composer10.changed(navigator);
                Object objRememberedValue16 = composer10.rememberedValue();
                if (zChanged16 || objRememberedValue16 == Composer.Companion.getEmpty()) {
                    objRememberedValue16 = new StateUpdater(navigator, 1);
                    composer10.updateRememberedValue(objRememberedValue16);
                }
                Function0 callback5 = (Function0) objRememberedValue16;
                boolean zChanged17 = composer10.changed(navigator) | composer10.changedInstance(coroutineScope);
                Object objRememberedValue17 = composer10.rememberedValue();
                if (zChanged17 || objRememberedValue17 == Composer.Companion.getEmpty()) {
                    objRememberedValue17 = new IdeaCopyHandler(coroutineScope, navigator, messageHost, 0);
                    composer10.updateRememberedValue(objRememberedValue17);
                }
                Function1 function14 = (Function1) objRememberedValue17;
                boolean zChanged18 = composer10.changed(navigator);
                Object objRememberedValue18 = composer10.rememberedValue();
                if (zChanged18 || objRememberedValue18 == Composer.Companion.getEmpty()) {
                    objRememberedValue18 = new StateUpdateLambda(navigator, 17);
                    composer10.updateRememberedValue(objRememberedValue18);
                }
                IdeaCardsKt.communityScreen(ideaRepository, callback5, function14, (Function1) objRememberedValue18, composer10, 0);
                composer10.endReplaceGroup();
            } else if (s.equals(ActivityMarker.INSTANCE)) {
                // Activity branch: composes IdeaListScreen with the current PadState and two
                // navigator callbacks.
                composer.startReplaceGroup(-662761732);
                PadState value4 = (PadState) ideasState.getValue();
                Composer composer11 = composer;
                boolean zChanged19 = composer11.changed(navigator);
                Object objRememberedValue19 = composer11.rememberedValue();
                if (zChanged19 || objRememberedValue19 == Composer.Companion.getEmpty()) {
                    objRememberedValue19 = new StateUpdateLambda(navigator, 18);
                    composer11.updateRememberedValue(objRememberedValue19);
                }
                Function1 function15 = (Function1) objRememberedValue19;
                boolean zChanged20 = composer11.changed(navigator);
                Object objRememberedValue20 = composer11.rememberedValue();
                if (zChanged20 || objRememberedValue20 == Composer.Companion.getEmpty()) {
                    objRememberedValue20 = new StateUpdater(navigator, 2);
                    composer11.updateRememberedValue(objRememberedValue20);
                }
                AboutScreens.IdeaListScreen(ideaRepository, value4, function15, (Function0) objRememberedValue20, composer11, 0);
                composer11.endReplaceGroup();
            } else {
                // A thread request first looks its id up in the repository; the thread screen is
                // composed only for an idea the repository still returns.
                if (s instanceof OpenThreadRequest) {
                    composer.startReplaceGroup(929413099);
                    OpenThreadRequest openThreadRequest = (OpenThreadRequest) s;
                    Idea ideaFindIdea = ideaRepository.findIdea(openThreadRequest.id);
                    if (ideaFindIdea != null) {
                        composer.startReplaceGroup(-662749210);
                        Iterable iterable = ((PadState) ideasState.getValue()).ideas;
                        // Collects the id of every idea in the current PadState, in order.
                        // Capacity is the collection's size, or 10 if the Iterable is not a
                        // Collection. Example: ideas a, b, c give the list [a, b, c].
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList.add(((Idea) it.next()).ideaId);
                        }
                        // The focused id comes from the idea the repository returned, not straight
                        // from the request.
                        String ideaId = ideaFindIdea.ideaId;
                        boolean thread = openThreadRequest.thread;
                        Composer composer12 = composer;
                        boolean zChanged21 = composer12.changed(navigator);
                        Object objRememberedValue21 = composer12.rememberedValue();
                        if (zChanged21 || objRememberedValue21 == Composer.Companion.getEmpty()) {
                            objRememberedValue21 = new StateUpdater(navigator, 3);
                            composer12.updateRememberedValue(objRememberedValue21);
                        }
                        Function0 callback6 = (Function0) objRememberedValue21;
                        boolean zChanged22 = composer12.changedInstance(coroutineScope);
                        Object objRememberedValue22 = composer12.rememberedValue();
                        if (zChanged22 || objRememberedValue22 == Composer.Companion.getEmpty()) {
                            objRememberedValue22 = new ScopeLambda(coroutineScope, messageHost, 22);
                            composer12.updateRememberedValue(objRememberedValue22);
                        }
                        Function0 callback7 = (Function0) objRememberedValue22;
                        boolean zChanged23 = composer12.changedInstance(coroutineScope) | composer12.changedInstance(ideaRepository);
                        Object objRememberedValue23 = composer12.rememberedValue();
                        if (zChanged23 || objRememberedValue23 == Composer.Companion.getEmpty()) {
                            objRememberedValue23 = new RemovedIdeaHandler(coroutineScope, messageHost, ideaRepository, 0);
                            composer12.updateRememberedValue(objRememberedValue23);
                        }
                        // IdeaOrMessage receives the list of sibling ids together with the focused
                        // id and the thread flag, so it can place the idea among the pad's ideas.
                        AboutScreens.IdeaOrMessage(ideaRepository, arrayList, ideaId, thread, callback6, callback7, (Function1) objRememberedValue23, rowRenderer, composer12, 0);
                        composer.endReplaceGroup();
                    } else {
                        // An unknown id gives no screen; instead a one-shot effect runs a suspend
                        // lambda on the navigator.
                        composer.startReplaceGroup(-662752557);
                        Composer composer13 = composer;
                        boolean zChanged24 = composer13.changed(navigator);
                        Object objRememberedValue24 = composer13.rememberedValue();
                        if (zChanged24 || objRememberedValue24 == Composer.Companion.getEmpty()) {
                            objRememberedValue24 = new SetValueSuspendLambda(navigator, null, 1);
                            composer13.updateRememberedValue(objRememberedValue24);
                        }
                        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objRememberedValue24, composer13, 6);
                        composer.endReplaceGroup();
                    }
                    // Closes the OpenThreadRequest group after whichever inner group was closed.
                    composer.endReplaceGroup();
                } else {
                    // Any other marker opens and closes an empty group before throwing, so the
                    // group structure stays balanced and nothing is composed.
                    composer.startReplaceGroup(-662864497);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
