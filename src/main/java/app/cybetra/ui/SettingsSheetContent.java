package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.cybetra.actions.ClickAction;
import app.cybetra.core.Appearance;
import app.cybetra.data.AppearanceStore;
import app.cybetra.lambdas.SemanticsLambdas;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Composable content with two variants: 0 draws the "More" bottom sheet rows,
 * 1 draws the background choices inside a FlowRow.
 */
public final class SettingsSheetContent implements Function3 {
    /**
     * The fields are shared by both variants. stateRef, valueRef and dataRef hold different types
     * depending on variant, so each branch of d must cast them back in the same order its
     * constructor stored them.
     */
    public final int variant;
    public final PadColors colors;
    public final re.a0_2 scope;
    public final Object stateRef;
    public final Object valueRef;
    public final Object dataRef;

    /**
     * Variant 1 stores WallpaperAccess in stateRef, the Appearance in valueRef and the
     * AppearanceStore in dataRef; the default branch of d casts them back in that order.
     */
    public SettingsSheetContent(WallpaperAccess wallpaperAccess, Appearance appearance, PadColors padColors,
            re.a0_2 coroutineScope, AppearanceStore store) {
        variant = 1;
        stateRef = wallpaperAccess;
        valueRef = appearance;
        colors = padColors;
        scope = coroutineScope;
        dataRef = store;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        int kind = variant;
        pd.y_2 unit = pd.y_2.a;
        r2.r0_2 empty = r2.m_2.a;
        Object data = dataRef;
        PadColors padColors = colors;
        Object value = valueRef;
        Object state = stateRef;
        switch (kind) {
            case 0:
                {
                    long accent = padColors.accent;
                    n2.h3_2 sheetState = (n2.h3_2) state;
                    fe.a_2 callback = (fe.a_2) value;
                    List list = (List) data;
                    q1.t_2 sheetScope = (q1.t_2) receiver;
                    r2.q_2 composer = (r2.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    d3.h_2 columnAlignment = d3.c_2.b0;
                    d3.i_2 rowAlignment = d3.c_2.Z;
                    ge.l_2.f(sheetScope, "$this$ModalBottomSheet");
                    // The second argument is false only when bits 0x11 of changed equal 16,
                    // meaning bit 4 is set and bit 0 is clear. When R returns false, the whole
                    // body is replaced by composer.U().
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        d3.o_2 modifierCompanion = d3.o_2.b;
                        d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        float smallPadding = 8;
                        float largePadding = 20;
                        d3.r_2 headerModifier = androidx.compose.foundation.layout.a_2.p(fillWidth, largePadding, 0.0F,
                                smallPadding, 0.0F, 10);
                        // Header row: title and close button
                        q1.b1_2 headerPolicy = q1.a1_2.a(q1.h_2.a, rowAlignment, composer, 48);
                        // The 64-bit composer.T is folded to an int here. That int is written
                        // below only when composer.S is set or when it differs from the value
                        // composer.O() returns.
                        int hashCode = Long.hashCode(composer.T);
                        r2.i1_2 localMap = composer.l();
                        d3.r_2 materialized = d3.a_2.c(headerModifier, composer);
                        c4.k.b.getClass();
                        c4.i_2 nodeFactory = c4.j_2.b;
                        // Each f0 here starts a node that needs exactly one later p(true). For the
                        // header row, that is the p(true) after the close button.
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        c4.h_2 setMeasurePolicy = c4.j_2.f;
                        r2.b_2.A(setMeasurePolicy, headerPolicy, composer);
                        c4.h_2 setLocalMap = c4.j_2.e;
                        r2.b_2.A(setLocalMap, localMap, composer);
                        c4.h_2 setCompositeHash = c4.j_2.g;
                        if (composer.S || !ge.l_2.b(composer.O(), hashCode)) {
                            ai.onnxruntime.a_2.w(hashCode, composer, hashCode, setCompositeHash);
                        }
                        c4.h_2 setModifier = c4.j_2.d;
                        r2.b_2.A(setModifier, materialized, composer);
                        long titleColor = padColors.textPrimary;
                        long titleSize = x.a_2.e(18);
                        r4.u_2 titleWeight = r4.u_2.V;
                        double weight = 1.0F;
                        // weight is fixed at 1.0, so this guard always passes. It only triggers if
                        // the value is changed to zero or below.
                        if (!(weight > 0.0)) {
                            r1.a_2.a("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                        // SemanticsLambdas(28) is built only while the slot still holds the empty
                        // marker. No input is checked, so it is never rebuilt afterwards.
                        Object semantics = composer.O();
                        if (semantics == empty) {
                            semantics = new SemanticsLambdas(28);
                            composer.m0(semantics);
                        }
                        n2.g5_2.b("More", k4.l_2.a(element, false, (Function1) semantics), titleColor, titleSize, null,
                                titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                        re.a0_2 coroutineScope = scope;
                        // The | operator is used rather than ||, so every h and f call runs on
                        // each pass. Short-circuiting would skip the later calls once one of them
                        // returned true.
                        boolean closeChanged = composer.h(coroutineScope) | composer.f(sheetState) | composer.f(callback);
                        Object closeAction = composer.O();
                        // A new VisibilityAction is made only when a captured value changed or the
                        // slot is empty. Otherwise the stored one is reused.
                        if (closeChanged || closeAction == empty) {
                            closeAction = new VisibilityAction(coroutineScope, sheetState, callback);
                            composer.m0(closeAction);
                        }
                        n2.u2_2.e((fe.a_2) closeAction, null, false, null, null,
                                z2.d_2.e(-1931076626, new ButtonActionLambda(padColors, 1), composer), composer,
                                1572864, 62);
                        composer.p(true);
                        float dividerThickness = (float) 0.5;
                        n2.u2_2.d(null, dividerThickness, padColors.divider, composer, 48, 1);
                        // Column holding the rows
                        d3.r_2 listModifier = q1.b_2.l(androidx.compose.foundation.layout.a_2.n(modifierCompanion, 0.0F,
                                smallPadding, 1));
                        // This column stays open across the whole row loop and is closed by the
                        // final p(true) after the loop.
                        q1.s_2 listPolicy = q1.q_2.a(q1.h_2.c, columnAlignment, composer, 0);
                        int hashCode1 = Long.hashCode(composer.T);
                        r2.i1_2 listLocalMap = composer.l();
                        d3.r_2 listMaterialized = d3.a_2.c(listModifier, composer);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.p0();
                        }
                        r2.b_2.A(setMeasurePolicy, listPolicy, composer);
                        r2.b_2.A(setLocalMap, listLocalMap, composer);
                        if (composer.S || !ge.l_2.b(composer.O(), hashCode1)) {
                            ai.onnxruntime.a_2.w(hashCode1, composer, hashCode1, setCompositeHash);
                        }
                        r2.b_2.A(setModifier, listMaterialized, composer);
                        // This b0 is paired with the p(false) right after the loop, so the loop
                        // body must stay between them.
                        composer.b0(-2078125029);
                        Iterator iterator = list.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index can only turn negative if the counter overflows past
                            // Integer.MAX_VALUE items. In that case g0.f_2.V() runs and the code
                            // throws.
                            if (index < 0) {
                                g0.f_2.V();
                                throw null;
                            }
                            MoreRow moreRow = (MoreRow) next;
                            d3.r_2 rowFill = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                            // moreRow is part of the check, so each row gets its own ClickAction.
                            // The trailing 1 is passed to ClickAction unchanged.
                            boolean rowChanged = composer.h(coroutineScope) | composer.f(sheetState)
                                    | composer.f(callback) | composer.f(moreRow);
                            Object remembered = composer.O();
                            Object rowClick;
                            if (!rowChanged && remembered != empty) {
                                rowClick = remembered;
                            } else {
                                rowClick = new ClickAction(moreRow, coroutineScope, sheetState, callback, 1);
                                composer.m0(rowClick);
                            }
                            d3.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(
                                    androidx.compose.foundation.a_2.f(15, rowFill, (fe.a_2) rowClick, null, false),
                                    largePadding, 12);
                            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, rowAlignment, composer, 48);
                            int hashCode2 = Long.hashCode(composer.T);
                            r2.i1_2 rowLocalMap = composer.l();
                            d3.r_2 rowMaterialized = d3.a_2.c(rowModifier, composer);
                            c4.k.b.getClass();
                            c4.i_2 rowNodeFactory = c4.j_2.b;
                            // The row node opened here is closed by the p(true) after the chevron
                            // icon.
                            composer.f0();
                            if (composer.S) {
                                composer.k(rowNodeFactory);
                            } else {
                                composer.p0();
                            }
                            c4.h_2 rowSetMeasurePolicy = c4.j_2.f;
                            r2.b_2.A(rowSetMeasurePolicy, rowPolicy, composer);
                            c4.h_2 rowSetLocalMap = c4.j_2.e;
                            r2.b_2.A(rowSetLocalMap, rowLocalMap, composer);
                            c4.h_2 rowSetCompositeHash = c4.j_2.g;
                            if (composer.S || !ge.l_2.b(composer.O(), hashCode2)) {
                                ai.onnxruntime.a_2.w(hashCode2, composer, hashCode2, rowSetCompositeHash);
                            }
                            c4.h_2 rowSetModifier = c4.j_2.d;
                            r2.b_2.A(rowSetModifier, rowMaterialized, composer);
                            // Tinted circle behind the row icon
                            d3.r_2 iconBox = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 48);
                            x1.d_2 circleShape = x1.e_2.a;
                            // The same accent colour is passed with 0.14 for the filled circle and
                            // 0.22 for its border, both using circleShape.
                            d3.r_2 iconBoxModifier = h7.c_2.l(androidx.compose.foundation.a_2.b(
                                    a.a_2.n(iconBox, circleShape), k3.q_2.c(0.14F, accent), k3.e0_2.a), 1,
                                    k3.q_2.c(0.22F, accent), circleShape);
                            a4.s0_2 iconBoxPolicy = q1.m_2.d(d3.c_2.T, false);
                            int hashCode3 = Long.hashCode(composer.T);
                            r2.i1_2 iconLocalMap = composer.l();
                            d3.r_2 iconMaterialized = d3.a_2.c(iconBoxModifier, composer);
                            // The icon box node is closed by the p(true) just after the icon is
                            // drawn.
                            composer.f0();
                            if (composer.S) {
                                composer.k(rowNodeFactory);
                            } else {
                                composer.p0();
                            }
                            r2.b_2.A(rowSetMeasurePolicy, iconBoxPolicy, composer);
                            r2.b_2.A(rowSetLocalMap, iconLocalMap, composer);
                            if (composer.S || !ge.l_2.b(composer.O(), hashCode3)) {
                                ai.onnxruntime.a_2.w(hashCode3, composer, hashCode3, rowSetCompositeHash);
                            }
                            r2.b_2.A(rowSetModifier, iconMaterialized, composer);
                            q3.f_2 icon = moreRow.icon;
                            long iconTint = padColors.iconTint;
                            n2.v0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 22),
                                    iconTint, composer, 432, 0);
                            composer.p(true);
                            // This 16 spacer sits between the 48 icon box and the text column.
                            q1.b_2.d(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 16), composer);
                            // The same fixed weight of 1.0 is checked again, so this guard also
                            // always passes.
                            if (!(weight > 0.0)) {
                                r1.a_2.a("invalid weight; must be greater than zero");
                            }
                            LayoutWeightElement element1 = new LayoutWeightElement(1.0F, true);
                            // Title and subtitle column
                            q1.s_2 textPolicy = q1.q_2.a(q1.h_2.c, columnAlignment, composer, 0);
                            int hashCode4 = Long.hashCode(composer.T);
                            r2.i1_2 textLocalMap = composer.l();
                            d3.r_2 textMaterialized = d3.a_2.c(element1, composer);
                            // The text column node is closed by the p(true) after the subtitle.
                            composer.f0();
                            if (composer.S) {
                                composer.k(rowNodeFactory);
                            } else {
                                composer.p0();
                            }
                            r2.b_2.A(rowSetMeasurePolicy, textPolicy, composer);
                            r2.b_2.A(rowSetLocalMap, textLocalMap, composer);
                            if (composer.S || !ge.l_2.b(composer.O(), hashCode4)) {
                                ai.onnxruntime.a_2.w(hashCode4, composer, hashCode4, rowSetCompositeHash);
                            }
                            r2.b_2.A(rowSetModifier, textMaterialized, composer);
                            n2.g5_2.b(moreRow.title, null, padColors.textPrimary, x.a_2.e(16), null, r4.u_2.V, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                            n2.g5_2.b(moreRow.subtitle, null, padColors.textSecondary, x.a_2.e(13), null, null, null,
                                    0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                            composer.p(true);
                            // Chevron icon, built once and cached
                            q3.f_2 arrowIcon = a.a_2.f;
                            // The icon is stored in the static a.a_2.f on first use. Later rows
                            // and later passes reuse it without rebuilding the path.
                            if (arrowIcon == null) {
                                q3.e_2 builder = new q3.e_2("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F,
                                        24.0F, 24.0F, 0L, 0, true, 96);
                                int fillType = q3.h0_2.a;
                                k3.k0_2 fill = new k3.k0_2(k3.q_2.b);
                                ArrayList pathNodes = new ArrayList<>(32);
                                pathNodes.add(new q3.n_2(8.59F, 16.59F));
                                pathNodes.add(new q3.m_2(13.17F, 12.0F));
                                pathNodes.add(new q3.m_2(8.59F, 7.41F));
                                pathNodes.add(new q3.m_2(10.0F, 6.0F));
                                pathNodes.add(new q3.u_2(6.0F, 6.0F));
                                pathNodes.add(new q3.u_2(-6.0F, 6.0F));
                                pathNodes.add(new q3.u_2(-1.41F, -1.41F));
                                pathNodes.add(q3.j_2.c);
                                q3.e_2.a(builder, pathNodes, fill, 14336);
                                arrowIcon = builder.b();
                                a.a_2.f = arrowIcon;
                            }
                            n2.v0_2.b(arrowIcon, null, null, padColors.textSecondary, composer, 48, 4);
                            composer.p(true);
                            // Divider between rows, not after the last one
                            if (index < g0.f_2.x(list)) {
                                // Each branch opens with its own key passed to b0, and both share
                                // the p(false) below. Keep one b0 per branch so the pairs stay
                                // matched.
                                composer.b0(-743854597);
                                // The 84 start inset equals the 20 largePadding plus the 48 icon
                                // box plus the 16 spacer, so the divider lines up with the row
                                // text. Change it together with those values.
                                n2.u2_2.d(androidx.compose.foundation.layout.a_2.p(modifierCompanion, 84, 0.0F, 0.0F,
                                        0.0F, 14), dividerThickness, padColors.divider, composer, 54, 0);
                            } else {
                                composer.b0(-1584572418);
                            }
                            composer.p(false);
                            index = nextIndex;
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    WallpaperAccess wallpaperAccess = (WallpaperAccess) state;
                    Appearance appearance = (Appearance) value;
                    AppearanceStore store = (AppearanceStore) data;
                    q1.i0_2 flowScope = (q1.i0_2) receiver;
                    r2.q_2 composer = (r2.q_2) composerArg;
                    int changed = (Integer) changedArg;
                    ge.l_2.f(flowScope, "$this$FlowRow");
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The presets keep their own order, and each becomes an (id, label) pair.
                        Iterable presets = BackgroundPresets.presets;
                        ArrayList options = new ArrayList<>(qd.n_2.Z(presets, 10));
                        for (BackgroundPreset preset : (Iterable<BackgroundPreset>) presets) {
                            String presetId = preset.id;
                            String presetLabel = preset.label;
                            options.add(new pd.i_2(presetId, presetLabel));
                        }
                        // The device wallpaper is offered only when it can be used
                        ArrayList allOptions = qd.m_2.u0(options,
                                wallpaperAccess.canUseWallpaper() ? g0.f_2.H(new pd.i_2("device", "Wallpaper")) : qd.r_2.P);
                        // size is read once before the loop. allOptions is not changed inside it.
                        int size = allOptions.size();
                        int index = 0;
                        while (index < size) {
                            Object next = allOptions.get(index);
                            index++;
                            pd.i_2 option = (pd.i_2) next;
                            String key = (String) option.P;
                            String label = (String) option.Q;
                            // selected is computed per option by comparing appearance.background
                            // with the option key through ge.l_2.b.
                            boolean selected = ge.l_2.b(appearance.background, key);
                            boolean dark = padColors.isDark;
                            re.a0_2 coroutineScope = scope;
                            // The key is part of the check, so each option keeps its own stored
                            // ClickAction. As in the rows, | is used so every h and f call runs on
                            // each pass.
                            boolean optionChanged = composer.h(coroutineScope) | composer.h(store)
                                    | composer.f(appearance) | composer.f(key);
                            Object onSelect = composer.O();
                            if (optionChanged || onSelect == empty) {
                                // This constructor call passes 6 as the trailing argument, where
                                // the sheet rows pass 1.
                                ClickAction action = new ClickAction(appearance, key, coroutineScope, store, 6);
                                composer.m0(action);
                                onSelect = action;
                            }
                            SettingsWidgets.backgroundOption(key, label, selected, dark, (fe.a_2) onSelect, composer, 0);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 0 stores the n2.h3_2 sheet state in stateRef, the fe.a_2 callback in valueRef and
     * the MoreRow list in dataRef; case 0 of d casts them back in that order.
     */
    public SettingsSheetContent(PadColors padColors, re.a0_2 coroutineScope, n2.h3_2 sheetState, fe.a_2 callback,
            List list) {
        variant = 0;
        colors = padColors;
        scope = coroutineScope;
        stateRef = sheetState;
        valueRef = callback;
        dataRef = list;
    }
}
