/*
 * Draws an idea in two forms with Compose: a full-width list card and a fixed-size sticky-note
 * tile. It also holds the smaller pieces they share: a status pill, an audio play/pause button and
 * a header row. Each composable follows the same runtime protocol: it builds dirty bits from the
 * incoming change flags, skips its body when nothing relevant changed, emits layout nodes by hand
 * and registers a restart block at the end. The card reads theme colors from
 * ThemeColors.themeLocal, and the tile picks a paper scheme from colorSchemes by idea id. Both
 * share one interaction source between hover, press and click, so those states drive the scale,
 * tilt and shadow animations. MediaOption binds each audio button to the player from
 * UrlUtils.LOCAL_PLAYER and to the URL published by DeviceUrlState.
 */
package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ads.TimestampParser;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import app.geometry.StatusBadgeUpdate;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.CanvasKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import app.cybetra.core.Idea;
import app.cybetra.core.Media;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import image.PictureCard;
import androidx.compose.foundation.HoverableKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.foundation.interaction.HoverInteractionKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.Triple;
import paint.DrawBlocks;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import selection.IdeaSelectLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.EffectsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Holds only static members, so nothing here needs an instance.
 */
public abstract class IdeaCards {
    /**
     * Display labels keyed by the raw status string. StatusBadge looks the status up here and
     * shows "Open" when the key is absent. The field is declared as Object, so readers must cast
     * it to Map before calling get.
     */
    public static final Object STATUS_LABELS = MapsKt.mapOf(new Pair("open", "Open"), new Pair("in_progress", "Working on it"),
            new Pair("done", "Done"));
    /**
     * Five paper schemes, each built from three packed ARGB colors. IdeaTile picks one per idea id
     * and reads its bg, ink and edge fields. Adding or removing an entry reshuffles which scheme
     * every existing id maps to, because the pick is a hash taken modulo the list size.
     */
    public static final List colorSchemes = CollectionsKt.listOf(new StickyPaper[]{new StickyPaper(ColorKt.Color(4294964144L),
            ColorKt.Color(4293974640L), ColorKt.Color(4283055882L)), new StickyPaper(ColorKt.Color(4294956776L),
            ColorKt.Color(4293963467L), ColorKt.Color(4284096314L)),
            new StickyPaper(ColorKt.Color(4292343248L), ColorKt.Color(4289192861L), ColorKt.Color(4280240672L)),
            new StickyPaper(ColorKt.Color(4292275455L), ColorKt.Color(4289123317L), ColorKt.Color(4279188060L)),
            new StickyPaper(ColorKt.Color(4294959554L), ColorKt.Color(4294099335L), ColorKt.Color(4284232720L))});

