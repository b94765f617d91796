package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ads.DesktopChoice;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.dispatch.LambdaDispatcher2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.draw.ClipKt;
// import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.reaction.drag.ReactionComposables;
import app.cybetra.core.AppAd;
import app.cybetra.core.reaction.Inset;
// import app.cybetra.layout.Closer;
import app.cybetra.notes.NotesState;
// import app.ui.lambdas.StateUpdateLambda;

// import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.foundation.layout.Arrangement;
// import channels.Emitter;
import androidx.compose.foundation.layout.RowKt;
// import choices.ChoiceLambda;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ColorScheme;
// import geometry.PackedOffset;
// import gestures.DensityScope;
// import gestures.MeasureNode;
// import gestures.OffsetEvent;
// import gestures.Options;
import androidx.compose.material3.TypographyKt;
// import graphics.ChartPoints;
import androidx.compose.material3.Typography;
import androidx.compose.material3.MaterialThemeKt;
// import androidx.compose.runtime.State;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import shared.IdeaCallbacks;
// import input.DataItem;
import androidx.compose.runtime.Composer;
import app.cybetra.permission.PermissionLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
// import material.ButtonColors;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
// import androidx.compose.ui.graphics.vector.ImageVector;
// import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;
// import material.TextFieldComposable;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
// import node.Notifier;
// import painting.Painter;
// import refs.DragState;
// import refs.PositionHolder;
// import styles.Theme;
import eb.Tags;
// import util.CloseableUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable and callback bodies, selected by tag.
public final class ComposeLambda implements Function2 {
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
                PadList.ListItem(appAd, mediaSourceProvider, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ChartPoints chartPoints = (ChartPoints) this.arg1;
                Function1 function = (Function1) this.arg2;
                Function0 callback = (Function0) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.showKeepAreaPrompt(chartPoints, function, callback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
                */
            }
            case 2: {
                IdeaEditorState ideaEditorState = (IdeaEditorState) this.arg1;
                String text = (String) this.arg2;
                Modifier modifier = (Modifier) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.showAskDialog(ideaEditorState, text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 3: {
                List list = (List) this.arg1;
                PadColors padColors = (PadColors) this.arg2;
                IdeaEditorState ideaEditorState = (IdeaEditorState) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                Modifier.Companion companion = Modifier.Companion;
                Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                // The body is emitted only when shouldRender agrees. Otherwise skipCurrentGroup
                // keeps the previous output, and none of the slot reads below happen. Slots are
                // read by position, so the order of nextSlot, startNode and endGroup calls in each
                // branch must stay the same between compositions.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                } else {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(compose.jvm.Foundation.spacedBy(6), horizontalAlignment, composer, 6);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Nodes are created on first insertion and reused after that. The setters
                    // below must run in this order, on both paths, for every node.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnScope, composer);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only on insertion or when the stored slot differs, so an
                    // unchanged node does not get a redundant write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, nodeSetter);
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), columnModifier, composer);
                    // One row per list entry is emitted inside this fixed-key group. An empty list
                    // leaves the column empty but still opens and closes the group.
                    composer.startReplaceGroup(2048813147);
                    for (DesktopChoice desktopChoice : (Iterable<DesktopChoice>) list) {
                        // Choices without an agent are drawn dimmed: half-alpha surface, a 0.06
                        // badge alpha instead of 0.16, and muted icon and name. hasAgent is also
                        // passed to the click modifier.
                        boolean hasAgent = desktopChoice.agent != null;
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        float outer = 14;
                        Modifier clipped = ClipKt.clip(fillMaxWidth, compose.jvm.Foundation.RoundedCornerShape(outer));
                        long background;
                        if (hasAgent) {
                            background = padColors.surface;
                        } else {
                            background = compose.jvm.Ui.copy(0.5f, padColors.surface);
                        }
                        Shape borderStroke = RectangleShapeKt.getRectangleShape();
                        Modifier filled = compose.jvm.Foundation.background(clipped, background, borderStroke);
                        // The click callback is rebuilt only when the editor state instance or the
                        // choice changes, or when the slot is empty on first composition.
                        // Otherwise the same instance is reused.
                        boolean changed = composer.changedInstance(ideaEditorState) | composer.changed(desktopChoice);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ChoiceLambda(ideaEditorState, desktopChoice, 10);
                            composer.updateRememberedValue(onClick);
                        }
                        Modifier clickable = compose.jvm.Foundation.clickable(filled, true, null, (Function0) onClick);
                        // The semantics callback depends only on the choice, so the editor state
                        // is not a key here.
                        boolean choiceChanged = composer.changed(desktopChoice);
                        Object describe = composer.rememberedValue();
                        if (choiceChanged || describe == Composer.Companion.getEmpty()) {
                            describe = new LambdaDispatcher2(15, desktopChoice);
                            composer.updateRememberedValue(describe);
                        }
                        Modifier selectable = SemanticsModifierKt.semantics(clickable, false, (Function1) describe);
                        float inner = 12;
                        Modifier padded = compose.jvm.Foundation.padding(selectable, outer, inner);
                        Alignment.Vertical boxCenter = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), boxCenter, composer, 48);
                        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        ComposeUiNode.Companion.getClass();
                        Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        compose.jvm.Runtime.set(setLocalMap, rowScope, composer);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        compose.jvm.Runtime.set(setModifier, rowModifier, composer);
                        Modifier sized = ClipKt.clip(compose.jvm.Foundation.size(companion, 34), RoundedCornerShapeKt.getCircleShape());
                        long accent = padColors.accent;
                        long muted = padColors.muted;
                        Modifier badge = compose.jvm.Foundation.background(sized, compose.jvm.Ui.copy(hasAgent ? 0.16f : 0.06f, accent), borderStroke);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap boxScope = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, badge);
                        // This is the same factory instance as rowFactory, so the badge box and
                        // text column are created like the row.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        compose.jvm.Runtime.set(setMeasurePolicy, boxPolicy, composer);
                        compose.jvm.Runtime.set(setLocalMap, boxScope, composer);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                        }
                        compose.jvm.Runtime.set(setModifier, boxModifier, composer);
                        compose.jvm.Material3.Icon(IconsKt.devices, null, compose.jvm.Foundation.size(companion, 18), hasAgent ? padColors.accentText : muted, composer, 438, 0);
                        // This closes the badge box node. Later calls close the text column and
                        // then the row, in the reverse order of their startNode calls.
                        composer.endNode();
                        SpacerKt.Spacer(compose.jvm.Foundation.width(companion, inner), composer, 0);
                        float weight = 1.0f;
                        if (weight <= 0.0f) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 lets the text column take whatever row width is left after
                        // the 34-size badge and the 12 spacer.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(weight, true);
                        MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                        int textHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap textScope = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, layoutWeightElement);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(rowFactory);
                        } else {
                            composer.useNode();
                        }
                        compose.jvm.Runtime.set(setMeasurePolicy, textPolicy, composer);
                        compose.jvm.Runtime.set(setLocalMap, textScope, composer);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                            composer.updateRememberedValue(textHash); composer.apply(textHash, setHash);
                        }
                        compose.jvm.Runtime.set(setModifier, textModifier, composer);
                        compose.jvm.Material3.Text(desktopChoice.name, null, hasAgent ? padColors.ink : muted, null, TextUnitKt.getSp(15), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        // The label is always muted, whether or not the choice has an agent.
                        compose.jvm.Material3.Text(desktopChoice.label, null, padColors.muted, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        composer.endNode();
                        composer.endNode();
                    }
                    // This closes the fixed-key loop group, and the next call closes the column
                    // node opened before the loop.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                String text = (String) this.arg1;
                Function0 callback = (Function0) this.arg2;
                Function1 function = (Function1) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                IdeaCardsKt.sortChip(text, callback, function, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
                */
            }
            case 5: {
                Function0 primary = (Function0) this.arg1;
                Function0 secondary = (Function0) this.arg2;
                PadColors padColors = (PadColors) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                } else {
                    // The combined click action is rebuilt only when either callback changes, so
                    // an unchanged pair keeps the same instance for the button.
                    boolean changed = composer.changed(primary) | composer.changed(secondary);
                    Object onClick = composer.rememberedValue();
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SequenceAction(primary, secondary, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1925521893, true, new ButtonContentLambda(padColors, 8), composer, 54), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                NotesState notesState = (NotesState) this.arg1;
                Function0 primary = (Function0) this.arg2;
                Function0 secondary = (Function0) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                NotesScreensKt.StatusCard(notesState, primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Function0 callback = (Function0) this.arg1;
                PadColors padColors = (PadColors) this.arg2;
                String text = (String) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                } else {
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    float top = 6;
                    float side = 4;
                    Modifier padded = compose.jvm.Foundation.padding(fillMaxWidth, side, top, 0.0f, side);
                    Alignment.Vertical boxCenter = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), boxCenter, composer, 48);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowScope = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    compose.jvm.Runtime.set(setLocalMap, rowScope, composer);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    compose.jvm.Runtime.set(setModifier, rowModifier, composer);
                    IconButtonKt.IconButton(callback, null, false, null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(376090385, true, new ButtonActionLambda(padColors, 11), composer, 54), composer, 1572864, 62);
                    compose.jvm.Material3.Text(text, null, padColors.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 131066);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ScanMode scanMode = (ScanMode) this.arg1;
                String name = (String) this.arg2;
                PadColors padColors = (PadColors) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                } else {
                    ImageVector icon;
                    // Only Full mode uses the cached account icon. Every other mode gets
                    // fallbackIcon, which does not touch the cache.
                    if (scanMode == ScanMode.Full) {
                        icon = AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    } else {
                        icon = CloseableUtils.fallbackIcon();
                    }
                    // With an empty name the description is just "Settings". A null name throws
                    // here.
                    compose.jvm.Material3.Icon(icon, name.length() > 0 ? "Settings for ".concat(name) : "Settings", null, padColors.muted, composer, 0, 4);
                }
                return Unit.INSTANCE;
                */
            }
            case 9: {
                IdeaCallbacks ideaCallbacks = (IdeaCallbacks) this.arg1;
                List list = (List) this.arg2;
                PadState padState = (PadState) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                PadList.SuggestionList(ideaCallbacks, list, padState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 10: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                MutableState inputState = (MutableState) this.arg1;
                // The error state is only read, never written, in this body.
                State errorState = (MutableState) this.arg2;
                PadColors padColors = (PadColors) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                } else {
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnScope = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnScope, composer);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, nodeSetter);
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), columnModifier, composer);
                    compose.jvm.Material3.Text("This permanently deletes your account and every idea, photo and voice note in it, on every device. It can't be undone.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                    // The 14 spacer separates the warning text from the input field.
                    SpacerKt.Spacer(compose.jvm.Foundation.height(companion, 14), composer, 0);
                    String input = (String) inputState.getValue();
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    Object onValueChange = composer.rememberedValue();
                    // This callback is remembered with no keys. It stays bound to the first
                    // inputState seen, so a different MutableState passed in later is not picked
                    // up by the field.
                    if (onValueChange == Composer.Companion.getEmpty()) {
                        onValueChange = new StateUpdateLambda(inputState, 25);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFieldComposable.textField(input, (Function1) onValueChange, fillMaxWidth, false, null, AboutScreens.BadgeContent, null, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
                    // A null value means there is no error, so nothing is shown below the field.
                    String error = (String) errorState.getValue();
                    // Each branch opens a group with its own key. Switching between "no error" and
                    // "error" then replaces the error text as a whole, and the slots that follow
                    // stay in line.
                    if (error == null) {
                        composer.startReplaceGroup(1540101299);
                    } else {
                        composer.startReplaceGroup(1540101300);
                        long danger = padColors.danger;
                        long sp = TextUnitKt.getSp(13);
                        compose.jvm.Material3.Text(error, compose.jvm.Foundation.padding(companion, 0.0f, 8, 0.0f, 0.0f), danger, null, sp, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
                    }
                    // This closes whichever of the two branch groups was opened. The next call
                    // closes the column node.
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return Unit.INSTANCE;
                */
            }
            case 11: {
                PermissionLauncher permissionLauncher = (PermissionLauncher) this.arg1;
                String text = (String) this.arg2;
                Function1 function = (Function1) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                AboutScreens.SignInScreen(permissionLauncher, text, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ColorScheme colorScheme = (ColorScheme) this.arg1;
                Typography textStyles = (Typography) this.arg2;
                ComposableLambda composableLambda = (ComposableLambda) this.arg3;
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipCurrentGroup();
                } else {
                    MaterialThemeKt.MaterialTheme(colorScheme, null, textStyles, (Function2) composableLambda, composer, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Tags tags = (Tags) this.arg1;
                Inset inset = (Inset) this.arg2;
                Function1 function = (Function1) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ReactionComposables.FocusPicker(tags, inset, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                Inset inset = (Inset) this.arg1;
                Function1 function = (Function1) this.arg2;
                Function0 callback = (Function0) this.arg3;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ReactionComposables.InsetSlider(inset, function, callback, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            }
            case 15: {
                throw new UnsupportedOperationException("parked: see README");
                /*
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
                return Unit.INSTANCE;
                */
            }
            case 16: {
                throw new UnsupportedOperationException("parked: see README");
                /*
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
                return Unit.INSTANCE;
                */
            }
            case 17: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ButtonColors buttonColors = (ButtonColors) this.arg1;
                Modifier modifier = (Modifier) this.arg3;
                Function3 function = (Function3) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                Buttons.styledButton(buttonColors, modifier, function, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
                */
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Modifier modifier = (Modifier) this.arg3;
                Theme theme = (Theme) this.arg1;
                ComposableLambda composableLambda = (ComposableLambda) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                Closer.render(modifier, theme, composableLambda, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
                */
            }
        }
    }

    /**
     * Tag 18 has no case of its own and reaches the default body. The modifier goes in arg3, the
     * theme in arg1 and the lambda in arg2, matching what that body reads.
     */
    public ComposeLambda(Modifier modifier, Object theme, ComposableLambda composableLambda, int flags) {
        this.tag = 18;
        this.arg3 = modifier;
        this.arg1 = theme;
        this.arg2 = composableLambda;
    }

    /**
     * The slot order matches case 17, with the modifier in arg3 and the button content in arg2.
     * Swapping them breaks the casts in invoke.
     */
    public ComposeLambda(Object buttonColors, Modifier modifier, Function3 function, int flags) {
        this.tag = 17;
        this.arg1 = buttonColors;
        this.arg3 = modifier;
        this.arg2 = function;
    }
}
