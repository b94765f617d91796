package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ads.DesktopChoice;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.dispatch.LambdaDispatcher2;
import app.glance.actions.Alignment;
import app.glance.actions.HorizontalAlignment;
import app.glance.actions.Materializer;
import app.glance.actions.Modifier;
import app.glance.actions.ModifierCompanion;
import app.glance.actions.VerticalAlignment;
import app.lambda.MeasurePolicy;
import app.reaction.drag.ReactionComposables;
import app.cybetra.core.AppAd;
import app.cybetra.core.reaction.Inset;
import app.cybetra.layout.Closer;
import app.cybetra.notes.NotesState;
import app.ui.lambdas.StateUpdateLambda;

import callbacks.Callback;
import callbacks.SuspendFunction;
import channels.Emitter;
import checks.PreconditionHelper;
import choices.ChoiceLambda;
import clip.Formatter;
import composables.ComposableFactory;
import composables.ComposableLambda;
import drawing.DrawScope;
import fonts.FontWeight;
import geometry.PackedOffset;
import gestures.DensityScope;
import gestures.MeasureNode;
import gestures.OffsetEvent;
import gestures.Options;
import graphics.BorderStroke;
import graphics.ChartPoints;
import graphics.ColorDefaults;
import graphics.ColorKt;
import graphics.SolidBrush;
import icons.ChannelFlow;
import ideas.IdeaCallbacks;
import input.DataItem;
import lang.Unit;
import launch.PermissionLauncher;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import layout.ColumnLayout;
import layout.ColumnLayout2;
import layout.Image2;
import layout.Spacer;
import material.ButtonColors;
import app.widgets.Buttons;
import app.widgets.ColorScheme;
import app.widgets.IconButton;
import app.widgets.LocalTypography;
import app.widgets.TextComposable;
import material.TextFieldComposable;
import app.widgets.TextStyles;
import material.ThemeProvider;
import node.ApplierNodeFactory;
import node.ComposeNodeFactories;
import node.ComposeNodes;
import node.NodeSetter;
import node.Notifier;
import painting.Painter;
import paths.PathBuilder;
import refs.DragState;
import refs.Intrinsics;
import refs.PositionHolder;
import runtime.ComposeScope;
import runtime.ComposeUtil;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.MutableState;
import runtime.State;
import semantics.SelectableModifiers;
import shapes.Dp;
import styles.Theme;
import tags.Tags;
import units.TextUnits;
import util.CloseableUtils;
import vectors.IconBuilder;
import vectors.PathNode;
import vectors.VectorIcon;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable and callback bodies, selected by tag.
public final class ComposeLambda implements SuspendFunction {
    /**
     * Selects which body invoke runs. arg1 to arg3 mean something different for each tag. Tags 0
     * to 17 have their own case, and any other tag falls to the default body, which reads a Theme,
     * a ComposableLambda and a Modifier.
     */
    public final int tag;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are stored as given and checked only when invoke casts them. A wrong type for the
     * tag fails at invoke time, not here.
     */
    public ComposeLambda(Object arg1, Object arg2, Object arg3, int tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Stores the same fields as the four-argument form.
     */
    public ComposeLambda(Object arg1, Object arg2, Object arg3, int flags, int tag) {
        this.tag = tag;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * For the composable tags, first is the Composer and second is a boxed Integer of flags. Tag
     * 15 takes a DataItem and a PackedOffset, and tag 16 takes two Floats. Every path returns
     * Unit.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.tag) {
            case 0: {
                AppAd appAd = (AppAd) this.arg1;
                MediaSourceProvider mediaSourceProvider = (MediaSourceProvider) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.AdCard(appAd, mediaSourceProvider, modifier, composer, ComposeUtil.changedFlags(385));
                return Unit.instance;
            }
            case 1: {
                ChartPoints chartPoints = (ChartPoints) this.arg1;
                Function1 function = (Function1) this.arg2;
                Callback callback = (Callback) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.showKeepAreaPrompt(chartPoints, function, callback, composer, ComposeUtil.changedFlags(1));
                return Unit.instance;
            }
            case 2: {
                IdeaEditorState ideaEditorState = (IdeaEditorState) this.arg1;
                String text = (String) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.showAskDialog(ideaEditorState, text, modifier, composer, ComposeUtil.changedFlags(1));
                return Unit.instance;
            }
            case 3: {
                List list = (List) this.arg1;
                PadColors padColors = (PadColors) this.arg2;
                IdeaEditorState ideaEditorState = (IdeaEditorState) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                ModifierCompanion companion = ModifierCompanion.instance;
                HorizontalAlignment horizontalAlignment = Alignment.horizontalStart;
                // The body is emitted only when shouldRender agrees. Otherwise skipCurrentGroup
                // keeps the previous output, and none of the slot reads below happen. Slots are
                // read by position, so the order of nextSlot, startNode and endGroup calls in each
                // branch must stay the same between compositions.
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    ColumnLayout2 columnPolicy = ColumnLayout.create(Arrangement.spacedBy(6), horizontalAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.currentKey);
                    ComposeScope columnScope = composer.localScope();
                    Modifier columnModifier = Materializer.materialize(companion, composer);
                    ComposeNodes.instance.getClass();
                    ApplierNodeFactory applierNodeFactory = ComposeNodeFactories.instance;
                    // Nodes are created on first insertion and reused after that. The setters
                    // below must run in this order, on both paths, for every node.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        composer.useExistingNode();
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setMeasurePolicy, columnPolicy, composer);
                    ComposeUtil.setNode(ComposeNodeFactories.setLocalMap, columnScope, composer);
                    NodeSetter nodeSetter = ComposeNodeFactories.setHash;
                    // The hash is written only on insertion or when the stored slot differs, so an
                    // unchanged node does not get a redundant write.
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnHash)) {
                        ai.onnxruntime.a_2.w(columnHash, composer, columnHash, nodeSetter);
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setModifier, columnModifier, composer);
                    // One row per list entry is emitted inside this fixed-key group. An empty list
                    // leaves the column empty but still opens and closes the group.
                    composer.startGroup(2048813147);
                    for (DesktopChoice desktopChoice : (Iterable<DesktopChoice>) list) {
                        // Choices without an agent are drawn dimmed: half-alpha surface, a 0.06
                        // badge alpha instead of 0.16, and muted icon and name. hasAgent is also
                        // passed to the click modifier.
                        boolean hasAgent = desktopChoice.agent != null;
                        Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                        float outer = 14;
                        Modifier clipped = Formatter.sized(fillMaxWidth, Dp.of(outer));
                        long background;
                        if (hasAgent) {
                            background = padColors.surface;
                        } else {
                            background = ColorKt.withAlpha(0.5f, padColors.surface);
                        }
                        BorderStroke borderStroke = ColorDefaults.none;
                        Modifier filled = androidx.compose.foundation.a_2.b(clipped, background, borderStroke);
                        // The click callback is rebuilt only when the editor state instance or the
                        // choice changes, or when the slot is empty on first composition.
                        // Otherwise the same instance is reused.
                        boolean changed = composer.changedInstance(ideaEditorState) | composer.changed(desktopChoice);
                        Object onClick = composer.nextSlot();
                        if (changed || onClick == ComposerConstants.empty) {
                            onClick = new ChoiceLambda(ideaEditorState, desktopChoice, 10);
                            composer.updateValue(onClick);
                        }
                        Modifier clickable = androidx.compose.foundation.a_2.f(14, filled, (Callback) onClick, null, hasAgent);
                        // The semantics callback depends only on the choice, so the editor state
                        // is not a key here.
                        boolean choiceChanged = composer.changed(desktopChoice);
                        Object describe = composer.nextSlot();
                        if (choiceChanged || describe == ComposerConstants.empty) {
                            describe = new LambdaDispatcher2(15, desktopChoice);
                            composer.updateValue(describe);
                        }
                        Modifier selectable = SelectableModifiers.selectable(clickable, false, (Function1) describe);
                        float inner = 12;
                        Modifier padded = androidx.compose.foundation.layout.a_2.m(selectable, outer, inner);
                        VerticalAlignment boxCenter = Alignment.boxCenter;
                        BoxLayout rowPolicy = BoxLayoutFactory.create(Arrangement.start, boxCenter, composer, 48);
                        int rowHash = Long.hashCode(composer.currentKey);
                        ComposeScope rowScope = composer.localScope();
                        Modifier rowModifier = Materializer.materialize(padded, composer);
                        ComposeNodes.instance.getClass();
                        ApplierNodeFactory rowFactory = ComposeNodeFactories.instance;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useExistingNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                        ComposeUtil.setNode(setMeasurePolicy, rowPolicy, composer);
                        NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                        ComposeUtil.setNode(setLocalMap, rowScope, composer);
                        NodeSetter setHash = ComposeNodeFactories.setHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowHash)) {
                            ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
                        }
                        NodeSetter setModifier = ComposeNodeFactories.setModifier;
                        ComposeUtil.setNode(setModifier, rowModifier, composer);
                        Modifier sized = Formatter.sized(androidx.compose.foundation.layout.c_2.k(companion, 34), Dp.defaultValue);
                        long accent = padColors.accent;
                        long muted = padColors.muted;
                        Modifier badge = androidx.compose.foundation.a_2.b(sized, ColorKt.withAlpha(hasAgent ? 0.16f : 0.06f, accent), borderStroke);
                        MeasurePolicy boxPolicy = Image2.measurePolicy(Alignment.centerAlignment, false);
                        int boxHash = Long.hashCode(composer.currentKey);
                        ComposeScope boxScope = composer.localScope();
                        Modifier boxModifier = Materializer.materialize(badge, composer);
                        // This is the same factory instance as rowFactory, so the badge box and
                        // text column are created like the row.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useExistingNode();
                        }
                        ComposeUtil.setNode(setMeasurePolicy, boxPolicy, composer);
                        ComposeUtil.setNode(setLocalMap, boxScope, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), boxHash)) {
                            ai.onnxruntime.a_2.w(boxHash, composer, boxHash, setHash);
                        }
                        ComposeUtil.setNode(setModifier, boxModifier, composer);
                        IconButton.icon(Icons.devices, null, androidx.compose.foundation.layout.c_2.k(companion, 18), hasAgent ? padColors.accentText : muted, composer, 438, 0);
                        // This closes the badge box node. Later calls close the text column and
                        // then the row, in the reverse order of their startNode calls.
                        composer.endGroup(true);
                        Spacer.spacer(androidx.compose.foundation.layout.c_2.o(companion, inner), composer);
                        float weight = 1.0f;
                        if (weight <= 0.0f) {
                            PreconditionHelper.require("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 lets the text column take whatever row width is left after
                        // the 34-size badge and the 12 spacer.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(weight, true);
                        ColumnLayout2 textPolicy = ColumnLayout.create(Arrangement.top, horizontalAlignment, composer, 0);
                        int textHash = Long.hashCode(composer.currentKey);
                        ComposeScope textScope = composer.localScope();
                        Modifier textModifier = Materializer.materialize(layoutWeightElement, composer);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useExistingNode();
                        }
                        ComposeUtil.setNode(setMeasurePolicy, textPolicy, composer);
                        ComposeUtil.setNode(setLocalMap, textScope, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), textHash)) {
                            ai.onnxruntime.a_2.w(textHash, composer, textHash, setHash);
                        }
                        ComposeUtil.setNode(setModifier, textModifier, composer);
                        TextComposable.text(desktopChoice.name, null, hasAgent ? padColors.ink : muted, TextUnits.sp(15), null, FontWeight.regular, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        // The label is always muted, whether or not the choice has an agent.
                        TextComposable.text(desktopChoice.label, null, padColors.muted, TextUnits.sp(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    // This closes the fixed-key loop group, and the next call closes the column
                    // node opened before the loop.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return Unit.instance;
            }
            case 4: {
                String text = (String) this.arg1;
                Callback callback = (Callback) this.arg2;
                Function1 function = (Function1) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                IdeaCardsKt.sortChip(text, callback, function, composer, ComposeUtil.changedFlags(49));
                return Unit.instance;
            }
            case 5: {
                Callback primary = (Callback) this.arg1;
                Callback secondary = (Callback) this.arg2;
                PadColors padColors = (PadColors) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    // The combined click action is rebuilt only when either callback changes, so
                    // an unchanged pair keeps the same instance for the button.
                    boolean changed = composer.changed(primary) | composer.changed(secondary);
                    Object onClick = composer.nextSlot();
                    if (changed || onClick == ComposerConstants.empty) {
                        onClick = new SequenceAction(primary, secondary, 0);
                        composer.updateValue(onClick);
                    }
                    Buttons.textButton((Callback) onClick, null, false, null, null, null, ComposableFactory.composable(-1925521893, new ButtonContentLambda(padColors, 8), composer), composer, 805306368, 510);
                }
                return Unit.instance;
            }
            case 6: {
                NotesState notesState = (NotesState) this.arg1;
                Callback primary = (Callback) this.arg2;
                Callback secondary = (Callback) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                NotesScreensKt.RecordingStatus(notesState, primary, secondary, composer, ComposeUtil.changedFlags(1));
                return Unit.instance;
            }
            case 7: {
                Callback callback = (Callback) this.arg1;
                PadColors padColors = (PadColors) this.arg2;
                String text = (String) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(ModifierCompanion.instance, 1.0f);
                    float top = 6;
                    float side = 4;
                    Modifier padded = androidx.compose.foundation.layout.a_2.p(fillMaxWidth, side, top, 0.0f, side, 4);
                    VerticalAlignment boxCenter = Alignment.boxCenter;
                    BoxLayout rowPolicy = BoxLayoutFactory.create(Arrangement.start, boxCenter, composer, 48);
                    int rowHash = Long.hashCode(composer.currentKey);
                    ComposeScope rowScope = composer.localScope();
                    Modifier rowModifier = Materializer.materialize(padded, composer);
                    ComposeNodes.instance.getClass();
                    ApplierNodeFactory applierNodeFactory = ComposeNodeFactories.instance;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        composer.useExistingNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                    ComposeUtil.setNode(setMeasurePolicy, rowPolicy, composer);
                    NodeSetter setLocalMap = ComposeNodeFactories.setLocalMap;
                    ComposeUtil.setNode(setLocalMap, rowScope, composer);
                    NodeSetter setHash = ComposeNodeFactories.setHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), rowHash)) {
                        ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
                    }
                    NodeSetter setModifier = ComposeNodeFactories.setModifier;
                    ComposeUtil.setNode(setModifier, rowModifier, composer);
                    Buttons.filledButton(callback, null, false, null, null, ComposableFactory.composable(376090385, new ButtonActionLambda(padColors, 11), composer), composer, 1572864, 62);
                    TextComposable.text(text, null, padColors.ink, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(LocalTypography.local)).body, composer, 0, 0, 131066);
                    composer.endGroup(true);
                }
                return Unit.instance;
            }
            case 8: {
                ScanMode scanMode = (ScanMode) this.arg1;
                String name = (String) this.arg2;
                PadColors padColors = (PadColors) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    VectorIcon icon;
                    // Only Full mode uses the cached account icon. Every other mode gets
                    // fallbackIcon, which does not touch the cache.
                    if (scanMode == ScanMode.Full) {
                        icon = ChannelFlow.cached;
                        // The account icon is built once and then reused.
                        if (icon == null) {
                            IconBuilder iconBuilder = new IconBuilder("Filled.AccountCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = PathNode.defaultTint;
                            SolidBrush brush = new SolidBrush(ColorKt.black);
                            PathBuilder pathBuilder = new PathBuilder(3, false);
                            pathBuilder.moveTo(12.0f, 2.0f);
                            pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            pathBuilder.relativeQuadTo(4.48f, 10.0f, 10.0f, 10.0f);
                            pathBuilder.relativeQuadTo(10.0f, -4.48f, 10.0f, -10.0f);
                            pathBuilder.quadTo(17.52f, 2.0f, 12.0f, 2.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 6.0f);
                            pathBuilder.relativeCurveTo(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f);
                            pathBuilder.quadTo(13.93f, 13.0f, 12.0f, 13.0f);
                            pathBuilder.relativeQuadTo(-3.5f, -1.57f, -3.5f, -3.5f);
                            pathBuilder.quadTo(10.07f, 6.0f, 12.0f, 6.0f);
                            pathBuilder.close();
                            pathBuilder.moveTo(12.0f, 20.0f);
                            pathBuilder.relativeCurveTo(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f);
                            pathBuilder.curveTo(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f);
                            pathBuilder.relativeQuadTo(4.45f, 0.8f, 6.14f, 2.12f);
                            pathBuilder.curveTo(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f);
                            pathBuilder.close();
                            IconBuilder.addPath(iconBuilder, pathBuilder.nodes, brush, 14336);
                            icon = iconBuilder.build();
                            ChannelFlow.cached = icon;
                        }
                    } else {
                        icon = CloseableUtils.fallbackIcon();
                    }
                    // With an empty name the description is just "Settings". A null name throws
                    // here.
                    IconButton.icon(icon, name.length() > 0 ? "Settings for ".concat(name) : "Settings", null, padColors.muted, composer, 0, 4);
                }
                return Unit.instance;
            }
            case 9: {
                IdeaCallbacks ideaCallbacks = (IdeaCallbacks) this.arg1;
                List list = (List) this.arg2;
                PadState padState = (PadState) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.SuggestionList(ideaCallbacks, list, padState, composer, ComposeUtil.changedFlags(1));
                return Unit.instance;
            }
            case 10: {
                MutableState inputState = (MutableState) this.arg1;
                // The error state is only read, never written, in this body.
                State errorState = (MutableState) this.arg2;
                PadColors padColors = (PadColors) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    ColumnLayout2 columnPolicy = ColumnLayout.create(Arrangement.top, Alignment.horizontalStart, composer, 0);
                    int columnHash = Long.hashCode(composer.currentKey);
                    ComposeScope columnScope = composer.localScope();
                    ModifierCompanion companion = ModifierCompanion.instance;
                    Modifier columnModifier = Materializer.materialize(companion, composer);
                    ComposeNodes.instance.getClass();
                    ApplierNodeFactory applierNodeFactory = ComposeNodeFactories.instance;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        composer.useExistingNode();
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setMeasurePolicy, columnPolicy, composer);
                    ComposeUtil.setNode(ComposeNodeFactories.setLocalMap, columnScope, composer);
                    NodeSetter nodeSetter = ComposeNodeFactories.setHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), columnHash)) {
                        ai.onnxruntime.a_2.w(columnHash, composer, columnHash, nodeSetter);
                    }
                    ComposeUtil.setNode(ComposeNodeFactories.setModifier, columnModifier, composer);
                    TextComposable.text("This permanently deletes your account and every idea, photo and voice note in it, on every device. It can't be undone.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    // The 14 spacer separates the warning text from the input field.
                    Spacer.spacer(androidx.compose.foundation.layout.c_2.e(companion, 14), composer);
                    String input = (String) inputState.getValue();
                    Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    Object onValueChange = composer.nextSlot();
                    // This callback is remembered with no keys. It stays bound to the first
                    // inputState seen, so a different MutableState passed in later is not picked
                    // up by the field.
                    if (onValueChange == ComposerConstants.empty) {
                        onValueChange = new StateUpdateLambda(inputState, 25);
                        composer.updateValue(onValueChange);
                    }
                    TextFieldComposable.textField(input, (Function1) onValueChange, fillMaxWidth, false, null, AboutScreens.BadgeContent, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    // A null value means there is no error, so nothing is shown below the field.
                    String error = (String) errorState.getValue();
                    // Each branch opens a group with its own key. Switching between "no error" and
                    // "error" then replaces the error text as a whole, and the slots that follow
                    // stay in line.
                    if (error == null) {
                        composer.startGroup(1540101299);
                    } else {
                        composer.startGroup(1540101300);
                        long danger = padColors.danger;
                        long sp = TextUnits.sp(13);
                        TextComposable.text(error, androidx.compose.foundation.layout.a_2.p(companion, 0.0f, 8, 0.0f, 0.0f, 13), danger, sp, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    }
                    // This closes whichever of the two branch groups was opened. The next call
                    // closes the column node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                }
                return Unit.instance;
            }
            case 11: {
                PermissionLauncher permissionLauncher = (PermissionLauncher) this.arg1;
                String text = (String) this.arg2;
                Function1 function = (Function1) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.SignInScreen(permissionLauncher, text, function, composer, ComposeUtil.changedFlags(1));
                return Unit.instance;
            }
            case 12: {
                ColorScheme colorScheme = (ColorScheme) this.arg1;
                TextStyles textStyles = (TextStyles) this.arg2;
                ComposableLambda composableLambda = (ComposableLambda) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                    composer.skipCurrentGroup();
                } else {
                    ThemeProvider.provide(colorScheme, null, textStyles, composableLambda, composer, 0);
                }
                return Unit.instance;
            }
            case 13: {
                Tags tags = (Tags) this.arg1;
                Inset inset = (Inset) this.arg2;
                Function1 function = (Function1) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ReactionComposables.FocusPicker(tags, inset, function, composer, ComposeUtil.changedFlags(1));
                return Unit.instance;
            }
            case 14: {
                Inset inset = (Inset) this.arg1;
                Function1 function = (Function1) this.arg2;
                Callback callback = (Callback) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ReactionComposables.InsetSlider(inset, function, callback, composer, ComposeUtil.changedFlags(385));
                return Unit.instance;
            }
            case 15: {
                MeasureNode measureNode = (MeasureNode) this.arg1;
                PositionHolder positionHolder = (PositionHolder) this.arg2;
                DrawScope drawScope = (DrawScope) this.arg3;
                DataItem dataItem = (DataItem) first;
                PackedOffset packedOffset = (PackedOffset) second;
                long resolveOffset = Notifier.forNode(measureNode).orDefault(0L);
                // Shift the stored offset by however far the node moved since the last call.
                if (!PackedOffset.sameAs(resolveOffset, positionHolder.position)) {
                    long delta = PackedOffset.minus(resolveOffset, positionHolder.position);
                    measureNode.offset = PackedOffset.plus(measureNode.offset, delta);
                }
                // This must run after the comparison above, so the next call measures movement
                // from this call's position and not from an older one.
                positionHolder.position = resolveOffset;
                Painter.draw(drawScope, dataItem, measureNode.offset);
                Emitter emitter = measureNode.positionEmitter;
                // The emitted event carries the second argument's packed value, not the draw
                // offset. Nothing is emitted when no emitter is attached.
                if (emitter != null) {
                    emitter.emit(new OffsetEvent(packedOffset.value));
                }
                return Unit.instance;
            }
            case 16: {
                DragState dragState = (DragState) this.arg1;
                DensityScope densityScope = (DensityScope) this.arg2;
                Options options = (Options) this.arg3;
                float floatValue = ((Float) first).floatValue();
                ((Float) second).floatValue();
                // The drag total is turned into a step by subtracting what earlier calls already
                // consumed, and only the snapped part is added back. For example, with accumulated
                // 0 and a total of 10, a snap that consumes 8 leaves accumulated at 8, so the next
                // call with 10 sees a step of only 2. The second Float is unboxed but never used.
                long packed = densityScope.toPacked(densityScope.toDp(floatValue - dragState.accumulated));
                DensityScope density = options.density;
                float consumed = densityScope.toDp(densityScope.toPx(density.snapTo(density.scale, packed, 1)));
                dragState.accumulated += consumed;
                return Unit.instance;
            }
            case 17: {
                ButtonColors buttonColors = (ButtonColors) this.arg1;
                Modifier modifier = (Modifier) this.arg3;
                Function3 function = (Function3) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                Buttons.styledButton(buttonColors, modifier, function, composer, ComposeUtil.changedFlags(7));
                return Unit.instance;
            }
            default: {
                Modifier modifier = (Modifier) this.arg3;
                Theme theme = (Theme) this.arg1;
                ComposableLambda composableLambda = (ComposableLambda) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                Closer.render(modifier, theme, composableLambda, composer, ComposeUtil.changedFlags(385));
                return Unit.instance;
            }
        }
    }

    /**
     * Tag 18 has no case of its own and reaches the default body. The modifier goes in arg3, the
     * theme in arg1 and the lambda in arg2, matching what that body reads.
     */
    public ComposeLambda(Modifier modifier, Theme theme, ComposableLambda composableLambda, int flags) {
        this.tag = 18;
        this.arg3 = modifier;
        this.arg1 = theme;
        this.arg2 = composableLambda;
    }

    /**
     * The slot order matches case 17, with the modifier in arg3 and the button content in arg2.
     * Swapping them breaks the casts in invoke.
     */
    public ComposeLambda(ButtonColors buttonColors, Modifier modifier, Function3 function, int flags) {
        this.tag = 17;
        this.arg1 = buttonColors;
        this.arg3 = modifier;
        this.arg2 = function;
    }
}
