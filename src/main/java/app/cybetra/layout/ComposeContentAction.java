/*
 * Gathers six composable lambda bodies behind one Function2 and picks one by tag. Tags 0 and 2
 * forward to foundation text composables, and tag 1 forwards a drag Offset to a TextDragObserver.
 * Tags 3, 4, 5 and the default compose activity screens from a Composer and an Integer of changed
 * flags. Each screen case first asks composer.shouldExecute and otherwise calls skipToGroupEnd.
 * Remembered values are read with rememberedValue and replaced with updateRememberedValue in a
 * fixed order, so each case must read its slots in the same sequence on every pass.
 */
package app.cybetra.layout;


import app.cybetra.permission.PermissionLauncher;

import app.cybetra.android.CaptureActivity;
import app.cybetra.android.MainActivity;
import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.ReactionTake;

import app.ads.IdeaRepository;
import app.cybetra.background.CaptureDismissAction;
import app.ads.MediaSourceProvider;

import main.FinishReference;

import app.cybetra.ui.Draft;
import app.cybetra.ui.ScanMode;
import app.cybetra.background.DevicePlatform;
import androidx.compose.foundation.layout.BoxKt;

import app.cybetra.notes.NotesController;

import androidx.compose.foundation.layout.SizeKt;

import app.reaction.capture.ReactionLaunchAction;
import app.cybetra.layout.ReactionTakeLoader;

import services.ServiceLocator;

import app.cybetra.ui.AboutScreens;
import ui.MainScreenState;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/**
 * arg is the single captured object and each case casts it to its own type, so pairing a tag with
 * an object of another class throws ClassCastException, but only when invoke runs.
 */
public final class ComposeContentAction implements Function2 {
    public final Object arg;
    public final int tag;

    /**
     * The first int is not stored; this constructor behaves like the two-argument one.
     */
    public ComposeContentAction(int unused, int i, Object bound) {
        this.tag = i;
        this.arg = bound;
    }

