package app.cybetra.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cybetra.core.Idea;
import app.cybetra.core.Session;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Body of the main screen. It is an outer layout node holding one of three states (not ready,
 * sign-in, or the signed-in content) plus a button that is drawn in every state.
 */
public final class MainScreenContent implements functions.SuspendFunction {

    public final app.glance.actions.Modifier modifier;
    public final boolean showPadding;
    public final launcher.PermissionLauncher permissionLauncher;
    public final app.ads.IdeaRepository repository;
    public final coroutines.CoroutineScope scope;
    public final drawing.DrawContext drawContext;
    public final ScanMode scanMode;
    public final EditorController editor;
    public final app.widgets.ButtonState buttonState;
    public final runtime.MutableState padState;
    public final runtime.CounterState loggedIn;
    public final runtime.MutableState screenState;
    public final functions.Callback onAction;
    public final app.cybetra.notes.NotesController ideasState;
    public final int tabIndex;
    public final functions.Callback onClose;
    public final app.ads.MediaSourceProvider mediaSources;
    public final Function3 onTab;
    public final boolean compact;
    public final Draft draft;
    public final app.cybetra.notes.NotesController notesController;

    public MainScreenContent(
            app.glance.actions.Modifier modifier,
            boolean z,
            launcher.PermissionLauncher permissionLauncher,
            app.ads.IdeaRepository ideaRepository,
            coroutines.CoroutineScope coroutineScope,
            drawing.DrawContext drawContext,
            ScanMode scanMode,
            EditorController cybetraAppState,
            app.widgets.ButtonState buttonState,
            runtime.MutableState mutableState,
            runtime.CounterState counterState,
            runtime.MutableState mutableState2,
            functions.Callback callback,
            app.cybetra.notes.NotesController notesController,
            int i,
            functions.Callback callback2,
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
        runtime.Composer composer = (runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Bit 1 forces execution. Bits 1–2 equal to 2 mean nothing changed, so the whole group is
        // skipped and the previous output is kept.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            app.glance.actions.ModifierCompanion modifierCompanion = app.glance.actions.ModifierCompanion.INSTANCE;
            // Padding of 2 is added only when showPadding is set. Otherwise the companion (no-op)
            // modifier is used, so the caller's modifier is the only styling.
            app.glance.actions.Modifier modifierPadded =
                    this.showPadding
                            ? app.glance.actions.Materializer.combine(
                                    modifierCompanion,
                                    new layout.PaddingElement(2))
                            : modifierCompanion;
            app.glance.actions.Modifier modifierThen = this.modifier.then(modifierPadded);
            app.glance.actions.BoxAlignment topStart = app.glance.actions.Alignment.TopStart;
            app.lambda.MeasurePolicy measurePolicy = layout.Image2.measurePolicy(topStart, false);
            // The key hash, local scope and materialized modifier are read before
            // startReusableNode. They must describe this node, not the one opened inside it.
            int hashCodeInt = Long.hashCode(composer.compoundKeyHash);
            runtime.ComposeScope scopeCurrentCompositionLocalScope = composer.currentCompositionLocalScope();
            app.glance.actions.Modifier modifierMaterialize = app.glance.actions.Materializer.materialize(modifierThen, composer);
            node.ComposeNodes.Companion.getClass();
            node.ApplierNodeFactory applierNodeFactory = node.ComposeNodeFactories.Create;
            composer.startReusableNode();
            // A fresh node is created only on first insertion. Later passes reuse the existing
            // node and update it through the setters below.
            if (composer.inserting) {
                composer.createNode(applierNodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter nodeSetter = node.ComposeNodeFactories.SetMeasurePolicy;
            runtime.ComposeUtil.set(nodeSetter, measurePolicy, composer);
            node.NodeSetter nodeSetter2 = node.ComposeNodeFactories.SetLocalScope;
            runtime.ComposeUtil.set(nodeSetter2, scopeCurrentCompositionLocalScope, composer);
            node.NodeSetter nodeSetter3 = node.ComposeNodeFactories.SetKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids redundant node updates.
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), hashCodeInt)) {
                ai.onnxruntime.a_2.w(hashCodeInt, composer, hashCodeInt, nodeSetter3);
            }
            node.NodeSetter nodeSetter4 = node.ComposeNodeFactories.SetModifier;
            runtime.ComposeUtil.set(nodeSetter4, modifierMaterialize, composer);
            runtime.MutableState mutableState = this.padState;
            // Until the pad state is ready, an empty group with its own key is emitted. Each
            // branch keeps a distinct key so switching branches replaces its group cleanly.
            if (!((app.ads.PadState) mutableState.getValue()).ready) {
                composer.startReplaceableGroup(-1265332023);
                composer.endGroup(false);
            } else {
                Session session = ((app.ads.PadState) mutableState.getValue()).session;
                app.ads.IdeaRepository ideaRepository = this.repository;
                coroutines.CoroutineScope coroutineScope = this.scope;
                // With no session, the sign-in screen is shown.
                if (session == null) {
                    composer.startReplaceableGroup(-1265330215);
                    // The sign-in callback is remembered and rebuilt only when the scope or
                    // repository instance changes.
                    boolean zChanged = composer.changed(coroutineScope) | composer.changed(ideaRepository);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == runtime.ComposerConstants.Empty) {
                        objRememberedValue =
                                new app.cybetra.ideas.DispatchLambda(
                                        coroutineScope, ideaRepository, 18);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    AboutScreens.SignInScreen(this.permissionLauncher, "https://jotter.example", function1, composer, 0);
                    composer.endGroup(false);
                } else {
                    runtime.CounterState counterState = this.loggedIn;
                    // All three conditions must hold to show only the action button: logged in, a
                    // non-null draw context, and Full scan mode.
                    if (((Boolean) counterState.getValue()).booleanValue()
                            && this.drawContext != null
                            && this.scanMode == ScanMode.Full) {
                        composer.startReplaceableGroup(-1265325269);
                        drawing.DrawContext drawContext = this.drawContext;
                        boolean zChanged2 = composer.changed(drawContext);
                        Object objRememberedValue2 = composer.rememberedValue();
                        if (zChanged2 || objRememberedValue2 == runtime.ComposerConstants.Empty) {
                            objRememberedValue2 = new app.dispatch.ActionRunner(25, drawContext);
                            composer.updateRememberedValue(objRememberedValue2);
                        }
                        AboutScreens.ActionButton(this.editor, (functions.Callback) objRememberedValue2, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // Signed-in content is a full-size column: a weighted content area, then
                        // the optional tab bar and the optional action sheet.
                        composer.startReplaceableGroup(-1265316202);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                        layout.ColumnLayout2 columnLayoutTmcodeColumn =
                                layout.ColumnLayout.columnLayout(
                                        layout.Arrangement.Top, app.glance.actions.Alignment.Start, composer, 0);
                        int hashCodeInt2 = Long.hashCode(composer.compoundKeyHash);
                        runtime.ComposeScope scopeCurrentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                        app.glance.actions.Modifier modifierMaterialize2 =
                                app.glance.actions.Materializer.materialize(fillElement, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applierNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeUtil.set(nodeSetter, columnLayoutTmcodeColumn, composer);
                        runtime.ComposeUtil.set(nodeSetter2, scopeCurrentCompositionLocalScope2, composer);
                        if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), hashCodeInt2)) {
                            ai.onnxruntime.a_2.w(hashCodeInt2, composer, hashCodeInt2, nodeSetter3);
                        }
                        runtime.ComposeUtil.set(nodeSetter4, modifierMaterialize2, composer);
                        WeakHashMap weakHashMap = layout.InsetsHolder.instances;
                        layout.InsetsSource insetsSource = layout.ThemeScope.current(composer).insets;
                        theme.ThemeResolver themeResolver = (theme.ThemeResolver) composer.consume(app.animation.ServiceKeys.LocalTheme);
                        // 1 while the bottom inset (e.g. the keyboard) is showing
                        int i = insetsSource.value().bottom > 0 ? 1 : 0;
                        runtime.MutableState mutableState2 = this.screenState;
                        UiMarker uiMarker = (UiMarker) mutableState2.getValue();
                        intrinsics.Intrinsics.checkNotNullParameter(uiMarker, "screen");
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
                            // Any other marker type throws. An OpenThreadRequest maps to no tab,
                            // which hides the bottom bar.
                            if (!(uiMarker instanceof OpenThreadRequest)) {
                                throw new androidx.datastore.preferences.protobuf.e1_2(0);
                            }
                            bottomTab = null;
                        }
                        // The tab bar is shown only in Full mode, on a screen with a tab, while
                        // the bottom inset is zero. For example, a bottom inset of 300 gives i =
                        // 1, which hides the bar.
                        boolean z = this.scanMode == ScanMode.Full && bottomTab != null && i == 0;
                        Object objRememberedValue3 = composer.rememberedValue();
                        // The sheet-visibility flag is remembered once and starts false. It keeps
                        // its value across recompositions and is shared by the tab action and the
                        // sheet.
                        if (objRememberedValue3 == runtime.ComposerConstants.Empty) {
                            objRememberedValue3 = runtime.ComposeUtil.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(objRememberedValue3);
                        }
                        runtime.MutableState mutableState3 = (runtime.MutableState) objRememberedValue3;
                        // The scope action is rebuilt only when the coroutine scope instance
                        // changes. The button state is captured at that time.
                        boolean zChanged3 = composer.changed(coroutineScope);
                        Object objRememberedValue4 = composer.rememberedValue();
                        if (zChanged3 || objRememberedValue4 == runtime.ComposerConstants.Empty) {
                            objRememberedValue4 = new ScopeAction(coroutineScope, this.buttonState, 1);
                            composer.updateRememberedValue(objRememberedValue4);
                        }
                        // The panel state is tied to the repository. It is created before the
                        // weighted area, so the sheet below can use it.
                        IdeaEditorState ideaEditorStateRememberPanelState =
                                AboutScreens.rememberPanelState(ideaRepository, (Function1) objRememberedValue4, composer, 0, 0);
                        if (!(1.0F > 0.0)) {
                            checks.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Weight 1 with fill true lets the content area take all column height
                        // left over after the tab bar.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                        app.lambda.MeasurePolicy measurePolicy2 = layout.Image2.measurePolicy(topStart, false);
                        int hashCodeInt3 = Long.hashCode(composer.compoundKeyHash);
                        runtime.ComposeScope scopeCurrentCompositionLocalScope3 = composer.currentCompositionLocalScope();
                        app.glance.actions.Modifier modifierMaterialize3 =
                                app.glance.actions.Materializer.materialize(layoutWeightElement, composer);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(applierNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        runtime.ComposeUtil.set(nodeSetter, measurePolicy2, composer);
                        runtime.ComposeUtil.set(nodeSetter2, scopeCurrentCompositionLocalScope3, composer);
                        if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), hashCodeInt3)) {
                            ai.onnxruntime.a_2.w(hashCodeInt3, composer, hashCodeInt3, nodeSetter3);
                        }
                        runtime.ComposeUtil.set(nodeSetter4, modifierMaterialize3, composer);
                        // The screen is re-read here. This value keys the animated content, so a
                        // screen change animates to the new screen.
                        UiMarker uiMarker2 = (UiMarker) mutableState2.getValue();
                        Object objRememberedValue5 = composer.rememberedValue();
                        if (objRememberedValue5 == runtime.ComposerConstants.Empty) {
                            // The transition lambda has no captured state, so it is remembered
                            // once and never rebuilt.
                            objRememberedValue5 = new TransitionLambda(29);
                            composer.updateRememberedValue(objRememberedValue5);
                        }
                        Function1 function12 = (Function1) objRememberedValue5;
                        drawing.DrawContext drawContext2 = this.drawContext;
                        int i2 = this.tabIndex;
                        functions.Callback closeAction = this.onClose;
                        app.ads.MediaSourceProvider mediaSources = this.mediaSources;
                        Function3 function3 = this.onTab;
                        boolean compact = this.compact;
                        Draft draft = this.draft;
                        app.cybetra.notes.NotesController notesController = this.notesController;
                        androidx.compose.animation.a_2.b(
                                uiMarker2,
                                null,
                                function12,
                                null,
                                null,
                                null,
                                composable.ComposableLambdas.create(
                                        884225447,
                                        new AnimatedScreenContent(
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
                                        composer),
                                composer,
                                1573248);
                        // Closes the weighted content node. Its node group is ended with true,
                        // while the replaceable groups use false.
                        composer.endGroup(true);
                        // An empty keyed group is emitted when the bar is hidden, keeping group
                        // keys stable between the two branches.
                        if (!z) {
                            composer.startReplaceableGroup(317392582);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(316484437);
                            BottomTab bottomTab2 = BottomTab.Community;
                            BottomTab bottomTab3 = BottomTab.Notes;
                            BottomTab bottomTab4 = BottomTab.Activity;
                            BottomTab bottomTab5 = BottomTab.More;
                            // The Notes slot is null when there is no ideas controller. Every
                            // other tab is always listed, in this fixed order.
                            ArrayList arrayListCreateList = collections.ListFactory.createList(new BottomTab[]{BottomTab.Pad, bottomTab2, this.ideasState != null ? bottomTab3 : null, bottomTab4, bottomTab5});
                            // Unread badge source: the ideas list from the current pad state.
                            List list = ((app.ads.PadState) mutableState.getValue()).ideas;
                            intrinsics.Intrinsics.checkNotNullParameter(list, "ideas");
                            // Count ideas whose thread has unread replies
                            int i3 = 0;
                            if (!list.isEmpty()) {
                                Iterator it = list.iterator();
                                int i4 = 0;
                                while (it.hasNext()) {
                                    if (((Idea) it.next()).threadUnread) {
                                        i4++;
                                        // A count that wraps negative past Integer.MAX_VALUE is
                                        // reported as an overflow. For example, an empty list
                                        // gives 0, and 3 unread ideas out of 5 give 3.
                                        if (i4 < 0) {
                                            counting.CountChecks.throwIndexOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                i3 = i4;
                            }
                            // The tab action is rebuilt when the editor or the screen state
                            // instance changes. It also holds the sheet flag, so it can open the
                            // sheet.
                            boolean zChanged4 = composer.changed(this.editor) | composer.changedInstance(mutableState2);
                            Object objRememberedValue6 = composer.rememberedValue();
                            if (zChanged4 || objRememberedValue6 == runtime.ComposerConstants.Empty) {
                                objRememberedValue6 =
                                        new app.dispatch.Action(this.editor, mutableState2, mutableState3, 8);
                                composer.updateRememberedValue(objRememberedValue6);
                            }
                            AboutScreens.renderTabs(bottomTab, arrayListCreateList, i3, (Function1) objRememberedValue6, composer, 0);
                            composer.endGroup(false);
                        }
                        // The action sheet is present only while the remembered flag is true.
                        if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                            composer.startReplaceableGroup(317847910);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(317444290);
                            // The dismiss handler touches only the remembered flag, which never
                            // changes instance, so it is built once.
                            Object objRememberedValue7 = composer.rememberedValue();
                            if (objRememberedValue7 == runtime.ComposerConstants.Empty) {
                                objRememberedValue7 = new app.ui.lambdas.ValueChangeHandler(mutableState3, 24);
                                composer.updateRememberedValue(objRememberedValue7);
                            }
                            functions.Callback callback = (functions.Callback) objRememberedValue7;
                            // Both screen-change handlers depend on the screen state instance and
                            // are rebuilt only when it changes.
                            boolean zChanged5 = composer.changedInstance(mutableState2);
                            Object objRememberedValue8 = composer.rememberedValue();
                            if (zChanged5 || objRememberedValue8 == runtime.ComposerConstants.Empty) {
                                objRememberedValue8 = new app.ui.lambdas.ValueChangeHandler(mutableState2, 25);
                                composer.updateRememberedValue(objRememberedValue8);
                            }
                            functions.Callback callback2 = (functions.Callback) objRememberedValue8;
                            boolean zChanged6 = composer.changedInstance(mutableState2);
                            Object objRememberedValue9 = composer.rememberedValue();
                            if (zChanged6 || objRememberedValue9 == runtime.ComposerConstants.Empty) {
                                objRememberedValue9 = new app.ui.lambdas.ValueChangeHandler(mutableState2, 26);
                                composer.updateRememberedValue(objRememberedValue9);
                            }
                            functions.Callback callback3 = (functions.Callback) objRememberedValue9;
                            // The panel callback follows the panel state and is rebuilt when that
                            // state changes.
                            boolean zChanged7 = composer.changed(ideaEditorStateRememberPanelState);
                            Object objRememberedValue10 = composer.rememberedValue();
                            if (zChanged7 || objRememberedValue10 == runtime.ComposerConstants.Empty) {
                                objRememberedValue10 = new PanelCallback(ideaEditorStateRememberPanelState, 5);
                                composer.updateRememberedValue(objRememberedValue10);
                            }
                            AboutScreens.ActionSheet(ideaRepository, callback, callback2, callback3, (functions.Callback) objRememberedValue10, composer, 48);
                            composer.endGroup(false);
                        }
                        // Closes the column node opened for the signed-in content.
                        composer.endGroup(true);
                        // Closes the replaceable group opened for the signed-in branch.
                        composer.endGroup(false);
                    }
                }
            }
            // The button is drawn in every state, bottom-centered with 16 of padding, after the
            // branch content.
            app.glance.actions.BoxAlignment bottomCenter = app.glance.actions.Alignment.BottomCenter;
            app.widgets.Buttons.Button(
                    this.buttonState,
                    androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.b_2.a.a(modifierCompanion, bottomCenter), 16),
                    null,
                    composer,
                    6);
            // Closes the outer layout node opened at the top of the body.
            composer.endGroup(true);
        }
        return unit.Unit.INSTANCE;
    }
}
