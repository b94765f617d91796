package app.cybetra.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import ai.onnxruntime.ComposeRecomposer;
import app.actions.TextHolderLambda;
import app.ads.BlockedPerson;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import app.animation.Callback;
import app.composables.ComposableFactory;
import app.core.Unit;
import app.coroutines.CoroutineScope;
import app.draw.ClipModifiers;
import app.events.EventRegistry;
import app.focus.MutableHolder;
import app.focus.TextHolder;
import app.fonts.FontWeight;
import app.glance.actions.Alignment;
import app.glance.actions.HorizontalAlignment;
import app.glance.actions.HorizontalAlignment2;
import app.glance.actions.Materializer;
import app.glance.actions.Modifier;
import app.glance.actions.ModifierCompanion;
import app.graphics.ColorDefaults;
import app.graphics.SolidBrush;
import app.icons.StreamUtils;
import app.internal.Intrinsics;
import app.lambda.MeasurePolicy;
import app.layouts.Arrangement;
import app.layouts.BoxLayout;
import app.layouts.BoxLayoutFactory;
import app.layouts.BoxLayouts;
import app.layouts.ColumnLayout;
import app.layouts.ColumnLayout2;
import app.layouts.HorizontalArrangement;
import app.layouts.ModifierFactory;
import app.layouts.Spacer;
import app.menus.DrawContext;
import app.nodes.ApplierNodeFactory;
import app.nodes.ComposeNodeFactories;
import app.nodes.ComposeNodes;
import app.nodes.NodeSetter;
import app.preconditions.PreconditionHelper;
import app.reaction.drag.ClearPendingAction;
import app.reaction.drag.DragColors;
import app.reaction.drag.ReactionChangeLambda;
import app.reaction.drag.ReactionComposables;
import app.reaction.drag.ReactionScope;
import app.reaction.drag.ReactionViewModel;
import app.runtime.ComposeScope;
import app.runtime.ComposeUtil;
import app.runtime.Composer;
import app.runtime.ComposerConstants;
import app.runtime.EmptyComposerSlot;
import app.runtime.MutableState;
import app.runtime.ReadableState;
import app.cybetra.core.reaction.Inset;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionMix;
import app.cybetra.layout.KeyboardActions;
import app.cybetra.layout.KeyboardOptions;
import app.cybetra.layout.TextFieldKt;
import app.semantics.FocusModifiers;
import app.shapes.CornerShapes;
import app.tags.ReactionSpan;
import app.tags.Tags;
import app.text.TextStyle;
import app.ui.lambdas.StateUpdateLambda;
import app.units.TextUnits;
import app.vector.ContentFlow;
import app.widgets.Buttons;
import app.widgets.IconButton;
import app.widgets.LocalTypography;
import app.widgets.ProgressIndicators;
import app.widgets.TextComposable;
import app.widgets.TextStyles;
import functions.SuspendFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One composable body class shared by five layouts. The kind field picks the branch in invoke.
 * Each branch casts the six Object fields to its own types, so each field must be given the type
 * that its branch expects.
 */
public final class ScreenContentLambda2 implements SuspendFunction {
    public final int kind;
    public final Object content;
    public final Object colors;
    public final Object state;
    public final Object stateHolder;
    public final Object callback;
    public final Object listener;

    /**
     * Generic constructor for kind 0, kind 3 and any other kind. The arguments go into content,
     * state, stateHolder, callback, listener and colors in that order, so the sixth argument
     * becomes colors.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int kind) {
        this.kind = kind;
        this.content = obj;
        this.state = obj2;
        this.stateHolder = obj3;
        this.callback = obj4;
        this.listener = obj5;
        this.colors = obj6;
    }

    /**
     * Kind 1, the search bar. The typed parameters here match the casts made in case 1.
     */
    public ScreenContentLambda2(functions.Callback content, PadColors padColors, MutableState mutableState, TextHolder textHolder, MutableHolder callback, MutableState mutableState2) {
        this.kind = 1;
        this.content = content;
        this.colors = padColors;
        this.state = mutableState;
        this.stateHolder = textHolder;
        this.callback = callback;
        this.listener = mutableState2;
    }

