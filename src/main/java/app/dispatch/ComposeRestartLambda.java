package app.dispatch;

import actions.ActionModel;

import androidx.lifecycle.v_2;

import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.Idea;

import base.Unit;

import composables.ActionComposables;
import composables.DefaultContents;

import editing.ReactionDraft;

import app.glance.actions.ComposeStateKey;
import elements.ElementModifier;

import app.cybetra.layout.FocusController;

import functions.Callback;
import functions.SuspendFunction;

import graphics.ContentFlow;

import ideas.IdeaCallbacks;

import items.ItemComposables;
import items.ItemProvider;
import items.ItemStateHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableContent;

import layout.ComposeModifier;
import layout.LayoutComposables;

import math.MathUtils;

import panels.PanelComposables;

import app.reaction.capture.ReactionEditorCompanion;

import app.reaction.drag.ReactionComposables;

import runtime.ComposeUtil;
import runtime.ComposerImpl;
import runtime.EventState;
import runtime.StateValue;

import sheets.PanelState;

import streams.StreamUtils;

import styles.ActionStyle;

import toolbar.ToolbarState;

import app.cybetra.ui.BottomTab;
import ui.IdeaComposables;

import util.ZApiThreadUtil;

import watch.WatchTarget;

/**
 * Restart block for a composable: it holds up to three captured arguments plus an int and calls
 * the matching composable again, chosen by kind.
 */
