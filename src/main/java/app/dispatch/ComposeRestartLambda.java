package app.dispatch;

// import actions.ActionModel;

// import androidx.lifecycle.LifecycleOwner;

import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.android.reaction.ReactionEditorActivity;
// import app.cybetra.core.Idea;

import kotlin.Unit;

// import composables.ActionComposables;
// import composables.DefaultContents;

// import editing.ReactionDraft;

// import app.glance.actions.ComposeStateKey;
import androidx.compose.ui.Modifier;

// import app.cybetra.layout.FocusController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// import graphics.ContentFlow;

// import ideas.IdeaCallbacks;

// import items.ItemComposables;
// import items.ItemProvider;
// import items.ItemStateHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// import layout.ComposeModifier;
// import layout.LayoutComposables;

// import math.MathUtils;

// import panels.PanelComposables;

// import app.reaction.capture.ReactionEditorCompanion;

import app.reaction.drag.ReactionComposables;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
// import runtime.EventState;
import androidx.compose.runtime.State;

// import sheets.PanelState;

// import streams.StreamUtils;

// import styles.ActionStyle;

// import toolbar.ToolbarState;

import app.cybetra.ui.BottomTab;
// import ui.IdeaComposables;

// import util.ZApiThreadUtil;

// import watch.WatchTarget;

/**
 * Restart block for a composable: it holds up to three captured arguments plus an int and calls
 * the matching composable again, chosen by kind.
 */
public final class ComposeRestartLambda implements Function2 {
    /**
     * Usually the caller's change mask; in kinds 4, 11 and 14 it is passed through as an ordinary
     * argument instead.
     */
    public final int flags;
    public final int kind;
    /**
     * What state, second and third hold depends on kind; each case casts them back.
     */
    public final Object second;
    public final Object state;
    public final Object third;