    /**
     * Kind 2, the blocked list. Here content holds the list state and state holds the load-failure
     * flag.
     */
    public ScreenContentLambda2(PadColors padColors, MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, IdeaRepository ideaRepository, MutableState mutableState3) {
        this.kind = 2;
        this.colors = padColors;
        this.content = mutableState;
        this.state = mutableState2;
        this.callback = coroutineScope;
        this.stateHolder = ideaRepository;
        this.listener = mutableState3;
    }

    /**
     * The second argument is the Composer and changed holds the caller's boxed change bits. Every
     * branch returns Unit.
     */
    @Override
    public final Object invoke(Object second, Object changed) {
        Composer composer;
        switch (this.kind) {
            case 0: {
                composer = (Composer)second;
                // (changed & 3) == 2 means the caller saw no change, so the body may be skipped.
                // For example, changed 2 allows a skip, while 0 or 3 asks for a run. A skip goes
                // through skipToGroupEnd so the slot table stays aligned.
                if (composer.shouldExecute(((Integer)changed).intValue() & 1, (((Integer)changed).intValue() & 3) != 2)) {
                    Modifier modifier2 = ModifierCompanion.INSTANCE;
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier2, 1.0f);
                    float padding = 4;
                    rowModifier = PaddingKt.padding(rowModifier, padding, padding);
                    HorizontalAlignment2 horizontal = Alignment.CenterVertically;
                    BoxLayout rowMeasurePolicy = BoxLayoutFactory.rowLayout(Arrangement.start, horizontal, composer, 0x30);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScope localMap = composer.currentCompositionLocalScope();
                    Modifier composedModifier = Materializer.materialize(rowModifier, composer);
                    ComposeNodes.INSTANCE.getClass();
                    ApplierNodeFactory applierFactory = ComposeNodeFactories.applierFactory;
                    // Node pattern: a new node is created only while inserting, and the existing
                    // one is reused on recomposition. Every startNode is closed by an
                    // endGroup(true) after its children.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setMeasurePolicy, rowMeasurePolicy, composer);
                    ComposeUtil.setNode(ComposeNodeFactories.setCompositionLocals, localMap, composer);
                    NodeSetter keyHashSetter = ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs. This avoids a node update on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.setIfChanged(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setModifier, composedModifier, composer);
                    Callback callback = (Callback)this.state;
                    IdeaRepository repository = (IdeaRepository)this.stateHolder;
                    PublicIdea idea = (PublicIdea)this.callback;
                    DrawContext menu = (DrawContext)this.listener;
                    PadColors padColors = (PadColors)this.colors;
                    functions.Callback onClick = (functions.Callback)this.content;
                    Buttons.Button(onClick, null, false, null, null, ComposableFactory.composableLambda(-2051866056, new TextProvider(padColors, 5), composer), composer, 0x180000, 0x3E);
                    if (!(1.0f > 0.0)) {
                        PreconditionHelper.failRequirement("invalid weight; must be greater than zero");
                    }
                    // A spacer with weight 1 takes all the free width, which pushes the next
                    // button to the end of the row.
                    Spacer.spacer(new LayoutWeightElement(1.0f, true), composer);
                    // This uses the non-short-circuit | so every changed call runs and consumes
                    // its slot. With || the slot positions would shift between compositions.
                    boolean inputsChanged = composer.changed(callback) | composer.changed(repository) | composer.changedInstance(idea);
                    Object rememberedResult = composer.rememberedValue();
                    // The drop handler is rebuilt on first composition or when the callback,
                    // repository or idea changes. Otherwise the remembered instance is reused.
                    if (inputsChanged || rememberedResult == ComposerConstants.EMPTY) {
                        rememberedResult = new DropHandler(callback, repository, idea);
                        composer.updateRememberedValue(rememberedResult);
                    }
                    Buttons.Button((functions.Callback)rememberedResult, null, false, null, null, ComposableFactory.composableLambda(738271009, new TextProvider(padColors, 6), composer), composer, 0x180000, 0x3E);
                    // Both branches open a group under a different key, so an absent menu does not
                    // shift the slots that follow.
                    if (menu == null) {
                        composer.startReplaceableGroup(-584461803);
                    } else {
                        composer.startReplaceableGroup(-584461802);
                        IdeaCardsKt.actionMenu(menu, composer, 0);
                    }
                    composer.endGroup(false);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                composer = (Composer)second;
                if (composer.shouldExecute(((Integer)changed).intValue() & 1, (((Integer)changed).intValue() & 3) != 2)) {
                    Modifier modifier3 = ModifierCompanion.INSTANCE;
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifier3, 1.0f);
                    float padding = 4;
                    rowModifier = PaddingKt.paddingEach(rowModifier, padding, 6, 12, 0.0f, 8);
                    HorizontalAlignment2 horizontal2 = Alignment.CenterVertically;
                    HorizontalArrangement start = Arrangement.start;
                    BoxLayout rowMeasurePolicy2 = BoxLayoutFactory.rowLayout(start, horizontal2, composer, 0x30);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScope localMap2 = composer.currentCompositionLocalScope();
                    Modifier composedModifier2 = Materializer.materialize(rowModifier, composer);
                    ComposeNodes.INSTANCE.getClass();
                    ApplierNodeFactory applierFactory = ComposeNodeFactories.applierFactory;
                    // Outer row node, closed by the last endGroup(true) in this branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter measurePolicySetter = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUtil.setNode(measurePolicySetter, rowMeasurePolicy2, composer);
                    NodeSetter localsSetter = ComposeNodeFactories.setCompositionLocals;
                    ComposeUtil.setNode(localsSetter, localMap2, composer);
                    NodeSetter keyHashSetter = ComposeNodeFactories.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeRecomposer.setIfChanged(rowKeyHash, composer, rowKeyHash, keyHashSetter);
                    }
                    NodeSetter modifierSetter = ComposeNodeFactories.setModifier;
                    ComposeUtil.setNode(modifierSetter, composedModifier2, composer);
                    functions.Callback onClick = (functions.Callback)this.content;
                    PadColors padColors2 = (PadColors)this.colors;
                    MutableState query = (MutableState)this.state;
                    TextHolder textHolder = (TextHolder)this.stateHolder;
                    MutableHolder mutableHolder = (MutableHolder)this.callback;
                    ReadableState loading = (MutableState)this.listener;
                    Buttons.Button(onClick, null, false, null, null, ComposableFactory.composableLambda(1242537833, new TextProvider(padColors2, 23), composer), composer, 0x180000, 0x3E);
                    // Clip comes before background, so the surface colour fills only the rounded
                    // shape.
                    Modifier fieldModifier = BackgroundKt.background(ClipModifiers.clip(ModifierFactory.create(), CornerShapes.rounded(50)), padColors2.surface, ColorDefaults.shape);
                    float fieldPadding = 14;
                    fieldModifier = PaddingKt.paddingEach(fieldModifier, fieldPadding, 0.0f, padding, 0.0f, 10);
                    BoxLayout rowMeasurePolicy3 = BoxLayoutFactory.rowLayout(start, horizontal2, composer, 0x30);
                    int fieldKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScope localMap3 = composer.currentCompositionLocalScope();
                    Modifier composedModifier3 = Materializer.materialize(fieldModifier, composer);
                    // Field row node, closed by the second-to-last endGroup(true).
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtil.setNode(measurePolicySetter, rowMeasurePolicy3, composer);
                    ComposeUtil.setNode(localsSetter, localMap3, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(fieldKeyHash))) {
                        ComposeRecomposer.setIfChanged(fieldKeyHash, composer, fieldKeyHash, keyHashSetter);
                    }
                    ComposeUtil.setNode(modifierSetter, composedModifier3, composer);
                    ContentFlow searchIcon = StreamUtils.searchIcon();
                    long muted = padColors2.muted;
                    IconButton.Icon(searchIcon, null, SizeKt.size(modifier3, 20), muted, composer, 432, 0);
                    Modifier modifier4 = PaddingKt.padding(ModifierFactory.create(), 10, fieldPadding);
                    // The box stacks its children at top start, so the placeholder and the text
                    // field share one spot and the field draws over the hint.
                    MeasurePolicy defaultMeasurePolicy = BoxLayouts.measurePolicy(Alignment.TopStart, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScope localMap4 = composer.currentCompositionLocalScope();
                    Modifier composedModifier4 = Materializer.materialize(modifier4, composer);
                    // Box node, closed right after the text field.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtil.setNode(measurePolicySetter, defaultMeasurePolicy, composer);
                    ComposeUtil.setNode(localsSetter, localMap4, composer);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        ComposeRecomposer.setIfChanged(boxKeyHash, composer, boxKeyHash, keyHashSetter);
                    }
                    ComposeUtil.setNode(modifierSetter, composedModifier4, composer);
                    // The placeholder shows only while the query is empty. The other branch opens
                    // an empty group under another key to keep later slots in place.
                    if (((String)query.getValue()).length() == 0) {
                        composer.startReplaceableGroup(674735479);
                        TextComposable.Text("Search your pad", null, padColors2.muted, TextUnits.sp(17), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEA);
                    } else {
                        composer.startReplaceableGroup(-557980891);
                    }
                    composer.endGroup(false);
                    String value = (String)query.getValue();
                    TextStyle textStyle = TextStyle.create(((TextStyles)composer.consume(LocalTypography.Local)).body, padColors2.ink, 0L, null, null, 0L, 0L, null, 0xFFFFFE);
                    SolidBrush cursorBrush = new SolidBrush(padColors2.accent);
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, 3, 119);
                    boolean holderChanged = composer.changed(textHolder);
                    Object rememberedAction = composer.rememberedValue();
                    EmptyComposerSlot empty = ComposerConstants.EMPTY;
                    // The done-action lambda depends only on the text holder, so it is rebuilt
                    // only when that holder changes.
                    if (holderChanged || rememberedAction == empty) {
                        rememberedAction = new TextHolderLambda(21, textHolder);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    KeyboardActions keyboardActions = new KeyboardActions(null, (Function1)rememberedAction, null, 47);
                    Modifier focusedModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier3, 1.0f), mutableHolder);
                    Object rememberedSemantics = composer.rememberedValue();
                    // The semantics lambda has no inputs, so it is created once, on first
                    // composition.
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new PropertyLambda(4);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    Modifier textFieldModifier = FocusModifiers.semantics(focusedModifier, false, (Function1)rememberedSemantics);
                    // The value-change lambda writes into query. It is rebuilt only when the state
                    // instance itself changes, not on each keystroke.
                    boolean queryChanged = composer.changedInstance(query);
                    Object rememberedChange = composer.rememberedValue();
                    if (queryChanged || rememberedChange == empty) {
                        rememberedChange = new StateUpdateLambda(query, 22);
                        composer.updateRememberedValue(rememberedChange);
                    }
                    TextFieldKt.BasicTextField(value, (Function1)rememberedChange, textFieldModifier, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null, composer, 0x6180000, 0, 0xBE18);
                    composer.endGroup(true);
                    // A spinner shows only while the loading flag is true. Otherwise an empty
                    // group keeps the slots aligned.
                    if (((Boolean)loading.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(397329439);
                        long accent = padColors2.accent;
                        ProgressIndicators.CircularProgress(SizeKt.size(modifier3, 18), accent, 2, 0L, 0, 0.0f, composer, 0x186, 56);
                    } else {
                        composer.startReplaceableGroup(397421695);
                    }
                    composer.endGroup(false);
                    // The clear button appears only for a non-empty query. Its lambda is bound to
                    // the same query state.
                    if (((String)query.getValue()).length() > 0) {
                        composer.startReplaceableGroup(428463460);
                        boolean clearChanged = composer.changedInstance(query);
                        Object rememberedResult2 = composer.rememberedValue();
                        if (clearChanged || rememberedResult2 == empty) {
                            rememberedResult2 = new ClearTextLambda(query, 8);
                            composer.updateRememberedValue(rememberedResult2);
                        }
                        Buttons.Button((functions.Callback)rememberedResult2, null, false, null, null, ComposableFactory.composableLambda(-29001613, new TextProvider(padColors2, 22), composer), composer, 0x180000, 0x3E);
                    } else {
                        composer.startReplaceableGroup(397558591);
                    }
                    composer.endGroup(false);
                    // Closes the field row, then the outer row, in reverse order of opening.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                composer = (Composer)second;
                // Start alignment is used both for the outer column and for each row's text
                // column.
                HorizontalAlignment start = Alignment.Start;
                if (composer.shouldExecute(((Integer)changed).intValue() & 1, (((Integer)changed).intValue() & 3) != 2)) {
                    PadColors padColors = (PadColors)this.colors;
                    MutableState blockedState = (MutableState)this.content;
                    ReadableState failedState = (MutableState)this.state;
                    CoroutineScope scope = (CoroutineScope)this.callback;
                    IdeaRepository repository = (IdeaRepository)this.stateHolder;
                    MutableState pendingState = (MutableState)this.listener;
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    // Height is capped at 420 and the column scrolls, so a long list scrolls
                    // inside the column instead of growing it.
                    Modifier columnModifier = StreamUtils.verticalScroll(SizeKt.heightIn(modifier, 0.0f, 420, 1), StreamUtils.rememberScrollState(composer), 14);
                    ColumnLayout2 columnMeasurePolicy = ColumnLayout.columnLayout(Arrangement.top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    ComposeScope localMap = composer.currentCompositionLocalScope();
                    Modifier composedModifier = Materializer.materialize(columnModifier, composer);
                    ComposeNodes.INSTANCE.getClass();
                    ApplierNodeFactory applierFactory = ComposeNodeFactories.applierFactory;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setMeasurePolicy, columnMeasurePolicy, composer);
                    ComposeUtil.setNode(ComposeNodeFactories.setCompositionLocals, localMap, composer);
                    NodeSetter keyHashSetter = ComposeNodeFactories.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeRecomposer.setIfChanged(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setModifier, composedModifier, composer);
                    TextComposable.Text("You don't see their ideas in the Community. They aren't told.", null, padColors.muted, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEA);
                    Spacer.spacer(SizeKt.height(modifier, 10), composer);
                    List all = (List)blockedState.getValue();
                    // Failure is checked before the null list, so the error shows even when
                    // nothing has loaded.
                    if (((Boolean)failedState.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-226630914);
                        TextComposable.Text("Couldn't load them. Check your connection, then try again.", null, padColors.error, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEA);
                        composer.endGroup(false);
                    } else if (all == null) {
                        composer.startReplaceableGroup(1564513962);
                        long accent2 = padColors.accent;
                        ProgressIndicators.CircularProgress(SizeKt.size(modifier, 22), accent2, 2, 0L, 0, 0.0f, composer, 0x186, 56);
                        composer.endGroup(false);
                    } else if (all.isEmpty()) {
                        composer.startReplaceableGroup(-226622180);
                        TextComposable.Text("You haven't blocked anyone.", null, padColors.ink, TextUnits.sp(15), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEA);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1564783693);
                        // One row per blocked person, in list order. All rows sit inside one
                        // replaceable group.
                        for (BlockedPerson person : (List<BlockedPerson>)all) {
                            Modifier rowModifier = PaddingKt.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0f), 0.0f, 4, 1);
                            HorizontalAlignment2 horizontal = Alignment.CenterVertically;
                            BoxLayout rowMeasurePolicy = BoxLayoutFactory.rowLayout(Arrangement.start, horizontal, composer, 0x30);
                            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeScope rowLocalMap = composer.currentCompositionLocalScope();
                            Modifier composedRowModifier = Materializer.materialize(rowModifier, composer);
                            ComposeNodes.INSTANCE.getClass();
                            ApplierNodeFactory rowApplierFactory = ComposeNodeFactories.applierFactory;
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowApplierFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeSetter measurePolicySetter = ComposeNodeFactories.setMeasurePolicy;
                            ComposeUtil.setNode(measurePolicySetter, rowMeasurePolicy, composer);
                            NodeSetter localsSetter = ComposeNodeFactories.setCompositionLocals;
                            ComposeUtil.setNode(localsSetter, rowLocalMap, composer);
                            NodeSetter rowKeyHashSetter = ComposeNodeFactories.setCompositeKeyHash;
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                ComposeRecomposer.setIfChanged(rowKeyHash, composer, rowKeyHash, rowKeyHashSetter);
                            }
                            NodeSetter modifierSetter = ComposeNodeFactories.setModifier;
                            ComposeUtil.setNode(modifierSetter, composedRowModifier, composer);
                            if (!(1.0f > 0.0)) {
                                PreconditionHelper.failRequirement("invalid weight; must be greater than zero");
                            }
                            // The text column takes weight 1, which pushes the card to the end of
                            // the row.
                            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
                            ColumnLayout2 textColumnPolicy = ColumnLayout.columnLayout(Arrangement.top, start, composer, 0);
                            int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                            ComposeScope textLocalMap = composer.currentCompositionLocalScope();
                            Modifier composedTextModifier = Materializer.materialize(layoutWeightElement, composer);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(rowApplierFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUtil.setNode(measurePolicySetter, textColumnPolicy, composer);
                            ComposeUtil.setNode(localsSetter, textLocalMap, composer);
                            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                                ComposeRecomposer.setIfChanged(textKeyHash, composer, textKeyHash, rowKeyHashSetter);
                            }
                            ComposeUtil.setNode(modifierSetter, composedTextModifier, composer);
                            TextComposable.Text(person.name, null, padColors.ink, TextUnits.sp(15), null, FontWeight.Bold, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0x186000, 0x6180, 0x3AFAA);
                            String username = person.username;
                            // The username line appears only when a username is present, with an @
                            // prefix. For example, username x shows as @x.
                            if (username == null) {
                                composer.startReplaceableGroup(1320697085);
                            } else {
                                composer.startReplaceableGroup(1320697086);
                                TextComposable.Text("@".concat(username), null, padColors.muted, TextUnits.sp(13), null, null, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0x6000, 0x6180, 0x3AFEA);
                            }
                            composer.endGroup(false);
                            // Closes the text column. The row stays open for the card.
                            composer.endGroup(true);
                            // Buttons stay disabled while another change is pending.
                            boolean enabled = (String)pendingState.getValue() == null;
                            // The click handler is rebuilt when the person, scope or repository
                            // changes. It also captures pendingState and blockedState.
                            boolean inputsChanged = composer.changedInstance(person) | composer.changed(scope) | composer.changed(repository);
                            Object rememberedClick = composer.rememberedValue();
                            if (inputsChanged || rememberedClick == ComposerConstants.EMPTY) {
                                rememberedClick = new SaveActionLambda(person, scope, pendingState, repository, blockedState);
                                composer.updateRememberedValue(rememberedClick);
                            }
                            Buttons.Card((functions.Callback)rememberedClick, null, enabled, null, null, null, ComposableFactory.composableLambda(-1484254172, new DropdownMenuLambda(person, padColors, pendingState, 4), composer), composer, 0x30000000, 0x1FA);
                            // Closes this person's row node.
                            composer.endGroup(true);
                        }
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                composer = (Composer)second;
                if (composer.shouldExecute(((Integer)changed).intValue() & 1, (((Integer)changed).intValue() & 3) != 2)) {
                    ReactionScope scope = (ReactionScope)this.content;
                    Reaction reaction = (Reaction)this.state;
                    MutableState mediaLoader = (MutableState)this.stateHolder;
                    EventRegistry eventCallback = (EventRegistry)this.callback;
                    EventRegistry registry = (EventRegistry)this.listener;
                    MutableState mutableState = (MutableState)this.colors;
                    Inset inset = scope.inset;
                    boolean scopeChanged = composer.changed(scope);
                    Object rememberedResult = composer.rememberedValue();
                    // The inset change lambda is rebuilt only when the scope changes.
                    if (scopeChanged || rememberedResult == ComposerConstants.EMPTY) {
                        rememberedResult = new ReactionChangeLambda(scope, mediaLoader, 1);
                        composer.updateRememberedValue(rememberedResult);
                    }
                    Object rememberedResult2 = composer.rememberedValue();
                    // This is remembered with no inputs, so the instance from first composition is
                    // reused for the life of this slot.
                    if (rememberedResult2 == ComposerConstants.EMPTY) {
                        rememberedResult2 = new ClearPendingAction(1, eventCallback, registry, mediaLoader, mutableState);
                        composer.updateRememberedValue(rememberedResult2);
                    }
                    ReactionComposables.InsetSlider(inset, (Function1)rememberedResult, (functions.Callback)rememberedResult2, composer, 0x180);
                    ArrayList spans = reaction.toSpans();
                    // The hint is only shown while no span uses the Me tag.
                    if (!spans.isEmpty()) {
                        int size = spans.size();
                        // The loop stops at the first span tagged Me. It opens and closes an empty
                        // group under its own key, then returns before the hint. An empty span
                        // list always shows the hint.
                        for (int index = 0; index < size; index++) {
                            if (((ReactionSpan)spans.get(index)).tag == Tags.Me) {
                                composer.startReplaceableGroup(828847005);
                                composer.endGroup(false);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    // Hint group, reached only when no span carries the Me tag.
                    composer.startReplaceableGroup(828675947);
                    TextComposable.Text("No clip uses “You + screen” yet: pick it in Layout to see the small picture.", null, DragColors.hint, TextUnits.sp(12), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6186, 0, 0x3FFEA);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                composer = (Composer)second;
                // Any kind other than 0 to 3 lands here and shows the mix controls.
                if (composer.shouldExecute(((Integer)changed).intValue() & 1, (((Integer)changed).intValue() & 3) != 2)) {
                    ReactionScope scope = (ReactionScope)this.content;
                    ReactionViewModel viewModel = (ReactionViewModel)this.state;
                    MutableState mediaLoader = (MutableState)this.stateHolder;
                    EventRegistry eventCallback = (EventRegistry)this.callback;
                    EventRegistry registry = (EventRegistry)this.listener;
                    MutableState mutableState = (MutableState)this.colors;
                    ReactionMix mix = scope.mix;
                    // Looping and paused are read from the view model at composition time and
                    // passed on as plain values.
                    boolean looping = viewModel.looping;
                    boolean paused = viewModel.paused;
                    boolean scopeChanged = composer.changed(scope);
                    Object rememberedResult3 = composer.rememberedValue();
                    if (scopeChanged || rememberedResult3 == ComposerConstants.EMPTY) {
                        rememberedResult3 = new ReactionChangeLambda(scope, mediaLoader, 0);
                        composer.updateRememberedValue(rememberedResult3);
                    }
                    Object rememberedResult4 = composer.rememberedValue();
                    // Remembered with no inputs, so the first instance is kept across
                    // recompositions.
                    if (rememberedResult4 == ComposerConstants.EMPTY) {
                        rememberedResult4 = new ClearPendingAction(0, eventCallback, registry, mediaLoader, mutableState);
                        composer.updateRememberedValue(rememberedResult4);
                    }
                    ReactionComposables.MixControls(mix, looping, paused, (Function1)rememberedResult3, (functions.Callback)rememberedResult4, composer, 0x6000);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
