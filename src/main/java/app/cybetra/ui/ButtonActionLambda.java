package app.cybetra.ui;

import app.attributes.MappingFunction;
import app.widgets.IconButton;
import app.widgets.LocalTypography;
import app.widgets.TextComposable;
import app.widgets.TextStyles;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.glance.actions.Alignment;
import app.glance.actions.Materializer;
import app.glance.actions.Modifier;
import app.glance.actions.ModifierCompanion;
import ai.onnxruntime.ComposeRecomposer;
import c4.ApplierNodeFactory;
import c4.ComposeNodeFactories;
import c4.NodeFactory;
import c4.NodeSetter;
import f0.DialogHost;
import fe.SuspendFunction;
import g0.ListFactory;
import ge.Intrinsics;
import gb.Collections2;
import k4.ClickableUtils;
import kotlin.jvm.functions.Function1;
import n4.TextStyle;
import pd.Unit;
import q1.Arrangement;
import q1.ColumnLayout;
import q1.ColumnLayout2;
import r2.ComposeScope;
import r2.ComposeUtil;
import r2.Composer;
import r2.ComposerConstants;
import r4.FontWeight;
import a.Formatter;
import vb.StreamUtils;
import x.TextUnits;
import yf.CloseableUtils;

/**
 * Each instance draws one fixed piece of slot content picked by caseIndex, coloured from pageData.
 * Cases 0, 5, 8, 11 and 23 draw the same back icon as the default branch, so any index outside 1
 * to 22 also yields a back button. Cases 6 and 9 are likewise identical.
 */
public final class ButtonActionLambda implements SuspendFunction {
    /**
     * Fixed at construction; selects the switch branch on every invoke.
     */
    public final int caseIndex;

    public final PadColors pageData;

    public ButtonActionLambda(PadColors pad, int i) {
        this.caseIndex = i;
        this.pageData = pad;
    }