    /**
     * Renders one idea as a full-width list card: an optional cover image, a highlighted title and
     * summary, then a footer row. The footer holds status, thread label, tags, audio, selection
     * dot, visibility icon and last-update time. idea, query and onClick must be non-null, while
     * callback2 may be null. changed carries the caller's per-argument change flags: three bits
     * per parameter after a low force bit.
     */
    public static final void IdeaCard(Idea idea, String query, boolean selected, Function0 onClick, Function0 callback2,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(idea, "idea");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key identifies this call site to the runtime and must match across
        // recompositions. endRestartGroup at the bottom closes the group.
        composer.startRestartGroup(416068867);
        int dirty;
        // Builds dirty. For each parameter whose state the caller left unknown, the composer is
        // asked whether it changed. A changed value sets 4 << 3k and an unchanged one sets 2 <<
        // 3k, where k is the slot index. Example: query is slot 1, so it adds 32 when changed and
        // 16 when unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(idea) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(callback2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 picks the force bit plus the "unchanged" bit of all six slots. 74898 is the
        // pattern where every slot reads unchanged and the force bit is clear. That pattern is the
        // only one that lets the body be skipped, and dirty & 1 passes the force bit on.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // Theme colors come from the composition local, so a theme change reaches the card
            // through the runtime rather than through a parameter.
            PadColors appColors = (PadColors) composer.consume(ThemeColors.themeLocal);
            // The interaction source is remembered with no key, so one instance lives as long as
            // this card stays in the composition. hoverable and combinedClickable both report into
            // it.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource actionHandler = (MutableInteractionSource) remembered;
            State hovered = HoverInteractionKt.collectIsHoveredAsState(actionHandler, composer, 0);
            // The pressed flag picks a scale target of 0.985 against 1.0. A spring with damping
            // ratio 1 and stiffness 1500 reaches it quickly without any bounce.
            State scaleState = AnimateAsStateKt.animateFloatAsState(((Boolean) PressInteractionKt.collectIsPressedAsState(actionHandler, composer, 0).getValue()).booleanValue() ? 0.985F : 1.0F, AnimationSpecKt.spring(1.0F, 1500.0F, null), 0.0F, null, null, composer, 0, 28);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // gapLarge and gapSmall are reused below: 12 as the spacer above the footer and 6 as
            // the spacer above the summary.
            float gapLarge = 12;
            float gapSmall = 6;
            // The 12 horizontal and 6 vertical padding sits outside the scale step. The gap around
            // the card therefore stays fixed while the card inside it shrinks on press.
            Modifier padded = compose.jvm.Foundation.padding(fullWidth, gapLarge, gapSmall);
            float scaleValue = ((Number) scaleState.getValue()).floatValue();
            Modifier scaled = ScaleKt.scale(padded, scaleValue, scaleValue);
            boolean isHovered = (Boolean) hovered.getValue();
            Modifier.Companion companion = Modifier.Companion;
            Modifier shadow;
            // A shadow is added only while hovered, with both its colors set to ink at 20 percent
            // alpha. When not hovered, the bare Modifier leaves the chain unchanged.
            if (isHovered) {
                shadow = compose.jvm.Ui.shadow(companion, 10, compose.jvm.Foundation.RoundedCornerShape(18), true, compose.jvm.Ui.copy(0.2F, appColors.ink), compose.jvm.Ui.copy(0.2F, appColors.ink));
            } else {
                shadow = companion;
            }
            Modifier withShadow = scaled.then(shadow);
            float radius = 18;
            // Clipping to the 18-radius rounded rectangle happens before the background and border
            // are painted. The background, drawn with a plain rectangle shape, still shows rounded
            // corners.
            Modifier clipped = ClipKt.clip(withShadow, compose.jvm.Foundation.RoundedCornerShape(radius));
            boolean isDark = appColors.isDark;
            long faint = appColors.faint;
            long accent = appColors.accent;
            long accentText = appColors.accentText;
            long background;
            // Dark themes use the surface color unchanged, while light themes lighten it with the
            // blend below.
            if (isDark) {
                background = appColors.surface;
            } else {
                // Light theme: a translucent white layer composited over the surface color
                long overlay = compose.jvm.Ui.copy(0.92F, compose.jvm.Ui.getWhite());
                long surface = appColors.surface;
                float overlayAlpha = compose.jvm.Ui.alpha(overlay);
                float surfaceAlpha = compose.jvm.Ui.alpha(surface);
                // Source-over alpha: resultAlpha = aOverlay + (1 - aOverlay) * aSurface. With
                // overlay alpha 0.92 and an opaque surface, 0.92 + 0.08 * 1 = 1.0. Since the
                // surface alpha is not negative, the result never drops below the overlay alpha,
                // so blendComponent is never asked to divide by zero here.
                float resultAlpha = (1 - compose.jvm.Ui.alpha(overlay)) * surfaceAlpha + overlayAlpha;
                // Each channel goes through blendComponent with the same resultAlpha, and the
                // color is rebuilt in sRGB. Example: white over a surface red of 0.5 at full alpha
                // gives (0.08 * 0.5 + 0.92 * 1) / 1 = 0.96, a near-white tint.
                background = ColorKt.Color(blendComponent(overlay, surface, resultAlpha, compose.jvm.Ui.red(overlay), compose.jvm.Ui.red(surface)),
                        blendComponent(overlay, surface, resultAlpha, compose.jvm.Ui.green(overlay), compose.jvm.Ui.green(surface)),
                        blendComponent(overlay, surface, resultAlpha, compose.jvm.Ui.blue(overlay), compose.jvm.Ui.blue(surface)), resultAlpha, ColorSpaces.INSTANCE.getSrgb());
            }
            // A rectangle shape is enough for every background call in this method. Each painted
            // area is already clipped, either directly or by the rounded card clip.
            Shape shape = RectangleShapeKt.getRectangleShape();
            // Hover, click and an optional extra pointer handler all share actionHandler, which
            // feeds the hover and press states read above. When callback2 is null, no
            // pointer-input modifier is added. When it is set, the handler is keyed on callback2,
            // so a new callback instance restarts it.
            Modifier clickable = compose.jvm.Foundation.combinedClickable(HoverableKt.hoverable(compose.jvm.Foundation.border(compose.jvm.Foundation.background(clipped,
                    background, shape), 1, ((Boolean) hovered.getValue()).booleanValue() ? compose.jvm.Ui.copy(0.35F, appColors.muted) : faint, compose.jvm.Foundation.RoundedCornerShape(radius)),
                    actionHandler, true), actionHandler, null, callback2, onClick).then(callback2 != null ? SuspendingPointerInputFilterKt.pointerInput(companion, callback2, new ReportPointerHandler(0, callback2)) : companion);
            // The semantics block is remembered with no key: it is built on the first composition
            // only and reused after that.
            Object cardSemantics = composer.rememberedValue();
            if (cardSemantics == empty) {
                cardSemantics = new SemanticsLambdas(14);
                composer.updateRememberedValue(cardSemantics);
            }
            Modifier cardModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) cardSemantics);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            // Manual node emission for the outer column. The composite key hash, the current
            // locals and the materialized modifier are captured first, then written into the node
            // once it is started.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first composition a new layout node is created with the ComposeUiNode
            // constructor. On later passes the existing node is reused, and only the setters below
            // update it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, cardPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocalMap, cardLocalMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the remembered copy.
            // This avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                composer.updateRememberedValue(cardKeyHash); composer.apply(cardKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, cardMaterialized, composer);
            // Only the first image is shown, as a full-width, 140-high cropped banner over a faint
            // placeholder background.
            Media media = (Media) CollectionsKt.firstOrNull(idea.getImages());
            // Each branch opens a replace group with its own key, so the runtime can tell which
            // branch was emitted on the previous pass. An idea with no images emits only the empty
            // group.
            if (media == null) {
                composer.startReplaceGroup(1945176907);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1945176908);
                PictureCard.render(UrlUtils.normalizeUrl(media.url), null,
                        compose.jvm.Foundation.background(compose.jvm.Foundation.height(SizeKt.fillMaxWidth(companion,
                        1.0F), 140), faint, shape), ContentScale.Companion.getCrop(), composer, 1572912);
                composer.endReplaceGroup();
            }
            // The inner column carries the text and the footer, with 18 on the sides, 16 on top
            // and 14 at the bottom. radius doubles as the side padding.
            Modifier contentPadding = compose.jvm.Foundation.padding(companion, radius, 16, radius, 14);
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, contentPolicy, composer);
            compose.jvm.Runtime.set(setLocalMap, contentLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                composer.updateRememberedValue(contentKeyHash); composer.apply(contentKeyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, contentMaterialized, composer);
            String previewText = idea.getPreviewText();
            // A blank preview text falls back to "Untitled idea". The chosen title is passed with
            // accentText and the query to highlightMatches, and the returned AnnotatedString is
            // what gets shown.
            AnnotatedString titleText = IconsKt.highlightMatches(accentText, StringsKt.isBlank(previewText) ? "Untitled idea" : previewText, query);
            long titleSize = TextUnitKt.getSp(16);
            long titleLineHeight = TextUnitKt.getSp(21);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            compose.jvm.Material3.Text(titleText, null, appColors.ink, null, titleSize, null, fontWeight, null, 0L, null, null, titleLineHeight, 2, false, 2, 0, null, null, null, composer, 1597440, 25008,
                    501674);
            String summary = idea.getSummary();
            // The summary appears only when it is non-empty and not identical to the preview text,
            // so a summary that merely repeats the title is not shown twice. When it is skipped,
            // its 6-high spacer is skipped too.
            if (summary.length() > 0 && !summary.equals(idea.getPreviewText())) {
                composer.startReplaceGroup(-1404297146);
                SpacerKt.Spacer(compose.jvm.Foundation.height(companion, gapSmall), composer, 0);
                AnnotatedString summaryText = IconsKt.highlightMatches(accentText, summary, query);
                long summarySize = TextUnitKt.getSp(14);
                long summaryLineHeight = TextUnitKt.getSp(20);
                compose.jvm.Material3.Text(summaryText, null, appColors.muted, null, summarySize, null, null, null, 0L, null, null, summaryLineHeight, 2, false, 3, 0, null, null, null, composer, 24576,
                        25008, 501738);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1403946381);
                composer.endReplaceGroup();
            }
            // The 12 gap separates the text from the footer whether or not a summary was shown.
            SpacerKt.Spacer(compose.jvm.Foundation.height(companion, gapLarge), composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Footer children sit 10 apart and are centered vertically.
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(compose.jvm.Foundation.spacedBy(10), centerVertically, composer, 54);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, footerPolicy, composer);
            compose.jvm.Runtime.set(setLocalMap, footerLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                composer.updateRememberedValue(footerKeyHash); composer.apply(footerKeyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, footerMaterialized, composer);
            // StatusBadge gets a null modifier with defaults bit 2 set, which tells it to use
            // Modifier itself.
            StatusBadge(idea.status, null, composer, 0, 2);
            // The thread chip needs both conditions. An unread thread with a null label shows
            // nothing, and so does a read thread that has a label. The chip is a pill with a 50
            // percent corner radius, an accent fill and 9 by 3 padding.
            if (idea.threadUnread && idea.threadLabel != null) {
                composer.startReplaceGroup(1148558543);
                String threadLabel = idea.threadLabel;
                long labelSize = TextUnitKt.getSp(12);
                long onAccent = appColors.onAccent;
                compose.jvm.Material3.Text(threadLabel,
                        compose.jvm.Foundation.padding(compose.jvm.Foundation.background(ClipKt.clip(companion,
                        RoundedCornerShapeKt.RoundedCornerShape(50)), accent, shape), 9, 3), onAccent, null, labelSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer,
                        1597440, 24960, 241576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1149006927);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(-517123280);
            // At most two tags are shown, in list order, each prefixed with "#". The loop sits
            // inside a single replace group, so the number of tags can change between passes
            // without confusing the surrounding groups.
            Iterator iterator = CollectionsKt.take(idea.tags, 2).iterator();
            while (iterator.hasNext()) {
                String tag = Intrinsics.stringPlus("#", (String) iterator.next());
                long tagSize = TextUnitKt.getSp(12);
                long muted = appColors.muted;
                // Inlined weight check
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each tag gets weight 1 without fill, and the spacer further down gets weight 1
                // with fill. With two tags, all three share the width left after the unweighted
                // children, so each tag can take up to a third of it.
                compose.jvm.Material3.Text(tag, new LayoutWeightElement(1.0F, false), muted, null, tagSize, null, null, null, 0L, null, null, 0L, 2, false, 1,
                        0, null, null, composer, 24576, 24960, 241640);
            }
            composer.endReplaceGroup();
            // An idea with audio gets a play/pause button tinted accentText on a circle of accent
            // at 14 percent alpha.
            Media audio = idea.getAudio();
            if (audio == null) {
                composer.startReplaceGroup(1149260723);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1149260724);
                MediaOption(audio.url, appColors.accentText, compose.jvm.Ui.copy(0.14F, accent), null, composer, 0);
                composer.endReplaceGroup();
            }
            // This filling spacer pushes the selection dot, the visibility icon and the time to
            // the row end.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // A selected card shows an 8-wide circle with a 2-wide accent border. The circle
            // carries its own semantics block, remembered once.
            if (selected) {
                composer.startReplaceGroup(1149426853);
                Modifier dotSize = compose.jvm.Foundation.size(companion, 8);
                RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                Modifier dot = compose.jvm.Foundation.border(ClipKt.clip(dotSize, circle), 2, accent, circle);
                Object dotSemantics = composer.rememberedValue();
                if (dotSemantics == empty) {
                    dotSemantics = new SemanticsLambdas(13);
                    composer.updateRememberedValue(dotSemantics);
                }
                BoxKt.Box(SemanticsModifierKt.semantics(dot, false, (Function1) dotSemantics), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1149590223);
                composer.endReplaceGroup();
            }
            // Only the exact string "public" shows the globe. Every other visibility value,
            // including null, shows the lock labelled "Private".
            if (Intrinsics.areEqual(idea.visibility, "public")) {
                composer.startReplaceGroup(1149628229);
                ImageVector publicIcon = IconsKt.globe;
                long muted = appColors.muted;
                compose.jvm.Material3.Icon(publicIcon, "Public", compose.jvm.Foundation.size(companion, 13), muted, composer, 438, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1149723740);
                ImageVector lockIcon = LockKt.getLock(Icons.Filled.INSTANCE);
                long muted = appColors.muted;
                compose.jvm.Material3.Icon(lockIcon, "Private", compose.jvm.Foundation.size(companion, 13), muted, composer, 432, 0);
                composer.endReplaceGroup();
            }
            // The relative time is computed from the clock at composition time. It only advances
            // when the card recomposes for some other reason.
            String updated = TimestampParser.formatRelativeTime(idea.updatedAt, System.currentTimeMillis());
            long timeSize = TextUnitKt.getSp(12);
            compose.jvm.Material3.Text(updated, null, appColors.muted, null, timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Three endNode calls close, in order, the footer row, the content column and the
            // outer card column opened above. Their count must match the startReusableNode calls.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The block registered there holds the same arguments, and the runtime uses it to restart
        // this function alone.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new IdeaCardRecompose(idea, query, selected, onClick, callback2, modifier, changed));
        }
    }

    /**
     * Header row. rawImgUrl is shown as the bold 13 sp title taking the spare width, followed by
     * an optional subtitle in muted 12 sp. defaults bit 4 means no subtitle was passed, and in
     * that case the subtitle becomes null inside the body.
     */
    public static final void HeaderWithSubtitle(String rawImgUrl, Modifier modifier, String newText, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1850815623);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(rawImgUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is always marked static with 0x30, so its value never decides whether
        // the body reruns.
        int withModifier = dirty | 0x30;
        int subtitleDefault = defaults & 4;
        int flags;
        String subtitle;
        // When the subtitle is defaulted, 0x1b0 also marks the subtitle slot static. Only
        // rawImgUrl and the force bit then decide whether the body runs.
        if (subtitleDefault != 0) {
            flags = dirty | 0x1b0;
            subtitle = newText;
        } else {
            subtitle = newText;
            flags = withModifier | (composer.changed(newText) ? 256 : 128);
        }
        Modifier restartModifier;
        // 0x93 selects the force bit and the "unchanged" bits of the first three slots. 146 is the
        // pattern with all three unchanged and force clear, and it is the only case that skips.
        if (composer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            PadColors appColors = (PadColors) composer.consume(ThemeColors.themeLocal);
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float horizontal = 20;
            // 20 on both sides, 18 above and 4 below, so the header sits close to whatever follows
            // it.
            Modifier padded = compose.jvm.Foundation.padding(fullWidth, horizontal, 18, horizontal, 4);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            long titleSize = TextUnitKt.getSp(13);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long ink = appColors.ink;
            // Inlined weight check
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title carries weight 1 with fill, so it takes all the width left after the
            // subtitle. flags & 0xe forwards the first argument's change bits to Text's first
            // slot.
            compose.jvm.Material3.Text(rawImgUrl, new LayoutWeightElement(1.0F, true), ink, null, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, flags & 0xe | 0x186000, 0, 262056);
            // A null subtitle emits an empty group. Otherwise the subtitle text trails the title
            // in the muted color.
            if (subtitle == null) {
                composer.startReplaceGroup(1512422385);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1512422386);
                long subtitleSize = TextUnitKt.getSp(12);
                compose.jvm.Material3.Text(subtitle, null, appColors.muted, null, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                        262122);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The restart block receives Modifier itself when the body ran, and the caller's
            // modifier when the body was skipped.
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new HeaderRecompose(rawImgUrl, restartModifier, subtitle, changed, defaults, 0));
        }
    }

    /**
     * Small pill showing a dot and a label for a status string. "done" and "in_progress" get their
     * own text, fill and dot colors, with the text color switched by theme. Any other value,
     * including "open", uses the neutral muted and faint colors.
     */
    public static final void StatusBadge(String status, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(status, "status");
        composer.startRestartGroup(-1296162646);
        // status is always checked with the composer and ORed into the caller's flags. The
        // modifier slot is either marked static when defaulted or checked as well.
        int withStatus = changed | (composer.changed(status) ? 4 : 2);
        int modifierDefault = defaults & 2;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = withStatus | 0x30;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty = withStatus | (composer.changed(modifier) ? 32 : 16);
        }
        // 0x13 covers the force bit and the "unchanged" bits of status and modifier. 18 means both
        // are unchanged with no force, the only pattern that skips.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            PadColors appColors = (PadColors) composer.consume(ThemeColors.themeLocal);
            // Text, background and dot colors for the status
            Triple colors;
            // The match is against exact lowercase strings, so a status in any other case falls to
            // the neutral branch. The Triple always holds text, fill and dot colors in that order,
            // matching the unboxing below.
            if (status.equals("done")) {
                long text = ColorKt.Color(appColors.isDark ? 4285458359L : 4278483031L);
                Color textColor = (Color) compose.jvm.Ui.box(text);
                long background = compose.jvm.Ui.copy(0.12F, ColorKt.Color(4279286145L));
                Color backgroundColor = (Color) compose.jvm.Ui.box(background);
                long dot = ColorKt.Color(4279286145L);
                Color dotColor = (Color) compose.jvm.Ui.box(dot);
                colors = new Triple(textColor, backgroundColor, dotColor);
            } else if (status.equals("in_progress")) {
                long text = ColorKt.Color(appColors.isDark ? 4294759245L : 4290007817L);
                Color textColor = (Color) compose.jvm.Ui.box(text);
                long background = compose.jvm.Ui.copy(0.16F, ColorKt.Color(4294286859L));
                Color backgroundColor = (Color) compose.jvm.Ui.box(background);
                long dot = ColorKt.Color(4294286859L);
                Color dotColor = (Color) compose.jvm.Ui.box(dot);
                colors = new Triple(textColor, backgroundColor, dotColor);
            } else {
                long text = appColors.muted;
                Color textColor = (Color) compose.jvm.Ui.box(text);
                long background = compose.jvm.Ui.copy(0.7F, appColors.faint);
                Color backgroundColor = (Color) compose.jvm.Ui.box(background);
                long dot = compose.jvm.Ui.copy(0.6F, appColors.muted);
                Color dotColor = (Color) compose.jvm.Ui.box(dot);
                colors = new Triple(textColor, backgroundColor, dotColor);
            }
            long textColor = compose.jvm.Ui.unbox(colors.getFirst());
            long backgroundColor = compose.jvm.Ui.unbox(colors.getSecond());
            long dotColor = compose.jvm.Ui.unbox(colors.getThird());
            // A 50 percent corner radius makes the pill shape. The fill is painted after the clip,
            // and the 8 by 3 padding lies inside the fill.
            Modifier pill = ClipKt.clip(modifier2, RoundedCornerShapeKt.RoundedCornerShape(50));
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier padded = compose.jvm.Foundation.padding(compose.jvm.Foundation.background(pill, backgroundColor, shape), 8, 3);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // A 6-wide round dot is followed by a 6-wide spacer, so the label starts one dot-width
            // after the dot.
            float dotSize = 6;
            BoxKt.Box(compose.jvm.Foundation.background(ClipKt.clip(compose.jvm.Foundation.size(companion, dotSize),
                    RoundedCornerShapeKt.getCircleShape()), dotColor, shape), composer, 0);
            SpacerKt.Spacer(compose.jvm.Foundation.width(companion, dotSize), composer, 0);
            // A status without an entry still renders as "Open". Combined with the neutral colors,
            // an unknown status looks exactly like "open".
            String label = (String) ((Map) STATUS_LABELS).get(status);
            compose.jvm.Material3.Text(label == null ? "Open" : label, null, textColor, null, TextUnitKt.getSp(11), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // modifier2 is Modifier when the modifier was defaulted, so a restart keeps the same
            // resolved modifier.
            scopeUpdate.updateScope(new StatusBadgeUpdate(status, modifier2, changed, defaults));
        }
    }

    /**
     * Renders one idea as a sticky-note tile of the given width and height. Paper colors and a
     * slight resting tilt both come from the idea id, and a corner canvas sits in the bottom-end
     * corner. Inside are the title with an optional check, the summary, and a footer of thumbnail,
     * audio button and creation time pinned to the bottom.
     */
    public static final void IdeaTile(Idea idea, boolean selected, float width, Function0 onClick, Function0 callback2, Modifier modifier,
            float height, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(idea, "idea");
        // idea.ideaId feeds both the paper scheme and the resting tilt. Through its hashCode, the
        // same id always gets the same look across passes.
        String id = idea.ideaId;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-710233030);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(idea) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(width) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(callback2) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(height) ? 1048576 : 524288;
        }
        // 0x92493 covers the force bit and the "unchanged" bits of all seven slots. 599186 is the
        // pattern with all of them unchanged and no force, and it is the only one that skips.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Intrinsics.checkNotNullParameter(id, "id");
            // The color scheme is picked from the idea id so it stays stable
            int schemeIndex = id.hashCode() & 0x7fffffff;
            List schemes = colorSchemes;
            // Example: an id hashing to -7 masks to 2147483641, and 2147483641 % 5 = 1, which
            // selects the second scheme. Masking off the sign bit keeps the index non-negative. A
            // plain % on a negative hash would give a negative index, and get would throw.
            StickyPaper stickyPaper = (StickyPaper) schemes.get(schemeIndex % schemes.size());
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource actionHandler = (MutableInteractionSource) remembered;
            // Pressed and hovered both come from actionHandler, the same source passed to
            // hoverable and combinedClickable below.
            State pressed = PressInteractionKt.collectIsPressedAsState(actionHandler, composer, 0);
            State hovered = HoverInteractionKt.collectIsHoveredAsState(actionHandler, composer, 0);
            // Scale target: pressed gives 0.96 and wins over hovered at 1.03, otherwise 1.0. A
            // spring with damping 0.62 and stiffness 400 overshoots slightly, so changes pop a
            // little.
            State scaleState = AnimateAsStateKt.animateFloatAsState(((Boolean) pressed.getValue()).booleanValue() ? 0.96F
                    : ((Boolean) hovered.getValue()).booleanValue() ? 1.03F : 1.0F, AnimationSpecKt.spring(0.62F, 400.0F, null), 0.0F, null, null, composer, 0, 28);
            // Resting tiles get a small tilt derived from the id; it straightens while hovered or pressed
            State tiltState = AnimateAsStateKt.animateFloatAsState(!((Boolean) hovered.getValue()).booleanValue()
                    && !((Boolean) pressed.getValue()).booleanValue() ? ((id.hashCode() >>> 3 & 7) - 3.5F) * 0.45F : 0.0F, AnimationSpecKt.spring(0.62F, 400.0F, null), 0.0F, null, null, composer, 0, 28);
            float smallCorner = 3;
            float largeCorner = 14;
            // Corners in order top-start, top-end, bottom-end, bottom-start: 3, 3, 14, 3. The
            // large rounded bottom-end corner is where the corner canvas is aligned.
            RoundedCornerShape tileShape = compose.jvm.Foundation.RoundedCornerShape(smallCorner, smallCorner, largeCorner, smallCorner);
            float gap = 6;
            // Padding comes before size, so the 6 gap lies outside the fixed width-by-height tile.
            // In its parent a tile takes width + 12 by height + 12.
            Modifier sized = compose.jvm.Foundation.size(compose.jvm.Foundation.padding(modifier, gap), width,
                    height);
            float scaleValue = ((Number) scaleState.getValue()).floatValue();
            // Rotation is in degrees. ((hash >>> 3) & 7) gives 0 to 7, and subtracting 3.5 then
            // multiplying by 0.45 gives a tilt from -1.575 to 1.575. Example: a masked value of 5
            // gives 1.5 * 0.45 = 0.675 degrees. Scale is applied before rotation in the chain.
            Modifier rotated = RotateKt.rotate(ScaleKt.scale(sized, scaleValue, scaleValue), ((Number) tiltState.getValue()).floatValue());
            // Shadow elevation rises from 8 to 14 on hover. largeCorner is reused here only for
            // its value, 14.
            float elevation = ((Boolean) hovered.getValue()).booleanValue() ? largeCorner : 8;
            long black = compose.jvm.Ui.getBlack();
            // Shadow and clip both use tileShape, so the shadow and the paper share the uneven
            // corners. The ambient and spot colors are black at 30 and 35 percent.
            Modifier clipped = ClipKt.clip(compose.jvm.Ui.shadow(rotated, elevation, tileShape, true, compose.jvm.Ui.copy(0.3F, black), compose.jvm.Ui.copy(0.35F, black)), tileShape);
            long paper = stickyPaper.bg;
            long ink = stickyPaper.ink;
            Modifier clickable = compose.jvm.Foundation.combinedClickable(HoverableKt.hoverable(compose.jvm.Foundation.background(clipped,
                    paper, RectangleShapeKt.getRectangleShape()), actionHandler, true), actionHandler, null, callback2, onClick);
            Modifier.Companion companion = Modifier.Companion;
            // As in IdeaCard, the extra pointer handler exists only while callback2 is non-null,
            // and it restarts when callback2 changes.
            Modifier withPointer = clickable.then(callback2 != null ? SuspendingPointerInputFilterKt.pointerInput(companion, callback2, new ReportPointerHandler(0, callback2)) : companion);
            // The semantics block is rebuilt when selected was reported changed ((dirty & 0x70) ==
            // 32) or the idea instance changed. This keeps the exposed selection state current.
            boolean semanticsChanged = (dirty & 0x70) == 32 | composer.changedInstance(idea);
            Object tileSemantics = composer.rememberedValue();
            if (semanticsChanged || tileSemantics == empty) {
                tileSemantics = new IdeaSelectLambda(selected, idea, 2);
                composer.updateRememberedValue(tileSemantics);
            }
            Modifier tileModifier = SemanticsModifierKt.semantics(withPointer, false, (Function1) tileSemantics);
            // The outer box stacks the corner canvas and the content column, both starting from
            // top-start unless aligned otherwise.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, tileModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, boxPolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocalMap, boxLocalMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash); composer.apply(boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, boxMaterialized, composer);
            // An 18-square canvas aligned to the bottom-end corner draws with a block remembered
            // per stickyPaper, so switching to another scheme rebuilds it.
            Modifier cornerModifier = compose.jvm.Foundation.size(BoxScopeInstance.INSTANCE.align(companion,
                    Alignment.Companion.getBottomEnd()), 18);
            boolean paperChanged = composer.changed(stickyPaper);
            Object drawBlock = composer.rememberedValue();
            if (paperChanged || drawBlock == empty) {
                drawBlock = new DrawBlocks(16, stickyPaper);
                composer.updateRememberedValue(drawBlock);
            }
            CanvasKt.Canvas(cornerModifier, (Function1) drawBlock, composer, 0);
            // The content fills the tile with 14 on the top and sides and 12 at the bottom.
            Modifier contentPadding = compose.jvm.Foundation.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), largeCorner, largeCorner, largeCorner,
                    12);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, contentPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            compose.jvm.Runtime.set(setLocalMap, columnLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, columnMaterialized, composer);
            Alignment.Vertical topAlignment = Alignment.Companion.getTop();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composer, 48);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap titleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, titlePolicy, composer);
            compose.jvm.Runtime.set(setLocalMap, titleLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                composer.updateRememberedValue(titleKeyHash); composer.apply(titleKeyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, titleMaterialized, composer);
            String previewText = idea.getPreviewText();
            // Same blank-title fallback as the card, but the title is drawn in the scheme's ink
            // without query highlighting.
            String title = StringsKt.isBlank(previewText) ? "Untitled idea" : previewText;
            long titleColor = stickyPaper.ink;
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long titleSize = TextUnitKt.getSp(15);
            long titleLineHeight = TextUnitKt.getSp(19);
            compose.jvm.Material3.Text(title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), titleColor, null, titleSize, null, fontWeight, null, 0L, null, null, titleLineHeight, 2, false, 3, 0, null, null, composer, 1597440, 25008,
                    239528);
            // A selected tile shows a check icon in ink at 75 percent beside the title, 14 square
            // with 4 start padding. Both branches share the endReplaceGroup that follows.
            if (selected) {
                composer.startReplaceGroup(-2034856200);
                ImageVector selectedIcon = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                long iconColor = compose.jvm.Ui.copy(0.75F, ink);
                compose.jvm.Material3.Icon(selectedIcon, null,
                        compose.jvm.Foundation.size(compose.jvm.Foundation.padding(companion, 4, 0.0F,
                        0.0F, 0.0F), largeCorner), iconColor, composer, 438, 0);
            } else {
                composer.startReplaceGroup(-2034748568);
            }
            composer.endReplaceGroup();
            // Closes the title row before the summary is added to the column.
            composer.endNode();
            String summary = idea.getSummary();
            // Unlike the card, the tile shows any non-empty summary, even one equal to the preview
            // text. It is drawn in ink at 78 percent.
            if (summary.length() > 0) {
                composer.startReplaceGroup(-1962131188);
                SpacerKt.Spacer(compose.jvm.Foundation.height(companion, gap), composer, 0);
                compose.jvm.Material3.Text(summary, null, compose.jvm.Ui.copy(0.78F, ink), null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, TextUnitKt.getSp(18), 2, false,
                        4, 0, null, null, composer, 24576, 25008, 239594);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1961923612);
                composer.endReplaceGroup();
            }
            // Inlined weight check
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // This weighted, filling spacer takes all leftover column height, which pins the
            // footer to the bottom of the tile.
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
            int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, footerPolicy, composer);
            compose.jvm.Runtime.set(setLocalMap, footerLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                composer.updateRememberedValue(footerKeyHash); composer.apply(footerKeyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, footerMaterialized, composer);
            // The first image appears as a 22-square thumbnail with 5-radius corners, followed by
            // a 6 gap. An idea without images gets no gap either.
            Media media = (Media) CollectionsKt.firstOrNull(idea.getImages());
            if (media == null) {
                composer.startReplaceGroup(-336149253);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-336149252);
                PictureCard.render(UrlUtils.normalizeUrl(media.url), null, ClipKt.clip(compose.jvm.Foundation.size(companion, 22), compose.jvm.Foundation.RoundedCornerShape(5)),
                        ContentScale.Companion.getCrop(), composer, 1572912);
                SpacerKt.Spacer(compose.jvm.Foundation.width(companion, gap), composer, 0);
                composer.endReplaceGroup();
            }
            Media audio = idea.getAudio();
            if (audio == null) {
                composer.startReplaceGroup(-335899579);
            } else {
                composer.startReplaceGroup(-335899578);
                // The audio button is tinted with the paper ink over the edge color at 60 percent.
                MediaOption(audio.url, stickyPaper.ink, compose.jvm.Ui.copy(0.6F, stickyPaper.edge), null, composer, 0);
            }
            composer.endReplaceGroup();
            // This spacer pushes the time to the end of the row.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // Tiles show the creation time, while cards show the update time. As in the card, the
            // clock is read only when the tile composes.
            compose.jvm.Material3.Text(TimestampParser.formatRelativeTime(idea.createdAt, System.currentTimeMillis()), null, compose.jvm.Ui.copy(0.6F, ink), null, TextUnitKt.getSp(11), null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            // Closes the footer row, the content column and the outer box, matching the three
            // nodes still open.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block carries all seven arguments and the original flags.
            scopeUpdate.updateScope(new ComposeFloatBlock(idea, selected, width, onClick, callback2, modifier, height, changed));
        }
    }

    /**
     * Round, 26-square play/pause button for one audio URL. The button counts as playing when the
     * URL from DeviceUrlState.currentUrlFlow equals url. The player comes from the
     * UrlUtils.LOCAL_PLAYER composition local, and a tap runs a toggle bound to that player and
     * url.
     */
    public static final void MediaOption(String url, long iconTint, long backgroundColor, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(url, "url");
        composer.startRestartGroup(922211579);
        // All three value slots are checked with the composer on every call. 0xc00 marks the
        // modifier slot static, so the modifier never triggers a rerun.
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(iconTint) ? 32 : 16) | (composer.changed(backgroundColor) ? 256 : 128) | 0xc00;
        Modifier restartModifier;
        // 0x493 covers the force bit and the "unchanged" bits of url, iconTint and
        // backgroundColor. 1170 is the pattern with all three unchanged, the only one that skips.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            EditorController player = (EditorController) composer.consume(UrlUtils.LOCAL_PLAYER);
            // The collected URL starts as null, and url was checked non-null above, so a null flow
            // value never counts as playing.
            boolean isPlaying = Intrinsics.areEqual(SnapshotStateKt.collectAsState(DeviceUrlState.currentUrlFlow, null, composer, 0, 1).getValue(), url);
            boolean playerChanged = composer.changedInstance(player);
            int urlBits = dirty & 0xe;
            // urlBits == 4 means url was reported changed. Either that or a new player instance
            // rebuilds the effect factory, so it never keeps a stale player or url.
            boolean effectChanged = playerChanged | urlBits == 4;
            Object effect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (effectChanged || effect == empty) {
                effect = new DisposableEffectFactory(player, url, 2);
                composer.updateRememberedValue(effect);
            }
            // The disposable effect is keyed on url alone. When url changes, the runtime disposes
            // the old effect and starts the new one. A player change with the same url only
            // replaces the remembered factory.
            EffectsKt.DisposableEffect(url, (Function1) effect, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = compose.jvm.Foundation.background(ClipKt.clip(compose.jvm.Foundation.size(companion, 26),
                    RoundedCornerShapeKt.getCircleShape()), backgroundColor, RectangleShapeKt.getRectangleShape());
            // The click handler is rebuilt under the same conditions as the effect factory.
            boolean toggleChanged = urlBits == 4 | composer.changedInstance(player);
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                toggle = new PlayToggle(player, url, 2);
                composer.updateRememberedValue(toggle);
            }
            Modifier clickable = compose.jvm.Foundation.clickable(background, true, null, (Function0) toggle);
            // The semantics block is keyed on isPlaying, so the reported state follows the playing
            // flag.
            boolean playingChanged = composer.changed(isPlaying);
            Object semanticsBlock = composer.rememberedValue();
            if (playingChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsConfigurer(3, isPlaying);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier buttonModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) semanticsBlock);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // Shows the pause icon while playing and the play arrow otherwise, 16 square in
            // iconTint. dirty << 6 & 0x1c00 moves iconTint's change bits from slot 0x70 into
            // Icon's tint slot 0x1c00. 0x1b0 marks Icon's null description and fixed modifier as
            // static.
            compose.jvm.Material3.Icon(isPlaying ? IconsKt.pause : PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, compose.jvm.Foundation.size(companion, 16), iconTint, composer,
                    dirty << 6 & 0x1c00 | 0x1b0, 0);
            composer.endNode();
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block reuses the same arguments. restartModifier is Modifier when the
            // body ran.
            scopeUpdate.updateScope(new TitledTextContent(url, iconTint, backgroundColor, restartModifier, changed));
        }
    }

    // One color channel of `who` composited over `upFrom`, divided by the resulting alpha
    public static final float blendComponent(long who, long upFrom, float alpha, float value, float leftContentAlpha) {
        // Premultiplies the front channel by its alpha. Example: who at alpha 0.92 with a channel
        // value of 1.0 gives 0.92.
        float front = compose.jvm.Ui.alpha(who) * value;
        float back = compose.jvm.Ui.alpha(upFrom) * leftContentAlpha;
        // Source-over: front + (1 - aFront) * back, then divided by the composite alpha to undo
        // premultiplication. A composite alpha of 0 would divide by zero, which in float gives NaN
        // or infinity rather than an exception. Callers therefore pass the alpha they computed for
        // the same two colors.
        return ((1 - compose.jvm.Ui.alpha(who)) * back + front) / alpha;
    }
}
