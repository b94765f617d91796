package app.ui.lambdas;

import app.dispatch.Action;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.gestures.ScrollScope;

import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.Appearance;
import app.cybetra.core.Idea;
import app.cybetra.core.reaction.ReactionTake;

// import boxes.BoxScopeImpl;

// import callbacks.ContentLambdaFactory;

// import clipboard.ContextMenus;

import androidx.compose.runtime.internal.ComposableLambda;
// import composables.SlotReleaser;

// import constraints.ConstraintsBox;

// import contextmenu.ClassificationItem;
// import contextmenu.MenuItems;
// import contextmenu.MenuState;

import kotlinx.coroutines.CoroutineScope;

// import dialogs.DialogHost;

// import app.reaction.capture.ReactionEditorCompanion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

// import items.CardText;
import app.ads.IdeaRepository;
import app.ads.Task;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// import lazy.LazyContent;
// import lazy.LazyScope;

// import lazylayout.ItemProvider;
// import lazylayout.LazyMeasurePolicy;
// import lazylayout.LazyMeasureScope;

import androidx.compose.ui.text.input.OffsetMapping;

import androidx.compose.material3.ButtonKt;
// import material.ContentPanel;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Intrinsics;
// import measure.MeasureScope;

// import menus.ActionSink;

import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.Unit;

// import notes.NoteHolder;

// import panels.PanelSpec;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

// import richtext.Fit;
// import richtext.Size;
import androidx.compose.runtime.CompositionLocal;

// import runtime.ComposeSlot;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
// import runtime.RememberedHolder;
// import runtime.ReusableMarker;
// import runtime.ScopeUpdate;
// import runtime.ScrollState;
// import runtime.SlotOps;

// import scroll.ScrollLogic;

// import selection.CounterState;
// import selection.SelectionLocals;
// import selection.TextClassifierHelper;
// import selection.Theme;

// import share.ButtonContents;
// import share.ShareTarget;

// import state.IdeaCallbacks;


// import sync.SimpleMutex;

import app.cybetra.ui.AboutScreens;
import app.cybetra.ui.IdeaCardsKt;
import app.cybetra.ui.IdeaEditorState;
import app.cybetra.ui.MarkdownRenderer;
import app.cybetra.ui.PadColors;
import app.cybetra.ui.ThemeColors;



/**
 * One class backs many two-argument lambdas. The kind field picks the branch, first and second
 * hold the captured values, and invoke's arguments are the call-time values. Each branch casts
 * them, so a lambda built with the wrong types for its kind throws ClassCastException when
 * invoked, not when constructed.
 */