public final class ComposeRestartLambda implements SuspendFunction {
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
    public ComposeRestartLambda(ElementModifier modifier, ComposeModifier composeModifier, Function1 function1, int i, int i2) {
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
                ComposableContent content = (ComposableContent) this.third;
                ComposerImpl $composer = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is set on the stored mask before it is passed back to the composable.
                int bitsForSlot = ComposeUtil.updateChangedFlags(this.flags | 1);
                rememberedSavedState.render(this.second, content, $composer, bitsForSlot);
                return Unit.INSTANCE;
            case 1:
                v_2 v_2Var = (v_2) this.state;
                WatchTarget watchTarget = (WatchTarget) this.second;
                Function1 function1 = (Function1) this.third;
                ComposerImpl $composer2 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int bitsForSlot2 = ComposeUtil.updateChangedFlags(this.flags | 1);
                StreamUtils.ObserveLifecycle(v_2Var, watchTarget, function1, $composer2, bitsForSlot2);
                return Unit.INSTANCE;
            case 2:
                ActionModel actionModel = (ActionModel) this.state;
                ActionStyle actionStyle = (ActionStyle) this.second;
                Callback callback = (Callback) this.third;
                ComposerImpl $composer3 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int bitsForSlot3 = ComposeUtil.updateChangedFlags(this.flags | 1);
                ActionComposables.ActionItem(actionModel, actionStyle, callback, $composer3, bitsForSlot3);
                return Unit.INSTANCE;
            case 3:
                ElementModifier source = (ElementModifier) this.state;
                EventState events = (EventState) this.second;
                ComposableContent defaultContent = DefaultContents.empty;
                ComposableContent content2 = (ComposableContent) this.third;
                ComposerImpl $composer4 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                MathUtils.EventList(source, events, content2, $composer4, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                BottomTab active = (BottomTab) this.state;
                ArrayList visible = (ArrayList) this.second;
                Function1 onSelect = (Function1) this.third;
                ComposerImpl $composer5 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // The stored int here is a TabBar argument, so the change mask is built from the
                // constant 1 alone.
                int bitsForSlot5 = ComposeUtil.updateChangedFlags(1);
                IdeaComposables.TabBar(active, visible, this.flags, onSelect, $composer5, bitsForSlot5);
                return Unit.INSTANCE;
            case 5:
                Idea idea = (Idea) this.state;
                Callback onDismiss = (Callback) this.second;
                Callback onAdd = (Callback) this.third;
                ComposerImpl $composer6 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                IdeaComposables.IdeaActions(idea, onDismiss, onAdd, $composer6, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                IdeaCallbacks ideaCallbacks = (IdeaCallbacks) this.state;
                Idea idea2 = (Idea) this.second;
                ComposableContent content3 = (ComposableContent) this.third;
                ComposerImpl $composer$iv = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                IdeaComposables.IdeaCard(ideaCallbacks, idea2, content3, $composer$iv, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                ContentFlow contentFlow = (ContentFlow) this.state;
                String text = (String) this.second;
                Callback onClick = (Callback) this.third;
                ComposerImpl $composer7 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                IdeaComposables.IconLabel(contentFlow, text, onClick, $composer7, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                Callback onSubscribe = (Callback) this.state;
                Callback onUnsubscribe = (Callback) this.second;
                ElementModifier modifier = (ElementModifier) this.third;
                ComposerImpl $composer8 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                IdeaComposables.SubscribeActions(onSubscribe, onUnsubscribe, modifier, $composer8, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 9:
                ToolbarState toolbarState = (ToolbarState) this.state;
                ComposeStateKey stateKey = (ComposeStateKey) this.second;
                ComposableContent content4 = (ComposableContent) this.third;
                ComposerImpl $composer9 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ZApiThreadUtil.checkUnlockedAccess(toolbarState, stateKey, content4, $composer9, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 10:
                String title = (String) this.state;
                Callback onClose = (Callback) this.second;
                ComposableContent content5 = (ComposableContent) this.third;
                ComposerImpl $composer10 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ReactionComposables.DialogHeader(title, onClose, content5, $composer10, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 11:
                ElementModifier modifier2 = (ElementModifier) this.state;
                ComposeModifier composeModifier = (ComposeModifier) this.second;
                Function1 function12 = (Function1) this.third;
                ComposerImpl $composer11 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                // The stored int is passed as Container's last argument, not as its change mask.
                LayoutComposables.Container(modifier2, composeModifier, function12, $composer11, ComposeUtil.updateChangedFlags(1), this.flags);
                return Unit.INSTANCE;
            case 12:
                ComposeModifier composeModifier2 = (ComposeModifier) this.state;
                ElementModifier verticalArrangement = (ElementModifier) this.second;
                ComposableContent content6 = (ComposableContent) this.third;
                ComposerImpl $composer12 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                LayoutComposables.Section(composeModifier2, verticalArrangement, content6, $composer12, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 13:
                PanelState panelState = (PanelState) this.state;
                StateValue stateValue = (StateValue) this.second;
                ComposableContent content7 = (ComposableContent) this.third;
                ComposerImpl $composer13 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                PanelComposables.Panel(panelState, stateValue, content7, $composer13, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 14:
                ItemProvider itemProvider = (ItemProvider) this.state;
                ComposerImpl $composer14 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                int bitsForSlot14 = ComposeUtil.updateChangedFlags(1);
                // The stored int is the third Item argument; the mask comes from the constant 1
                // alone.
                ItemComposables.Item(itemProvider, this.second, this.flags, this.third, $composer14, bitsForSlot14);
                return Unit.INSTANCE;
            case 15:
                ItemStateHolder itemStateHolder = (ItemStateHolder) this.state;
                ComposableContent content8 = (ComposableContent) this.third;
                ComposerImpl $composer15 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                itemStateHolder.provide(this.second, content8, $composer15, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 16:
                FocusController focusController = (FocusController) this.state;
                Object[] objArr = (Object[]) this.second;
                Function1 function13 = (Function1) this.third;
                ComposerImpl $composer16 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int bitsForSlot16 = ComposeUtil.updateChangedFlags(this.flags | 1);
                focusController.bind(objArr, function13, $composer16, bitsForSlot16);
                return Unit.INSTANCE;
            case 17:
                // Only kind 17 calls a content lambda directly, passing second and then state as
                // its first two arguments.
                ComposableContent composableLambda = (ComposableContent) this.third;
                ComposerImpl $composer17 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                // Unlike the other kinds, bit 0 is added after updateChangedFlags rather than
                // before.
                int bitsForSlot17 = ComposeUtil.updateChangedFlags(this.flags) | 1;
                composableLambda.invoke(this.second, this.state, $composer17, bitsForSlot17);
                return Unit.INSTANCE;
            case 18:
                ReactionActivity reactionActivity = (ReactionActivity) this.state;
                ElementModifier modifier3 = (ElementModifier) this.second;
                String id = (String) this.third;
                ComposerImpl $composer18 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                int i7 = ReactionActivity.INITIAL_STATE;
                // CameraPreview takes the change mask as its first argument, ahead of the modifier
                // and id.
                reactionActivity.CameraPreview(ComposeUtil.updateChangedFlags(this.flags | 1), modifier3, id, $composer18);
                return Unit.INSTANCE;
            case 19:
                ReactionEditorActivity editorActivity = (ReactionEditorActivity) this.state;
                ReactionDraft reactionDraft = (ReactionDraft) this.second;
                ElementModifier modifier4 = (ElementModifier) this.third;
                ComposerImpl $composer19 = (ComposerImpl) obj;
                ((Integer) obj2).intValue();
                ReactionEditorCompanion reactionEditorCompanion = ReactionEditorActivity.Companion;
                editorActivity.embedView(reactionDraft, modifier4, $composer19, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                ReactionEditorActivity editorActivity2 = (ReactionEditorActivity) this.state;
                String barTitle = (String) this.second;
                Callback onBack = (Callback) this.third;
                ComposerImpl $composer20 = (ComposerImpl) obj;
                ((Integer) obj2).getClass();
                ReactionEditorCompanion reactionEditorCompanion2 = ReactionEditorActivity.Companion;
                editorActivity2.titleBar(barTitle, onBack, $composer20, ComposeUtil.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeRestartLambda(ElementModifier modifier, EventState events, ComposableContent content, int i) {
        this.kind = 3;
        ComposableContent defaultContent = DefaultContents.empty;
        this.state = modifier;
        this.second = events;
        this.third = content;
        this.flags = i;
    }

    /**
     * Arguments are stored so that invoke passes obj first and obj2 second to the lambda.
     */
    public ComposeRestartLambda(ComposableContent composableLambda, Object obj, Object obj2, int i) {
        this.kind = 17;
        this.third = composableLambda;
        this.second = obj;
        this.state = obj2;
        this.flags = i;
    }

    public ComposeRestartLambda(PanelState panelState, StateValue stateValue, ComposableContent obj, int i) {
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
