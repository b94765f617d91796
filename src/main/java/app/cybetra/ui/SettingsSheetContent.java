/*
 * Builds a settings bottom sheet's Compose content through one Function3 whose variant field picks
 * what it draws. Variant 0 emits a header with the title "More" and a close button, then a column
 * of clickable rows, one per MoreRow in the list, with dividers between rows. Variant 1 emits one
 * background option per ThemeColors scheme, plus a "device" option when the wallpaper can be used,
 * each wired to a remembered MultiTask. Each constructor fixes the variant and fills the three
 * untyped reference fields, which invoke casts back to the types that variant expects.
 */
package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.geometry.MultiTask;
import app.cybetra.core.Appearance;
import app.ads.IdeaRepository;
import app.cybetra.ui.SemanticsLambdas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import compose.jvm.Foundation;
import compose.jvm.Ui;
import compose.jvm.Material3;
import compose.jvm.Runtime;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.Pair;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;

/**
 * Composable content with two variants: 0 draws the "More" bottom sheet rows,
 * 1 draws the background choices inside a FlowRow.
 */
public final class SettingsSheetContent implements Function3 {
    /**
     * Chosen by the constructor and never changed: 0 selects the sheet rows branch of invoke, and
     * any other value falls to the default branch, which is the background options.
     */
    public final int variant;
    public final PadColors colors;
    public final CoroutineScope scope;
    /**
     * These three fields are untyped so both variants can share them: variant 0 keeps the
     * SheetState, the close callback and the MoreRow list here, and variant 1 keeps the objects
     * named in the constructor doc; a mismatch only shows up as a ClassCastException in invoke.
     */
    public final Object stateRef;
    public final Object valueRef;
    public final Object dataRef;