public final class SceneLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SceneLambda(int tag, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores the same three fields as the other constructor, with the arguments in (first, second,
     * kind) order.
     */
    public SceneLambda(Object o, Object o2, int i) {
        this.kind = i;
        this.first = o;
        this.second = o2;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // The fields are copied into locals once. The index is the loop counter for kind 20 and
        // stays 0 in every other branch, so in their skip tests "index != 0" is false and the
        // condition reduces to (flags & 3) != 2.
        int kind = this.kind;
        // Stays null unless kind 20 finds a cached classification that matches the current text
        // and selection.
        TextClassification classification = null;
        // Passed as the decoration for tasks that are not done, so those titles get no decoration.
        TextDecoration noDecoration = null;
        Object empty = Composer.Companion.getEmpty();
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Most kinds receive a Composer and an int of changed bits. Branches that only forward to
        // another composable ignore the incoming bits and pass a fixed value built by
        // ComposeUtil.changedFlags instead.
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                MenuState menuState = (MenuState) first;
                MenuItems menuItems = (MenuItems) second;
                Composer composer = (Composer) firstArg;
                ((Number) secondArg).intValue();
                SentenceKind.popup(menuState, menuItems, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                DrawableImage image = (DrawableImage) first;
                Drawable drawable = (Drawable) second;
                Composer composer2 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                image.draw(drawable, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
                */
            }
            case 2: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                IdeaRepository repository = (IdeaRepository) first;
                Function0 callback = (Function0) second;
                Composer composer3 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.repositoryContent(repository, callback, composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            }
            case 3: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                String str = (String) first;
                Function0 callback = (Function0) second;
                Composer composer4 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.linkRow(str, callback, composer4, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
                */
            }
            case 4: {
                IdeaEditorState editorState = (IdeaEditorState) first;
                Modifier modifier = (Modifier) second;
                Composer composer5 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.editorContent(editorState, modifier, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Function0 callback = (Function0) first;
                Function3 function = (Function3) second;
                Composer composer6 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                IdeaCardsKt.actionCard(callback, function, composer6, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
                */
            }
            case 6: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                NoteHolder note = (NoteHolder) first;
                PadColors padColors = (PadColors) second;
                Composer composer7 = (Composer) firstArg;
                int intValue = ((Number) secondArg).intValue();
                // The content is emitted when shouldSkip returns true, and the group is skipped
                // only when it returns false. Bit 0 of the flags goes in as the first argument,
                // and the second is false only when the low two bits equal 2.
                if (composer7.shouldExecute((intValue & 3) != 2 ? true : index != 0, intValue & 1)) {
                    compose.jvm.Material3.Text((String) note.title, null, padColors.accentText, null, 0L, null, null, null, 0L, null, null,
                            0L, 2, false, 1, 0, null, null, composer7, 0, 24960, 241658);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 7: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                String str2 = (String) first;
                Modifier modifier = (Modifier) second;
                Composer composer8 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.labelText(RecomposeScopeImplKt.updateChangedFlags(1), modifier, str2, composer8);
                return unit;
                */
            }
            case 8: {
                Function3 function = (Function3) first;
                Idea idea = (Idea) second;
                // Forwards the captured Idea plus both call arguments. Both must be Integers or
                // the cast throws.
                function.invoke(idea, (Integer) firstArg, (Integer) secondArg);
                return unit;
            }
            case 9: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                CardText card = (CardText) first;
                PadColors padColors = (PadColors) second;
                Composer composer9 = (Composer) firstArg;
                int intValue2 = ((Number) secondArg).intValue();
                if (composer9.shouldExecute((intValue2 & 3) != 2 ? true : index != 0, intValue2 & 1)) {
                    compose.jvm.Material3.Text(MarkdownRenderer.annotate(card.text, padColors), null,
                            padColors.primaryText, null, TextUnitKt.getSp(18), null, null, null, 0L, null, null, TextUnitKt.getSp(26), 0, false, 0, 0,
                            null, null, null, composer9, 24576, 48, 522218);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 10: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Task task = (Task) first;
                Function1 function = (Function1) second;
                Composer composer10 = (Composer) firstArg;
                int intValue3 = ((Number) secondArg).intValue();
                if (composer10.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    boolean done = task.done;
                    // The non-short-circuit "|" makes both change checks run even when the first
                    // already reports a change.
                    boolean changed = composer10.changed(function) | composer10.changedInstance(task);
                    Object nextSlot = composer10.rememberedValue();
                    // The checkbox callback is remembered in the slot. It is rebuilt only on first
                    // composition, when the slot is still empty, or when the function or task
                    // changed, so an unchanged task keeps the same callback instance.
                    if (changed || nextSlot == empty) {
                        nextSlot = new ContentLambdaFactory(function, task, 19);
                        composer10.updateRememberedValue(nextSlot);
                    }
                    MarkdownRenderer.checkbox(done, (Function0) nextSlot, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 11: {
                Task task2 = (Task) first;
                PadColors padColors2 = (PadColors) second;
                Composer composer11 = (Composer) firstArg;
                int intValue4 = ((Number) secondArg).intValue();
                if (composer11.shouldExecute((intValue4 & 3) != 2 ? true : index != 0, intValue4 & 1)) {
                    String title = task2.text;
                    boolean done = task2.done;
                    AnnotatedString styledTitle = MarkdownRenderer.annotate(title, padColors2);
                    // Finished tasks use the secondary text colour and unfinished ones the
                    // primary.
                    long color = done ? padColors2.muted : padColors2.ink;
                    long fontSize = TextUnitKt.getSp(18);
                    long lineHeight = TextUnitKt.getSp(26);
                    // Finished tasks are struck through.
                    compose.jvm.Material3.Text(styledTitle, null, color, null, fontSize, null, null, null, 0L,
                            done ? TextDecoration.Companion.getLineThrough() : noDecoration, null, lineHeight, 0, false, 0, 0, null, null, null,
                            composer11, 24576, 48, 521706);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                List list = (List) first;
                Function1 function = (Function1) second;
                Composer composer12 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.itemList(list, function, composer12, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
                */
            }
            case 13: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                IdeaCallbacks ideaCallbacks = (IdeaCallbacks) first;
                Idea idea = (Idea) second;
                ((Function3) ideaCallbacks.onMove).invoke(idea, (Integer) firstArg, (Integer) secondArg);
                return unit;
                */
            }
            case 14: {
                ImageVector icon = (ImageVector) first;
                String str4 = (String) second;
                Composer composer13 = (Composer) firstArg;
                int intValue7 = ((Number) secondArg).intValue();
                if (composer13.shouldExecute((intValue7 & 3) != 2 ? true : index != 0, intValue7 & 1)) {
                    // The tint is read from the LocalColors composition local at this point, so it
                    // follows the enclosing theme.
                    long tint = ((PadColors) composer13.consume(ThemeColors.themeLocal)).muted;
                    compose.jvm.Material3.Icon(icon, str4, compose.jvm.Foundation.size(Modifier.Companion, 22),
                            tint, composer13, 384, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                IdeaCallbacks ideaCallbacks2 = (IdeaCallbacks) first;
                ArrayList list2 = (ArrayList) second;
                Composer composer14 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.callbackList(ideaCallbacks2, list2, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            }
            case 16: {
                app.cybetra.ui.EditorController controller = (app.cybetra.ui.EditorController) first;
                Function0 callback = (Function0) second;
                Composer composer15 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.ActionButton(controller, callback, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 17: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                String str5 = (String) first;
                Function1 function = (Function1) second;
                Composer composer16 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                AboutScreens.textField(str5, function, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            }
            case 18: {
                Appearance appearance = (Appearance) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer17 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                ThemeColors.applyTheme(appearance, content, composer17, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 19: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Modifier modifier = (Modifier) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer18 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                DialogHost.host(modifier, content, composer18, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
                */
            }
            case 20: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Theme theme = (Theme) first;
                CoroutineScope scope = (CoroutineScope) second;
                ActionSink actionSink = (ActionSink) firstArg;
                Context context = (Context) secondArg;
                boolean editable = (Boolean) theme.editable.getValue();
                AnnotatedString styledText = theme.currentText();
                String text;
                if (styledText != null) {
                    text = styledText.getText();
                } else {
                    text = null;
                }
                Size range = theme.range;
                Size selectedRange;
                if (range != null) {
                    long packed = range.packed;
                    OffsetMapping offsetMapping = theme.offsetMapping;
                    // The selection is packed with the start in the high 32 bits and the end in
                    // the low 32. Each end is mapped back to an offset in the original text and
                    // then repacked. For example, (3L << 32) | 7 gives start 3 and end 7 before
                    // mapping.
                    long original = Fit.pack(offsetMapping.transformedToOriginal((int) (packed >> 32)),
                            offsetMapping.transformedToOriginal((int) (packed & 0xffffffffL)));
                    selectedRange = new Size(original);
                } else {
                    selectedRange = null;
                }
                TextClassifierHelper classifier = theme.classifier;
                Action action = new Action(theme, scope, context, 11);
                CompositionLocal local = SelectionLocals.LocalTextClassifier;
                // The classifier path needs API 28 or higher, non-null text, a selection and a
                // classifier. Otherwise the menu gets only the standard actions, plus the text
                // items when text and selection both exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && selectedRange != null && classifier != null
                        && classifier instanceof TextClassifierHelper) {
                    long selected = selectedRange.packed;
                    Object owner = classifier.owner;
                    SimpleMutex lock = classifier.lock;
                    // Reuse the cached classification only when it matches the current text and selection.
                    if (lock.tryLock()) {
                        CounterState cached = (CounterState) classifier.cached.getValue();
                        classification = cached != null && Size.same(selected, cached.range)
                                && Intrinsics.areEqual(text, cached.text) ? cached.classification : null;
                        // Unlocked only inside the tryLock branch, so the lock is never released
                        // without having been taken.
                        lock.unlock(null);
                    }
                    // Without a usable cached classification, the menu falls back to the standard
                    // actions followed by the text items.
                    if (classification == null) {
                        action.invoke(actionSink);
                    } else {
                        // With actions present, item index 0 puts the first action ahead of the
                        // standard items. With no actions, a single item with index -1 stands for
                        // the classification itself. That item is added only when it has an icon
                        // or a non-empty label, and also an intent or a click listener.
                        if (!classification.getActions().isEmpty()) {
                            ClassificationItem item = new ClassificationItem(owner, classification, 0);
                            actionSink.items.add(item);
                        } else if ((classification.getIcon() != null
                                || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent()
                                != null || classification.getOnClickListener() != null)) {
                            ClassificationItem item = new ClassificationItem(owner, classification, -1);
                            actionSink.items.add(item);
                        }
                        // The standard actions are added between the first classification item and
                        // the remaining ones.
                        action.invoke(actionSink);
                        // The first action goes before the standard items, the rest after them.
                        List<RemoteAction> actions = classification.getActions();
                        int size = actions.size();
                        for (; index < size; index++) {
                            RemoteAction remoteAction = actions.get(index);
                            // Index 0 was already added before the standard actions, so the loop
                            // adds only actions 1 and up. With a single action, it adds nothing.
                            if (index > 0) {
                                ClassificationItem item = new ClassificationItem(owner, classification, index);
                                actionSink.items.add(item);
                            }
                        }
                    }
                    // The text items always come last, after every classification and standard
                    // item.
                    ContextMenus.addTextItems(actionSink, context, editable, text, selectedRange.packed);
                } else {
                    action.invoke(actionSink);
                    if (text != null && selectedRange != null) {
                        ContextMenus.addTextItems(actionSink, context, editable, text, selectedRange.packed);
                    }
                }
                return unit;
                */
            }
            case 21: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ShareTarget shareTarget = (ShareTarget) first;
                Function0 callback2 = (Function0) second;
                Composer composer19 = (Composer) firstArg;
                int intValue8 = ((Number) secondArg).intValue();
                if (composer19.shouldExecute((intValue8 & 3) != 2 ? true : index != 0, intValue8 & 1)) {
                    boolean changed2 = composer19.changed(shareTarget) | composer19.changed(callback2);
                    Object nextSlot2 = composer19.rememberedValue();
                    if (changed2 || nextSlot2 == empty) {
                        nextSlot2 = new ContentLambdaFactory(shareTarget, callback2, 28);
                        composer19.updateRememberedValue(nextSlot2);
                    }
                    ButtonKt.Button((Function0) nextSlot2, null, false, null, null, null, null, null, null, ButtonContents.shareLabel,
                            composer19, 805306368, 510);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
                */
            }
            case 22: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                LazyContent lazyContent = (LazyContent) first;
                LazyScope lazyScope = (LazyScope) second;
                Composer composer20 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                lazyContent.render(lazyScope, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            }
            case 23: {
                FloatRef floatRef = (FloatRef) first;
                ScrollScope animation = (ScrollScope) second;
                float floatValue = ((Number) firstArg).floatValue();
                ((Number) secondArg).floatValue();
                // The animation is moved by the difference between the new value and the last
                // recorded one. The recorded value advances only by what scrollBy returns. For
                // example, previous 10 and new 25 call scrollBy(15); if that returns 12, element
                // becomes 22.
                float previous = floatRef.element;
                floatRef.element = animation.scrollBy(floatValue - previous) + previous;
                return unit;
            }
            case 24: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ContentPanel contentPanel = (ContentPanel) first;
                PanelSpec panelSpec = (PanelSpec) second;
                Composer composer21 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                contentPanel.content(panelSpec, composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            }
            case 25: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                MeasurePolicy measurePolicy = (MeasurePolicy) first;
                ComposableLambda content = (ComposableLambda) second;
                MeasureScope measureScope = (MeasureScope) firstArg;
                ConstraintsBox constraints = (ConstraintsBox) secondArg;
                // The same constraints build the box scope and are passed to measure, so the
                // content and the policy see identical bounds.
                BoxScopeImpl boxScope = new BoxScopeImpl(measureScope, constraints.value);
                EmptyModifierFactory emptyModifierFactory = new EmptyModifierFactory(content, boxScope, 6);
                // The content is subcomposed with unit as the slot id, so every call reuses the
                // same subcomposition.
                return measurePolicy.measure(measureScope,
                        measureScope.subcompose(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-431986394, true, emptyModifierFactory), unit),
                        constraints.value);
                */
            }
            case 26: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                SlotReleaser releaser = (SlotReleaser) first;
                ScrollState scrollState = (ScrollState) second;
                int intValue9 = ((Number) firstArg).intValue();
                // firstArg is the slot index. A RememberedHolder is only recorded as an observer
                // and is not removed. A ComposeSlot is removed and released unless its value is a
                // ReusableMarker. A ScopeUpdate is always removed and released. Any other value is
                // left alone.
                if (secondArg instanceof RememberedHolder) {
                    RememberedHolder holder = (RememberedHolder) secondArg;
                    releaser.observers.add(holder);
                } else if (secondArg instanceof ComposeSlot) {
                    ComposeSlot slot = (ComposeSlot) secondArg;
                    if (!(slot.value instanceof ReusableMarker)) {
                        SlotOps.removeAt(scrollState, intValue9, secondArg);
                        releaser.release(slot);
                    }
                } else if (secondArg instanceof ScopeUpdate) {
                    SlotOps.removeAt(scrollState, intValue9, secondArg);
                    ((ScopeUpdate) secondArg).release();
                }
                return unit;
                */
            }
            case 27: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ItemProvider itemProvider = (ItemProvider) first;
                LazyMeasurePolicy lazyMeasurePolicy = (LazyMeasurePolicy) second;
                MeasureScope measureScope2 = (MeasureScope) firstArg;
                ConstraintsBox constraints2 = (ConstraintsBox) secondArg;
                // The item provider is paired with the current measure scope, so items are
                // measured against this pass's constraints.
                return lazyMeasurePolicy.measureItems(new LazyMeasureScope(itemProvider, measureScope2),
                        constraints2.value);
                */
            }
            case 28: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                FloatRef floatRef2 = (FloatRef) first;
                ScrollLogic scrollLogic = (ScrollLogic) second;
                float floatValue3 = ((Number) firstArg).floatValue();
                ((Number) secondArg).floatValue();
                // Only the change since the last recorded position is dispatched, and the recorded
                // position advances by the amount consumed. For example, element 5 and a new value
                // of 20 give a delta of 15; if 9 is consumed, element becomes 14.
                float delta = floatValue3 - floatRef2.element;
                float consumed = scrollLogic.delegate.dispatchScroll(delta);
                floatRef2.element += consumed;
                return unit;
                */
            }
            default: {
                ReactionEditorActivity activity = (ReactionEditorActivity) first;
                ReactionTake take = (ReactionTake) second;
                Composer composer22 = (Composer) firstArg;
                ((Number) secondArg).intValue();
                ReactionEditorActivity.Companion companion = ReactionEditorActivity.Companion;
                activity.editorScreen(take, composer22, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
        }
    }
}
