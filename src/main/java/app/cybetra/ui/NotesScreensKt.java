/*
 * Renders the note-taking flow in Compose on top of a NotesController. NotesScreen watches the
 * controller's session flow. It shows SetupScreen while that flow holds null and SessionScreen
 * once a session exists. SetupScreen can rebuild the last finished session from a JSON record in
 * preferences and lays out its options in a lazy column. SessionScreen collects the session's
 * NotesState and the keep choice, scrolls its list and, in the Done phase, adds SessionCard for
 * saving or discarding. Parents hand their own comparison results down by shifting bits of
 * `changed`, so a child's skip decision depends on the shift the parent uses.
 */
package app.cybetra.ui;

import app.cybetra.prefs.Preferences;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ads.IdeaRepository;
import app.concurrent.UiLambda;
import app.dispatch.ActionTask;
import app.cybetra.ideas.DispatchLambda;
// import app.dispatch.SaveTask;
import app.dispatch.UiBlocks;
import app.draw.DrawLambdas;
import app.effects.ScrollEffect;
import app.fonts.Fonts;
import app.modes.ModeClick;
// import app.navigation.Collections2;
import app.cybetra.notes.IdeaFilter;
import app.cybetra.notes.FillerText;
import app.cybetra.notes.Note;
import app.cybetra.notes.MethodReferences;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesExportKt;
import app.cybetra.notes.DraftState;
import app.cybetra.notes.NotesPhase;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.NotesState;
import app.cybetra.notes.NotesSummary;
import app.cybetra.core.notes.SavedLine;
import app.cybetra.core.notes.SavedNotes;
import app.cybetra.notes.Segment2;
import app.cybetra.notes.SummaryBuilder;
// import app.toggles.StateToggle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.KSerializer;

/**
 * Composable screens for taking notes: the setup list, the live session, the status card and the
 * paper-style notes document. Each composable builds a dirty mask from `changed` plus one two-bit
 * slot per parameter, then may skip its body. Every path ends by giving composer.endRestartGroup() a handler
 * built from the same arguments.
 */
public abstract class NotesScreensKt {
    /**
     * Used only as the fixed height, in dp, of the box that holds NotesDocument's title. The title
     * is aligned to that box's bottom-start corner, so the date line below always starts 64 dp
     * under the top of the text column.
     */
    public static final float maxWidth = 64;
    /**
     * Shared 34 sp line height for section headers, note rows, the date line and the in-progress
     * draft in NotesDocument. NoteRow's trailing text uses it too, even at 11 sp, so every row
     * type keeps the same line spacing.
     */
    public static final long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(34);
    /**
     * Bottom padding, in dp, of NotesDocument's text column. It equals lineHeight in number, but
     * it is a layout distance, not a text size.
     */
    public static final float gap = 34;
    /**
     * Map from language code to display name, filled in the static block and read only by
     * StatusCard. It is declared as Object, so the reader casts it to Map before each lookup.
     */
    public static final Object languages;

    static {
        // Twenty-one code/name pairs. mapOf keeps them in insertion order, and a later duplicate
        // code would overwrite an earlier one. Codes missing here still display in StatusCard as
        // the upper-cased code, so adding a pair only changes what name is shown.
        kotlin.Pair[] pairArr = {new kotlin.Pair("en", "English"), new kotlin.Pair("fr", "French"), new kotlin.Pair("es", "Spanish"), new kotlin.Pair("de", "German"), new kotlin.Pair("it", "Italian"), new kotlin.Pair("pt", "Portuguese"), new kotlin.Pair("nl", "Dutch"), new kotlin.Pair("sw", "Swahili"), new kotlin.Pair("rw", "Kinyarwanda"), new kotlin.Pair("ar", "Arabic"), new kotlin.Pair("zh", "Chinese"), new kotlin.Pair("ja", "Japanese"), new kotlin.Pair("ko", "Korean"), new kotlin.Pair("ru", "Russian"), new kotlin.Pair("hi", "Hindi"), new kotlin.Pair("tr", "Turkish"), new kotlin.Pair("pl", "Polish"), new kotlin.Pair("uk", "Ukrainian"), new kotlin.Pair("sv", "Swedish"), new kotlin.Pair("id", "Indonesian"), new kotlin.Pair("vi", "Vietnamese")};
        languages = kotlin.collections.MapsKt.mapOf(pairArr);
    }

