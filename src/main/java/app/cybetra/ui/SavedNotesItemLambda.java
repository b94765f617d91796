package app.cybetra.ui;

import actions.ValueLambda;
import ai.onnxruntime.ComposeHelpers;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.dispatch.ActionTask;
import app.ads.IdeaRepository;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesExportKt;
import app.cybetra.notes.NotesState;
import app.widgets.Buttons;
import app.widgets.TextComposable;
import basics.Unit;
import borders.Borders;
import checks.PreconditionHelper;
import composeui.Alignments;
import composeui.EmptyModifier;
import app.glance.actions.Materializer;
import app.glance.actions.Modifier;
import composeui.VerticalAlignment;
import coroutines.CoroutineScope;
import functions.Callback;
import graphics.Colors;
import graphics.DefaultShapes;
import internal.Intrinsics;
import lambdas.ComposableFactory;
import layout.Arrangements;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import lazy.ScopeBox;
import misc.ModifierHelpers;
import node.ApplierNodeFactory;
import node.ComposeNodeFactories;
import node.ComposeNodes;
import node.NodeSetter;
import runtime.ComposeScope;
import runtime.ComposeUtil;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyComposerSlot;
import runtime.MutableState;
import shapes.RoundedShapes;
import text.TextWeight;
import units.TextUnits;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * List item offering to restore notes that weren't saved. It is a bordered row with two summary
 * lines in a weighted column and two buttons on the right.
 */
public final class SavedNotesItemLambda implements Function3 {
    public final AppColors colors;
    public final CoroutineScope scope;
    public final NotesController controller;
    public final IdeaRepository repository;
    public final NotesState state;
    public final Function1 onResult;
    public final MutableState dialogState;

    public SavedNotesItemLambda(AppColors appColors, CoroutineScope coroutineScope, NotesController notesController, IdeaRepository ideaRepository, NotesState notesState, Function1 function1, MutableState mutableState) {
        this.colors = appColors;
        this.scope = coroutineScope;
        this.controller = notesController;
        this.repository = ideaRepository;
        this.state = notesState;
        this.onResult = function1;
        this.dialogState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ScopeBox scopeBox = (ScopeBox) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scopeBox, "$this$item");
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Order matters here. Padding applied before the clip stays outside the rounded card.
            // Background and outline come after the clip, so they follow the 18 rounded shape.
            Modifier clippedModifier = ModifierHelpers.clip(PaddingKt.paddingOrDefault(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 14, 7), RoundedShapes.create(18));
            AppColors appColors = this.colors;
            Modifier borderedModifier = Borders.outline(BackgroundKt.background(clippedModifier, Colors.withAlpha(0.1f, appColors.accent), DefaultShapes.RECTANGLE), 1, Colors.withAlpha(0.35f, appColors.accent), RoundedShapes.create(18));
            // Inner spacing is applied last so it sits inside the outline.
            Modifier paddedModifier = PaddingKt.padding(borderedModifier, 16, 10, 6, 10);
            VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
            BoxLayout boxLayout = BoxLayoutFactory.create(Arrangements.ROW_DEFAULT, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScope locals = composer.currentLocals();
            Modifier rowModifier = Materializer.materialize(paddedModifier, composer);
            ComposeNodes.COMPANION.getClass();
            ApplierNodeFactory applierNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            // Each layout node follows the same sequence. The node is created only while inserting
            // and reused otherwise. Then measure policy, locals, key hash and modifier are updated
            // in that order.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applierNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtil.update(ComposeNodeFactories.SET_MEASURE_POLICY, boxLayout, composer);
            ComposeUtil.update(ComposeNodeFactories.SET_LOCALS, locals, composer);
            NodeSetter nodeSetter = ComposeNodeFactories.SET_KEY_HASH;
            // The key hash is written on insert or when the stored hash differs from the current
            // one.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, nodeSetter);
            }
            ComposeUtil.update(ComposeNodeFactories.SET_MODIFIER, rowModifier, composer);
            if (1.0f <= 0.0d) {
                PreconditionHelper.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the column take all the width the buttons leave, which
            // pushes the buttons to the end of the row.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            ColumnPolicy columnPolicy = ColumnLayout.create(Arrangements.COLUMN_DEFAULT, Alignments.COLUMN_ALIGNMENT, composer, 0);
            int keyHash2 = Long.hashCode(composer.compositeKeyHash);
            ComposeScope locals2 = composer.currentLocals();
            Modifier columnModifier = Materializer.materialize(layoutWeightElement, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(applierNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtil.update(ComposeNodeFactories.SET_MEASURE_POLICY, columnPolicy, composer);
            ComposeUtil.update(ComposeNodeFactories.SET_LOCALS, locals2, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                ComposeHelpers.updateKeyHash(keyHash2, composer, keyHash2, nodeSetter);
            }
            ComposeUtil.update(ComposeNodeFactories.SET_MODIFIER, columnModifier, composer);
            TextComposable.text("Your last notes weren't saved", null, appColors.text, TextUnits.sp(15), null, TextWeight.EMPHASIS, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            NotesState notesState = this.state;
            // The second line reads as "<saved time> · <duration> of talk".
            TextComposable.text(ModifierHelpers.format(notesState.savedAt) + " · " + NotesExportKt.formatDuration(notesState.talkDuration) + " of talk", null, appColors.mutedText, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the column node. The row stays open for the buttons and is closed by the
            // end(true) after them.
            composer.end(true);
            // The bitwise | makes all five changed checks run on every pass, so slot positions
            // stay fixed. The restore action is rebuilt when any of these inputs changes.
            boolean changed = composer.changedInstance(this.scope) | composer.changedInstance(this.controller) | composer.changedInstance(this.repository) | composer.changedInstance(notesState) | composer.changed(this.onResult);
            Object restoreAction = composer.rememberedValue();
            EmptyComposerSlot emptyComposerSlot = ComposerConstants.EMPTY;
            if (changed || restoreAction == emptyComposerSlot) {
                restoreAction = new ActionTask(this.scope, this.controller, this.repository, notesState, this.onResult, this.dialogState, 3);
                composer.updateRememberedValue(restoreAction);
            }
            Buttons.primary((Callback) restoreAction, null, false, null, null, null, ComposableFactory.create(-746503825, new ItemLambdaAlias(appColors, 11), composer), composer, 805306368, 510);
            boolean controllerChanged = composer.changedInstance(this.controller);
            Object dismissAction = composer.rememberedValue();
            if (controllerChanged || dismissAction == emptyComposerSlot) {
                // The dismiss action depends only on the controller and is rebuilt only when a
                // different controller instance arrives.
                dismissAction = new ValueLambda(this.controller, this.dialogState, 21);
                composer.updateRememberedValue(dismissAction);
            }
            Buttons.secondary((Callback) dismissAction, null, false, null, null, ComposableFactory.create(1957525742, new TextProvider(appColors, 12), composer), composer, 1572864, 62);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
