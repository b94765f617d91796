/*
 * Composes the main screen inside one Box, with content picked from padState and a snackbar host
 * pinned to the bottom center. Until the pad state is ready only the snackbar appears; with no
 * session a sign-in screen is shown; when logged in with a draw context in Full scan mode an
 * action button replaces everything else. Otherwise a column stacks the idea editor, a weighted
 * box animating between screens keyed by screenState, an optional bottom tab bar and an optional
 * action sheet. screenState is read for the tab and the animation and handed to the callbacks
 * built here, and a remembered Boolean decides whether the sheet shows.
 */
package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cybetra.core.Idea;
import app.cybetra.core.Session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MainScreenContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;
    /**
     * When true, padding of 2 is chained after the caller's modifier on the outer Box; when false
     * the modifier is used as given.
     */
    public final boolean showPadding;
    public final app.cybetra.permission.PermissionLauncher permissionLauncher;
    public final app.ads.IdeaRepository repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.speech.engine.DrawContext drawContext;
    /**
     * Only ScanMode.Full allows the action-button branch and the bottom tab bar; any other mode
     * takes the column layout without tabs.
     */
    public final ScanMode scanMode;
    public final EditorController editor;
    public final androidx.compose.material3.SnackbarHostState buttonState;
    /**
     * Holds an app.ads.PadState whose ready flag, session and ideas list decide which branch
     * renders and the unread count passed to the tabs.
     */
    public final androidx.compose.runtime.MutableState padState;
    /**
     * Boolean state; true together with a non-null drawContext and Full scan mode switches the
     * screen to the action button.
     */
    public final androidx.compose.runtime.State loggedIn;
    /**
     * Holds the current UiMarker; it keys the screen animation, selects the highlighted tab and is
     * passed to the callbacks built for the tabs, the sheet and PadScreenContent.
     */
    public final androidx.compose.runtime.MutableState screenState;
    public final kotlin.jvm.functions.Function0 onAction;
    /**
     * A non-null value adds the Notes tab; it also goes to PadScreenContent, separately from
     * notesController.
     */
    public final app.cybetra.notes.NotesController ideasState;
    public final int tabIndex;
    public final kotlin.jvm.functions.Function0 onClose;
    public final app.ads.MediaSourceProvider mediaSources;
    public final Function3 onTab;
    public final boolean compact;
    public final Draft draft;
    public final app.cybetra.notes.NotesController notesController;

    /**
     * Stores each argument unchanged; the two NotesController arguments fill different fields, the
     * first ideasState and the last notesController.
     */
    public MainScreenContent(
            androidx.compose.ui.Modifier modifier,
            boolean z,
            app.cybetra.permission.PermissionLauncher permissionLauncher,
            app.ads.IdeaRepository ideaRepository,
            kotlinx.coroutines.CoroutineScope coroutineScope,
            app.speech.engine.DrawContext drawContext,
            ScanMode scanMode,
            EditorController cybetraAppState,
            androidx.compose.material3.SnackbarHostState buttonState,
            androidx.compose.runtime.MutableState mutableState,
            androidx.compose.runtime.State counterState,
            androidx.compose.runtime.MutableState mutableState2,
            kotlin.jvm.functions.Function0 callback,
            app.cybetra.notes.NotesController notesController,
            int i,
            kotlin.jvm.functions.Function0 callback2,
            app.ads.MediaSourceProvider mediaSourceProvider,
            Function3 function3,
            boolean z2,
            Draft draft,
            app.cybetra.notes.NotesController notesController2) {
        this.modifier = modifier;
        this.showPadding = z;
        this.permissionLauncher = permissionLauncher;
        this.repository = ideaRepository;
        this.scope = coroutineScope;
        this.drawContext = drawContext;
        this.scanMode = scanMode;
        this.editor = cybetraAppState;
        this.buttonState = buttonState;
        this.padState = mutableState;
        this.loggedIn = counterState;
        this.screenState = mutableState2;
        this.onAction = callback;
        this.ideasState = notesController;
        this.tabIndex = i;
        this.onClose = callback2;
        this.mediaSources = mediaSourceProvider;
        this.onTab = function3;
        this.compact = z2;
        this.draft = draft;
        this.notesController = notesController2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits of the changed flags equal 2 and the composer is skipping, the
        // whole box, snackbar included, keeps its previous output.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Padding is chained after the caller's modifier through then, so it sits inside
            // whatever size or offset the caller set.
            androidx.compose.ui.Modifier modifierPadded =
                    this.showPadding
                            ? compose.jvm.Foundation.padding(
                                    modifierCompanion,
                                    2)
                            : modifierCompanion;
            androidx.compose.ui.Modifier modifierThen = this.modifier.then(modifierPadded);
            androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
            // The Box policy aligns children TopStart without propagating min constraints;
            // topStart is reused for the inner weighted box.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, because the setters below write them into that node.
            int hashCodeInt = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap scopeCurrentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierThen);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // The node factory and the four setters fetched here are reused for the column and the
            // inner box further down.
            kotlin.jvm.functions.Function0 applierNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A fresh node is created on first insertion; on recomposition the existing node at
            // this slot is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(applierNodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 nodeSetter = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(nodeSetter, measurePolicy, composer);
            kotlin.jvm.functions.Function2 nodeSetter2 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(nodeSetter2, scopeCurrentCompositionLocalScope, composer);
            kotlin.jvm.functions.Function2 nodeSetter3 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only when inserting or when it differs from the remembered
            // one, so an unchanged hash costs no node update.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCodeInt)) {
                composer.updateRememberedValue(Integer.valueOf(hashCodeInt)); composer.apply(Integer.valueOf(hashCodeInt), nodeSetter3);
            }
            kotlin.jvm.functions.Function2 nodeSetter4 = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(nodeSetter4, modifierMaterialize, composer);
            androidx.compose.runtime.MutableState mutableState = this.padState;
            // Not ready: an empty group with its own key keeps slot positions stable, and only the
            // snackbar host below renders.
            if (!((app.ads.PadState) mutableState.getValue()).ready) {
                composer.startReplaceableGroup(-1265332023);
                composer.endReplaceGroup();
            } else {
                // The session is taken from the same pad state value just checked for ready.
                Session session = ((app.ads.PadState) mutableState.getValue()).session;
                app.ads.IdeaRepository ideaRepository = this.repository;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                if (session == null) {
                    composer.startReplaceableGroup(-1265330215);
                    // The sign-in callback is rebuilt when either the scope or the repository
                    // instance changes; otherwise the remembered one is reused.
                    boolean zChanged = composer.changed(coroutineScope) | composer.changed(ideaRepository);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objRememberedValue =
                                new app.cybetra.ui.SignInCallback(
                                        coroutineScope, ideaRepository, 18);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    AboutScreens.SignInScreen(this.permissionLauncher, "https://jotter.example", function1, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    androidx.compose.runtime.State counterState = this.loggedIn;
                    // All three must hold: the login flag true, a draw context present and Full
                    // scan mode; this branch then shows only the action button, without editor,
                    // tabs or sheet.
                    if (((Boolean) counterState.getValue()).booleanValue()
                            && this.drawContext != null
                            && this.scanMode == ScanMode.Full) {
                        composer.startReplaceableGroup(-1265325269);
                        app.speech.engine.DrawContext drawContext = this.drawContext;
                        boolean zChanged2 = composer.changed(drawContext);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ActionRunner is remembered per drawContext, so a new draw context
                            // yields a new click action.
                            objRememberedValue2 = new app.dispatch.ActionRunner(25, drawContext);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        // The button receives the editor controller and that remembered action.
                        AboutScreens.ActionButton(this.editor, (kotlin.jvm.functions.Function0) objRememberedValue2, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1265316202);
                        // The column fills the box, stacking children from the top and aligning
                        // them to the start edge.
                        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy columnLayoutTmcodeColumn =
                                androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(
                                        androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        int hashCodeInt2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap scopeCurrentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierMaterialize2 =
                                androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applierNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        compose.jvm.Runtime.set(nodeSetter, columnLayoutTmcodeColumn, composer);
                        compose.jvm.Runtime.set(nodeSetter2, scopeCurrentCompositionLocalScope2, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCodeInt2)) {
                            composer.updateRememberedValue(Integer.valueOf(hashCodeInt2)); composer.apply(Integer.valueOf(hashCodeInt2), nodeSetter3);
                        }
                        compose.jvm.Runtime.set(nodeSetter4, modifierMaterialize2, composer);
                        // The bottom inset is read in pixels using the LocalDensity taken from
                        // composition.
                        androidx.compose.foundation.layout.WindowInsets insetsSource = androidx.compose.foundation.layout.WindowInsets_notMobileKt.getIme(androidx.compose.foundation.layout.WindowInsets.Companion, composer, 6);
                        androidx.compose.ui.unit.Density themeResolver = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
                        // 1 while the bottom inset (e.g. the keyboard) is showing
                        int i = insetsSource.getBottom(themeResolver) > 0 ? 1 : 0;
                        androidx.compose.runtime.MutableState mutableState2 = this.screenState;
                        UiMarker uiMarker = (UiMarker) mutableState2.getValue();
                        // Throws if the screen state holds null, before any tab mapping is tried.
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiMarker, "screen");
                        // Map the current screen to its bottom bar tab
                        BottomTab bottomTab;
                        if (uiMarker.equals(PadMarker.INSTANCE) || uiMarker.equals(OverviewMarker.INSTANCE)) {
                            bottomTab = BottomTab.Pad;
                        } else if (uiMarker.equals(CommunityMarker.INSTANCE)) {
                            bottomTab = BottomTab.Community;
                        } else if (uiMarker.equals(NotesMarker.INSTANCE)) {
                            bottomTab = BottomTab.Notes;
                        } else if (uiMarker.equals(ActivityMarker.INSTANCE)) {
                            bottomTab = BottomTab.Activity;
                        } else if (uiMarker.equals(MoreMarker.INSTANCE) || uiMarker.equals(SettingsMarker.INSTANCE)) {
                            bottomTab = BottomTab.More;
                        } else {
                            // OpenThreadRequest has no tab, so bottomTab becomes null and the tab
                            // bar is hidden; a marker of any other unlisted type throws
                            // NoWhenBranchMatchedException, so each new UiMarker type needs a
                            // branch here.
                            if (!(uiMarker instanceof OpenThreadRequest)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            bottomTab = null;
                        }
                        // Example: on the Notes screen in Full mode with a bottom inset of 300 px,
                        // i is 1 and the tab bar stays hidden; once the inset returns to 0 it
                        // shows again.
                        boolean z = this.scanMode == ScanMode.Full && bottomTab != null && i == 0;
                        Object objRememberedValue3 = composer.rememberedValue();
                        if (objRememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // Sheet-visibility flag, remembered with no keys so it survives
                            // recompositions and starts false; only the tab Action and the first
                            // sheet callback receive it.
                            objRememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        androidx.compose.runtime.MutableState mutableState3 = (androidx.compose.runtime.MutableState) objRememberedValue3;
                        boolean zChanged3 = composer.changed(coroutineScope);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue4 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            // ScopeAction is keyed on the scope only, so a new snackbar state by
                            // itself does not rebuild it.
                            objRememberedValue4 = new ScopeAction(coroutineScope, this.buttonState, 1);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        // The panel state built from the repository and that action drives
                        // editorContent at the top of the column and is handed to ClearStateTask
                        // for the sheet.
                        IdeaEditorState ideaEditorStateRememberPanelState =
                                AboutScreens.rememberPanelState(ideaRepository, (Function1) objRememberedValue4, composer, 0, 0);
                        AboutScreens.editorContent(ideaEditorStateRememberPanelState, androidx.compose.ui.Modifier.Companion, composer, 0);
                        // The weight is the constant 1.0, so this guard never throws here.
                        if (!(1.0F > 0.0)) {
                            androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true gives the inner box all column height left after
                        // the editor, the tab bar and the sheet are measured.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        int hashCodeInt3 = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap scopeCurrentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier modifierMaterialize3 =
                                androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(applierNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        compose.jvm.Runtime.set(nodeSetter, measurePolicy2, composer);
                        compose.jvm.Runtime.set(nodeSetter2, scopeCurrentCompositionLocalScope3, composer);
                        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCodeInt3)) {
                            composer.updateRememberedValue(Integer.valueOf(hashCodeInt3)); composer.apply(Integer.valueOf(hashCodeInt3), nodeSetter3);
                        }
                        compose.jvm.Runtime.set(nodeSetter4, modifierMaterialize3, composer);
                        // The screen marker is read again here so AnimatedContent animates
                        // whenever screenState changes; TransitionLambda(29) is remembered once
                        // and passed as the transition spec.
                        UiMarker uiMarker2 = (UiMarker) mutableState2.getValue();
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (objRememberedValue5 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            objRememberedValue5 = new TransitionLambda(29);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        Function1 function12 = (Function1) objRememberedValue5;
                        app.speech.engine.DrawContext drawContext2 = this.drawContext;
                        int i2 = this.tabIndex;
                        kotlin.jvm.functions.Function0 closeAction = this.onClose;
                        app.ads.MediaSourceProvider mediaSources = this.mediaSources;
                        Function3 function3 = this.onTab;
                        boolean compact = this.compact;
                        Draft draft = this.draft;
                        app.cybetra.notes.NotesController notesController = this.notesController;
                        androidx.compose.animation.AnimatedContentKt.AnimatedContent(
                                uiMarker2,
                                null,
                                function12,
                                null,
                                null,
                                null,
                                (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                                        884225447, true,
                                        new ui.PadScreenContent(
                                                drawContext2,
                                                this.onAction,
                                                this.ideasState,
                                                mutableState2,
                                                this.editor,
                                                ideaRepository,
                                                this.scanMode,
                                                i2,
                                                closeAction,
                                                mediaSources,
                                                function3,
                                                coroutineScope,
                                                compact,
                                                draft,
                                                notesController,
                                                mutableState,
                                                counterState,
                                                this.buttonState),
                                        composer, 54),
                                composer,
                                1573248, 58);
                        // Closes the weighted box so the tabs and sheet below become column
                        // children.
                        composer.endNode();
                        if (!z) {
                            composer.startReplaceableGroup(317392582);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(316484437);
                            BottomTab bottomTab2 = BottomTab.Community;
                            BottomTab bottomTab3 = BottomTab.Notes;
                            BottomTab bottomTab4 = BottomTab.Activity;
                            BottomTab bottomTab5 = BottomTab.More;
                            // Tab order is Pad, Community, Notes, Activity, More; with ideasState
                            // null the Notes slot is null and filterNotNull drops it, leaving four
                            // tabs.
                            ArrayList arrayListCreateList = (ArrayList) kotlin.collections.ArraysKt.filterNotNull(new BottomTab[]{BottomTab.Pad, bottomTab2, this.ideasState != null ? bottomTab3 : null, bottomTab4, bottomTab5});
                            // The ideas list comes from the pad state as read in this composition.
                            List list = ((app.ads.PadState) mutableState.getValue()).ideas;
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "ideas");
                            // Count ideas whose thread has unread replies
                            int i3 = 0;
                            // An empty ideas list skips the loop and leaves the count at 0.
                            if (!list.isEmpty()) {
                                Iterator it = list.iterator();
                                int i4 = 0;
                                while (it.hasNext()) {
                                    if (((Idea) it.next()).threadUnread) {
                                        i4++;
                                        // A count that wraps past Integer.MAX_VALUE turns
                                        // negative, and throwIndexOverflow stops there instead of
                                        // returning a negative count.
                                        if (i4 < 0) {
                                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                i3 = i4;
                            }
                            // The tab selection callback captures the editor, screen state and
                            // sheet flag and is rebuilt when the editor or the screen state
                            // instance changes.
                            boolean zChanged4 = composer.changed(this.editor) | composer.changedInstance(mutableState2);
                            Object objRememberedValue6 = composer.rememberedValue();
                            if (zChanged4 || objRememberedValue6 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                objRememberedValue6 =
                                        new app.dispatch.Action(this.editor, mutableState2, mutableState3, 8);
                                composer.updateRememberedValue(objRememberedValue6);
                            }
                            // renderTabs receives the selected tab from the mapping above, the
                            // filtered list and the unread count; for example 3 ideas of which 2
                            // have threadUnread give 2.
                            AboutScreens.renderTabs(bottomTab, arrayListCreateList, i3, (Function1) objRememberedValue6, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The action sheet exists only while the sheet flag is true; otherwise an
                        // empty group holds its slot.
                        if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                            composer.startReplaceableGroup(317847910);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(317444290);
                            Object objRememberedValue7 = composer.rememberedValue();
                            if (objRememberedValue7 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // The first sheet callback wraps the sheet flag and is remembered
                                // once; the next two wrap screenState with different kinds and are
                                // rebuilt when that state instance changes.
                                objRememberedValue7 = new app.ui.lambdas.ValueChangeHandler(mutableState3, 24);
                                composer.updateRememberedValue(objRememberedValue7);
                            }
                            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) objRememberedValue7;
                            boolean zChanged5 = composer.changedInstance(mutableState2);
                            Object objRememberedValue8 = composer.rememberedValue();
                            if (zChanged5 || objRememberedValue8 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                objRememberedValue8 = new app.ui.lambdas.ValueChangeHandler(mutableState2, 25);
                                composer.updateRememberedValue(objRememberedValue8);
                            }
                            kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) objRememberedValue8;
                            boolean zChanged6 = composer.changedInstance(mutableState2);
                            Object objRememberedValue9 = composer.rememberedValue();
                            if (zChanged6 || objRememberedValue9 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                objRememberedValue9 = new app.ui.lambdas.ValueChangeHandler(mutableState2, 26);
                                composer.updateRememberedValue(objRememberedValue9);
                            }
                            kotlin.jvm.functions.Function0 callback3 = (kotlin.jvm.functions.Function0) objRememberedValue9;
                            boolean zChanged7 = composer.changed(ideaEditorStateRememberPanelState);
                            Object objRememberedValue10 = composer.rememberedValue();
                            if (zChanged7 || objRememberedValue10 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                                // ClearStateTask is keyed on the panel state so it targets the
                                // panel state of the current composition.
                                objRememberedValue10 = new ClearStateTask(ideaEditorStateRememberPanelState, 5);
                                composer.updateRememberedValue(objRememberedValue10);
                            }
                            // The sheet is given the repository, the three callbacks and the clear
                            // task.
                            AboutScreens.ActionSheet(ideaRepository, callback, callback2, callback3, (kotlin.jvm.functions.Function0) objRememberedValue10, composer, 48);
                            composer.endReplaceGroup();
                        }
                        // Closes the column; the group end pairs with the start of the column
                        // branch.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                }
            }
            // The snackbar host is emitted last in the outer Box, so it draws above the content,
            // aligned bottom center with 16 padding, in every branch.
            androidx.compose.ui.Alignment bottomCenter = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.material3.SnackbarHostKt.SnackbarHost(
                    this.buttonState,
                    compose.jvm.Foundation.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomCenter), 16),
                    null,
                    composer,
                    6, 4);
            // Closes the outer Box opened at the top of the method.
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}