    /**
     * Shows one note as an animated line. It remembers a visibility flag, launches a one-shot
     * effect, and hands note, font and colours to DecisionBadgeRenderer inside AnimatedVisibility.
     * The restart handler casts fontFamily to FontListFontFamily, so callers must pass a family
     * built from a font list, as NotesDocument does.
     */
    public static final void TranscriptLine(Note note, androidx.compose.ui.text.font.FontFamily fontFamily, long textColor, long mutedColor, long headingColor, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-809404692);
        // Each parameter's bits sit eight times higher than the previous one's: 4 when
        // composer.changed reports a new value, 2 when it matches the stored one. With all five
        // unchanged, the bits sum to 2+16+128+1024+8192 = 9362.
        int dirty = changed | (composer.changed(note) ? 4 : 2) | (composer.changed(fontFamily) ? 32 : 16) | (composer.changed(textColor) ? 256 : 128)
                | (composer.changed(mutedColor) ? 2048 : 1024) | (composer.changed(headingColor) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the unchanged bit of each of the five slots. The test equals
        // 9362 only when all five report unchanged and bit 0 is clear, and only then may
        // shouldExecute skip. A changed mutedColor puts 2048 where 1024 was expected, so the
        // masked value drops to 8338 and the line recomposes. The second argument passes bit 0 on
        // as the force flag.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The flag is remembered at this call site, so it is false only when the line first
            // enters composition and keeps its value across later recompositions.
            Object visibleSlot = composer.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (visibleSlot == emptySlot) {
                visibleSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(visibleSlot);
            }
            androidx.compose.runtime.MutableState visible = (androidx.compose.runtime.MutableState) visibleSlot;
            Object effect = composer.rememberedValue();
            if (effect == emptySlot) {
                // Remembered once together with the visible state it writes to. Since it never
                // changes, there is no reason to rebuild it on recomposition.
                effect = new SetValueSuspendLambda(visible, null, 0);
                composer.updateRememberedValue(effect);
            }
            // Reveals the line once it has been composed.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(kotlin.Unit.INSTANCE, (kotlin.jvm.functions.Function2) effect, composer, 0);
            // Because visible starts false and the effect is keyed on Unit, AnimatedVisibility
            // first composes hidden and then sees true, which is what makes the enter transition
            // play. If the flag started true, the line would appear without animation.
            boolean isVisible = (Boolean) visible.getValue();
            // Fade and slide share the same 420 ms fast-out-slow-in timing, so both finish
            // together. The fade starts from alpha 0.
            androidx.compose.animation.EnterTransition fadeIn = androidx.compose.animation.EnterExitTransitionKt.fadeIn(androidx.compose.animation.core.AnimationSpecKt.tween(420, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F);
            androidx.compose.animation.core.TweenSpec slideSpec = androidx.compose.animation.core.AnimationSpecKt.tween(420, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == emptySlot) {
                // The initial slide offset function captures nothing from this call, so it is
                // created once and reused.
                offsetSlot = new SemanticsLambdas(19);
                composer.updateRememberedValue(offsetSlot);
            }
            Function1 initialOffset = (Function1) offsetSlot;
            // Only an enter transition is built here. The line content is a remembered composable
            // lambda built from note, fontFamily and the three colours, and its inner layout is
            // decided by DecisionBadgeRenderer.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(isVisible, null,
                    fadeIn.plus(androidx.compose.animation.EnterExitTransitionKt.slideInVertically(slideSpec, initialOffset)), null, null,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(642994628, true, new DecisionBadgeRenderer(note, fontFamily, headingColor, textColor, mutedColor), composer, 54), composer, 196992, 26);
        } else {
            // When nothing changed and skipping is allowed, the output already stored for this
            // group is reused unchanged.
            composer.skipToGroupEnd();
        }
        // The handler receives the caller's original changed, not dirty. A later restart of this
        // scope therefore recomputes every comparison from scratch.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TickContinuation(note, (androidx.compose.ui.text.font.FontListFontFamily) fontFamily, textColor, mutedColor, headingColor, changed));
        }
    }

    /**
     * Thin rounded progress bar. progress is clamped to 0..1 and animated over 400 ms, and the
     * animated value becomes the width fraction of an accent bar drawn over a faint full-width
     * track 6 dp tall.
     */
    public static final void LinearProgress(float progress, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-717160918);
        // With a single parameter, the skip test needs only the low bits: after masking with 3,
        // the value 2 means unchanged with bit 0 clear.
        int dirty = (composer.changed(progress) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            // Clamping before animating keeps the target inside the valid fill range: a progress
            // of 1.7 animates toward 1.0 and -0.2 toward 0.0. Each new value retargets the 400 ms
            // tween from wherever the bar currently is.
            androidx.compose.runtime.State animated = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(kotlin.ranges.RangesKt.coerceIn(progress, 0.0F, 1.0F), androidx.compose.animation.core.AnimationSpecKt.tween(400, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F, null, null, composer, 48, 28);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
            float height = 6;
            // The track is clipped to a pill shape before the background is painted, so the faint
            // fill follows the rounded ends.
            androidx.compose.ui.Modifier track = androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.height(fillWidth, height), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
            long trackColor = colors.faint;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier trackBackground = compose.jvm.Foundation.background(track, trackColor, rectangle);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            // Every container in this file opens with the same sequence. It applies the measure
            // policy, then the locals, then the key hash (only when composer.getInserting() is set or the
            // stored hash differs), then the modifier. Keep that order when adding a container.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, trackBackground);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // The accent bar uses the animated value as its fillMaxWidth fraction, so a value of
            // 0.25 paints a quarter of the track. It gets the same pill clip and height and starts
            // at the top-left of the Box.
            androidx.compose.foundation.layout.BoxKt.Box(compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty,
                    ((Number) animated.getValue()).floatValue()), height), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50)), colors.accent, rectangle), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagContent(changed, 1, progress));
        }
    }

    /**
     * End-of-session card: a keep selector above a row holding a discard text button, a flexible
     * spacer and a pill-shaped save button. Both buttons use the same enabled flag, derived from
     * saving. The card draws nothing when the state has no segments.
     */
    public static final void SessionCard(NotesState state, DraftState keep, boolean saving, Function1 onKeepChange, kotlin.jvm.functions.Function0 onSave, kotlin.jvm.functions.Function0 onDiscard,
            androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1893686465);
        // keep is compared by ordinal, so the same DraftState constant counts as unchanged. state
        // and the three lambdas are compared by instance, so a newly allocated lambda from the
        // caller counts as changed even when it does the same thing.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(keep.ordinal()) ? 32 : 16) | (composer.changed(saving) ? 256 : 128)
                | (composer.changedInstance(onKeepChange) ? 2048 : 1024) | (composer.changedInstance(onSave) ? 16384 : 8192) | (composer.changedInstance(onDiscard) ? 131072 : 65536);
        androidx.compose.runtime.ScopeUpdateScope scope;
        PagerActionLambda restart;
        // 0x12493 covers bit 0 and the unchanged bit of all six slots. 74898 =
        // 2+16+128+1024+8192+65536, the value when none of the six changed.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            // With no segments there is nothing to save, so the card draws nothing. This path
            // still ends with the handler from composer.endRestartGroup(), but with variant 0.
            if (state.segments.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PagerActionLambda(state, keep, saving, onKeepChange, onSave, onDiscard, changed, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // Full-width card in the canvas colour with 16 dp horizontal and 10 dp vertical
            // padding. The background is applied before the padding, so it also covers the padded
            // area.
            androidx.compose.ui.Modifier card = compose.jvm.Foundation.padding(compose.jvm.Foundation.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty,
                    1.0F), colors.canvas, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 16, 10);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, card);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, materialized, composer);
            // Hands KeepSelector this card's own comparison results. keep sits in slot 1 here
            // (mask 0x70) and reaches KeepSelector's slot 0 with >> 3 & 0xe. onKeepChange sits in
            // slot 3 (0x1c00) and reaches slot 1 with >> 6 & 0x70. The 4 in defaults makes
            // KeepSelector use an empty Modifier in place of the null.
            KeepSelector(keep, onKeepChange, null, composer, dirty >> 6 & 0x70 | dirty >> 3 & 0xe, 4);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // The button row centres both buttons vertically and lays them out from the start
            // edge.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
            compose.jvm.Runtime.set(setLocals, rowLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            // One enabled flag drives both buttons. While a save is running, this card offers
            // neither discard nor a second save.
            boolean enabled = !saving;
            // onDiscard sits in slot 5 (bits 16 to 18), so dirty >> 15 & 0xe moves its comparison
            // result into the button's first slot. The label comes from a remembered content
            // lambda built from colors.
            androidx.compose.material3.ButtonKt.TextButton(onDiscard, null, enabled, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1858140854, true, new ButtonContentLambda(colors, 13), composer, 54), composer,
                    dirty >> 15 & 0xe | 0x30000000, 506);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted spacer takes all leftover row width, which pushes the save button to
            // the end edge.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
            // The save button has an accent fill and onAccent content, matching the accent used
            // elsewhere on this screen.
            androidx.compose.material3.ButtonColors buttonColors = compose.jvm.Material3.buttonColors(colors.accent, colors.onAccent, 0L, 0L, composer, 0, 12);
            androidx.compose.foundation.shape.RoundedCornerShape pill = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
            // At least 160 dp wide and 48 dp tall. onSave sits in slot 4 (bits 13 to 15) and
            // reaches the button's first slot via dirty >> 12 & 0xe. SaveButtonContent receives
            // the saving flag.
            androidx.compose.material3.ButtonKt.Button(onSave,
                    compose.jvm.Foundation.widthIn(compose.jvm.Foundation.height(empty, 48), 160, Float.NaN), enabled, pill, buttonColors, null, null, null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(672817207, true, new SaveButtonContent(saving), composer, 54), composer,
                    dirty >> 12 & 0xe | 0x30000030, 480);
            // These two endNode calls close the row first and then the column. They must stay
            // paired with the two startReusableNode calls above.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new PagerActionLambda(state, keep, saving, onKeepChange, onSave, onDiscard, changed, 1);
        scope.updateScope(restart);
    }

    /**
     * Bold 22 sp heading with the shared 34 sp line height and a remembered semantics block. title
     * is never compared here, so the skip test relies on the caller filling title's slot. Every
     * call in NotesDocument passes 6, which includes the unchanged bit for a constant title.
     */
    public static final void SectionHeader(String title, androidx.compose.ui.text.font.FontFamily fontFamily, long color, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1374585133);
        // The slots for fontFamily and color start at 32 and 256 because title's slot (bits 1 to
        // 3) is taken from changed exactly as the caller gave it.
        int dirty = changed | (composer.changed(fontFamily) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        // 0x93 checks bit 0 and the unchanged bits of title, fontFamily and color, and 146 =
        // 2+16+128. With the caller's 6, title contributes 2, so the header skips whenever the
        // font and the colour are unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The semantics block depends on no argument, so it is created once per call site.
                semanticsSlot = new SemanticsLambdas(18);
                composer.updateRememberedValue(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            // dirty & 0x380 passes color's slot straight to Text's colour slot. dirty << 18 &
            // 0x1c00000 moves fontFamily's slot (0x70) up to Text's font slot.
            compose.jvm.Material3.Text(title, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(androidx.compose.ui.Modifier.Companion, false, semantics), color, null, fontSize, null, fontWeight, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    dirty & 0x380 | 0x186006 | dirty << 18 & 0x1c00000, 48, 259880);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowOrSendLambda(title, fontFamily, color, changed, 1));
        }
    }

    /**
     * One row of the notes document: a 22 dp wide marker column, the text taking the remaining
     * width, and optional muted trailing text. Marker and text are both 22 sp with the shared line
     * height, so wrapped text stays in its own column beside the marker.
     */
    public static final void NoteRow(String marker, String text, String trailing, androidx.compose.ui.text.font.FontFamily fontFamily, long textColor, long mutedColor, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1907541610);
        // marker and trailing are compared only when the caller left their slots empty.
        // NotesDocument passes 390 = 6 + 384, which fills bits 1–2 and 7–8. Both strings are then
        // taken as unchanged without calling composer.changed.
        int dirty = ((changed & 6) == 0 ? (composer.changed(marker) ? 4 : 2) | changed : changed) | (composer.changed(text) ? 32 : 16);
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(trailing) ? 256 : 128) : dirty) | (composer.changed(fontFamily) ? 2048 : 1024)
                | (composer.changed(textColor) ? 16384 : 8192) | (composer.changed(mutedColor) ? 131072 : 65536);
        // Six slots, so the all-unchanged value is 74898, the same as in SessionCard.
        if (composer.shouldExecute((dirty2 & 0x12493) != 74898, dirty2 & 1)) {
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
            androidx.compose.ui.Alignment.Vertical top = androidx.compose.ui.Alignment.Companion.getTop();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), top, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            long markerSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            androidx.compose.ui.Modifier markerWidth = compose.jvm.Foundation.width(empty, 22);
            // shifted and colorFlags move textColor from slot 4 (bits 13 to 15) down to bits 7 to
            // 9, which is Text's colour slot. fontFlags moves fontFamily from slot 3 up to Text's
            // font slot. Both the marker and the text call reuse these values.
            int shifted = dirty2 >> 6;
            int colorFlags = shifted & 0x380;
            int fontFlags = dirty2 << 12 & 0x1c00000;
            long rowLineHeight = lineHeight;
            // dirty2 & 0xe forwards marker's slot as Text's first slot. The marker cell is fixed
            // at 22 dp wide, so markers of different widths still align the text column.
            compose.jvm.Material3.Text(marker, markerWidth, textColor, null, markerSize, null, null, fontFamily, 0L, null, null, rowLineHeight, 0, false, 0, 0, null, null, composer,
                    dirty2 & 0xe | 0x6030 | colorFlags | fontFlags, 48, 259944);
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(22);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // text comes from slot 1, so >> 3 & 0xe moves its result into Text's first slot.
            // Weight 1 lets the text wrap inside whatever width the marker leaves.
            compose.jvm.Material3.Text(text, new LayoutWeightElement(1.0F, true), textColor, null, textSize, null, null, fontFamily, 0L, null, null, rowLineHeight, 0, false, 0, 0,
                    null, null, composer, dirty2 >> 3 & 0xe | 0x6000 | colorFlags | fontFlags, 48, 259944);
            // The two branches open replace groups with different keys. A row that gains or loses
            // its trailing text therefore replaces that part of its composition instead of reusing
            // the other branch's stored slots.
            if (trailing != null) {
                composer.startReplaceGroup(1537612483);
                long trailingSize = androidx.compose.ui.unit.TextUnitKt.getSp(11);
                // The trailing text is 11 sp with no font family and 8 dp start padding. shifted &
                // 0xe takes trailing from slot 2, and dirty2 >> 9 & 0x380 moves mutedColor from
                // slot 5 to Text's colour slot.
                compose.jvm.Material3.Text(trailing, compose.jvm.Foundation.padding(empty, 8, 0.0F, 0.0F, 0.0F), mutedColor, null, trailingSize, null, null,
                        null, 0L, null, null, rowLineHeight, 0, false, 0, 0, null, null, composer, shifted & 0xe | 0x6030 | dirty2 >> 9 & 0x380, 48, 260072);
            } else {
                composer.startReplaceGroup(1537717232);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NoteRowContent(marker, text, trailing, fontFamily, textColor, mutedColor, changed));
        }
    }

    /**
     * Pill row with one entry per DraftState, plus the selected option's description underneath.
     * `modifier` is optional, selected by bit 4 of `defaults`.
     */
    public static final void KeepSelector(DraftState keep, Function1 onKeepChange, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(940742485);
        int dirty;
        // keep's slot is computed here only when the caller left it empty. SessionCard always
        // sends 2 or 4 there, so in that path this comparison is skipped and SessionCard's result
        // is reused.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(keep.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onKeepChange) ? 32 : 16;
        }
        // When modifier is defaulted, its slot is forced to 384 so it is never compared, and the
        // empty Modifier is swapped in only inside the executing body. The restart handler still
        // receives defaults, so a restart that follows a skip swaps it in again.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Three slots: the body may skip only when bit 0 is clear and keep, onKeepChange and
        // modifier all report unchanged (2+16+128 = 146).
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            // The column fills the width given through the caller's modifier or, when defaulted,
            // the full width of the parent.
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillWidth);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, materialized, composer);
            // The pill row is full width, clipped to a capsule, filled with surface and padded 4
            // dp, with 4 dp gaps between pills. The selected pill's accent therefore sits inside a
            // visible surface rim.
            androidx.compose.ui.Modifier rowClip = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
            long surface = colors.surface;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier rowBackground = compose.jvm.Foundation.background(rowClip, surface, rectangle);
            float spacing = 4;
            androidx.compose.ui.Modifier rowPadding = compose.jvm.Foundation.padding(rowBackground, spacing);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(compose.jvm.Foundation.spacedBy(spacing), androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
            compose.jvm.Runtime.set(setLocals, rowLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            // The loop lives in one replace group, which keeps the remembered click and semantics
            // slots of each option together. DraftState's entries are fixed, so those slot
            // positions do not shift between recompositions.
            composer.startReplaceGroup(730531063);
            kotlin.enums.EnumEntries entries = DraftState.getEntries();
            entries.getClass();
            // Options appear in DraftState declaration order. Exactly one pill is marked selected
            // when keep is one of the entries.
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                DraftState option = (DraftState) iterator.next();
                boolean selected;
                if (option == keep) {
                    selected = true;
                } else {
                    selected = false;
                }
                String label = option.label;
                // A selected pill has semi-bold onAccent text on an accent fill. The others have
                // normal ink text on the surface colour.
                long textColor = selected ? colors.onAccent : colors.ink;
                androidx.compose.ui.text.font.FontWeight fontWeight = selected ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Each pill has weight 1, so the options split the row equally. With three
                // options, each gets a third of the width left after the two 4 dp gaps.
                androidx.compose.ui.Modifier pill = androidx.compose.ui.draw.ClipKt.clip(new LayoutWeightElement(1.0F, true), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
                long pillColor;
                if (selected) {
                    pillColor = colors.accent;
                } else {
                    pillColor = colors.surface;
                }
                androidx.compose.ui.Modifier pillBackground = compose.jvm.Foundation.background(pill, pillColor, rectangle);
                // (dirty & 0x70) == 32 is true when onKeepChange was reported changed. Together
                // with a change in the option's ordinal, it forces a new click handler; otherwise
                // the remembered one is reused.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.changed(option.ordinal());
                Object onClick = composer.rememberedValue();
                Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (clickChanged || onClick == emptySlot) {
                    // The handler is built from onKeepChange and this option. Clicking the pill
                    // that is already selected still runs it.
                    onClick = new ModeClick(onKeepChange, option, 20);
                    composer.updateRememberedValue(onClick);
                }
                androidx.compose.ui.Modifier clickable = compose.jvm.Foundation.clickable(pillBackground, true, null, (kotlin.jvm.functions.Function0) onClick);
                // Semantics depend only on selected, so only the pills whose selection flipped get
                // a new semantics block.
                boolean selectedChanged = composer.changed(selected);
                Object semantics = composer.rememberedValue();
                if (selectedChanged || semantics == emptySlot) {
                    semantics = new SemanticsConfigurer(6, selected);
                    composer.updateRememberedValue(semantics);
                }
                // The 9 dp vertical padding is applied inside the clickable and semantics
                // modifiers, so the whole padded pill responds to taps.
                compose.jvm.Material3.Text(label,
                        compose.jvm.Foundation.padding(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable, false, (Function1) semantics), 0.0F, 9), textColor, null,
                        fontSize, null, fontWeight, null, 0L, null, compose.jvm.Ui.TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261032);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The line under the row always shows keep's description, in 12 sp muted text with 8
            // dp side and 6 dp top padding.
            String description = keep.description;
            long mutedColor = colors.muted;
            long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
            float side = 8;
            compose.jvm.Material3.Text(description, compose.jvm.Foundation.padding(empty, side, 6, 0.0F, side), mutedColor, null, descriptionSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier is the empty Modifier only when the body ran with the default;
            // otherwise it is what the caller passed. Either way, defaults goes along so the
            // restart resolves it the same way.
            scope.updateScope(new DelegatingComposable2(keep, onKeepChange, actualModifier, changed, defaults));
        }
    }

    /**
     * Live input level drawn as 28 bars in a 22 dp tall row with 3 dp gaps. The level is animated
     * over 120 ms, and each bar scales it by its distance from the middle, so the peaked shape
     * holds while the whole meter rises and falls.
     */
    public static final void LevelMeter(float level, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-828059752);
        int dirty = (composer.changed(level) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            // dirty & 0xe | 0x30 forwards level's slot. The short tween lets each new level
            // retarget the animation quickly instead of lagging behind the input.
            androidx.compose.runtime.State animated = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(level, androidx.compose.animation.core.AnimationSpecKt.tween(120, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), 0.0F, null, null, composer, dirty & 0xe | 0x30, 28);
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float maxHeight = 22;
            androidx.compose.ui.Modifier rowModifier = compose.jvm.Foundation.height(fillWidth, maxHeight);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(compose.jvm.Foundation.spacedBy(3), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            composer.startReplaceGroup(-745150637);
            // Bars are tallest in the middle and fade toward both ends.
            for (int bar = 0; bar < 28; bar++) {
                // middle is 14, so bar 14 has falloff 1.0, bar 0 has 1 - 14/14 × 0.6 = 0.4, and
                // bar 27, the last one drawn, has 1 - 13/14 × 0.6 ≈ 0.44. The loop stops before
                // 28, so the two ends differ slightly.
                float middle = 28 / 2.0F;
                float falloff = 1.0F - Math.abs(bar - middle) / middle * 0.6F;
                // Height fraction = level × falloff + 0.15, clamped to 0.15..1. A level of 0.5
                // gives bar 0 a fraction of 0.35 (7.7 dp) and bar 14 a fraction of 0.65 (14.3 dp).
                // At silence every bar sits at 0.15, 3.3 dp tall, so the meter never disappears.
                float barHeight = kotlin.ranges.RangesKt.coerceIn(((Number) animated.getValue()).floatValue() * falloff + 0.15F, 0.15F, 1.0F);
                if (!(1.0F > 0.0)) {
                    androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Alpha follows height as fraction × 0.65 + 0.35, so the shortest bars are drawn
                // at about 0.45 alpha and a full-height bar is opaque.
                androidx.compose.foundation.layout.BoxKt.Box(compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.height(new LayoutWeightElement(1.0F,
                        true), maxHeight * barHeight), compose.jvm.Foundation.RoundedCornerShape(2)), compose.jvm.Ui.copy(barHeight * 0.65F + 0.35F, colors.accent), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagContent(changed, 0, level));
        }
    }

    /**
     * A 12 dp circle in the danger colour whose alpha runs from 1.0 to 0.3 over 800 ms and back
     * again, repeating forever. Without parameters, changed is the only input to the skip test.
     * StatusCard passes 0, so the body runs when the composer cannot skip or when the pulse value
     * it reads invalidates this scope.
     */
    public static final void ListeningDot(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(1002274794);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.runtime.State pulse = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 1.0F, 0.3F, compose.jvm.Animation.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(800, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), androidx.compose.animation.core.RepeatMode.Reverse), null, composer, 0, 8);
            androidx.compose.ui.Modifier dot = androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.size(androidx.compose.ui.Modifier.Companion, 12), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            long danger = ((PadColors) composer.consume(ThemeColors.themeLocal)).danger;
            androidx.compose.ui.Modifier background = compose.jvm.Foundation.background(dot, compose.jvm.Ui.copy(((Number) pulse.getValue()).floatValue(), danger),
                    androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Object semantics = composer.rememberedValue();
            if (semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // The semantics block depends on no argument and is created once per call site.
                semantics = new SemanticsLambdas(21);
                composer.updateRememberedValue(semantics);
            }
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(background, false, (Function1) semantics), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiBlocks(changed, 27));
        }
    }

    /**
     * Paper-style page for a NotesState: a bordered, rounded sheet at least 320 dp tall with a
     * canvas behind a text column. The column holds the title, the start date, the summary's "In
     * short" and "To do" sections, and a "Notes" header when either section exists. Every note
     * line and the in-progress draft follow.
     */
    public static final void NotesDocument(NotesState state, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-382062959);
        // state is compared by instance, so any new NotesState object recomposes the page even
        // when its contents are equal.
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            boolean dark = colors.isDark;
            // Each paper colour has a dark and a light value picked from colors.isDark. Change them
            // in pairs.
            long paper = androidx.compose.ui.graphics.ColorKt.Color(dark ? 4280427819L : 4294966774L);
            long rule = androidx.compose.ui.graphics.ColorKt.Color(dark ? 4281612868L : 4292667122L);
            long margin = androidx.compose.ui.graphics.ColorKt.Color(dark ? 4285217338L : 4294097077L);
            long ink = androidx.compose.ui.graphics.ColorKt.Color(dark ? 4293323247L : 4280232516L);
            long faded = androidx.compose.ui.graphics.ColorKt.Color(dark ? 4288324014L : 4285231744L);
            // Two-font family: regular at the default weight and the medium file registered under
            // the bold weight. Text drawn with FontWeight.Bold, as the title is, picks the medium
            // file.
            androidx.compose.ui.text.font.Font[] fonts = new androidx.compose.ui.text.font.Font[2];
            fonts[0] = Fonts.Font((app.fonts.FontRef) Fonts.regular.getValue(), null, composer, 0, 14);
            app.fonts.FontRef mediumFont = (app.fonts.FontRef) Fonts.medium.getValue();
            androidx.compose.ui.text.font.FontWeight semiBold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
            fonts[1] = Fonts.Font(mediumFont, semiBold, composer, 48, 12);
            androidx.compose.ui.text.font.FontFamily fontFamily = androidx.compose.ui.text.font.FontFamilyKt.FontFamily(kotlin.collections.ArraysKt.asList(fonts));
            NotesSummary summary = state.summary;
            String partial = state.draft;
            List notes = state.notes;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // Full width with a 320 dp minimum height and no maximum, so a long note list
            // stretches the sheet.
            androidx.compose.ui.Modifier page = compose.jvm.Foundation.heightIn(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F),
                    320, Float.NaN);
            float corner = 6;
            // The clip, the background and the 1 dp border in the rule colour all use the same 6
            // dp rounded shape, so the fill and the outline meet at the corners.
            androidx.compose.ui.Modifier bordered = compose.jvm.Foundation.border(compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(page, compose.jvm.Foundation.RoundedCornerShape(corner)), paper, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 1, rule,
                    compose.jvm.Foundation.RoundedCornerShape(corner));
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bordered);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, boxPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, materialized, composer);
            androidx.compose.ui.Modifier matchParent = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.matchParentSize(androidx.compose.ui.Modifier.Companion);
            // The drawing lambda captures rule and margin, so it is rebuilt only when one of those
            // colours changes, for example when isDark flips.
            boolean ruleChanged = composer.changed(rule) | composer.changed(margin);
            Object draw = composer.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (ruleChanged || draw == emptySlot) {
                draw = new SummaryBubbleLambda(rule, margin);
                composer.updateRememberedValue(draw);
            }
            // Paper lines and margin drawn behind the text.
            androidx.compose.foundation.CanvasKt.Canvas(matchParent, (Function1) draw, composer, 0);
            // 52 dp start, 16 dp end and gap at the bottom. There is no top padding because the 64
            // dp title box below sets the top spacing.
            androidx.compose.ui.Modifier content = compose.jvm.Foundation.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F),
                    52, 0.0F, 16, gap);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, content);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            compose.jvm.Runtime.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, columnMaterialized, composer);
            // The title box has height maxWidth (64 dp) and aligns its content bottom-start, so
            // the title sits on the box's lower edge and the date follows at a fixed distance from
            // the top.
            androidx.compose.ui.Modifier titleBox = compose.jvm.Foundation.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F), maxWidth);
            androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getBottomStart(), false);
            int titleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier titleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, titleBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, titlePolicy, composer);
            compose.jvm.Runtime.set(setLocals, titleLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(titleKeyHash)); composer.apply(Integer.valueOf(titleKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, titleMaterialized, composer);
            String title;
            // The title falls back when there is no summary or its title is null: "Notes" if any
            // note exists, otherwise an empty string that still takes up the 64 dp box. With no
            // summary and three notes, the title is "Notes".
            if (summary == null || (title = summary.title) == null) {
                if (notes.isEmpty()) {
                    title = "";
                } else {
                    title = "Notes";
                }
            }
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(32);
            long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(40);
            Object titleSemantics = composer.rememberedValue();
            if (titleSemantics == emptySlot) {
                titleSemantics = new SemanticsLambdas(23);
                composer.updateRememberedValue(titleSemantics);
            }
            androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(empty, false, (Function1) titleSemantics);
            Iterable noteLines = notes;
            compose.jvm.Material3.Text(title, titleModifier, ink, null, titleSize, null, semiBold, fontFamily, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008, 239400);
            composer.endNode();
            // Start date in 18 sp faded text under the title. NoteDates.format controls how
            // startedAt is written.
            compose.jvm.Material3.Text(NoteDates.format(state.startedAt), null, faded, null, androidx.compose.ui.unit.TextUnitKt.getSp(18), null, null, fontFamily, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer,
                    24576, 48, 259946);
            Object takeaways;
            // This section is composed only for a non-null summary with at least one takeaway.
            // Each branch opens a replace group under its own key, so switching between them
            // replaces this part cleanly.
            if (summary != null && !((Collection) (takeaways = summary.takeaways)).isEmpty()) {
                composer.startReplaceGroup(1479494636);
                SectionHeader("In short", fontFamily, colors.accentText, composer, 6);
                Iterator iterator = ((Iterable) takeaways).iterator();
                while (iterator.hasNext()) {
                    // Takeaways are read as Note objects and only their text is shown, after a
                    // bullet. The 390 tells NoteRow that the marker and the absent trailing text
                    // need no comparison.
                    NoteRow("\u2022", ((Note) iterator.next()).text, null, fontFamily, ink, faded, composer, 390);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1479657045);
                composer.endReplaceGroup();
            }
            Object actions;
            if (summary != null && !((Collection) (actions = summary.actions)).isEmpty()) {
                composer.startReplaceGroup(1479727601);
                SectionHeader("To do", fontFamily, colors.accentText, composer, 6);
                Iterator iterator = ((Iterable) actions).iterator();
                while (iterator.hasNext()) {
                    // Actions use a ballot-box marker instead of the bullet; otherwise the rows
                    // are the same as the takeaways.
                    NoteRow("\u2610", ((Note) iterator.next()).text, null, fontFamily, ink, faded, composer, 390);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1479885205);
                composer.endReplaceGroup();
            }
            // The "Notes" header only separates the summary sections from the lines below. With no
            // takeaways and no actions it is left out, and the note lines follow the date
            // directly.
            if (summary != null && (!((Collection) summary.takeaways).isEmpty() || !((Collection) summary.actions).isEmpty())) {
                composer.startReplaceGroup(740478197);
                SectionHeader("Notes", fontFamily, colors.accentText, composer, 6);
            } else {
                composer.startReplaceGroup(1480026069);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(740480255);
            int index = 0;
            // Notes are shown in state.notes list order. index turns negative only after integer
            // overflow, which throwIndexOverflow reports.
            for (Object item : noteLines) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Note note = (Note) item;
                // Each line sits in a movable group keyed by its index, so remembered state such
                // as TranscriptLine's visibility flag belongs to a position. An appended note gets
                // a new group and animates in, while existing indices keep their state.
                composer.startMovableGroup(1948492977, index);
                // changed 0 makes TranscriptLine compare all five arguments itself.
                TranscriptLine(note, fontFamily, ink, faded, colors.accentText, composer, 0);
                composer.endMovableGroup();
                index = nextIndex;
            }
            composer.endReplaceGroup();
            // The draft appears only while the state is busy and the draft is non-empty. It gets
            // an ellipsis and a space in front and is drawn in italic faded text at alpha 0.8, so
            // a draft "so we agreed" renders as "… so we agreed".
            if (partial.length() > 0 && state.isBusy()) {
                composer.startReplaceGroup(1480275712);
                String partialText = "\u2026 ".concat(partial);
                long partialSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                long partialColor = compose.jvm.Ui.copy(0.8F, faded);
                boolean stateChanged = composer.changedInstance(state);
                Object partialSemantics = composer.rememberedValue();
                // Semantics for the draft are built from state and rebuilt whenever a new state
                // instance arrives.
                if (stateChanged || partialSemantics == emptySlot) {
                    partialSemantics = new app.dispatch.LambdaDispatcher2(18, state);
                    composer.updateRememberedValue(partialSemantics);
                }
                compose.jvm.Material3.Text(partialText, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(empty, false, (Function1) partialSemantics), partialColor, null, partialSize, compose.jvm.Ui.FontStyle(1), null, fontFamily, 0L, null, null, lineHeight, 2,
                        false, 3, 0, null, null, composer, 24576, 25008, 239432);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1480740309);
                composer.endReplaceGroup();
            }
            // Closes the text column and then the paper box, matching the two startReusableNode
            // calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExportLambda(state, changed, 1));
        }
    }

    /**
     * Entry point. It collects the controller's session flow and installs a back handler that
     * always calls onBack. It shows SetupScreen while no session exists and SessionScreen once one
     * does.
     */
    public static final void NotesScreen(NotesController notes, IdeaRepository ideas, kotlin.jvm.functions.Function0 onBack, Function1 onSaved, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notes, "notes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onBack, "onBack");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSaved, "onSaved");
        composer.startRestartGroup(598931049);
        // Four slots; the all-unchanged test is 0x493 against 1170 = 2+16+128+1024.
        int dirty = (composer.changedInstance(notes) ? 4 : 2) | changed | (composer.changedInstance(ideas) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128)
                | (composer.changedInstance(onSaved) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Reading this State below subscribes NotesScreen to the flow, so a session starting
            // or clearing recomposes it and switches between the two screens.
            androidx.compose.runtime.State session = androidx.compose.runtime.SnapshotStateKt.collectAsState(notes.getNoteState(), null, composer, 0, 1);
            // The back handler is always enabled. onBack moves from slot 2 to BackHandler's slot 1
            // with >> 3 & 0x70, and the 6 marks the constant true.
            androidx.activity.compose.ComponentActivityKt.BackHandler(true, onBack, composer, dirty >> 3 & 0x70 | 6, 0);
            NotesSession value = (NotesSession) session.getValue();
            // Each branch has its own replace-group key, so moving from setup to a session, or
            // back, discards the other screen's remembered values. That includes SetupScreen's
            // restored last session and picked source.
            if (value == null) {
                composer.startReplaceGroup(47128303);
                // dirty & 0x1ffe passes all four slots through in place and drops bit 0.
                SetupScreen(notes, ideas, onBack, onSaved, composer, dirty & 0x1ffe);
            } else {
                composer.startReplaceGroup(47129722);
                // SessionScreen takes the session first, so dirty << 3 & 0xfff0 moves notes,
                // ideas, onBack and onSaved up one slot each. The session slot stays empty, and
                // SessionScreen fills it by comparing.
                SessionScreen(value, notes, ideas, onBack, onSaved, composer, dirty << 3 & 0xfff0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageComposable(notes, ideas, onBack, onSaved, changed, 0));
        }
    }

    /**
     * Live or finished session view: a top bar titled by phase, a weighted lazy list built from
     * the session, and, in the Done phase, SessionCard for choosing what to keep and saving or
     * discarding. It collects the session's state and the controller's keep choice, and it
     * remembers a coroutine scope and a saving flag. A scroll effect restarts when the note count
     * or the draft's presence changes.
     */
    public static final void SessionScreen(NotesSession session, NotesController notes, IdeaRepository ideas, kotlin.jvm.functions.Function0 onBack, Function1 onSaved, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1211855822);
        int dirty;
        // Each slot is compared only when the caller left it empty. From NotesScreen only the
        // session slot is empty, so the other four reuse NotesScreen's results.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(notes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(ideas) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSaved) ? 16384 : 8192;
        }
        // Five slots; 9362 is the all-unchanged value, as in TranscriptLine.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.collectAsState(session.state, null, composer, 0, 1);
            androidx.compose.runtime.State keep = androidx.compose.runtime.SnapshotStateKt.collectAsState(notes.getKeepState(), null, composer, 0, 1);
            Object scopeSlot = composer.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (scopeSlot == emptySlot) {
                // The scope is tied to this composition, so coroutines started in it are cancelled
                // when SessionScreen leaves composition.
                scopeSlot = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Object savingSlot = composer.rememberedValue();
            if (savingSlot == emptySlot) {
                // saving starts false and lives as long as this screen. The save task and
                // SessionCard both get it from this one state object.
                savingSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(savingSlot);
            }
            androidx.compose.runtime.State saving = (androidx.compose.runtime.MutableState) savingSlot;
            androidx.compose.foundation.lazy.LazyListState listState = androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            boolean done;
            if (((NotesState) state.getValue()).phase == NotesPhase.Done) {
                done = true;
            } else {
                done = false;
            }
            Integer noteCount = ((NotesState) state.getValue()).notes.size();
            // Only whether a draft exists is a key, not its text. Draft edits alone do not restart
            // the effect, but a new note, or a draft appearing or clearing, does.
            Boolean hasPartial = ((NotesState) state.getValue()).draft.length() > 0;
            // The effect lambda is rebuilt when done, the state holder or the list state changes.
            // LaunchedEffect restarts only when noteCount or hasPartial changes, so a rebuilt
            // lambda with the same keys leaves the running effect in place.
            boolean effectChanged = composer.changed(done) | composer.changed(state) | composer.changed(listState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == emptySlot) {
                effect = new ScrollEffect(done, listState, state, null);
                composer.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(noteCount, hasPartial, (kotlin.jvm.functions.Function2) effect, composer, 0);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // The title is chosen by phase, checked in order: Listening, Reading, Finishing, Done,
            // Error; any other phase shows the source label. onBack moves from slot 3 to TopBar's
            // slot 1 via >> 6 & 0x70, and the title's slot stays empty so TopBar compares the
            // string itself.
            TopBar(((NotesState) state.getValue()).phase == NotesPhase.Listening ? "Taking notes"
                    : ((NotesState) state.getValue()).phase == NotesPhase.Reading ? "Reading the recording"
                    : ((NotesState) state.getValue()).phase == NotesPhase.Finishing ? "Finishing"
                    : done ? "Notes"
                    : ((NotesState) state.getValue()).phase == NotesPhase.Error ? "Take notes" : ((NotesState) state.getValue()).source.label(),
                    onBack, composer, dirty >> 6 & 0x70);
            float side = 14;
            // 14 dp at each side and 20 dp at the bottom, applied as the list's content padding,
            // so it scrolls with the items.
            androidx.compose.foundation.layout.PaddingValues contentPadding = compose.jvm.Foundation.PaddingValues(side, 0.0F, side, 20);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 gives the list all the height the column has left after the top bar and,
            // when shown, the session card. This keeps the card at the bottom.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The list content is rebuilt when the state holder, the session or the controller
            // instance changes.
            boolean contentChanged = composer.changed(state) | composer.changedInstance(session) | composer.changedInstance(notes);
            Object content = composer.rememberedValue();
            if (contentChanged || content == emptySlot) {
                content = new SessionListContent(session, notes, state, 6);
                composer.updateRememberedValue(content);
            }
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(weight, listState, contentPadding, false, null, null, null, false, null, (Function1) content, composer, 384, 504);
            // The session card appears only in the Done phase. It reads the current state, keep
            // choice and saving flag at this point.
            if (done) {
                composer.startReplaceGroup(-1410390765);
                NotesState value = (NotesState) state.getValue();
                DraftState keepValue = (DraftState) keep.getValue();
                boolean isSaving = (Boolean) saving.getValue();
                boolean notesChanged = composer.changedInstance(notes);
                Object setKeep = composer.rememberedValue();
                if (notesChanged || setKeep == emptySlot) {
                    // A bound reference to notes.setKeep, rebuilt only when the controller
                    // instance changes. SessionCard passes it to KeepSelector as onKeepChange.
                    MethodReferences reference = new MethodReferences(1, notes, NotesController.class, "setKeep",
                            "setKeep(Lapp/cybetra/notes/DraftState;)V", 0, 0, 6);
                    composer.updateRememberedValue(reference);
                    setKeep = reference;
                }
                Function1 onKeepChange = (Function1) (kotlin.jvm.internal.FunctionReferenceImpl) setKeep;
                // (dirty & 0xe000) == 16384 is true when onSaved's slot reports changed. A change
                // to the scope, controller, ideas, state holder or onSaved builds a new save task,
                // so it always holds the current ones.
                boolean saveChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(notes) | composer.changedInstance(ideas) | composer.changed(state) | (dirty & 0xe000) == 16384;
                Object save = composer.rememberedValue();
                if (saveChanged || save == emptySlot) {
                    ActionTask task = new ActionTask(coroutineScope, saving, notes, ideas, onSaved, state, 4);
                    composer.updateRememberedValue(task);
                    save = task;
                }
                kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) save;
                boolean discardChanged = composer.changedInstance(notes);
                Object discard = composer.rememberedValue();
                if (discardChanged || discard == emptySlot) {
                    // Discard is built only from the controller, so it is rebuilt only when notes
                    // changes.
                    discard = new ControllerStopAction(notes, 1);
                    composer.updateRememberedValue(discard);
                }
                // changed 0 makes SessionCard compare every argument itself.
                SessionCard(value, keepValue, isSaving, onKeepChange, onSave, (kotlin.jvm.functions.Function0) discard, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1409892006);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionScreenRestart(session, notes, ideas, onBack, onSaved, changed, 1));
        }
    }

    /**
     * Selectable source card: a 42 dp accent circle with a 22 dp icon, then a column with title
     * and subtitle. Selection changes only the look: an accent tint at alpha 0.09 and an accent
     * border at alpha 0.55, instead of surface and a transparent border. Tapping anywhere on the
     * card, which is at least 72 dp tall, runs onClick.
     */
    public static final void SourceOption(androidx.compose.ui.graphics.vector.ImageVector icon, String title, String subtitle, boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(701438527);
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier padded = compose.jvm.Foundation.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F),
                    0.0F, 0.0F, 0.0F, 10);
            float corner = 18;
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(padded, compose.jvm.Foundation.RoundedCornerShape(corner));
            // Background and border both depend on selected, so a change in selection alone
            // recomposes the card through that slot.
            long background = selected ? compose.jvm.Ui.copy(0.09F, colors.accent) : colors.surface;
            androidx.compose.ui.graphics.Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            androidx.compose.ui.Modifier clickable = compose.jvm.Foundation.clickable(
                    compose.jvm.Foundation.border(compose.jvm.Foundation.background(clipped, background, rectangle), 1, selected ? compose.jvm.Ui.copy(0.55F, colors.accent) : compose.jvm.Ui.getTransparent(),
                    compose.jvm.Foundation.RoundedCornerShape(corner)), true, null, onClick);
            Object semantics = composer.rememberedValue();
            if (semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new SemanticsLambdas(16);
                composer.updateRememberedValue(semantics);
            }
            // Passing true merges the children's semantics into one node, so the icon, title and
            // subtitle are announced as one item.
            androidx.compose.ui.Modifier rowModifier = compose.jvm.Foundation.padding(compose.jvm.Foundation.heightIn(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickable,
                    true, (Function1) semantics), 72, Float.NaN), 16, 12);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, materialized, composer);
            androidx.compose.ui.Modifier iconBox = compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.size(empty, 42),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), colors.accent, rectangle);
            androidx.compose.ui.layout.MeasurePolicy iconPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, iconPolicy, composer);
            compose.jvm.Runtime.set(setLocals, iconLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(iconKeyHash)); composer.apply(Integer.valueOf(iconKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, iconMaterialized, composer);
            long tint = colors.onAccent;
            // dirty & 0xe | 0x1b0 forwards icon's slot. The icon has no content description, since
            // the merged title and subtitle describe it.
            compose.jvm.Material3.Icon(icon, null, compose.jvm.Foundation.size(empty, 22), tint, composer, dirty & 0xe | 0x1b0, 0);
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(compose.jvm.Foundation.width(empty, 14), composer, 0);
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            compose.jvm.Runtime.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash)); composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, columnMaterialized, composer);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            // The title is 16 sp semi-bold ink and the subtitle 13 sp muted. Their slots move from
            // 1 and 2 into each Text's first slot via >> 3 and >> 6.
            compose.jvm.Material3.Text(title, null, colors.ink, null, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x186000, 0, 262058);
            compose.jvm.Material3.Text(subtitle, null, colors.muted, null, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 6 & 0xe | 0x6000, 0, 262122);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionHandler(icon, title, subtitle, selected, onClick, changed));
        }
    }

    /**
     * A 16 dp canvas rotating from 0 to 360 degrees every 900 ms and restarting at 0. The drawing
     * lambda is built from colors and the rotation state.
     */
    public static final void WorkingSpinner(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(2100983822);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            androidx.compose.runtime.State rotation = androidx.compose.animation.core.InfiniteTransitionKt.animateFloat(androidx.compose.animation.core.InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 0.0F, 360.0F, compose.jvm.Animation.infiniteRepeatable(androidx.compose.animation.core.AnimationSpecKt.tween(900, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing()), androidx.compose.animation.core.RepeatMode.Restart), null, composer, 0, 8);
            androidx.compose.ui.Modifier size = compose.jvm.Foundation.size(androidx.compose.ui.Modifier.Companion, 16);
            // Rebuilt when the colour set or the rotation State object changes. The State object
            // itself stays the same from frame to frame, so per-frame rotation values alone do not
            // rebuild it.
            boolean drawChanged = composer.changed(colors) | composer.changed(rotation);
            Object draw = composer.rememberedValue();
            if (drawChanged || draw == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                draw = new DrawLambdas(colors, rotation, 15);
                composer.updateRememberedValue(draw);
            }
            androidx.compose.foundation.CanvasKt.Canvas(size, (Function1) draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiBlocks(changed, 28));
        }
    }

    /**
     * Setup view: a top bar and a lazy column. The column's content receives the available
     * sources, the restored last session, the theme colours, a scope, the controller, ideas,
     * onSaved, the picked source, the keep state and the offered source list. The scope, last
     * session and picked source are remembered without keys, so each is computed once per entry
     * into composition.
     */
    public static final void SetupScreen(NotesController notes, IdeaRepository ideas, kotlin.jvm.functions.Function0 onBack, Function1 onSaved, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-919384314);
        // Unlike SessionScreen, every argument is compared here even when the caller already did,
        // because changed is OR-ed in rather than checked slot by slot first.
        int dirty = changed | (composer.changedInstance(notes) ? 4 : 2) | (composer.changedInstance(ideas) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128);
        int dirty2 = (composer.changedInstance(onSaved) ? 2048 : 1024) | dirty;
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            Object scopeSlot = composer.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (scopeSlot == emptySlot) {
                scopeSlot = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            Object lastSlot = composer.rememberedValue();
            IdeaFilter room = IdeaFilter.Room;
            if (lastSlot == emptySlot) {
                // Restore the last finished session saved in preferences.
                NotesState lastSession;
                // The restore runs only when the controller has no session at the first
                // composition. Otherwise the remembered last session is null and stays null until
                // this screen leaves and re-enters composition.
                if (notes.getNoteState().getValue() == null) {
                    NotesSession.Companion companion = NotesSession.Companion;
                    Preferences prefs = notes.preferences;
                    companion.getClass();
                    // Reads the "notes.lastSession" preference; a missing entry means there is no
                    // last session.
                    String json = prefs.read("notes.lastSession");
                    if (json != null) {
                        Object decoded;
                        // Any Throwable from decoding, including malformed JSON, becomes a Result
                        // failure. That failure is then mapped to null, so unreadable saved data
                        // means no last session rather than an exception out of composition.
                        try {
                            decoded = (SavedNotes) NotesSession.json.decodeFromString((KSerializer) SavedNotes.Companion.serializer(), json);
                        } catch (Throwable e) {
                            decoded = kotlin.ResultKt.createFailure(e);
                        }
                        SavedNotes saved = (SavedNotes) (decoded instanceof kotlin.Result.Failure ? null : decoded);
                        if (saved != null) {
                            Iterable savedLines = saved.lines;
                            // collectionSizeOrDefault sizes the list to saved.lines when it is a
                            // Collection, otherwise to 10.
                            int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(savedLines, 10);
                            ArrayList segments = new ArrayList<>(capacity);
                            for (SavedLine line : (Iterable<SavedLine>) savedLines) {
                                double start = line.start;
                                double end = line.end;
                                String text = line.text;
                                // Each saved line keeps its start, end and text. Nothing is sorted
                                // or deduplicated, so the stored order is the order the summary
                                // builder sees.
                                segments.add(new Segment2(start, end, text));
                            }
                            // A record with zero lines counts as no last session.
                            if (!segments.isEmpty()) {
                                Set stopWords = FillerText.STOP_WORDS;
                                SummaryBuilder builder = new SummaryBuilder();
                                ArrayList lines = new ArrayList<>();
                                int size = segments.size();
                                int position = 0;
                                while (position < size) {
                                    Object segment = segments.get(position);
                                    position++;
                                    // After each segment, the builder's resultList is taken and
                                    // replaced with a new list before the next segment. This hands
                                    // over each batch of emitted lines once, in order. Without the
                                    // swap, lines still held in the old list would be added again
                                    // after the next segment.
                                    builder.addSegment((Segment2) segment);
                                    ArrayList emitted = builder.resultList;
                                    builder.resultList = new ArrayList<>();
                                    kotlin.collections.CollectionsKt.addAll(lines, emitted);
                                }
                                // finish returns the remaining lines and the summary. The full
                                // line list is everything drained in the loop followed by that
                                // tail.
                                kotlin.Pair result = builder.finish();
                                List tail = (List) result.getFirst();
                                NotesSummary summary = (NotesSummary) result.getSecond();
                                ArrayList allLines = (ArrayList) kotlin.collections.CollectionsKt.plus(lines, tail);
                                Iterator iterator = IdeaFilter.getEntries().iterator();
                                Object match;
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!kotlin.jvm.internal.Intrinsics.areEqual(((IdeaFilter) match).name(), saved.source));
                                IdeaFilter found = (IdeaFilter) match;
                                IdeaFilter source = found == null ? room : found;
                                long startedAt = saved.startedAt;
                                String name = saved.name;
                                // The restored position is the end time of the last saved line in
                                // list order, not the largest end time.
                                double lastEnd = ((Segment2) kotlin.collections.CollectionsKt.last(segments)).end;
                                NotesPhase donePhase = NotesPhase.Done;
                                // The restored state is always built in phase Done, with the saved
                                // start time and name, the rebuilt segments and lines, and the new
                                // summary.
                                lastSession = new NotesState(donePhase, source, startedAt, name, lastEnd, segments, allLines, summary, 30944);
                            } else {
                                lastSession = null;
                            }
                        } else {
                            lastSession = null;
                        }
                    } else {
                        lastSession = null;
                    }
                } else {
                    lastSession = null;
                }
                // The restored session, or null, is held in a MutableState and passed to the list
                // content. Its initial value is computed only on the first pass.
                lastSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(lastSession, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(lastSlot);
            }
            androidx.compose.runtime.MutableState lastState = (androidx.compose.runtime.MutableState) lastSlot;
            // Call and Screen are offered only when the notes device can capture playback
            // (client.enabled, as in availableSources). Otherwise Room is the only listed source.
            List sources = notes.client.getEnabled() ? kotlin.collections.CollectionsKt.listOf(new IdeaFilter[]{IdeaFilter.Call, IdeaFilter.Screen, room}) : kotlin.collections.CollectionsKt.listOf(room);
            // availableSources is read on every recomposition, but picked below is remembered from
            // the first value only. Later changes to the available list do not change the picked
            // source.
            ArrayList available = (ArrayList) notes.availableSources();
            Object pickedSlot = composer.rememberedValue();
            if (pickedSlot == emptySlot) {
                // pickSource receives the available list and the controller's current source. Its
                // result stays fixed for as long as this screen stays in composition.
                pickedSlot = NotesExportKt.pickSource(available, notes.getSource(), null);
                composer.updateRememberedValue(pickedSlot);
            }
            IdeaFilter picked = (IdeaFilter) pickedSlot;
            androidx.compose.runtime.State keep = androidx.compose.runtime.SnapshotStateKt.collectAsState(notes.getKeepState(), null, composer, 0, 1);
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            // onBack moves from slot 2 to TopBar's slot 1 via >> 3 & 0x70, and the 6 marks the
            // constant title, so TopBar does not compare it.
            TopBar("Take notes", onBack, composer, dirty2 >> 3 & 0x70 | 6);
            float side = 18;
            // 18 dp at each side and 32 dp at the bottom, applied inside the list so the padding
            // scrolls with the items.
            androidx.compose.foundation.layout.PaddingValues contentPadding = compose.jvm.Foundation.PaddingValues(side, 0.0F, side, 32);
            // (dirty2 & 0x1c00) == 2048 is true when onSaved changed. keep is compared as the
            // State holder, not its current value, so a new keep choice alone does not rebuild the
            // content.
            boolean contentChanged = composer.changed(colors) | composer.changedInstance(coroutineScope) | composer.changedInstance(notes) | composer.changedInstance(ideas) | (dirty2 & 0x1c00) == 2048 | composer.changedInstance(available) | composer.changed(keep)
                    | composer.changedInstance(sources);
            Object content = composer.rememberedValue();
            if (contentChanged || content == emptySlot) {
                // keep is passed as the holder, cast to MutableState, so the content reads the
                // current keep value when it runs instead of a value fixed here.
                IdeaListContent2 listContent = new IdeaListContent2(available, lastState, colors, coroutineScope, notes, ideas, onSaved, picked, (androidx.compose.runtime.MutableState) keep, sources);
                composer.updateRememberedValue(listContent);
                content = listContent;
            }
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, null, null, null, false, null, (Function1) content, composer, 390, 506);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageComposable(notes, ideas, onBack, onSaved, changed, 1));
        }
    }

    /**
     * Status card for a NotesState. A header row holds an activity indicator, the name or source
     * label, a detail line and a stop button. Below it come an optional level meter, progress bar,
     * status message and retry button. Each part is chosen from the phase, busy flag, download
     * pair, duration, error and note counts of the one state passed in.
     */
    public static final void StatusCard(NotesState state, kotlin.jvm.functions.Function0 onStop, kotlin.jvm.functions.Function0 onRetry, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-131504367);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onStop) ? 32 : 16) | (composer.changedInstance(onRetry) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
            float spacing = 12;
            // The card animates its size with a spring, so parts appearing or disappearing, such
            // as the meter or the message, resize it smoothly. The 12 dp bottom padding sits
            // outside the clip and separates it from what follows.
            androidx.compose.ui.Modifier card = androidx.compose.animation.AnimationModifierKt.animateContentSize(compose.jvm.Foundation.padding(compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.padding(fillWidth,
                    0.0F, 0.0F, 0.0F, spacing), compose.jvm.Foundation.RoundedCornerShape(22)), colors.surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 16), androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1500.0F, null), null);
            androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, card);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, materialized, composer);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
            compose.jvm.Runtime.set(setLocals, rowLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            NotesPhase phase = state.phase;
            IdeaFilter source = state.source;
            List segments = state.segments;
            boolean notesEnabled = state.modelReady;
            List notes = state.notes;
            double elapsed = state.position;
            kotlin.Pair download = state.download;
            Double duration = state.duration;
            NotesPhase listening = NotesPhase.Listening;
            // Listening always shows the pulsing dot. Otherwise the spinner appears only while the
            // state is busy, and nothing appears when idle.
            if (phase == listening) {
                composer.startReplaceGroup(-728611180);
                ListeningDot(0, composer);
                composer.endReplaceGroup();
            } else {
                if (state.isBusy()) {
                    composer.startReplaceGroup(-728610220);
                    WorkingSpinner(0, composer);
                } else {
                    composer.startReplaceGroup(-1112071689);
                }
                composer.endReplaceGroup();
            }
            // The 10 dp gap after the indicator depends only on isBusy.
            if (state.isBusy()) {
                composer.startReplaceGroup(-728609016);
                androidx.compose.foundation.layout.SpacerKt.Spacer(compose.jvm.Foundation.width(empty, 10), composer, 0);
            } else {
                composer.startReplaceGroup(-1112015145);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The text column takes all width left between the indicator and the stop button.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier textMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, textPolicy, composer);
            compose.jvm.Runtime.set(setLocals, textLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(textKeyHash)); composer.apply(Integer.valueOf(textKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, textMaterialized, composer);
            String title = state.name;
            // A null name falls back to the source's label; an empty name is shown as it is.
            String heading = title == null ? source.label() : title;
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            compose.jvm.Material3.Text(heading, null, colors.ink, null, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 1597440,
                    24960, 241578);
            // Progress text, checked in order: with a known duration while busy, "elapsed of
            // duration"; with a duration while idle, "duration long"; without a duration, the
            // elapsed time if positive; otherwise nothing. A duration of 90.0 while idle gives
            // formatTime(90.0) + " long".
            String progress = duration != null && state.isBusy() ? NotesExportKt.formatTime(elapsed) + " of " + NotesExportKt.formatTime(duration.doubleValue())
                    : duration != null ? NotesExportKt.formatTime(duration.doubleValue()) + " long"
                    : elapsed > 0.0 ? NotesExportKt.formatTime(elapsed) : null;
            String language = state.language;
            String languageName;
            if (language != null) {
                // Known codes map to a name, so "fr" gives "French". Unknown codes are upper-cased
                // with Locale.ROOT, so "xx" shows as "XX" whatever the device locale.
                languageName = (String) ((Map) languages).get(language);
                if (languageName == null) {
                    languageName = language.toUpperCase(Locale.ROOT);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(languageName, "toUpperCase(...)");
                }
            } else {
                languageName = null;
            }
            // Null parts are dropped before joining with " · ", with no limit on count. French
            // with three notes and no progress gives "French · 3 notes".
            String details = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[]{progress, languageName, !notes.isEmpty() ? notes.size() + " notes" : null}),
                    " \u00b7 ", "", "", -1, "...", null);
            // The detail line is left out entirely when every part was null.
            if (details.length() > 0) {
                composer.startReplaceGroup(396134446);
                compose.jvm.Material3.Text(details, null, colors.muted, null, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576,
                        0, 262122);
            } else {
                composer.startReplaceGroup(-604690815);
            }
            composer.endReplaceGroup();
            composer.endNode();
            int ordinal = phase.ordinal();
            NotesPhase starting = NotesPhase.Starting;
            // Stop is offered only for the first three NotesPhase constants in declaration order,
            // and it is disabled while the phase is Starting. Reordering NotesPhase changes which
            // phases get the button.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                composer.startReplaceGroup(-728550353);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1110885567);
                boolean enabled = phase != starting;
                androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                // The stop button has a danger fill with white content, unlike the accent buttons
                // elsewhere.
                androidx.compose.material3.ButtonColors stopColors = compose.jvm.Material3.buttonColors(colors.danger, compose.jvm.Ui.getWhite(), 0L, 0L, composer, 0, 12);
                androidx.compose.foundation.shape.RoundedCornerShape pill = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
                // onStop moves from slot 1 to the button's first slot via dirty >> 3 & 0xe. The
                // label lambda is built from state.
                androidx.compose.material3.ButtonKt.Button(onStop, compose.jvm.Foundation.height(empty, 44), enabled, pill, stopColors, null, null, null, null,
                        (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-497158061, true, new UiLambda(5, state), composer, 54), composer, dirty >> 3 & 0xe | 0x30000030, 480);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The level meter appears only while listening, 12 dp below the header row.
            if (phase == listening) {
                composer.startReplaceGroup(-828370043);
                androidx.compose.foundation.layout.SpacerKt.Spacer(compose.jvm.Foundation.height(empty, spacing), composer, 0);
                LevelMeter(state.level, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-828287397);
                composer.endReplaceGroup();
            }
            Float fraction;
            // A model download takes precedence for the bar: downloaded over total bytes, with a
            // total below 1 treated as 1 to avoid division by zero. 250,000,000 of 500,000,000
            // gives 0.5. With a total of 0, the raw byte count exceeds 1 and LinearProgress clamps
            // it. Without a download, a known duration while busy gives elapsed over duration;
            // anything else hides the bar.
            if (download != null) {
                float downloadedBytes = ((Number) download.getFirst()).longValue();
                long totalBytes = ((Number) download.getSecond()).longValue();
                fraction = downloadedBytes / (totalBytes < 1L ? 1L : totalBytes);
            } else if (duration != null && state.isBusy()) {
                fraction = (float) (elapsed / duration);
            } else {
                fraction = null;
            }
            if (fraction != null) {
                composer.startReplaceGroup(-828010133);
                androidx.compose.foundation.layout.SpacerKt.Spacer(compose.jvm.Foundation.height(empty, spacing), composer, 0);
                LinearProgress(fraction, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-827933253);
                composer.endReplaceGroup();
            }
            NotesPhase donePhase = NotesPhase.Done;
            NotesPhase errorPhase = NotesPhase.Error;
            String message;
            // An error shows its message unless that message is null or empty, in which case
            // "Stopped." is shown instead.
            if (phase == errorPhase) {
                message = state.error;
                if (message != null) {
                    if (message.length() <= 0) {
                        message = null;
                    }
                    if (message == null) {
                        message = "Stopped.";
                    }
                } else {
                    message = "Stopped.";
                }
            } else {
                IdeaFilter file = IdeaFilter.File;
                // Download information outranks every phase-based message. Sizes are whole
                // megabytes of 1,000,000 bytes, truncated, so 123,456,789 of 500,000,000 bytes
                // reads "123 of 500 MB, once.". The extra sentence is added only when listening to
                // a non-file source.
                if (download != null) {
                    long downloadedBytes = ((Number) download.getFirst()).longValue();
                    long megabyte = 1000000;
                    long downloadedMb = downloadedBytes / megabyte;
                    long totalMb = ((Number) download.getSecond()).longValue() / megabyte;
                    String suffix = source != file && phase == listening ? " Already listening, so nothing is missed." : "";
                    message = new StringBuilder("Getting the speech model ready: ").append(downloadedMb).append(" of ").append(totalMb)
                            .append(" MB, once.").append(suffix).toString();
                } else if (phase == starting) {
                    // Starting words the message differently for a file source and for live
                    // sources.
                    if (source != file) {
                        message = "Getting ready to listen\u2026";
                    } else {
                        message = "Opening the recording\u2026";
                    }
                } else if (phase == NotesPhase.Reading && duration == null) {
                    message = "Reading the audio\u2026";
                } else if (phase == NotesPhase.Finishing) {
                    message = "Writing the last notes\u2026";
                } else if (phase == listening && notes.isEmpty() && notesEnabled) {
                    message = "Listening. Your first notes appear in about 20 seconds.";
                } else if (phase == listening && !notesEnabled) {
                    message = "Listening\u2026";
                } else if (phase == donePhase && segments.isEmpty()) {
                    message = "No speech was heard, so there's nothing to note.";
                } else {
                    message = null;
                }
            }
            if (message != null) {
                composer.startReplaceGroup(-826875037);
                androidx.compose.foundation.layout.SpacerKt.Spacer(compose.jvm.Foundation.height(empty, 10), composer, 0);
                long messageColor;
                // Error messages use the danger colour and all others muted, so the same Text can
                // carry both kinds.
                if (phase == errorPhase) {
                    messageColor = colors.danger;
                } else {
                    messageColor = colors.muted;
                }
                long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                long messageLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(19);
                // The message semantics depend on no argument and are created once per call site.
                Object semantics = composer.rememberedValue();
                if (semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    semantics = new SemanticsLambdas(20);
                    composer.updateRememberedValue(semantics);
                }
                compose.jvm.Material3.Text(message, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(empty, false, (Function1) semantics), messageColor, null, messageSize, null, null, null, 0L, null, null, messageLineHeight, 0, false, 0,
                        0, null, null, composer, 24576, 48, 260072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-826544453);
                composer.endReplaceGroup();
            }
            // Retry appears for an error and for a finished session with no segments, the same two
            // cases that produced a failure or empty message above.
            if (phase != errorPhase && (phase != donePhase || !segments.isEmpty())) {
                composer.startReplaceGroup(-826148645);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-826437906);
                androidx.compose.foundation.layout.SpacerKt.Spacer(compose.jvm.Foundation.height(empty, 10), composer, 0);
                androidx.compose.foundation.layout.PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                androidx.compose.material3.ButtonColors retryColors = compose.jvm.Material3.buttonColors(colors.accent, colors.onAccent, 0L, 0L, composer, 0, 12);
                // onRetry moves from slot 2 via dirty >> 6 & 0xe. The button content is a shared
                // singleton lambda, so it is never rebuilt per call.
                androidx.compose.material3.ButtonKt.Button(onRetry, null, false, androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50), retryColors, null, null, null, null, NotesScreenSingletons.retryContent, composer, dirty >> 6 & 0xe | 0x30000000,
                        486);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(state, onStop, onRetry, 6));
        }
    }

    /**
     * Builds a bar content lambda from onBack, colors and title and hands it to the composable
     * function held in LocalMediaCapabilities.capabilities. Whatever provides that local decides
     * the bar that wraps it.
     */
    public static final void TopBar(String title, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(763992746);
        int dirty;
        // title is compared only when the caller left the slot empty. SetupScreen passes 6 for its
        // constant title, while SessionScreen leaves the slot empty so the computed title is
        // checked.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Two slots; the all-unchanged test is 0x13 against 18 = 2+16.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            ((Function3) composer.consume(LocalMediaCapabilities.capabilities)).invoke(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1343272817, true, new ComposeLambda(onBack, colors, title, 7), composer, 54), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldLambda(title, onBack, changed, 0));
        }
    }

    /**
     * Collapsible full transcript: a 48 dp clickable header showing "Full transcript" plus a line
     * count or "Hide", and, when expanded, the segments joined into one text. The expanded flag is
     * local to this card, starts collapsed and is lost when the card leaves composition.
     */
    public static final void TranscriptCard(NotesState state, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-596708123);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PadColors colors = (PadColors) composer.consume(ThemeColors.themeLocal);
            Object expandedSlot = composer.rememberedValue();
            Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (expandedSlot == emptySlot) {
                expandedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedSlot);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedSlot;
            androidx.compose.ui.Modifier.Companion empty = androidx.compose.ui.Modifier.Companion;
            // The 12 dp top padding is applied before the clip, so it spaces the card from what is
            // above without being filled. animateContentSize smooths the jump when the transcript
            // opens or closes.
            androidx.compose.ui.Modifier card = androidx.compose.animation.AnimationModifierKt.animateContentSize(compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty,
                    1.0F), 0.0F, 12, 0.0F, 0.0F), compose.jvm.Foundation.RoundedCornerShape(18)), colors.surface, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), androidx.compose.animation.core.AnimationSpecKt.spring(1.0F, 1500.0F, null), null);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, card);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setMeasurePolicy, columnPolicy, composer);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, locals, composer);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash)); composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, materialized, composer);
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(empty, 1.0F);
            Object toggle = composer.rememberedValue();
            if (toggle == emptySlot) {
                // The click handler is built on the expanded state and remembered once, since that
                // state object never changes.
                toggle = new StateUpdater(expanded, 18);
                composer.updateRememberedValue(toggle);
            }
            androidx.compose.ui.Modifier header = compose.jvm.Foundation.heightIn(compose.jvm.Foundation.clickable(fillWidth, true, null,
                    (kotlin.jvm.functions.Function0) toggle), 48, Float.NaN);
            float side = 16;
            androidx.compose.ui.Modifier headerPadding = compose.jvm.Foundation.padding(header, side, 0.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setMeasurePolicy, rowPolicy, composer);
            compose.jvm.Runtime.set(setLocals, rowLocals, composer);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash)); composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
            long textColor = colors.ink;
            if (!(1.0F > 0.0)) {
                androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            androidx.compose.runtime.State expandedState = expanded;
            compose.jvm.Material3.Text("Full transcript", weight, textColor, null, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1572870, 0, 262072);
            // The collapsed text counts segments, not notes: 12 segments read "12 lines · Show".
            compose.jvm.Material3.Text(((Boolean) expandedState.getValue()).booleanValue() ? "Hide" : state.segments.size() + " lines \u00b7 Show", null,
                    colors.muted, null, androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            composer.endNode();
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(-265742318);
                // While expanded, the transcript is joined again on every recomposition of this
                // card; nothing caches the joined string.
                String transcript = NotesExportKt.joinTranscript(state.segments);
                long transcriptColor = colors.ink;
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(15);
                long transcriptLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
                compose.jvm.Material3.Text(transcript, compose.jvm.Foundation.padding(empty, side, 0.0F, side, side), transcriptColor, null, fontSize, null, null,
                        null, 0L, null, null, transcriptLineHeight, 0, false, 0, 0, null, null, composer, 24624, 48, 260072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-265496953);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ExportLambda with 0 is the handler for this card; NotesDocument builds the same type
            // with 1.
            scope.updateScope(new ExportLambda(state, changed, 0));
        }
    }
}
