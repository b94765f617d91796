/*
 * Supplies small pieces of Compose UI as two-argument content functions that take a Composer and
 * changed flags. caseIndex chooses which piece, and the PadColors fixes every color. Most cases
 * draw one Material icon, from the standard icon set or from IconsKt, with a content description
 * for screen readers. Case 15 draws a Delete label, and cases 2 and 4 emit a full-width column
 * node by hand that holds a title and a muted subtitle. Each case first asks the composer whether
 * to run and otherwise skips to the end of its group, and every case returns Unit.
 */
package app.cybetra.ui;

// import app.attributes.MappingFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds only two final fields, so one instance can be passed as a content slot and called again on
 * each recomposition.
 */
public final class ButtonActionLambda implements Function2 {
    /**
     * Values 0 to 23 pick a case. Any other value, negative ones included, falls to the default
     * branch, which draws the same Back arrow as case 0.
     */
    public final int caseIndex;

    /**
     * Source of the four colors used here: ink, muted, accentText and danger.
     */
    public final PadColors pageData;

    public ButtonActionLambda(PadColors pad, int i) {
        this.caseIndex = i;
        this.pageData = pad;
    }

    /**
     * Expects a Composer and a Number. Other argument types throw ClassCastException at the casts
     * in each case.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = caseIndex;
        PadColors padColors = this.pageData;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The first argument is true when the low two bits of changed are not 2, so
                // changed 0 or 3 gives true while 2 or 6 gives false. Bit 0 is passed on as well,
                // and the composer makes the final choice.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Back arrow from the auto-mirrored set, so it follows the layout direction.
                    // It is tinted ink and given no modifier.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    // Leaves in place what the last composition emitted for this group instead of
                    // drawing it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Close icon in muted, labelled Close.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Close", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Header layout: full width comes first and padding second, so the padding
                    // sits inside the full-width box.
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Four padding values. The last one, 8 here, is 0 in case 4, and that is the
                    // only difference between the two header modifiers.
                    Modifier modifier = compose.jvm.Foundation.padding(fullWidth, 20, 16, 20, 8);
                    // Children are stacked from the top and aligned to the start edge.
                    MeasurePolicy columnLayout2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The 64-bit composite key is folded to an int with Long.hashCode before it is
                    // stored on the node.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentDensity = composer.getCurrentCompositionLocalMap();
                    // Resolves composed modifiers against this composer before the result is set
                    // on the node.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Node factory, used only when the composer is inserting, which happens on the
                    // first composition at this spot.
                    Function0 applierNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startNode must come before createNode or useNode, and endNode below closes
                    // the node. The two Text calls between them become this column's children.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        // Recomposition reuses the node already in place.
                        composer.useNode();
                    }
                    // Properties are pushed onto the node in this order: measure policy, locals,
                    // key hash, then modifier.
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnLayout2, composer);
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentDensity, composer);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is reapplied only on insertion or when the remembered hash
                    // differs. For example, a recomposition at the same place with an unchanged
                    // hash skips the setter.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        composer.updateRememberedValue(hashCode); composer.apply(hashCode, nodeSetter);
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialize, composer);
                    // titleMedium from the nearest provided Material typography.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    long inkColor = padColors.ink;
                    FontWeight fontWeight = FontWeight.Companion.getNormal();
                    // Slots read by rememberedValue are positional, so the number and order of
                    // these reads must stay the same between compositions.
                    Object rememberedValue = composer.rememberedValue();
                    // The Empty marker means this is the first composition. ModeLambda(2) is built
                    // once and stored, and later passes reuse the same instance as the semantics
                    // block.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ModeLambda(2);
                        // Stored right away, so the next read at this position returns the same
                        // object.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Title Activity in ink with normal weight, over titleMedium. The semantics
                    // modifier receives the remembered block.
                    compose.jvm.Material3.Text("Activity", SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) rememberedValue), inkColor, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 131000);
                    // Subtitle at 14 sp in muted, with no modifier.
                    compose.jvm.Material3.Text("Your agents' replies and the threads they're working on.", null, padColors.muted, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                    // Closes the column node opened above.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // More icon from IconsKt at width 20 through the Foundation width helper,
                    // tinted muted.
                    compose.jvm.Material3.Icon(IconsKt.more, "More", compose.jvm.Foundation.width(Modifier.Companion, 20), padColors.muted, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier fullWidth2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Same header layout as case 2, but with 0 as the last padding value.
                    Modifier modifier2 = compose.jvm.Foundation.padding(fullWidth2, 20, 16, 20, 0.0f);
                    MeasurePolicy columnLayout22 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentDensity2 = composer.getCurrentCompositionLocalMap();
                    // As in case 2, the modifier is materialized before the node is started.
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, modifier2);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(applierNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnLayout22, composer);
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentDensity2, composer);
                    Function2 nodeSetter2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Same guarded hash update as in case 2.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                        composer.updateRememberedValue(hashCode2); composer.apply(hashCode2, nodeSetter2);
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialize2, composer);
                    TextStyle textStyle2 = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                    long inkColor2 = padColors.ink;
                    FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        // Remembered once per position as in case 2, with argument 7 instead of 2.
                        rememberedValue2 = new ModeLambda(7);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    // Title Community, styled like the title in case 2.
                    compose.jvm.Material3.Text("Community", SemanticsModifierKt.semantics(Modifier.Companion, false, (Function1) rememberedValue2), inkColor2, null, 0L, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 1572870, 0, 131000);
                    // Muted 14 sp subtitle that also passes 20 sp in a slot that the case 2
                    // subtitle leaves at 0L. Its trailing integers differ from those of case 2.
                    compose.jvm.Material3.Text("Public ideas from people on Cybetra. Yours stay private unless you share them.", null, padColors.muted, null, TextUnitKt.getSp(14), null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer, 24582, 48, 260074);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same Back arrow as case 0. Cases 8, 11, 23 and default draw it too.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Globe icon for opening on the web, 20 wide and tinted accentText. Case 9
                    // draws the identical icon.
                    compose.jvm.Material3.Icon(IconsKt.globe, "Open on the web", compose.jvm.Foundation.width(Modifier.Companion, 20), padColors.accentText, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Delete icon labelled Delete idea, in muted.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Delete idea", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(IconsKt.globe, "Open on the web", compose.jvm.Foundation.width(Modifier.Companion, 20), padColors.accentText, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Photos icon at width 22, a step wider than the 20 used by the other IconsKt
                    // icons here.
                    compose.jvm.Material3.Icon(IconsKt.photos, "Add photos", compose.jvm.Foundation.width(Modifier.Companion, 22), padColors.muted, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Close icon with its own label, Forget the unsaved notes. Cases 1, 18, 20 and
                    // 22 draw the same glyph with other labels.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Forget the unsaved notes", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Pin icon with a null description, so accessibility services get no label for
                    // it. The menu icon in case 14 and the delete icon in case 16 do the same.
                    compose.jvm.Material3.Icon(IconsKt.pin, null, null, padColors.ink, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.MenuKt.getMenu(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Delete label in the danger color. Only the text and the color are given.
                    compose.jvm.Material3.Text("Delete", null, padColors.danger, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Delete icon in danger with no label, unlike case 7, which uses muted and a
                    // description.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, padColors.danger, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Search icon in muted, labelled Search your pad.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.SearchKt.getSearch(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Search your pad", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Drop what was said", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Check icon in accentText. Case 21 uses the same glyph and tint with the
                    // label Keep recording.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Done speaking", null, padColors.accentText, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Discard recording", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Keep recording", null, padColors.accentText, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Close icon labelled Clear search, in muted.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Clear search", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reached for every caseIndex outside 0 to 23.
                    compose.jvm.Material3.Icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