    /**
     * Always kind 11; the flags field takes i2, and i is not stored.
     */
    public ComposeRestartLambda(Modifier modifier, Object composeModifier, Function1 function1, int i, int i2) {
        this.kind = 11;
        this.state = modifier;
        this.second = composeModifier;
        this.third = function1;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind above 19 runs the default branch, which needs a ReactionEditorActivity in
        // state.
        switch (this.kind) {
            case 0:
                RememberedSavedState rememberedSavedState = (RememberedSavedState) this.state;
                Function2 content = (Function2) this.third;
                Composer $composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored mask before it is passed back to the composable.
                int bitsForSlot = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                rememberedSavedState.render(this.second, content, $composer, bitsForSlot);
                return Unit.INSTANCE;
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                LifecycleOwner v_2Var = (LifecycleOwner) this.state;
                WatchTarget watchTarget = (WatchTarget) this.second;
                Function1 function1 = (Function1) this.third;
                Composer $composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int bitsForSlot2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StreamUtils.ObserveLifecycle(v_2Var, watchTarget, function1, $composer2, bitsForSlot2);
                return Unit.INSTANCE;
                */
            case 2:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ActionModel actionModel = (ActionModel) this.state;
                ActionStyle actionStyle = (ActionStyle) this.second;
                Function0 callback = (Function0) this.third;
                Composer $composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int bitsForSlot3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActionComposables.ActionItem(actionModel, actionStyle, callback, $composer3, bitsForSlot3);
                return Unit.INSTANCE;
                */
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ElementModifier source = (ElementModifier) this.state;
                EventState events = (EventState) this.second;
                Function2 defaultContent = DefaultContents.empty;
                Function2 content2 = (Function2) this.third;
                Composer $composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                MathUtils.EventList(source, events, content2, $composer4, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 4:
                BottomTab active = (BottomTab) this.state;
                ArrayList visible = (ArrayList) this.second;
                Function1 onSelect = (Function1) this.third;
                Composer $composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored int here is a TabBar argument, so the change mask is built from the
                // constant 1 alone.
                int bitsForSlot5 = RecomposeScopeImplKt.updateChangedFlags(1);
                app.cybetra.ui.AboutScreens.renderTabs(active, visible, this.flags, onSelect, $composer5, bitsForSlot5);
                return Unit.INSTANCE;
            case 5:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Idea idea = (Idea) this.state;
                Function0 onDismiss = (Function0) this.second;
                Function0 onAdd = (Function0) this.third;
                Composer $composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                IdeaComposables.IdeaActions(idea, onDismiss, onAdd, $composer6, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 6:
                throw new UnsupportedOperationException("parked: see README");
                /*
                IdeaCallbacks ideaCallbacks = (IdeaCallbacks) this.state;
                Idea idea2 = (Idea) this.second;
                Function2 content3 = (Function2) this.third;
                Composer $composer$iv = (Composer) obj;
                ((Integer) obj2).getClass();
                IdeaComposables.IdeaCard(ideaCallbacks, idea2, content3, $composer$iv, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 7:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ContentFlow contentFlow = (ContentFlow) this.state;
                String text = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Composer $composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                IdeaComposables.IconLabel(contentFlow, text, onClick, $composer7, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 8:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Function0 onSubscribe = (Function0) this.state;
                Function0 onUnsubscribe = (Function0) this.second;
                ElementModifier modifier = (ElementModifier) this.third;
                Composer $composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                IdeaComposables.SubscribeActions(onSubscribe, onUnsubscribe, modifier, $composer8, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 9:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ToolbarState toolbarState = (ToolbarState) this.state;
                ComposeStateKey stateKey = (ComposeStateKey) this.second;
                Function2 content4 = (Function2) this.third;
                Composer $composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ZApiThreadUtil.checkUnlockedAccess(toolbarState, stateKey, content4, $composer9, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 10:
                String title = (String) this.state;
                Function0 onClose = (Function0) this.second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content5 = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third;
                Composer $composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReactionComposables.DialogHeader(title, onClose, content5, $composer10, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ElementModifier modifier2 = (ElementModifier) this.state;
                ComposeModifier composeModifier = (ComposeModifier) this.second;
                Function1 function12 = (Function1) this.third;
                Composer $composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored int is passed as Container's last argument, not as its change mask.
                LayoutComposables.Container(modifier2, composeModifier, function12, $composer11, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
                */
            case 12:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ComposeModifier composeModifier2 = (ComposeModifier) this.state;
                ElementModifier verticalArrangement = (ElementModifier) this.second;
                Function2 content6 = (Function2) this.third;
                Composer $composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                LayoutComposables.Section(composeModifier2, verticalArrangement, content6, $composer12, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 13:
                throw new UnsupportedOperationException("parked: see README");
                /*
                PanelState panelState = (PanelState) this.state;
                State stateValue = (State) this.second;
                Function2 content7 = (Function2) this.third;
                Composer $composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelComposables.Panel(panelState, stateValue, content7, $composer13, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 14:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ItemProvider itemProvider = (ItemProvider) this.state;
                Composer $composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                int bitsForSlot14 = RecomposeScopeImplKt.updateChangedFlags(1);
                // The stored int is the third Item argument; the mask comes from the constant 1
                // alone.
                ItemComposables.Item(itemProvider, this.second, this.flags, this.third, $composer14, bitsForSlot14);
                return Unit.INSTANCE;
                */
            case 15:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ItemStateHolder itemStateHolder = (ItemStateHolder) this.state;
                Function2 content8 = (Function2) this.third;
                Composer $composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                itemStateHolder.provide(this.second, content8, $composer15, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
                */
            case 16:
                throw new UnsupportedOperationException("parked: see README");
                /*
                FocusController focusController = (FocusController) this.state;
                Object[] objArr = (Object[]) this.second;
                Function1 function13 = (Function1) this.third;
                Composer $composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                int bitsForSlot16 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                focusController.bind(objArr, function13, $composer16, bitsForSlot16);
                return Unit.INSTANCE;
                */
            case 17:
                // Only kind 17 calls a content lambda directly, passing second and then state as
                // its first two arguments.
                androidx.compose.runtime.internal.ComposableLambda composableLambda = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer $composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other kinds, bit 0 is added after updateChangedFlags rather than
                // before.
                int bitsForSlot17 = RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1;
                composableLambda.invoke(this.second, this.state, $composer17, bitsForSlot17);
                return Unit.INSTANCE;
            case 18:
                ReactionActivity reactionActivity = (ReactionActivity) this.state;
                Modifier modifier3 = (Modifier) this.second;
                String id = (String) this.third;
                Composer $composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i7 = ReactionActivity.INITIAL_STATE;
                // CameraPreview takes the change mask as its first argument, ahead of the modifier
                // and id.
                reactionActivity.CameraPreview(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), modifier3, id, $composer18);
                return Unit.INSTANCE;
            case 19:
                ReactionEditorActivity editorActivity = (ReactionEditorActivity) this.state;
                androidx.media3.exoplayer.ExoPlayer reactionDraft = (androidx.media3.exoplayer.ExoPlayer) this.second;
                Modifier modifier4 = (Modifier) this.third;
                Composer $composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReactionEditorActivity.Companion reactionEditorCompanion = ReactionEditorActivity.Companion;
                editorActivity.PlayerSurface(reactionDraft, modifier4, $composer19, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ReactionEditorActivity editorActivity2 = (ReactionEditorActivity) this.state;
                String barTitle = (String) this.second;
                Function0 onBack = (Function0) this.third;
                Composer $composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                ReactionEditorActivity.Companion reactionEditorCompanion2 = ReactionEditorActivity.Companion;
                editorActivity2.Message(barTitle, onBack, $composer20, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeRestartLambda(Modifier modifier, Object events, Function2 content, int i) {
        this.kind = 3;
        // Function2 defaultContent = DefaultContents.empty; (an unused read of an unidentified default)
        this.state = modifier;
        this.second = events;
        this.third = content;
        this.flags = i;
    }

    /**
     * Arguments are stored so that invoke passes obj first and obj2 second to the lambda.
     */
    public ComposeRestartLambda(Function2 composableLambda, Object obj, Object obj2, int i) {
        this.kind = 17;
        this.third = composableLambda;
        this.second = obj;
        this.state = obj2;
        this.flags = i;
    }

    public ComposeRestartLambda(Object panelState, State stateValue, Function2 obj, int i) {
        this.kind = 13;
        this.state = panelState;
        this.second = stateValue;
        this.third = obj;
        this.flags = i;
    }

    /**
     * General constructor; the caller chooses kind and must pass objects of the types that kind
     * casts to.
     */
    public ComposeRestartLambda(Object obj, Object obj2, Object obj3, int i, int kind) {
        this.kind = kind;
        this.state = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }

    /**
     * Same as the general constructor, with the int in third position; i2 is not stored.
     */
    public ComposeRestartLambda(Object obj, Object obj2, int i, Object obj3, int i2, int kind) {
        this.kind = kind;
        this.state = obj;
        this.second = obj2;
        this.flags = i;
        this.third = obj3;
    }
}