    /**
     * Called with a Composer and a boxed int of change flags. Every branch casts both, so other
     * argument types fail with ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = caseIndex;
        PadColors padColors = this.pageData;
        switch (i) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The second argument is false only when the low two bits of changed are exactly
                // 2, for example changed 2 or 6. That is the one case where the composer may skip
                // this body; with 0, 1 or 3 in those bits it always runs.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(CloseableUtils.backIcon(), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    // The skip path must still move the composer past this group, so its position
                    // stays matched to the groups recorded on the previous pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(ListFactory.closeIcon(), "Close", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Unlike the icon cases, this branch builds its own column node inline. It
                    // reads the layout, key hash, density and modifier first, then opens the node
                    // and applies them. It then emits the two texts and closes the node with
                    // endGroup(true).
                    Modifier fullWidth = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // The padding values are passed directly as 20, 16, 20 and 8. Case 4 uses the
                    // default-taking overload instead.
                    Modifier modifier = PaddingKt.padding(fullWidth, 20, 16, 20, 8);
                    ColumnLayout2 columnLayout2 = ColumnLayout.layout(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                    ComposeScope currentDensity = composer.getDensity();
                    Modifier materialize = Materializer.materialize(modifier, composer);
                    NodeFactory.INSTANCE.getClass();
                    ApplierNodeFactory applierNodeFactory = ComposeNodeFactories.constructor;
                    composer.startNode();
                    // A node is created only while inserting, on the first composition of this
                    // group. Otherwise the existing node is kept and its group skipped.
                    if (composer.inserting) {
                        composer.createNode(applierNodeFactory);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    // Updaters run in a fixed order: measure policy, density, key, then modifier.
                    ComposeUtil.setUpdater(ComposeNodeFactories.setMeasurePolicy, columnLayout2, composer);
                    ComposeUtil.setUpdater(ComposeNodeFactories.setDensity, currentDensity, composer);
                    NodeSetter nodeSetter = ComposeNodeFactories.keyUpdater;
                    // The composite key is re-applied only for a new node or when the stored value
                    // differs from the current hash. An unchanged position costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        ComposeRecomposer.ensureKey(hashCode, composer, hashCode, nodeSetter);
                    }
                    ComposeUtil.setUpdater(ComposeNodeFactories.setModifier, materialize, composer);
                    TextStyle textStyle = ((TextStyles) composer.consume(LocalTypography.key)).textStyle;
                    long inkColor = padColors.ink;
                    FontWeight fontWeight = FontWeight.Normal;
                    Object rememberedValue = composer.rememberedValue();
                    // The handler is built once and remembered. Later recompositions find the
                    // stored handler and pass that same instance to clickable instead of
                    // allocating a new one.
                    if (rememberedValue == ComposerConstants.Empty) {
                        rememberedValue = new MappingFunction(29);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Only the heading is clickable; the description line below takes no modifier.
                    TextComposable.Text("Activity", ClickableUtils.clickable(ModifierCompanion.INSTANCE, false, (Function1) rememberedValue), inkColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 1572870, 0, 131000);
                    TextComposable.Text("Your agents' replies and the threads they're working on.", null, padColors.muted, TextUnits.sp(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Closes the node opened by startNode. Without it the group stays unbalanced
                    // for everything composed after this branch.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A fixed width of 20 is passed here, as in cases 6 and 9; case 10 passes 22.
                    // The other icon cases pass null.
                    IconButton.draw(Icons.more, "More", SizeKt.width(ModifierCompanion.INSTANCE, 20), padColors.muted, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier fullWidth2 = SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f);
                    // Same layout as case 2, but through the overload with defaults. The other
                    // differences are the remembered click handler and the extra sp(20) argument
                    // on the description.
                    Modifier modifier2 = PaddingKt.padding$default(fullWidth2, 20, 16, 20, 0.0f, 8);
                    ColumnLayout2 columnLayout22 = ColumnLayout.layout(Arrangement.Top, Alignment.Start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compositeKeyHash);
                    ComposeScope currentDensity2 = composer.getDensity();
                    Modifier materialize2 = Materializer.materialize(modifier2, composer);
                    NodeFactory.INSTANCE.getClass();
                    ApplierNodeFactory applierNodeFactory2 = ComposeNodeFactories.constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(applierNodeFactory2);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    ComposeUtil.setUpdater(ComposeNodeFactories.setMeasurePolicy, columnLayout22, composer);
                    ComposeUtil.setUpdater(ComposeNodeFactories.setDensity, currentDensity2, composer);
                    NodeSetter nodeSetter2 = ComposeNodeFactories.keyUpdater;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                        ComposeRecomposer.ensureKey(hashCode2, composer, hashCode2, nodeSetter2);
                    }
                    ComposeUtil.setUpdater(ComposeNodeFactories.setModifier, materialize2, composer);
                    TextStyle textStyle2 = ((TextStyles) composer.consume(LocalTypography.key)).textStyle;
                    long inkColor2 = padColors.ink;
                    FontWeight fontWeight2 = FontWeight.Normal;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == ComposerConstants.Empty) {
                        // Remembered on first composition just like case 2's handler, so clicks
                        // always reach one instance.
                        rememberedValue2 = new OverlayState(6);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    TextComposable.Text("Community", ClickableUtils.clickable(ModifierCompanion.INSTANCE, false, (Function1) rememberedValue2), inkColor2, 0L, null, fontWeight2, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 1572870, 0, 131000);
                    TextComposable.Text("Public ideas from people on Cybetra. Yours stay private unless you share them.", null, padColors.muted, TextUnits.sp(14), null, null, null, 0L, null, TextUnits.sp(20), 0, false, 0, 0, null, composer, 24582, 48, 260074);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(CloseableUtils.backIcon(), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(Icons.globe, "Open on the web", SizeKt.width(ModifierCompanion.INSTANCE, 20), padColors.accentText, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(Collections2.deleteIcon(), "Delete idea", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(CloseableUtils.backIcon(), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(Icons.globe, "Open on the web", SizeKt.width(ModifierCompanion.INSTANCE, 20), padColors.accentText, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(Icons.photos, "Add photos", SizeKt.width(ModifierCompanion.INSTANCE, 22), padColors.muted, composer, 438, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(CloseableUtils.backIcon(), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same close icon as case 1 with a different label; cases 18, 20 and 22 reuse
                    // it too.
                    IconButton.draw(ListFactory.closeIcon(), "Forget the unsaved notes", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Cases 13, 14 and 16 pass null for the label, unlike every other icon case.
                    IconButton.draw(Icons.pin, null, null, padColors.ink, composer, 54, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(Formatter.menuIcon(), null, null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The only text-only case. It is drawn in the danger colour, as is case 16's
                    // delete icon.
                    TextComposable.Text("Delete", null, padColors.danger, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(Collections2.deleteIcon(), null, null, padColors.danger, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(StreamUtils.searchIcon(), "Search your pad", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(ListFactory.closeIcon(), "Drop what was said", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(DialogHost.checkIcon(), "Done speaking", null, padColors.accentText, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(ListFactory.closeIcon(), "Discard recording", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(DialogHost.checkIcon(), "Keep recording", null, padColors.accentText, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(ListFactory.closeIcon(), "Clear search", null, padColors.muted, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(CloseableUtils.backIcon(), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    IconButton.draw(CloseableUtils.backIcon(), "Back", null, padColors.ink, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
