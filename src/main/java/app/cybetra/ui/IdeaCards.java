package app.cybetra.ui;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ads.TimestampParser;
import app.geometry.AnimationSpecs;
import app.geometry.Animations;
import app.geometry.StatusBadgeUpdate;
import app.glance.actions.Alignment;
import app.glance.actions.HorizontalAlignment;
import app.glance.actions.HorizontalAlignment2;
import app.glance.actions.Materializer;
import app.glance.actions.Modifier;
import app.glance.actions.ModifierCompanion;
import app.lambda.MeasurePolicy;
import app.lambda.ShapeDefaults;
import app.cybetra.core.Idea;
import app.cybetra.core.Media;
import app.widgets.IconButton;
import app.widgets.TextComposable;

import borders.BorderModifiers;
import canvas.ActionButton;
import checks.Intrinsics;
import collections.CollectionsKt;
import collections.MapsKt;
import colorspace.ColorSpaces;
import draw.ScaleModifiers;
import font.FontWeight;
import functions.Callback;
import graphics.BorderStroke;
import graphics.Color;
import graphics.ColorKt;
import icons.ListHeader;
import image.PictureCard;
import input.ClickModifiers;
import interaction.ActionHandler;
import layout.Arrangement;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import layout.ColumnLayout;
import layout.ColumnLayout2;
import layout.FillModifiers;
import layout.HorizontalArrangement;
import layout.Image2;
import layout.Spacer;
import layout.VerticalArrangement;
import modifiers.Formatter;
import node.ApplierNodeFactory;
import node.ComposeNodeFactories;
import node.ComposeNodes;
import node.NodeSetter;
import paint.DrawBlocks;
import playback.Errors;
import preconditions.PreconditionHelper;
import rotation.ShadowRotate;
import runtime.ComposeScope;
import runtime.ComposeUtil;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CounterState;
import runtime.EmptyComposerSlot;
import runtime.ScopeUpdate;
import selection.IdeaSelectLambda;
import semantics.SemanticsModifiers;
import shapes.Dimension;
import shapes.Dp;
import state.Collections2;
import strings.StringsKt;
import text.AnnotatedText;
import tuples.Pair;
import tuples.Triple;
import units.TextUnits;
import util.ListFactory;
import vector.ContentFlow;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class IdeaCards {
    /**
     * Labels used by StatusBadge. A status not listed here is shown as "Open".
     */
    public static final Object STATUS_LABELS = MapsKt.mapOf(new Pair("open", "Open"), new Pair("in_progress", "Working on it"),
            new Pair("done", "Done"));
    /**
     * Five paper schemes. IdeaTile picks one by id hash modulo the list size, so adding, removing
     * or reordering a scheme changes the look of existing ideas.
     */
    public static final List colorSchemes = ListFactory.listOf(new StickyPaper[]{new StickyPaper(ColorKt.color(4294964144L),
            ColorKt.color(4293974640L), ColorKt.color(4283055882L)), new StickyPaper(ColorKt.color(4294956776L),
            ColorKt.color(4293963467L), ColorKt.color(4284096314L)),
            new StickyPaper(ColorKt.color(4292343248L), ColorKt.color(4289192861L), ColorKt.color(4280240672L)),
            new StickyPaper(ColorKt.color(4292275455L), ColorKt.color(4289123317L), ColorKt.color(4279188060L)),
            new StickyPaper(ColorKt.color(4294959554L), ColorKt.color(4294099335L), ColorKt.color(4284232720L))});

    /**
     * Full-width list card: optional first image, title, summary, then a footer with status,
     * thread label, tags, audio, selection dot, visibility and relative time.
     */
    public static final void IdeaCard(Idea idea, String query, boolean selected, Callback onClick, Callback callback2,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(idea, "idea");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(416068867);
        int dirty;
        // Each parameter owns a 3-bit slot of `changed`, from bit 1 upward: idea at 0x6, query at
        // 0x30, and so on. A zero slot means the caller did not know, so the composer is asked and
        // 4 (changed) or 2 (same) is stored. A non-zero slot is taken as given.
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
        // The body is skipped only when every slot holds its "same" bit and bit 0 is clear. 74898
        // is 0x12492 = 2 + 16 + 128 + 1024 + 8192 + 65536, one "same" bit per parameter. A new
        // parameter needs both this mask and the constant widened.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            AppColors appColors = (AppColors) composer.consume(ThemeColors.LOCAL_APP_COLORS);
            // Remembered once per call site, so hover and press state survive recomposition. A
            // fresh handler on every run would drop an ongoing press.
            Object remembered = composer.rememberedValue();
            EmptyComposerSlot empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new ActionHandler();
                composer.updateRememberedValue(remembered);
            }
            ActionHandler actionHandler = (ActionHandler) remembered;
            CounterState hovered = ListFactory.isHovered(actionHandler, composer);
            // Only a press changes the scale here, down to 0.985. Hover changes the shadow and
            // border instead.
            CounterState scaleState = Animations.animateFloat(((Boolean) Collections2.isPressed(actionHandler, composer).getValue()).booleanValue() ? 0.985F : 1.0F,
                    AnimationSpecs.spring(1.0F, 1500.0F, null, 4), composer, 0);
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float gapLarge = 12;
            float gapSmall = 6;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(fullWidth, gapLarge, gapSmall);
            float scaleValue = ((Number) scaleState.getValue()).floatValue();
            Modifier scaled = ScaleModifiers.scale(padded, scaleValue, scaleValue);
            boolean isHovered = (Boolean) hovered.getValue();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier shadow;
            // The shadow appears only while hovered. Otherwise the bare companion adds nothing to
            // the chain.
            if (isHovered) {
                shadow = ListFactory.shadow(companion, 10, Dp.cornerDp(18), Color.withAlpha(0.2F, appColors.ink), Color.withAlpha(0.2F, appColors.ink), 4);
            } else {
                shadow = companion;
            }
            Modifier withShadow = scaled.then(shadow);
            float radius = 18;
            Modifier clipped = Formatter.clip(withShadow, Dp.cornerDp(radius));
            boolean isDark = appColors.isDark;
            long faint = appColors.faint;
            long accent = appColors.accent;
            long accentText = appColors.accentText;
            long background;
            if (isDark) {
                background = appColors.surface;
            } else {
                // Light theme: a translucent white layer composited over the surface color
                long overlay = Color.withAlpha(0.92F, Color.WHITE);
                long surface = appColors.surface;
                float overlayAlpha = Color.alpha(overlay);
                float surfaceAlpha = Color.alpha(surface);
                // Source-over alpha: an overlay alpha of 0.92 over an opaque surface gives
                // resultAlpha = 0.08 * 1 + 0.92 = 1.0. The result is never below 0.92 here, so
                // blendComponent never divides by zero.
                float resultAlpha = (1 - Color.alpha(overlay)) * surfaceAlpha + overlayAlpha;
                // For an opaque surface each channel becomes 0.08 * surface + 0.92 * white. A
                // surface red of 0.5 gives 0.96.
                background = ColorKt.fromComponents(blendComponent(overlay, surface, resultAlpha, Color.red(overlay), Color.red(surface)),
                        blendComponent(overlay, surface, resultAlpha, Color.green(overlay), Color.green(surface)),
                        blendComponent(overlay, surface, resultAlpha, Color.blue(overlay), Color.blue(surface)), resultAlpha, ColorSpaces.SRGB);
            }
            BorderStroke shape = ColorKt.DEFAULT_SHAPE;
            // The border is muted at 35% alpha while hovered and faint otherwise. The pointer
            // handler is added only when callback2 is non-null.
            Modifier clickable = androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.i(BorderModifiers.border(androidx.compose.foundation.a_2.b(clipped,
                    background, shape), 1, ((Boolean) hovered.getValue()).booleanValue() ? Color.withAlpha(0.35F, appColors.muted) : faint, Dp.cornerDp(radius)),
                    actionHandler), actionHandler, callback2, onClick, 444).then(callback2 != null ? ClickModifiers.pointerInput(companion, callback2, new ReportPointerHandler(0, callback2)) : companion);
            // This block takes no inputs, so it is created once and never rebuilt.
            Object cardSemantics = composer.rememberedValue();
            if (cardSemantics == empty) {
                cardSemantics = new SemanticsLambdas(14);
                composer.updateRememberedValue(cardSemantics);
            }
            Modifier cardModifier = SemanticsModifiers.semantics(clickable, false, (Function1) cardSemantics);
            VerticalArrangement top = Arrangement.TOP;
            HorizontalAlignment start = Alignment.START;
            ColumnLayout2 cardPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope cardLocalMap = composer.currentCompositionLocalMap();
            Modifier cardMaterialized = Materializer.materialize(cardModifier, composer);
            ComposeNodes.COMPANION.getClass();
            ApplierNodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
            // Each startReusableNode is closed by one of the end(true) calls at the bottom,
            // innermost first. Adding a node means adding a matching end.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtil.set(setMeasurePolicy, cardPolicy, composer);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposeUtil.set(setLocalMap, cardLocalMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on first insert or when it differs from the stored
            // value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                ai.onnxruntime.a_2.w(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtil.set(setModifier, cardMaterialized, composer);
            // Only the first image is shown. An empty list shows none.
            Media media = (Media) CollectionsKt.firstOrNull(idea.getImages());
            if (media == null) {
                // Both branches open a replace group with their own key, the empty branch
                // included, so the group structure stays balanced whichever branch runs.
                composer.startReplaceGroup(1945176907);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1945176908);
                PictureCard.render(UrlUtils.resolve(media.url), null,
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(companion,
                        1.0F), 140), faint, shape), ShapeDefaults.CROP, composer, 1572912);
                composer.end(false);
            }
            Modifier contentPadding = androidx.compose.foundation.layout.a_2.o(companion, radius, 16, radius, 14);
            ColumnLayout2 contentPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = Materializer.materialize(contentPadding, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(setMeasurePolicy, contentPolicy, composer);
            ComposeUtil.set(setLocalMap, contentLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                ai.onnxruntime.a_2.w(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            ComposeUtil.set(setModifier, contentMaterialized, composer);
            String previewText = idea.getPreviewText();
            // A blank preview, whitespace-only included, falls back to "Untitled idea".
            AnnotatedText titleText = AppIcons.highlight(accentText, StringsKt.isBlank(previewText) ? "Untitled idea" : previewText, query);
            long titleSize = TextUnits.sp(16);
            long titleLineHeight = TextUnits.sp(21);
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            TextComposable.annotatedText(titleText, null, appColors.ink, titleSize, null, fontWeight, 0L, null, titleLineHeight, 2, false, 2, 0, null, null, null, composer, 1597440, 25008,
                    501674);
            String summary = idea.getSummary();
            // The summary is skipped when empty or identical to the preview text, so the same text
            // is not shown twice.
            if (summary.length() > 0 && !summary.equals(idea.getPreviewText())) {
                composer.startReplaceGroup(-1404297146);
                Spacer.render(androidx.compose.foundation.layout.c_2.e(companion, gapSmall), composer);
                AnnotatedText summaryText = AppIcons.highlight(accentText, summary, query);
                long summarySize = TextUnits.sp(14);
                long summaryLineHeight = TextUnits.sp(20);
                TextComposable.annotatedText(summaryText, null, appColors.muted, summarySize, null, null, 0L, null, summaryLineHeight, 2, false, 3, 0, null, null, null, composer, 24576,
                        25008, 501738);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1403946381);
                composer.end(false);
            }
            Spacer.render(androidx.compose.foundation.layout.c_2.e(companion, gapLarge), composer);
            HorizontalAlignment2 centerVertically = Alignment.CENTER_VERTICALLY;
            BoxLayout footerPolicy = BoxLayoutFactory.measurePolicy(Arrangement.spacedBy(10), centerVertically, composer, 54);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope footerLocalMap = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = Materializer.materialize(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(setMeasurePolicy, footerPolicy, composer);
            ComposeUtil.set(setLocalMap, footerLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                ai.onnxruntime.a_2.w(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ComposeUtil.set(setModifier, footerMaterialized, composer);
            StatusBadge(idea.status, null, composer, 0, 2);
            // The thread pill needs both conditions. An unread thread without a label shows
            // nothing.
            if (idea.threadUnread && idea.threadLabel != null) {
                composer.startReplaceGroup(1148558543);
                String threadLabel = idea.threadLabel;
                long labelSize = TextUnits.sp(12);
                long onAccent = appColors.onAccent;
                TextComposable.text(threadLabel,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(Formatter.clip(companion,
                        Dp.cornerPercent(50)), accent, shape), 9, 3), onAccent, labelSize, null, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                        1597440, 24960, 241576);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1149006927);
                composer.end(false);
            }
            composer.startReplaceGroup(-517123280);
            // At most two tags are shown, each prefixed with "#". The rest are dropped without a
            // count.
            Iterator iterator = CollectionsKt.take(idea.tags, 2).iterator();
            while (iterator.hasNext()) {
                String tag = ai.onnxruntime.a_2.l("#", (String) iterator.next());
                long tagSize = TextUnits.sp(12);
                long muted = appColors.muted;
                // Inlined weight check
                if (!(1.0F > 0.0)) {
                    PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                TextComposable.text(tag, new LayoutWeightElement(1.0F, false), muted, tagSize, null, null, null, 0L, null, 0L, 2, false, 1,
                        0, null, composer, 24576, 24960, 241640);
            }
            composer.end(false);
            Media audio = idea.getAudio();
            if (audio == null) {
                composer.startReplaceGroup(1149260723);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1149260724);
                MediaOption(audio.url, appColors.accentText, Color.withAlpha(0.14F, accent), null, composer, 0);
                composer.end(false);
            }
            Spacer.render(FillModifiers.fillWeight(), composer);
            if (selected) {
                composer.startReplaceGroup(1149426853);
                Modifier dotSize = androidx.compose.foundation.layout.c_2.k(companion, 8);
                Dimension circle = Dp.CIRCLE;
                Modifier dot = BorderModifiers.border(Formatter.clip(dotSize, circle), 2, accent, circle);
                Object dotSemantics = composer.rememberedValue();
                if (dotSemantics == empty) {
                    dotSemantics = new SemanticsLambdas(13);
                    composer.updateRememberedValue(dotSemantics);
                }
                Image2.box(SemanticsModifiers.semantics(dot, false, (Function1) dotSemantics), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1149590223);
                composer.end(false);
            }
            // Only the exact string "public" gets the public icon. Any other value, null included,
            // is labelled Private.
            if (Intrinsics.areEqual(idea.visibility, "public")) {
                composer.startReplaceGroup(1149628229);
                ContentFlow publicIcon = AppIcons.PUBLIC_ICON;
                long muted = appColors.muted;
                IconButton.icon(publicIcon, "Public", androidx.compose.foundation.layout.c_2.k(companion, 13), muted, composer, 438, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1149723740);
                ContentFlow lockIcon = ListHeader.lockIcon();
                long muted = appColors.muted;
                IconButton.icon(lockIcon, "Private", androidx.compose.foundation.layout.c_2.k(companion, 13), muted, composer, 432, 0);
                composer.end(false);
            }
            // Computed when this body runs, so the relative time only advances when the card
            // recomposes.
            String updated = TimestampParser.formatRelativeTime(idea.updatedAt, System.currentTimeMillis());
            long timeSize = TextUnits.sp(12);
            TextComposable.text(updated, null, appColors.muted, timeSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the footer row, the content column and the card column, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the caller's original `changed`, not `dirty`. The next run
            // therefore asks the composer again about slots the caller left at zero.
            scopeUpdate.block = new IdeaCardRecompose(idea, query, selected, onClick, callback2, modifier, changed);
        }
    }

    /**
     * Title row with an optional subtitle. Bit 4 of `defaults` means the subtitle was omitted; it
     * then becomes null and only the title is drawn.
     */
    public static final void HeaderWithSubtitle(String rawImgUrl, Modifier modifier, String newText, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1850815623);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(rawImgUrl) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The modifier slot is marked settled (0x30) up front, so it never decides whether the
        // body runs.
        int withModifier = dirty | 0x30;
        int subtitleDefault = defaults & 4;
        int flags;
        String subtitle;
        if (subtitleDefault != 0) {
            // With the subtitle defaulted, 0x1b0 marks both the modifier and subtitle slots
            // settled, and only rawImgUrl can force the body. Skip test: 146 = 2 + 16 + 128.
            flags = dirty | 0x1b0;
            subtitle = newText;
        } else {
            subtitle = newText;
            flags = withModifier | (composer.changed(newText) ? 256 : 128);
        }
        Modifier restartModifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            if (subtitleDefault != 0) {
                subtitle = null;
            }
            AppColors appColors = (AppColors) composer.consume(ThemeColors.LOCAL_APP_COLORS);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float horizontal = 20;
            Modifier padded = androidx.compose.foundation.layout.a_2.o(fullWidth, horizontal, 18, horizontal, 4);
            HorizontalAlignment2 centerVertically = Alignment.CENTER_VERTICALLY;
            BoxLayout rowPolicy = BoxLayoutFactory.measurePolicy(Arrangement.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(padded, composer);
            ComposeNodes.COMPANION.getClass();
            ApplierNodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy, composer);
            ComposeUtil.set(ComposeNodeFactories.SET_LOCAL_MAP, localMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MODIFIER, materialized, composer);
            long titleSize = TextUnits.sp(13);
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            long ink = appColors.ink;
            // Inlined weight check
            if (!(1.0F > 0.0)) {
                PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // flags & 0xe forwards rawImgUrl's slot, so the text call can reuse its change state.
            TextComposable.text(rawImgUrl, new LayoutWeightElement(1.0F, true), ink, titleSize, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, flags & 0xe | 0x186000, 0, 262056);
            if (subtitle == null) {
                composer.startReplaceGroup(1512422385);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1512422386);
                long subtitleSize = TextUnits.sp(12);
                TextComposable.text(subtitle, null, appColors.muted, subtitleSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
                composer.end(false);
            }
            composer.end(true);
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new HeaderRecompose(rawImgUrl, restartModifier, subtitle, changed, defaults, 0);
        }
    }

    /**
     * Status pill with a dot and a label. Any status other than "done" or "in_progress", "open"
     * included, takes the muted theme colors.
     */
    public static final void StatusBadge(String status, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(status, "status");
        composer.startRestartGroup(-1296162646);
        // The composer is always asked about status, and its answer is ORed onto whatever the
        // caller passed.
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
        // Skipped only when status and modifier are both unchanged: 18 = 2 + 16.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            AppColors appColors = (AppColors) composer.consume(ThemeColors.LOCAL_APP_COLORS);
            // Text, background and dot colors for the status
            Triple colors;
            // The text color switches with isDark. The background is the dot color at 12% alpha
            // here and 16% for in_progress.
            if (status.equals("done")) {
                long text = ColorKt.color(appColors.isDark ? 4285458359L : 4278483031L);
                Color textColor = new Color(text);
                long background = Color.withAlpha(0.12F, ColorKt.color(4279286145L));
                Color backgroundColor = new Color(background);
                long dot = ColorKt.color(4279286145L);
                Color dotColor = new Color(dot);
                colors = new Triple(textColor, backgroundColor, dotColor);
            } else if (status.equals("in_progress")) {
                long text = ColorKt.color(appColors.isDark ? 4294759245L : 4290007817L);
                Color textColor = new Color(text);
                long background = Color.withAlpha(0.16F, ColorKt.color(4294286859L));
                Color backgroundColor = new Color(background);
                long dot = ColorKt.color(4294286859L);
                Color dotColor = new Color(dot);
                colors = new Triple(textColor, backgroundColor, dotColor);
            } else {
                long text = appColors.muted;
                Color textColor = new Color(text);
                long background = Color.withAlpha(0.7F, appColors.faint);
                Color backgroundColor = new Color(background);
                long dot = Color.withAlpha(0.6F, appColors.muted);
                Color dotColor = new Color(dot);
                colors = new Triple(textColor, backgroundColor, dotColor);
            }
            long textColor = ((Color) colors.first).value;
            long backgroundColor = ((Color) colors.second).value;
            long dotColor = ((Color) colors.third).value;
            Modifier pill = Formatter.clip(modifier2, Dp.cornerPercent(50));
            BorderStroke shape = ColorKt.DEFAULT_SHAPE;
            Modifier padded = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(pill, backgroundColor, shape), 8, 3);
            HorizontalAlignment2 centerVertically = Alignment.CENTER_VERTICALLY;
            BoxLayout rowPolicy = BoxLayoutFactory.measurePolicy(Arrangement.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(padded, composer);
            ComposeNodes.COMPANION.getClass();
            ApplierNodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MEASURE_POLICY, rowPolicy, composer);
            ComposeUtil.set(ComposeNodeFactories.SET_LOCAL_MAP, localMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MODIFIER, materialized, composer);
            float dotSize = 6;
            Image2.box(androidx.compose.foundation.a_2.b(Formatter.clip(androidx.compose.foundation.layout.c_2.k(companion, dotSize),
                    Dp.CIRCLE), dotColor, shape), composer, 0);
            Spacer.render(androidx.compose.foundation.layout.c_2.o(companion, dotSize), composer);
            // A status missing from the map returns null, and the label falls back to "Open".
            String label = (String) ((Map) STATUS_LABELS).get(status);
            TextComposable.text(label == null ? "Open" : label, null, textColor, TextUnits.sp(11), null, FontWeight.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 1597440, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarts with modifier2, which is the companion once the modifier was defaulted.
            scopeUpdate.block = new StatusBadgeUpdate(status, modifier2, changed, defaults);
        }
    }

    /**
     * Sticky-note tile of the given width and height. Its paper scheme and resting tilt both come
     * from the id's String hash, so an idea keeps the same look across runs and list reorders.
     */
    public static final void IdeaTile(Idea idea, boolean selected, float width, Callback onClick, Callback callback2, Modifier modifier,
            float height, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(idea, "idea");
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
        // 599186 = 74898 + 524288: the card's "same" bits plus one for the extra height slot.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Intrinsics.checkNotNullParameter(id, "id");
            // The color scheme is picked from the idea id so it stays stable
            int schemeIndex = id.hashCode() & 0x7fffffff;
            List schemes = colorSchemes;
            StickyPaper stickyPaper = (StickyPaper) schemes.get(schemeIndex % schemes.size());
            Object remembered = composer.rememberedValue();
            EmptyComposerSlot empty = ComposerConstants.EMPTY;
            if (remembered == empty) {
                remembered = new ActionHandler();
                composer.updateRememberedValue(remembered);
            }
            ActionHandler actionHandler = (ActionHandler) remembered;
            CounterState pressed = Collections2.isPressed(actionHandler, composer);
            CounterState hovered = ListFactory.isHovered(actionHandler, composer);
            // Pressed wins over hovered: a pressed tile scales to 0.96 even while hovered, and a
            // hovered tile scales to 1.03. The tilt below takes bits 3-5 of the id hash (0..7),
            // subtracts 3.5 and multiplies by 0.45. That gives a resting tilt from -1.575 to
            // 1.575, never exactly 0: bit values 3 and 4 give -0.225 and 0.225.
            CounterState scaleState = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.96F
                    : ((Boolean) hovered.getValue()).booleanValue() ? 1.03F : 1.0F, AnimationSpecs.spring(0.62F, 400.0F, null, 4), composer,
                    0);
            // Resting tiles get a small tilt derived from the id; it straightens while hovered or pressed
            CounterState tiltState = Animations.animateFloat(!((Boolean) hovered.getValue()).booleanValue()
                    && !((Boolean) pressed.getValue()).booleanValue() ? ((id.hashCode() >>> 3 & 7) - 3.5F) * 0.45F : 0.0F,
                    AnimationSpecs.spring(0.62F, 400.0F, null, 4), composer, 0);
            float smallCorner = 3;
            float largeCorner = 14;
            Dimension tileShape = Dp.corners(smallCorner, smallCorner, largeCorner, smallCorner);
            float gap = 6;
            Modifier sized = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.l(modifier, gap), width,
                    height);
            float scaleValue = ((Number) scaleState.getValue()).floatValue();
            Modifier rotated = ShadowRotate.rotate(ScaleModifiers.scale(sized, scaleValue, scaleValue), ((Number) tiltState.getValue()).floatValue());
            // Hovered tiles lift to elevation 14, the same number as largeCorner, and resting ones
            // sit at 8.
            float elevation = ((Boolean) hovered.getValue()).booleanValue() ? largeCorner : 8;
            long black = Color.BLACK;
            Modifier clipped = Formatter.clip(ListFactory.shadow(rotated, elevation, tileShape, Color.withAlpha(0.3F, black), Color.withAlpha(0.35F, black), 4), tileShape);
            long paper = stickyPaper.paper;
            long ink = stickyPaper.ink;
            Modifier clickable = androidx.compose.foundation.a_2.g(androidx.compose.foundation.a_2.i(androidx.compose.foundation.a_2.b(clipped,
                    paper, ColorKt.DEFAULT_SHAPE), actionHandler), actionHandler, callback2, onClick, 444);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier withPointer = clickable.then(callback2 != null ? ClickModifiers.pointerInput(companion, callback2, new ReportPointerHandler(0, callback2)) : companion);
            // Rebuilt when the selected slot reports a change (bits 4-6 equal to 32) or a
            // different Idea instance arrives. Both values are captured inside the remembered
            // block.
            boolean semanticsChanged = (dirty & 0x70) == 32 | composer.changedInstance(idea);
            Object tileSemantics = composer.rememberedValue();
            if (semanticsChanged || tileSemantics == empty) {
                tileSemantics = new IdeaSelectLambda(selected, idea, 2);
                composer.updateRememberedValue(tileSemantics);
            }
            Modifier tileModifier = SemanticsModifiers.semantics(withPointer, false, (Function1) tileSemantics);
            MeasurePolicy boxPolicy = Image2.measurePolicy(Alignment.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope boxLocalMap = composer.currentCompositionLocalMap();
            Modifier boxMaterialized = Materializer.materialize(tileModifier, composer);
            ComposeNodes.COMPANION.getClass();
            ApplierNodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
            ComposeUtil.set(setMeasurePolicy, boxPolicy, composer);
            NodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
            ComposeUtil.set(setLocalMap, boxLocalMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ai.onnxruntime.a_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
            ComposeUtil.set(setModifier, boxMaterialized, composer);
            Modifier cornerModifier = androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.a.a(companion,
                    Alignment.BOTTOM_END), 18);
            // The corner drawing captures stickyPaper, so it is rebuilt whenever the scheme
            // changes.
            boolean paperChanged = composer.changed(stickyPaper);
            Object drawBlock = composer.rememberedValue();
            if (paperChanged || drawBlock == empty) {
                drawBlock = new DrawBlocks(16, stickyPaper);
                composer.updateRememberedValue(drawBlock);
            }
            ActionButton.draw(0, cornerModifier, (Function1) drawBlock, composer);
            Modifier contentPadding = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.c, largeCorner, largeCorner, largeCorner,
                    12);
            ColumnLayout2 columnPolicy = ColumnLayout.measurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = Materializer.materialize(contentPadding, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(setMeasurePolicy, columnPolicy, composer);
            ComposeUtil.set(setLocalMap, columnLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ai.onnxruntime.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeUtil.set(setModifier, columnMaterialized, composer);
            HorizontalAlignment2 topAlignment = Alignment.TOP;
            HorizontalArrangement startArrangement = Arrangement.START;
            BoxLayout titlePolicy = BoxLayoutFactory.measurePolicy(startArrangement, topAlignment, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope titleLocalMap = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = Materializer.materialize(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(setMeasurePolicy, titlePolicy, composer);
            ComposeUtil.set(setLocalMap, titleLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                ai.onnxruntime.a_2.w(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            ComposeUtil.set(setModifier, titleMaterialized, composer);
            String previewText = idea.getPreviewText();
            String title = StringsKt.isBlank(previewText) ? "Untitled idea" : previewText;
            long titleColor = stickyPaper.ink;
            FontWeight fontWeight = FontWeight.SEMI_BOLD;
            long titleSize = TextUnits.sp(15);
            long titleLineHeight = TextUnits.sp(19);
            TextComposable.text(title, FillModifiers.fillWeight(), titleColor, titleSize, null, fontWeight, null, 0L, null, titleLineHeight, 2, false, 3, 0, null, composer, 1597440, 25008,
                    239528);
            // Both branches start a replace group that the single end(false) after the if closes.
            // Moving that end into one branch would unbalance the groups.
            if (selected) {
                composer.startReplaceGroup(-2034856200);
                ContentFlow selectedIcon = AppIcons.SELECTED_ICON;
                long iconColor = Color.withAlpha(0.75F, ink);
                IconButton.icon(selectedIcon, null,
                        androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.p(companion, 4, 0.0F,
                        0.0F, 0.0F, 14), largeCorner), iconColor, composer, 438, 0);
            } else {
                composer.startReplaceGroup(-2034748568);
            }
            composer.end(false);
            // Closes the title row before the summary, which belongs to the column.
            composer.end(true);
            String summary = idea.getSummary();
            // Unlike the card, the tile shows any non-empty summary, even one equal to the preview
            // text.
            if (summary.length() > 0) {
                composer.startReplaceGroup(-1962131188);
                Spacer.render(androidx.compose.foundation.layout.c_2.e(companion, gap), composer);
                TextComposable.text(summary, null, Color.withAlpha(0.78F, ink), TextUnits.sp(13), null, null, null, 0L, null, TextUnits.sp(18), 2, false,
                        4, 0, null, composer, 24576, 25008, 239594);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1961923612);
                composer.end(false);
            }
            // Inlined weight check
            if (!(1.0F > 0.0)) {
                PreconditionHelper.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacer.render(new LayoutWeightElement(1.0F, true), composer);
            BoxLayout footerPolicy = BoxLayoutFactory.measurePolicy(startArrangement, Alignment.CENTER_VERTICALLY, composer, 48);
            int footerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope footerLocalMap = composer.currentCompositionLocalMap();
            Modifier footerMaterialized = Materializer.materialize(companion, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(setMeasurePolicy, footerPolicy, composer);
            ComposeUtil.set(setLocalMap, footerLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                ai.onnxruntime.a_2.w(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ComposeUtil.set(setModifier, footerMaterialized, composer);
            // Only the first image is shown, as a thumbnail followed by a gap. An empty list shows
            // neither.
            Media media = (Media) CollectionsKt.firstOrNull(idea.getImages());
            if (media == null) {
                composer.startReplaceGroup(-336149253);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-336149252);
                PictureCard.render(UrlUtils.resolve(media.url), null, Formatter.clip(androidx.compose.foundation.layout.c_2.k(companion, 22), Dp.cornerDp(5)),
                        ShapeDefaults.CROP, composer, 1572912);
                Spacer.render(androidx.compose.foundation.layout.c_2.o(companion, gap), composer);
                composer.end(false);
            }
            // Same rule as above: one end(false) after the if closes whichever group was started.
            Media audio = idea.getAudio();
            if (audio == null) {
                composer.startReplaceGroup(-335899579);
            } else {
                composer.startReplaceGroup(-335899578);
                MediaOption(audio.url, stickyPaper.ink, Color.withAlpha(0.6F, stickyPaper.accent), null, composer, 0);
            }
            composer.end(false);
            Spacer.render(FillModifiers.fillWeight(), composer);
            // Tiles show the creation time, while cards show the update time.
            TextComposable.text(TimestampParser.formatRelativeTime(idea.createdAt, System.currentTimeMillis()), null, Color.withAlpha(0.6F, ink), TextUnits.sp(11), null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the footer row, the content column and the outer box, in that order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeFloatBlock(idea, selected, width, onClick, callback2, modifier, height, changed);
        }
    }

    /**
     * Round audio button. It shows PLAYING_ICON while the current url flow equals `url`, and the
     * play icon otherwise.
     */
    public static final void MediaOption(String url, long iconTint, long backgroundColor, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(url, "url");
        composer.startRestartGroup(922211579);
        // Every slot is checked against the composer here. 0xc00 marks the modifier slot settled,
        // so the skip test depends only on url and the two colors: 1170 = 2 + 16 + 128 + 1024.
        int dirty = changed | (composer.changed(url) ? 4 : 2) | (composer.changed(iconTint) ? 32 : 16) | (composer.changed(backgroundColor) ? 256 : 128) | 0xc00;
        Modifier restartModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EditorController player = (EditorController) composer.consume(UrlUtils.LOCAL_PLAYER);
            boolean isPlaying = Intrinsics.areEqual(ComposeUtil.collectAsState(DeviceUrlState.currentUrlFlow, composer).getValue(), url);
            boolean playerChanged = composer.changedInstance(player);
            int urlBits = dirty & 0xe;
            // urlBits == 4 means the url slot reported a change. That, or a new player instance,
            // forces a fresh effect, since both are captured in it.
            boolean effectChanged = playerChanged | urlBits == 4;
            Object effect = composer.rememberedValue();
            EmptyComposerSlot empty = ComposerConstants.EMPTY;
            if (effectChanged || effect == empty) {
                effect = new DisposableEffectFactory(player, url, 2);
                composer.updateRememberedValue(effect);
            }
            ComposeUtil.disposableEffect(url, (Function1) effect, composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier background = androidx.compose.foundation.a_2.b(Formatter.clip(androidx.compose.foundation.layout.c_2.k(companion, 26),
                    Dp.CIRCLE), backgroundColor, ColorKt.DEFAULT_SHAPE);
            // The toggle also captures player and url, so it follows the same rebuild rule as the
            // effect above.
            boolean toggleChanged = urlBits == 4 | composer.changedInstance(player);
            Object toggle = composer.rememberedValue();
            if (toggleChanged || toggle == empty) {
                toggle = new PlayToggle(player, url, 2);
                composer.updateRememberedValue(toggle);
            }
            Modifier clickable = androidx.compose.foundation.a_2.f(15, background, (Callback) toggle, null, false);
            // The semantics block captures isPlaying, so it is rebuilt each time playback of this
            // url starts or stops.
            boolean playingChanged = composer.changed(isPlaying);
            Object semanticsBlock = composer.rememberedValue();
            if (playingChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsConfigurer(3, isPlaying);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier buttonModifier = SemanticsModifiers.semantics(clickable, false, (Function1) semanticsBlock);
            MeasurePolicy boxPolicy = Image2.measurePolicy(Alignment.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScope localMap = composer.currentCompositionLocalMap();
            Modifier materialized = Materializer.materialize(buttonModifier, composer);
            ComposeNodes.COMPANION.getClass();
            ApplierNodeFactory constructor = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MEASURE_POLICY, boxPolicy, composer);
            ComposeUtil.set(ComposeNodeFactories.SET_LOCAL_MAP, localMap, composer);
            NodeSetter setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MODIFIER, materialized, composer);
            IconButton.icon(isPlaying ? AppIcons.PLAYING_ICON : Errors.playIcon(), null, androidx.compose.foundation.layout.c_2.k(companion, 16), iconTint, composer,
                    dirty << 6 & 0x1c00 | 0x1b0, 0);
            composer.end(true);
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets the original `changed` and restartModifier, which is the
            // companion whenever the body ran.
            scopeUpdate.block = new TitledTextContent(url, iconTint, backgroundColor, restartModifier, changed);
        }
    }

    // One color channel of `who` composited over `upFrom`, divided by the resulting alpha
    public static final float blendComponent(long who, long upFrom, float alpha, float value, float leftContentAlpha) {
        // value is the channel of who, and leftContentAlpha is the same channel of upFrom. Each is
        // weighted by its color's alpha, and the back one also by what who lets through. alpha
        // must be non-zero, or the division yields NaN or infinity.
        float front = Color.alpha(who) * value;
        float back = Color.alpha(upFrom) * leftContentAlpha;
        return ((1 - Color.alpha(who)) * back + front) / alpha;
    }
}