    public ComposeContentAction(int i, Object bound) {
        this.tag = i;
        this.arg = bound;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // marker the composer returns for a slot that holds nothing yet
        Object empty = Composer.Companion.getEmpty();
        // Any tag outside 0 to 5 takes the default branch, which expects a ReactionEditorActivity.
        switch (this.tag) {
            case 0: {
                androidx.compose.foundation.text.selection.TextFieldSelectionManager search = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The flags passed on are always updateChangedFlags(1), built from the constant 1
                // rather than from p2.
                androidx.compose.foundation.text.CoreTextFieldKt.TextFieldCursorHandle(search, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 1: {
                androidx.compose.foundation.text.TextDragObserver word = (androidx.compose.foundation.text.TextDragObserver) this.arg;
                PointerInputChange change = (PointerInputChange) p1;
                // p2 must be a Offset; only its a field reaches onDrag.
                compose.jvm.TextDrag.onDrag(word, ((Offset) p2).getPackedValue());
                return Unit.INSTANCE;
            }

            case 2: {
                androidx.compose.foundation.text.TextLinkScope word = (androidx.compose.foundation.text.TextLinkScope) this.arg;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                word.LinksComposables(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 3: {
                CaptureActivity activity = (CaptureActivity) this.arg;
                Composer composer = (Composer) p1;
                // int_ holds the changed flags the caller passes; only bits 0 and 1 are read
                // below.
                int int_ = (Integer) p2;
                CaptureActivity.Companion companion = CaptureActivity.Companion;
                // Example: flags 2 give (2 & 3) == 2, so the first argument is false and bit 0 is
                // 0, letting the composer skip and take the skipToGroupEnd branch; flags 0, 1 or 3
                // make the first argument true.
                if (composer.shouldExecute((int_ & 3) != 2, int_ & 1)) {
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Object backgroundSource = composer.rememberedValue();
                    // Read or create: a new MutableInteractionSource is built and passed to m0 only when the slot read
                    // returns the empty marker, so later passes reuse the same object.
                    if (backgroundSource == empty) {
                        backgroundSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(backgroundSource);
                    }
                    MutableInteractionSource backgroundInteraction = (MutableInteractionSource) backgroundSource;
                    // changedInstance compares the activity with the one stored on the last pass,
                    // so the click handler is rebuilt for a new activity instead of keeping the
                    // old one.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object backgroundClick = composer.rememberedValue();
                    if (activityChanged || backgroundClick == empty) {
                        // The dismiss action with mode 0 becomes the click handler of the
                        // full-screen background.
                        backgroundClick = new CaptureDismissAction(activity, 0);
                        composer.updateRememberedValue(backgroundClick);
                    }
                    // Modifiers apply from outer to inner, so the clickable covers the whole
                    // screen including the status bar and keyboard areas, while the two insets pad
                    // only what is placed inside.
                    Modifier focusableBoxModifier = WindowInsetsPaddingKt.windowInsetsPadding(
                            WindowInsetsPaddingKt.windowInsetsPadding(
                                    compose.jvm.Foundation.clickable(fillMaxSize, backgroundInteraction,
                                            null, (Function0) backgroundClick),
                                    compose.jvm.Foundation.statusBars(composer, 0)),
                            compose.jvm.Foundation.ime(composer, 0)
                    );

                    // TopCenter puts the card at the top, centered horizontally, inside the inset
                    // area; false keeps the box from passing its minimum size on to the card.
                    MeasurePolicy rootBoxBehavior = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    // Long.hashCode folds the 64-bit key into an int as the high half XOR the low
                    // half, which is the form setHash receives below.
                    int composerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = ComposedModifierKt.materializeModifier(composer, focusableBoxModifier);

                    ComposeUiNode.Companion.getClass();
                    // The same node constructor, and the setters fetched below, serve both the
                    // root box and the inner card node.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the outer node with k(nodeFactory) when composer.getInserting() is true, otherwise
                    // with p0(). Then policy, local map, hash and modifier are set in that order.
                    // The inner node at f0() below repeats the same sequence.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    compose.jvm.Runtime.set(setMeasurePolicy, rootBoxBehavior, composer);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    compose.jvm.Runtime.set(setLocalMap, compositionLocalMap, composer);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when composer.getInserting() is true or the stored value differs
                    // from composerHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composerHash)) {
                        // The hash is stored in the slot first so the next pass can compare
                        // against it, then applied to the node through setHash.
                        composer.updateRememberedValue(Integer.valueOf(composerHash)); composer.apply(Integer.valueOf(composerHash), setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    compose.jvm.Runtime.set(setModifier, combinedModifier, composer);

                    Modifier.Companion box = Modifier.Companion;
                    // The padding comes before the width limit in the chain, so it sits outside
                    // the 560 cap.
                    Modifier contentModifier = compose.jvm.Foundation.padding(box, 12, 16);
                    // The max of 560 caps the card width and NaN leaves the minimum unset;
                    // fillMaxWidth comes after it in the chain, so the card fills the padded width
                    // only up to 560.
                    Modifier centeringModifier = compose.jvm.Foundation.widthIn(contentModifier, Float.NaN, 560);
                    Modifier fillWidthModifier = SizeKt.fillMaxWidth(centeringModifier, 1f);
                    Modifier pressedStateModifier = SizeKt.wrapContentHeight(fillWidthModifier, Alignment.Companion.getCenterVertically(), false);

                    // One radius feeds both the shadow shape and the clip, so the shadow and the
                    // clipped content share the same rounded outline.
                    float f3 = 26;
                    Modifier backgroundStyleModifier = ClipKt.clip(
                            compose.jvm.Ui.shadow(pressedStateModifier, 18, compose.jvm.Foundation.RoundedCornerShape(f3)),
                            compose.jvm.Foundation.RoundedCornerShape(f3)
                    );

                    Object rippleSource = composer.rememberedValue();
                    if (rippleSource == empty) {
                        rippleSource = InteractionSourceKt.MutableInteractionSource();
                        composer.updateRememberedValue(rippleSource);
                    }
                    MutableInteractionSource rippleIndication = (MutableInteractionSource) rippleSource;
                    Object cardClick = composer.rememberedValue();
                    // The card's own do-nothing click handler captures no activity, so it is
                    // remembered once; because the card's clickable takes the tap, presses on the
                    // card do not reach the background dismiss handler.
                    if (cardClick == empty) {
                        cardClick = (Function0) () -> Unit.INSTANCE;
                        composer.updateRememberedValue(cardClick);
                    }
                    Modifier contentBackgroundModifier = compose.jvm.Foundation.clickable(
                            backgroundStyleModifier,
                            rippleIndication,
                            null,
                            (Function0) cardClick
                    );

                    // TopStart aligns the screen content to the card's top-left corner.
                    MeasurePolicy columnBehavior = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnMap = composer.getCurrentCompositionLocalMap();
                    Modifier finalColumnModifier = ComposedModifierKt.materializeModifier(composer, contentBackgroundModifier);
                    // The inner card node opens while the root node is still open, so it becomes
                    // the root's child; the endNode calls below close them in reverse order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    compose.jvm.Runtime.set(setMeasurePolicy, columnBehavior, composer);
                    compose.jvm.Runtime.set(setLocalMap, columnMap, composer);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(Integer.valueOf(columnHash)); composer.apply(Integer.valueOf(columnHash), setHash);
                    }
                    compose.jvm.Runtime.set(setModifier, finalColumnModifier, composer);

                    // The pad repository and the other services are read from the app on every
                    // composed pass rather than remembered.
                    IdeaRepository repo_ = activity.getApp().getPad();
                    PermissionLauncher cloud = activity.getApp().signIn;
                    // A null required dependency is reported by name to Intrinsics.throwUninitializedPropertyAccessException. If that call
                    // returns, throw null throws NullPointerException.
                    if (cloud == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signIn");
                        throw null;
                    }
                    DevicePlatform device_ = activity.device;
                    if (device_ == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("device");
                        throw null;
                    }
                    ServiceLocator locator_ = activity.getApp().locator;
                    MediaSourceProvider adUnits = activity.getApp().ads;
                    if (adUnits == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ads");
                        throw null;
                    }
                    // Reading the count during composition hands mainScreen the current value on
                    // each pass.
                    int int_arg = activity.newIntentCount.getIntValue();

                    // This is a separate changedInstance slot from the one at the background
                    // click, so each handler tracks the same activity on its own.
                    boolean finishChanged = composer.changedInstance(activity);
                    Object boolean_val = composer.rememberedValue();
                    if (finishChanged || boolean_val == empty) {
                        // The reference is bound to this activity and names its finish method, and
                        // it is rebuilt only when the activity instance changes.
                        FinishReference finishReference = new FinishReference(0, activity, CaptureActivity.class, "finish", "finish()V", 0, 0, 7);
                        composer.updateRememberedValue(finishReference);
                        boolean_val = finishReference;
                    }

                    FunctionReferenceImpl void_task = (FunctionReferenceImpl) boolean_val;
                    NotesController notes_ctrl_ = activity.getApp().getNotes();
                    // sharedState is cast to Draft here, and a value of another type throws
                    // ClassCastException during composition.
                    Draft uiSelectionState = (Draft) activity.sharedState.getValue();

                    Modifier standardArgModifier = SizeKt.wrapContentHeight(box, Alignment.Companion.getCenterVertically(), false);
                    Function0 onFinish = (Function0) void_task;
                    boolean actionChanged = composer.changedInstance(activity);
                    Object boolean_val2 = composer.rememberedValue();
                    if (actionChanged || boolean_val2 == empty) {
                        // Mode 1 of the dismiss action is the handler passed to mainScreen as
                        // mAction, while mode 0 stays on the background.
                        boolean_val2 = new CaptureDismissAction(activity, 1);
                        composer.updateRememberedValue(boolean_val2);
                    }
                    Function0 mAction = (Function0) boolean_val2;
                    IdeaRepository.Companion companion_ = IdeaRepository.Companion;

                    // Unlike case 4, this passes ScanMode.Quick, onFinish, mAction and
                    // uiSelectionState, and passes false where case 4 passes true.
                    AboutScreens.mainScreen(repo_, cloud, device_, locator_, ScanMode.Quick, int_arg,
                            null, onFinish, false, adUnits, false,
                            null, notes_ctrl_,
                            mAction, uiSelectionState, null, standardArgModifier, composer, 1073771080, 1606144, 36160);

                    // The first endNode closes the inner card node and the second closes the root
                    // box, matching the two startReusableNode calls; leaving one out would
                    // unbalance the composer's node stack.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // When the composer decides to skip, skipToGroupEnd moves past this group's
                    // stored slots and nodes, so the previous content stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // Unlike case 3, this builds no wrapper nodes and remembers no slots; it reads the
                // app services and calls mainScreen directly.
                MainActivity activity = (MainActivity) this.arg;
                Composer composer = (Composer) p1;
                int int_ = (Integer) p2;
                MainActivity.Companion companion = MainActivity.Companion;

                if (composer.shouldExecute((int_ & 3) != 2, int_ & 1)) {
                    IdeaRepository repo_ = activity.getApp().getPad();
                    PermissionLauncher uiSelectionState = activity.getApp().signIn;
                    if (uiSelectionState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signIn");
                        throw null;
                    }
                    DevicePlatform settingsFlow = activity.device;
                    if (settingsFlow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("device");
                        throw null;
                    }
                    ServiceLocator notes_ctrl_ = activity.getApp().locator;
                    MediaSourceProvider mAction = activity.getApp().ads;
                    if (mAction == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ads");
                        throw null;
                    }
                    int int_arg = activity.newIntentCount.getIntValue();
                    // Here sharedState is cast to MainScreenState; a value of another type throws
                    // ClassCastException during composition.
                    MainScreenState screenState = (MainScreenState) activity.sharedState.getValue();
                    NotesController notesController = activity.getApp().getNotes();
                    IdeaRepository.Companion companion_ = IdeaRepository.Companion;

                    AboutScreens.mainScreen(repo_, uiSelectionState, settingsFlow, notes_ctrl_, null,
                            int_arg, screenState, null, true, mAction, false, null, notesController,
                            null, null, null, null, composer,
                            1174409800, 518, 125072);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 5: {
                ReactionActivity activity = (ReactionActivity) this.arg;
                Composer composer = (Composer) p1;
                int int_ = (Integer) p2;
                int r01 = ReactionActivity.INITIAL_STATE;

                boolean shouldCompose = composer.shouldExecute((int_ & 3) != 2, int_ & 1);

                if (shouldCompose) {
                    // permissionsGranted is unboxed, so it must hold a non-null Boolean when this
                    // runs.
                    boolean ui_selection_frontier = (Boolean) activity.permissionsGranted.getValue();

                    boolean launchChanged = composer.changedInstance(activity);
                    Object include_ = composer.rememberedValue();
                    if (launchChanged || include_ == empty) {
                        // Mode 0 of the launch action and the finish reference below are each
                        // rebuilt only when the activity instance changes.
                        include_ = new ReactionLaunchAction(activity, 0);
                        composer.updateRememberedValue(include_);
                    }
                    Function0 launch_filter = (Function0) include_;

                    boolean finishChanged = composer.changedInstance(activity);
                    Object is_thread_running_ = composer.rememberedValue();
                    if (finishChanged || is_thread_running_ == empty) {
                        FinishReference finishReference = new FinishReference(0, activity, ReactionActivity.class, "finish", "finish()V", 0, 0, 8);
                        composer.updateRememberedValue(finishReference);
                        is_thread_running_ = finishReference;
                    }

                    Function0 include_reverse_ = (Function0) ((FunctionReferenceImpl) is_thread_running_);
                    // reactionContent gets the permission flag, the launch action and finish, with
                    // changed flags 0.
                    activity.reactionContent(ui_selection_frontier, launch_filter, include_reverse_, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ReactionEditorActivity activity = (ReactionEditorActivity) this.arg;
                Composer composer = (Composer) p1;
                int int_ = (Integer) p2;
                ReactionEditorActivity.Companion companion = ReactionEditorActivity.Companion;

                boolean shouldCompose = composer.shouldExecute((int_ & 3) != 2, int_ & 1);

                if ((shouldCompose)) {
                    // Two state holders are remembered in this order: the loaded take, starting
                    // null, and a failure flag, starting false. Both slots come before the
                    // loader's changedInstance slot and must stay there.
                    Object stateProvider = composer.rememberedValue();
                    if (stateProvider == empty) {
                        stateProvider = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(stateProvider);
                    }
                    State take_ = (MutableState) stateProvider;

                    Object failedProvider = composer.rememberedValue();
                    if (failedProvider == empty) {
                        failedProvider = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(failedProvider);
                    }
                    State failed_ = (MutableState) failedProvider;

                    boolean launchChanged = composer.changedInstance(activity);
                    Object launch_ = composer.rememberedValue();
                    if (launchChanged || launch_ == empty) {
                        // The loader gets both holders and is rebuilt only for a new activity
                        // before it is passed to EffectsKt.LaunchedEffect.
                        ReactionTakeLoader loader = new ReactionTakeLoader(activity, take_, failed_, null, 27);
                        composer.updateRememberedValue(loader);
                        launch_ = loader;
                    }

                    // The effect is keyed on the constant Unit, so it starts once when this
                    // content enters composition; a loader rebuilt for a new activity is stored
                    // but does not restart the running effect.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) launch_, composer, 0);
                    // A loaded take wins over the failure flag: the editor shows once take is set,
                    // the error message only if take is null and failed is true, and a progress
                    // message otherwise.
                    if ((ReactionTake) take_.getValue() != null) {
                        // Each branch opens a replace group with its own key, so switching
                        // branches replaces the previous branch's content instead of reusing its
                        // slots.
                        composer.startReplaceGroup(-148290630);
                        ReactionTake additional_ = (ReactionTake) take_.getValue();
                        // The value is read again into additional_, and checkNotNull throws
                        // NullPointerException if that second read is null.
                        Intrinsics.checkNotNull(additional_);
                        activity.editorScreen(additional_, composer, 8);
                        composer.endReplaceGroup();
                    } else if ((Boolean) failed_.getValue()) {
                        composer.startReplaceGroup(-148289285);
                        String arg_ = "This recording couldn't be opened. It may have been too short, or the phone stopped it.";

                        boolean dismissChanged = composer.changedInstance(activity);
                        Object dispatch_ = composer.rememberedValue();
                        if (dismissChanged || dispatch_ == empty) {
                            // Mode 1 of the launch action is the message's action callback,
                            // rebuilt only for a new activity.
                            dispatch_ = new ReactionLaunchAction(activity, 1);
                            composer.updateRememberedValue(dispatch_);
                        }
                        activity.Message(arg_, (Function0) dispatch_, composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-148285002);
                        String arg_ = "Finishing your recording…";
                        // No callback is passed here, so the progress message has no action,
                        // unlike the failure message.
                        activity.Message(arg_, null, composer, 54);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
