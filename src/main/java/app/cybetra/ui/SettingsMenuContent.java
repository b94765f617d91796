/*
 * Four composable bodies that share one click action and one PadColors palette, chosen by variant.
 * Variants 0 and 2 emit a full-width, vertically centred header row. The row holds an icon button
 * that runs onClick, then the title "About" or "Settings" in the theme's titleLarge style and the
 * palette's ink colour. Variant 1 and every other value emit a Material Button that runs onClick.
 * Its content is a ButtonContentLambda built with code 7 or 18.
 */
package app.cybetra.ui;

import compose.jvm.Foundation;
import compose.jvm.Material3;
import compose.jvm.Runtime;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.text.TextStyle;

public final class SettingsMenuContent implements Function2 {
    /**
     * Chooses the body. Variants 0 and 2 draw header rows, 1 draws a button, and any other value
     * also draws a button.
     */
    public final int variant;
    public final Function0 onClick;
    public final PadColors colors;

    /**
     * The palette is shared by the icon or button content and, for the header variants, by the
     * title colour.
     */
    public SettingsMenuContent(Function0 onClick, PadColors colors, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Compose calls this two-argument form with the Composer first and the changed-bits int
        // second.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Skips when bits 0 and 1 read as unchanged (changed & 3 equals 2) and
                    // skipping is allowed; otherwise it emits the row.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Fills the full width, then applies Foundation.padding with the values 4,
                        // 6, 0 and 0.
                        Modifier modifier = Foundation.padding(SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F), 4, 6, 0.0F, 0.0F);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // Children start at the leading edge and are centred vertically, so the
                        // icon and the title line up.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        // The hash and locals are read before the node starts, so they belong to
                        // this row's slot.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Inserts a new node on first composition and reuses the existing one on
                        // recomposition.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                        Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Writes the hash only when inserting or when it differs from the
                        // remembered value, which avoids a node update on unchanged passes.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), setHash);
                        }
                        Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        PadColors palette = this.colors;
                        // The icon content is remembered under a fixed key. It draws from
                        // ButtonActionLambda with code 0 and this palette.
                        ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(34769860, true, new ButtonActionLambda(palette, 0), composer, 54);
                        // Only onClick and the icon are supplied; the trailing ints mark the rest
                        // as defaults.
                        IconButtonKt.IconButton(this.onClick, null, false, null, null, null, (Function2) icon, composer, 1572864, 62);
                        // titleLarge is read from the current MaterialTheme, so the title follows
                        // the theme's typography.
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
                        // The title colour comes from palette.ink, not from the text style.
                        Material3.Text("About", null, palette.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0,
                                131066);
                        // Closes the row node opened above; each startReusableNode needs exactly
                        // one endNode.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The button content is remembered under its own key and built from
                        // ButtonContentLambda with code 7.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(722082461, true, new ButtonContentLambda(this.colors, 7), composer, 54);
                        // The Button gets only onClick and the content lambda; the trailing ints
                        // mark every other parameter as default.
                        ButtonKt.Button(this.onClick, null, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Same skip rule as the other variants: it skips when bits 0 and 1 report no
                    // change.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier modifier = Foundation.padding(SizeKt.fillMaxWidth(Modifier.Companion,
                                1.0F), 4, 6, 0.0F, 0.0F);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
                        Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                            composer.updateRememberedValue(Integer.valueOf(hashCode)); composer.apply(Integer.valueOf(hashCode), setHash);
                        }
                        Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        PadColors palette = this.colors;
                        // This header uses a different remembered key and ButtonActionLambda code
                        // 24 for its icon; otherwise it matches the variant-0 row.
                        ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(-1375851862, true, new ButtonActionLambda(palette, 24), composer, 54);
                        IconButtonKt.IconButton(this.onClick, null, false, null, null, null, (Function2) icon, composer, 1572864, 62);
                        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
                        // Only the title text differs from the variant-0 row; the colour and style
                        // come from the same sources.
                        Material3.Text("Settings", null, palette.ink, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6,
                                0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // This variant differs from variant 1 only in its remembered key and the
                        // ButtonContentLambda code 18.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(21372538, true, new ButtonContentLambda(this.colors, 18), composer, 54);
                        ButtonKt.Button(this.onClick, null, false, null, null, null, null, null, null, (Function3) content, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