    /**
     * Variant 1 stores WallpaperAccess in stateRef, the Appearance in valueRef and the
     * IdeaRepository in dataRef; the default branch of d casts them back in that order.
     */
    public SettingsSheetContent(WallpaperAccess wallpaperAccess, Appearance appearance, PadColors padColors,
            CoroutineScope coroutineScope, IdeaRepository store) {
        variant = 1;
        stateRef = wallpaperAccess;
        valueRef = appearance;
        colors = padColors;
        scope = coroutineScope;
        dataRef = store;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int kind = variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel the composer returns for a slot that has never been written; each remember step
        // below compares against it to know whether to build its object.
        Object empty = Composer.Companion.getEmpty();
        Object data = dataRef;
        PadColors padColors = colors;
        Object value = valueRef;
        Object state = stateRef;
        switch (kind) {
            case 0:
                {
                    long accent = padColors.accent;
                    SheetState sheetState = (SheetState) state;
                    Function0 callback = (Function0) value;
                    List list = (List) data;
                    ColumnScope sheetScope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // Throws at once if the scope receiver is null, before anything is emitted.
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                    // When shouldExecute reports nothing to redo, the else branch calls
                    // skipToGroupEnd so the previously emitted sheet stays in place untouched.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        float smallPadding = 8;
                        float largePadding = 20;
                        // The header fills the width and gets 20 and 8 as its only non-zero
                        // padding values, while the row below keeps it vertically centered.
                        Modifier headerModifier = Foundation.padding(fillWidth, largePadding, 0.0F,
                                smallPadding, 0.0F);
                        // Header row: title and close button
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                        // The hash and local map are read before the node opens, because they
                        // describe the current position in the composition that the new node
                        // takes.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Every startReusableNode here must be matched by an endNode: this header
                        // row closes before the divider, and the list column closes at the very
                        // end of the branch.
                        composer.startReusableNode();
                        // On first composition a fresh layout node is created with the factory; on
                        // later passes the existing node is reused in place.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // Each node gets its measure policy, locals, key hash and modifier in this
                        // same order; Runtime.set applies a setter only when its value differs
                        // from the one stored.
                        Runtime.set(setMeasurePolicy, headerPolicy, composer);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Runtime.set(setLocalMap, localMap, composer);
                        Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only while inserting or when it no
                        // longer matches the remembered copy, which keeps repeat passes from
                        // rewriting it.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), setCompositeHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Runtime.set(setModifier, materialized, composer);
                        long titleColor = padColors.ink;
                        long titleSize = TextUnitKt.getSp(18);
                        androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
                        double weight = 1.0F;
                        if (!(weight > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // A weight of 1 with fill set lets the title take all width the close
                        // button leaves, which pushes the button to the far end of the row.
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        // The title is a heading: kind 28 of the merged lambda class this file named
                        // (which exists nowhere) is kind 0 of the one here (28 here reads an
                        // attachment's path). Built only while the slot still holds the empty
                        // marker. No input is checked, so it is never rebuilt afterwards.
                        Object semantics = composer.rememberedValue();
                        // With no inputs to compare, the semantics lambda is built on the first
                        // pass only and that one instance is reused on every later recomposition.
                        if (semantics == empty) {
                            semantics = new SemanticsLambdas(0);
                            composer.updateRememberedValue(semantics);
                        }
                        // The title is drawn at 18 sp semibold in the ink color, with the weight
                        // and the heading semantics as its modifier.
                        Material3.Text("More", SemanticsModifierKt.semantics(element, false, (Function1) semantics), titleColor, null, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262056);
                        CoroutineScope coroutineScope = scope;
                        // Bitwise or makes all three change checks run on every pass; each check
                        // reads its own slot, so skipping one would shift the later slot reads out
                        // of step.
                        boolean closeChanged = composer.changedInstance(coroutineScope) | composer.changed(sheetState) | composer.changed(callback);
                        Object closeAction = composer.rememberedValue();
                        if (closeChanged || closeAction == empty) {
                            // The close action is rebuilt whenever the scope, sheet state or
                            // callback changes, so the button never holds an outdated callback.
                            closeAction = new VisibilityAction(coroutineScope, sheetState, callback);
                            composer.updateRememberedValue(closeAction);
                        }
                        // The button's content lambda is remembered under its fixed key and built
                        // from a ButtonActionLambda given padColors and 1.
                        IconButtonKt.IconButton((Function0) closeAction, null, false, null, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1931076626, true, new ButtonActionLambda(padColors, 1), composer, 54), composer,
                                1572864, 62);
                        composer.endNode();
                        float dividerThickness = (float) 0.5;
                        // A 0.5 thick divider in the faint color separates the header from the
                        // rows.
                        Material3.HorizontalDivider(null, dividerThickness, padColors.faint, composer, 48, 1);
                        // Column holding the rows
                        Modifier listModifier = androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt.navigationBarsPadding(Foundation.padding(modifierCompanion, 0.0F,
                                smallPadding));
                        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                        int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier listMaterialized = ComposedModifierKt.materializeModifier(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Runtime.set(setMeasurePolicy, listPolicy, composer);
                        Runtime.set(setLocalMap, listLocalMap, composer);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode1)) {
                            composer.updateRememberedValue(Integer.valueOf(hashCode1)); composer.apply(Integer.valueOf(hashCode1), setCompositeHash);
                        }
                        Runtime.set(setModifier, listMaterialized, composer);
                        // The loop body sits in one replace group, so a list that grows or shrinks
                        // between passes is redone as one unit rather than matched slot by slot.
                        composer.startReplaceGroup(-2078125029);
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index only goes negative once the int counter wraps past
                            // Integer.MAX_VALUE; throwIndexOverflow throws, so the throw null
                            // after it is never reached.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Every list element must be a MoreRow; any other type ends the
                            // composition with a ClassCastException.
                            MoreRow moreRow = (MoreRow) next;
                            Modifier rowFill = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                            // moreRow is part of the check, so each row gets its own MultiTask.
                            // The trailing 1 is passed to MultiTask unchanged.
                            boolean rowChanged = composer.changedInstance(coroutineScope) | composer.changed(sheetState)
                                    | composer.changed(callback) | composer.changed(moreRow);
                            Object remembered = composer.rememberedValue();
                            Object rowClick;
                            // The stored click action is reused only when none of the four inputs
                            // changed and the slot was already written.
                            if (!rowChanged && remembered != empty) {
                                rowClick = remembered;
                            } else {
                                rowClick = new MultiTask(moreRow, coroutineScope, sheetState, callback, 1);
                                composer.updateRememberedValue(rowClick);
                            }
                            // clickable is applied before padding, so the 20 and 12 padding area
                            // around the row content also responds to taps.
                            Modifier rowModifier = Foundation.padding(
                                    Foundation.clickable(rowFill, true, null, (Function0) rowClick),
                                    largePadding, 12);
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            Function0 rowNodeFactory = ComposeUiNode.Companion.getConstructor();
                            // This row node stays open while the icon box, the spacer, the text
                            // column and the chevron are emitted inside it, and closes after the
                            // chevron.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                            Runtime.set(rowSetMeasurePolicy, rowPolicy, composer);
                            Function2 rowSetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                            Runtime.set(rowSetLocalMap, rowLocalMap, composer);
                            Function2 rowSetCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                                composer.updateRememberedValue(Integer.valueOf(hashCode2)); composer.apply(Integer.valueOf(hashCode2), rowSetCompositeHash);
                            }
                            Function2 rowSetModifier = ComposeUiNode.Companion.getSetModifier();
                            Runtime.set(rowSetModifier, rowMaterialized, composer);
                            // Tinted circle behind the row icon
                            Modifier iconBox = Foundation.size(modifierCompanion, 48);
                            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                            // The icon box is 48 square, clipped to a circle, filled with the
                            // accent color transformed by 0.14 and outlined 1 wide with the accent
                            // transformed by 0.22, both on the same circle shape.
                            Modifier iconBoxModifier = Foundation.border(Foundation.background(
                                    ClipKt.clip(iconBox, circleShape), Ui.copy(0.14F, accent), RectangleShapeKt.getRectangleShape()), 1,
                                    Ui.copy(0.22F, accent), circleShape);
                            // The box centers its single child, the 22 sized icon tinted with
                            // accentText.
                            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconBoxModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Runtime.set(rowSetMeasurePolicy, iconBoxPolicy, composer);
                            Runtime.set(rowSetLocalMap, iconLocalMap, composer);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                                composer.updateRememberedValue(Integer.valueOf(hashCode3)); composer.apply(Integer.valueOf(hashCode3), rowSetCompositeHash);
                            }
                            Runtime.set(rowSetModifier, iconMaterialized, composer);
                            ImageVector icon = moreRow.icon;
                            long iconTint = padColors.accentText;
                            Material3.Icon(icon, null, Foundation.size(modifierCompanion, 22),
                                    iconTint, composer, 432, 0);
                            composer.endNode();
                            // A 16 wide gap separates the icon circle from the text.
                            SpacerKt.Spacer(Foundation.width(modifierCompanion, 16), composer, 0);
                            // The same weight of 1 is checked again and gives the text column the
                            // remaining row width, which keeps the chevron against the end edge.
                            if (!(weight > 0.0)) {
                                throw new IllegalArgumentException("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement element1 = new LayoutWeightElement(1.0F, true);
                            // Title and subtitle column
                            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                            int hashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                            // Only the weight element is materialized for the text column, so it
                            // has no padding of its own.
                            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composer, element1);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Runtime.set(rowSetMeasurePolicy, textPolicy, composer);
                            Runtime.set(rowSetLocalMap, textLocalMap, composer);
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode4)) {
                                composer.updateRememberedValue(Integer.valueOf(hashCode4)); composer.apply(Integer.valueOf(hashCode4), rowSetCompositeHash);
                            }
                            Runtime.set(rowSetModifier, textMaterialized, composer);
                            // The title is drawn at 16 sp semibold in ink, and the subtitle below
                            // it at 13 sp in the muted color.
                            Material3.Text(moreRow.title, null, padColors.ink, null, TextUnitKt.getSp(16), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                            Material3.Text(moreRow.subtitle, null, padColors.muted, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241642);
                            composer.endNode();
                            // Chevron icon, built once and cached
                            ImageVector arrowIcon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE);
                            Material3.Icon(arrowIcon, null, null, padColors.muted, composer, 48, 4);
                            // This endNode closes the row opened at the row's startReusableNode,
                            // after the icon box and text column have closed their own nodes.
                            composer.endNode();
                            // Divider between rows, not after the last one
                            if (index < CollectionsKt.getLastIndex(list)) {
                                composer.startReplaceGroup(-743854597);
                                // The 84 start inset equals 20 padding plus the 48 icon box plus
                                // the 16 spacer, so the divider begins where the row text begins.
                                Material3.HorizontalDivider(Foundation.padding(modifierCompanion, 84, 0.0F, 0.0F,
                                        0.0F), dividerThickness, padColors.faint, composer, 54, 0);
                            } else {
                                // A different group key for the no-divider case lets the composer
                                // tell the two shapes apart when a row becomes or stops being the
                                // last; endReplaceGroup closes whichever one was opened.
                                composer.startReplaceGroup(-1584572418);
                            }
                            composer.endReplaceGroup();
                            index = nextIndex;
                        }
                        // The loop group closes first, then endNode closes the list column.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    WallpaperAccess wallpaperAccess = (WallpaperAccess) state;
                    Appearance appearance = (Appearance) value;
                    IdeaRepository store = (IdeaRepository) data;
                    FlowRowScope flowScope = (FlowRowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Each scheme becomes an (id, label) pair; collectionSizeOrDefault
                        // presizes the list to the collection size, or 10 if the size is not
                        // known.
                        Iterable presets = ThemeColors.schemes;
                        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
                        for (Palette preset : (Iterable<Palette>) presets) {
                            String presetId = preset.id;
                            String presetLabel = preset.label;
                            options.add(new Pair(presetId, presetLabel));
                        }
                        // The device wallpaper is offered only when it can be used
                        ArrayList allOptions = (ArrayList) CollectionsKt.plus(options,
                                wallpaperAccess.canUseWallpaper() ? CollectionsKt.listOf(new Pair("device", "Wallpaper")) : CollectionsKt.emptyList());
                        int size = allOptions.size();
                        int index = 0;
                        // Reads by index up to the size taken before the loop; the list is not
                        // touched inside it.
                        while (index < size) {
                            Object next = allOptions.get(index);
                            index++;
                            Pair option = (Pair) next;
                            String key = (String) option.getFirst();
                            String label = (String) option.getSecond();
                            // selected is computed per option by comparing appearance.palette
                            // with the option key through Intrinsics.areEqual.
                            boolean selected = Intrinsics.areEqual(appearance.palette, key);
                            boolean dark = padColors.isDark;
                            CoroutineScope coroutineScope = scope;
                            // The key is part of the check, so each option keeps its own stored
                            // MultiTask. As in the rows, | is used so every h and f call runs on
                            // each pass.
                            boolean optionChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(store)
                                    | composer.changed(appearance) | composer.changed(key);
                            Object onSelect = composer.rememberedValue();
                            if (optionChanged || onSelect == empty) {
                                // The MultiTask gets the appearance, the option key, the scope,
                                // the store and 6, in that order.
                                MultiTask action = new MultiTask(appearance, key, coroutineScope, store, 6);
                                composer.updateRememberedValue(action);
                                onSelect = action;
                            }
                            // Each option is drawn with its key, label, selection state, the dark
                            // flag from the colors and the stored select action.
                            SettingsWidgets.backgroundOption(key, label, selected, dark, (Function0) onSelect, composer, 0);
                        }
                    } else {
                        // When nothing needs redoing, the options emitted on the last pass are
                        // kept as they are.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 0, storing the sheet state, close callback and MoreRow list in the order case
     * 0 casts them back.
     */
    public SettingsSheetContent(PadColors padColors, CoroutineScope coroutineScope, SheetState sheetState, Function0 callback,
            List list) {
        variant = 0;
        colors = padColors;
        scope = coroutineScope;
        stateRef = sheetState;
        valueRef = callback;
        dataRef = list;
    }
}
