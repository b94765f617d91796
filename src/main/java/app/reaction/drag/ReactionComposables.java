/*
 * Builds the reaction editor screen with Jetpack Compose and holds the plain editing helpers that
 * the screen's actions use. ReactionEditor keeps several values in remembered snapshot state: the
 * committed ReactionScope, an optional pending scope, undo and redo stacks, the playhead in
 * milliseconds and a playing flag. It hands these to TopBar, PreviewCard, a transport row,
 * TrackTimeline, the layout, picture and audio panels under DialogHeader, and the export and
 * discard dialogs. deleteClip and splitAtPlayhead commit through pushHistory so undo and redo can
 * move between scopes, while seek, togglePlayback and pause drive the preview's players and the
 * playhead. Every composable except MixSlider opens a restart group, packs per-parameter change
 * flags into a dirty int, skips its body when nothing changed, and registers a lambda that can
 * call it again with the same arguments.
 */
package app.reaction.drag;

import app.cybetra.ui.ComposeLambda;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.media3.exoplayer.ExoPlayer;

import app.cybetra.core.reaction.Inset;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionMix;
import app.cybetra.core.reaction.Segment;

import callbacks.ClickAction;
import callbacks.ExportPanelRestart;
import callbacks.LevelSemantics;

import choices.OptionSemantics;
import choices.PickAction;

import app.cybetra.ui.SemanticsConfigurer;

import dialogs.DiscardConfirm;
import dialogs.PlayStateSemantics;

import app.cybetra.ui.ReactionBarComposable;
import editorui.EditNotifier;
import app.cybetra.ui.ScreenContentLambda2;
import app.cybetra.ui.ReactionCoroutine;
import editorui.FocusTileRestart;
import app.cybetra.ui.ModeLambda;
import editorui.MixControlsRestart;
import app.cybetra.ideas.DispatchLambda;
import editorui.PauseAction;
import eb.ReactionSpan;
import editorui.SaveAction;
import editorui.ScaleGestureHandler;
import app.cybetra.ui.ContentLambda;
import editorui.TapHandler;

import eb.Tags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import labels.LabelSemantics;

import app.cybetra.notes.ReactionTaskCoroutine;

import eb.ReactionShape;
import app.dispatch.ComposeRestartLambda;
import eb.Corner;
import ui.ExportOption;
import androidx.compose.foundation.CanvasKt;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;

import playback.PlaybackTicker;

import app.reaction.capture.ReactionPlayback;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;

import scrolling.FollowPlayhead;

import timeline.TimelineRestart;

import app.dispatch.LambdaDispatcher;
import androidx.compose.runtime.CompositionLocalMap;
import uiactions.InsetMove;
import uiactions.NoOpClick;
import uiactions.TrackSemantics;
import uiactions.TrackTap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.enums.EnumEntries;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReactionComposables {
    /**
     * Composable lambdas created once in the static block below. Because they are static, every
     * use passes the same instance, so an identity comparison of a slot that receives one of them
     * never reports a change.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl toolbarSlot;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl timelineSlot;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl panelSlot;
    /**
     * Passed as the title and text slots of the discard AlertDialog that ReactionEditor shows
     * while ui.exporting$delegate is true.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl discardTitle;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl discardText;

    static {
        // ContentLambda is a Function2 as well, which Kotlin's cast to a three-argument lambda
        // rejects: the slots hold its three-argument invoke.
        ContentLambda toolbarContent = new ContentLambda(7);
        // Each ComposableLambdaImpl pairs a fixed key with its body. Tracking is off (the false
        // argument) because these bodies are built at class initialisation from fixed arguments
        // and capture nothing that changes afterwards.
        toolbarSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-630453724, false, (Function3) toolbarContent::invoke);
        ContentLambda timelineContent = new ContentLambda(8);
        timelineSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(1115762468, false, (Function3) timelineContent::invoke);
        ContentLambda panelContent = new ContentLambda(9);
        panelSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-776922142, false, (Function3) panelContent::invoke);
        SaverDispatch titleContent = new SaverDispatch(0);
        // SaverDispatch instances are used directly as the body, since no cast to a three-argument
        // function is needed for them; the selector 0 or 1 tells the title body from the text
        // body.
        discardTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(215822141, false, titleContent);
        SaverDispatch textContent = new SaverDispatch(1);
        discardText = new androidx.compose.runtime.internal.ComposableLambdaImpl(1416963484, false, textContent);
    }

    /**
     * Format a position as minutes:seconds, optionally with tenths of a second.
     */
    public static final String formatTime(long ms, boolean showTenths) {
        // Integer division drops fractions: 65432 ms gives 65 s, printed as 1:05, and with tenths
        // the leftover 432 ms gives 432 / 100 = 4, so the result is 1:05.4. Minutes are never
        // folded into hours, so 3725000 ms prints as 62:05.
        long thousand = 1000;
        long totalSeconds = ms / thousand;
        long sixty = 60;
        // padStart keeps the seconds two digits wide (5 becomes 05); the minutes field has no
        // padding or upper limit.
        String text = totalSeconds / sixty + ":" + StringsKt.padStart(String.valueOf(totalSeconds % sixty), 2, '0');
        if (showTenths) {
            // Tenths are truncated, not rounded: 1999 ms shows as 0:01.9, not 0:02.0.
            return text + "." + ms % thousand / 100;
        }
        return text;
    }

    /** Voice and playing-audio level rows, each shown only when its flag is set. */
    public static final void MixControls(ReactionMix mix, boolean isVoice, boolean isSound, Function1 onChange,
            Function0 onCommit, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(mix, "mix");
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Intrinsics.checkNotNullParameter(onCommit, "onCommit");
        // The restart group lets the runtime re-run just this call when state it read changes.
        // Each parameter gets a three-bit group in dirty: 4 when it changed since the last
        // composition, 2 when it did not, 6 when a caller fixes it as constant, 0 when unknown.
        // Here mix uses bits 1-3, isVoice 4-6, isSound 7-9 and onChange 10-12.
        composer.startRestartGroup(-567689910);
        // mix, isVoice and isSound use equality (changed), while onChange uses identity
        // (changedInstance), so a new lambda object always counts as changed even if it behaves
        // the same.
        int dirty = changed | (composer.changed(mix) ? 4 : 2) | (composer.changed(isVoice) ? 32 : 16)
                | (composer.changed(isSound) ? 256 : 128) | (composer.changedInstance(onChange) ? 2048 : 1024);
        // 0x2493 picks bit 0 plus the low bit of five groups. The body is skipped only when the
        // result is exactly 0x2492: bit 0 clear and every group's low bit set, which groups of 2
        // or 6 satisfy. A single group of 4 clears its low bit and forces execution.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object empty = Composer.Companion.getEmpty();
            // Each branch opens a replace group with its own key, and the hidden case opens an
            // empty group with another key. Toggling isVoice therefore swaps whole groups instead
            // of letting the next row's remembered values slide into slots that belonged to the
            // voice row.
            if (isVoice) {
                composer.startReplaceGroup(-89107942);
                ImageVector voiceIcon = EditorIcons.voice;
                float voiceLevel = mix.voice;
                // The listener is rebuilt only when onChange changed (2048 in its group) or mix
                // changed (4 in its group). Otherwise the remembered instance is reused, so the
                // slider does not see a new callback object on every recomposition.
                boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
                Object lambda = composer.rememberedValue();
                if (invalid || lambda == empty) {
                    // The trailing 0 here and 1 in the playing-audio row tell apart two listeners
                    // built from the same onChange and mix.
                    lambda = new MixVolumeListener(onChange, mix, 0);
                    composer.updateRememberedValue(lambda);
                }
                MixSlider(onCommit, voiceIcon, "Your voice", voiceLevel, (Function1) lambda, composer);
            } else {
                composer.startReplaceGroup(1532697976);
            }
            composer.endReplaceGroup();
            if (isSound) {
                composer.startReplaceGroup(-89104768);
                ImageVector soundIcon = EditorIcons.playing;
                float soundLevel = mix.sound;
                boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
                Object lambda = composer.rememberedValue();
                if (invalid || lambda == empty) {
                    lambda = new MixVolumeListener(onChange, mix, 1);
                    composer.updateRememberedValue(lambda);
                }
                MixSlider(onCommit, soundIcon, "What's playing", soundLevel, (Function1) lambda, composer);
            } else {
                composer.startReplaceGroup(1532802136);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this call can invalidate it.
        // Otherwise the lambda keeps the arguments and the original changed value, so the runtime
        // can call MixControls again on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MixControlsRestart(mix, isVoice, isSound, onChange, onCommit, changed));
        }
    }

    /** One level row: mute toggle, label, slider (0%-200%) and percentage. */
    public static final void MixSlider(Function0 onCommit, ImageVector icon, String label, float value, Function1 function,
            Composer composer) {
        // MixSlider opens no restart group of its own, so its remembered values occupy slots in
        // the caller's current group. MixControls calls it inside one replace group per row, which
        // keeps the voice row's slots apart from the playing row's.
        Modifier.Companion companion = Modifier.Companion;
        Modifier rowModifier = compose.jvm.Foundation.height(
                SizeKt.fillMaxWidth(companion, 1.0F), 44);
        androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
        int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // Layouts in this file are emitted the same way. startReusableNode opens a node. It is
        // created from the constructor factory on first composition (inserting) and reused
        // afterwards. Then its measure policy, composition locals, key hash and modifier are set,
        // children are emitted, and endNode closes it.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        compose.jvm.Runtime.set(setPolicy, rowPolicy, composer);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        compose.jvm.Runtime.set(setLocals, rowLocals, composer);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The composite key hash is kept in a remembered slot and pushed to the node only when
        // inserting or when it differs from the stored copy.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
            composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
        }
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
        // The mute toggle is a 36dp circular hit area; clipping before clickable keeps the ripple
        // inside the circle.
        Modifier toggleShape = ClipKt.clip(compose.jvm.Foundation.size(companion, 36), RoundedCornerShapeKt.getCircleShape());
        // ToggleAction captures the current level, so it is rebuilt whenever the callback, the
        // level or onCommit changes; a click then acts on the level shown in this composition.
        boolean toggleInvalid = composer.changed(function) | composer.changed(value) | composer.changed(onCommit);
        Object toggle = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (toggleInvalid || toggle == empty) {
            toggle = new ToggleAction(function, value, onCommit);
            composer.updateRememberedValue(toggle);
        }
        Modifier toggleClick = compose.jvm.Foundation.clickable(toggleShape, true, null, (Function0) toggle);
        boolean valueChanged = composer.changed(value);
        Object description = composer.rememberedValue();
        if (valueChanged || description == empty) {
            description = new LevelSemantics(value, label, 1);
            composer.updateRememberedValue(description);
        }
        Modifier toggleModifier = SemanticsModifierKt.semantics(toggleClick, false, (Function1) description);
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, toggleModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        compose.jvm.Runtime.set(setPolicy, boxPolicy, composer);
        compose.jvm.Runtime.set(setLocals, boxLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
            composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
        }
        compose.jvm.Runtime.set(setModifier, boxMaterialized, composer);
        // Only a level of exactly 0 shows the muted icon. A level such as 0.004 still shows the
        // row's own icon even though the text reads 0%.
        ImageVector shownIcon = value == 0.0F ? EditorIcons.muted : icon;
        long iconTint = EditorColors.content;
        // 3504 (0xDB0) fills Icon's description, modifier and tint groups with 6, leaving only the
        // image for Icon to compare, since it switches between the muted and the row icon.
        compose.jvm.Material3.Icon(shownIcon, null, compose.jvm.Foundation.size(companion, 20), iconTint, composer, 3504, 0);
        composer.endNode();
        long textColor = EditorColors.contentMuted;
        long labelSize = TextUnitKt.getSp(13);
        compose.jvm.Material3.Text(label, compose.jvm.Foundation.padding(compose.jvm.Foundation.width(companion, 104), 6, 0.0F, 0.0F, 0.0F), textColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
        // The slider runs from 0 to 2, so 1.0 is the unchanged level and reads 100%, while 2.0
        // reads 200%.
        ClosedFloatingPointRange range = RangesKt.rangeTo(0.0F, 2.0F);
        SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
        long white = compose.jvm.Ui.getWhite();
        // White thumb and active track over a white inactive track at 20% alpha.
        SliderColors sliderColors = compose.jvm.Material3.colors(white, white, compose.jvm.Ui.copy(0.2F, white), composer, 0);
        if (!(1.0F > 0.0)) {
            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
        }
        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
        Object sliderDescription = composer.rememberedValue();
        if (sliderDescription == empty) {
            sliderDescription = new LabelSemantics(label, 4);
            composer.updateRememberedValue(sliderDescription);
        }
        // function receives every intermediate value while the thumb moves; onCommit is passed as
        // the finished-change callback, so it fires once when a drag or tap ends.
        SliderKt.Slider(value, function, SemanticsModifierKt.semantics(weight, false, (Function1) sliderDescription), false, range, 0, onCommit,
                sliderColors, null, composer, 0, 296);
        // The percentage is truncated by the int cast: a level of 0.756 shows 75%, not 76%.
        String percent = (int) (100 * value) + "%";
        long percentSize = TextUnitKt.getSp(13);
        compose.jvm.Material3.Text(percent, compose.jvm.Foundation.padding(compose.jvm.Foundation.width(companion, 48), 8, 0.0F, 0.0F, 0.0F), textColor, null, percentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
        composer.endNode();
    }

    /**
     * Timeline card: a column of track icons and, beside it, the lanes with tap, zoom and drag handling.
     */
    public static final void TrackTimeline(Reaction reaction, List tracks, long position, Integer selected,
            Function1 onScrub, Function0 onScrubStart, Function1 onSelect, Function0 onAudioTap, Modifier modifier,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(onScrub, "onScrub");
        Intrinsics.checkNotNullParameter(onScrubStart, "onScrubStart");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onAudioTap, "onAudioTap");
        // dirty holds groups for reaction, tracks, position, selected and the four callbacks.
        // reaction, tracks and the callbacks are compared by identity; position and selected by
        // equality. 0x6000000 fills the modifier's group, so the skip test never waits on a check
        // of it.
        composer.startRestartGroup(-1597641392);
        int dirty = changed | (composer.changedInstance(reaction) ? 4 : 2) | (composer.changedInstance(tracks) ? 32 : 16)
                | (composer.changed(position) ? 256 : 128) | (composer.changed(selected) ? 2048 : 1024)
                | (composer.changedInstance(onScrub) ? 16384 : 8192) | (composer.changedInstance(onScrubStart) ? 131072 : 65536)
                | (composer.changedInstance(onSelect) ? 1048576 : 524288) | (composer.changedInstance(onAudioTap) ? 8388608 : 4194304) | 0x6000000;
        Modifier usedModifier;
        // The mask covers bit 0 and the low bit of all nine groups; the body runs unless every one
        // of them is set.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal densityLocal = CompositionLocalsKt.getLocalDensity();
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(densityLocal);
            androidx.compose.ui.text.font.FontFamily.Resolver fontResolver = (androidx.compose.ui.text.font.FontFamily.Resolver) composer.consume(CompositionLocalsKt.getLocalFontFamilyResolver());
            androidx.compose.ui.unit.Density measureDensity = (androidx.compose.ui.unit.Density) composer.consume(densityLocal);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The TextMeasurer is rebuilt when the font resolver, density or layout direction
            // changes. The constant 8, the measurer's cache size, is also in the key list but
            // cannot change.
            boolean measurerChanged = composer.changed(fontResolver) | composer.changed(measureDensity)
                    | composer.changed(layoutDirection.ordinal());
            boolean measurerInvalid = composer.changed(8) | measurerChanged;
            Object measurer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerInvalid || measurer == empty) {
                measurer = new TextMeasurer(fontResolver, measureDensity, layoutDirection, 8);
                composer.updateRememberedValue(measurer);
            }
            TextMeasurer textMeasurer = (TextMeasurer) measurer;
            Object scaleHolder = composer.rememberedValue();
            // The scale is remembered without keys, so its starting value is computed once from
            // the density at first composition. The same MutableFloatState is handed to
            // FollowPlayhead, ScaleGestureHandler, TimelineDragHandler and PreviewContent, so they
            // all share one value.
            if (scaleHolder == empty) {
                // pixels per millisecond: 64dp for each second
                float initialScale = compose.jvm.Ui.toPx(density, 64) / 1000.0F;
                // Example: at density 2.75, 64dp is 176 px, so the starting scale is 0.176 px per
                // ms and a 10 s reaction spans 1760 px.
                androidx.compose.runtime.MutableFloatState scaleState = PrimitiveSnapshotStateKt.mutableFloatStateOf(initialScale);
                composer.updateRememberedValue(scaleState);
                scaleHolder = scaleState;
            }
            androidx.compose.runtime.MutableFloatState scale = (androidx.compose.runtime.MutableFloatState) scaleHolder;
            // Horizontal scroll position of the lanes. FollowPlayhead, TimelineTapHandler and
            // PreviewContent all receive this same state.
            androidx.compose.foundation.ScrollState scroll = ScrollKt.rememberScrollState(0, composer, 0, 1);
            Object draggingHolder = composer.rememberedValue();
            if (draggingHolder == empty) {
                // Boolean state handed only to TimelineTapHandler; nothing else in this method
                // reads it.
                draggingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(draggingHolder);
            }
            MutableState dragging = (MutableState) draggingHolder;
            // Pointer handlers run as long-lived suspending blocks. They read position, content,
            // scale and callbacks through these State holders, which rememberUpdatedState
            // refreshes each composition, so they see current values without being rebuilt.
            State latestPosition = SnapshotStateKt.rememberUpdatedState(position, composer, 0);
            long duration = reaction.totalDuration();
            // A zero or negative total length becomes 1 ms, so the follow effect key and
            // PreviewContent always get a positive length.
            long safeDuration = duration < 1L ? 1L : duration;
            // Reaction, track list and selection travel together as one Triple. scrubTo reads the
            // reaction back out of the first element, so that order must stay.
            State latestContent = SnapshotStateKt.rememberUpdatedState(new kotlin.Triple(reaction, tracks, selected), composer, 0);
            State latestScale = SnapshotStateKt.rememberUpdatedState(scale.getFloatValue(), composer, 0);
            State latestOnScrub = SnapshotStateKt.rememberUpdatedState(onScrub, composer, 0);
            State latestOnScrubStart = SnapshotStateKt.rememberUpdatedState(onScrubStart, composer, 0);
            State latestOnSelect = SnapshotStateKt.rememberUpdatedState(onSelect, composer, 0);
            State latestOnAudioTap = SnapshotStateKt.rememberUpdatedState(onAudioTap, composer, 0);
            Long positionKey = position;
            Float scaleKey = scale.getFloatValue();
            Long durationKey = safeDuration;
            // FollowPlayhead is rebuilt when the scroll state or position changes (256 in
            // position's group). The LaunchedEffect relaunches, cancelling the running block,
            // whenever position, the scale value or the duration differs from the last keys.
            boolean followInvalid = composer.changed(scroll) | (dirty & 0x380) == 256;
            Object follow = composer.rememberedValue();
            if (followInvalid || follow == empty) {
                follow = new FollowPlayhead(scroll, position, scale, null, 1);
                composer.updateRememberedValue(follow);
            }
            EffectsKt.LaunchedEffect(positionKey, scaleKey, durationKey, (Function2) follow, composer, 0);
            // Row sizes in dp: video lanes 46 tall and audio lanes 34, each followed by a 6 gap,
            // under a 22 ruler. Both the icon column and PreviewContent use these values.
            float videoHeight = 46;
            float audioHeight = 34;
            float gap = 6;
            float videoRow = videoHeight + gap;
            boolean noTracks = tracks.isEmpty();
            float rulerHeight = 22;
            int videoCount;
            if (noTracks) {
                videoCount = 0;
            } else {
                Iterator iterator = tracks.iterator();
                videoCount = 0;
                while (iterator.hasNext()) {
                    // Each PlaceTrackItem counts as a video row. The overflow branch throws only
                    // if the count wraps past Int.MAX_VALUE, which would make it negative.
                    if (iterator.next() instanceof PlaceTrackItem && ++videoCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            float videoTotal = videoRow * videoCount + rulerHeight;
            float audioRow = audioHeight + gap;
            int audioCount;
            if (tracks.isEmpty()) {
                audioCount = 0;
            } else {
                Iterator iterator = tracks.iterator();
                audioCount = 0;
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof WaveTrackItem && ++audioCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: two video tracks and two audio tracks give 2 × 52 + 22 = 126 for video and
            // ruler, 2 × 40 = 80 for audio, and a final 6 gap, for 212dp. An empty list gives 28.
            float totalHeight = audioCount * audioRow + videoTotal + gap;
            Modifier.Companion companion = Modifier.Companion;
            Modifier cardModifier = compose.jvm.Foundation.background(compose.jvm.Foundation.height(
                    SizeKt.fillMaxWidth(companion, 1.0F), totalHeight), EditorColors.background,
                    RectangleShapeKt.getRectangleShape());
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setPolicy, rowPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, rowLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            // The icon column is as wide as a video lane is tall, and is pushed down by the ruler
            // height so each icon lines up with its lane on the right.
            Modifier iconColumnModifier = compose.jvm.Foundation.padding(compose.jvm.Foundation.width(companion, videoHeight), 0.0F, rulerHeight, 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, iconColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setPolicy, columnPolicy, composer);
            compose.jvm.Runtime.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            compose.jvm.Runtime.set(setModifier, columnMaterialized, composer);
            composer.startReplaceGroup(-800846955);
            // Icons follow the order of tracks. Each cell is padded on top by the gap and is as
            // tall as its lane, matching the heights summed above.
            for (TrackItem track : (List<TrackItem>) tracks) {
                float rowHeight = track instanceof PlaceTrackItem ? videoHeight : audioHeight;
                Modifier cellModifier = compose.jvm.Foundation.width(compose.jvm.Foundation.height(
                        compose.jvm.Foundation.padding(companion, 0.0F, gap, 0.0F, 0.0F), rowHeight),
                        videoHeight);
                boolean isAudio = track instanceof WaveTrackItem;
                Modifier tapModifier;
                // Audio and other cells open replace groups with different keys, so the remembered
                // TrackTap slot exists only inside the audio branch and is never read by a video
                // cell.
                if (isAudio) {
                    composer.startReplaceGroup(-1883339772);
                    boolean trackChanged = composer.changedInstance(track);
                    Object tap = composer.rememberedValue();
                    if (trackChanged || tap == empty) {
                        // changedInstance compares by identity, so a WaveTrackItem rebuilt by the
                        // caller renews the tap action. ReactionEditor builds new track objects on
                        // each of its compositions.
                        tap = new TrackTap(27, (WaveTrackItem) track);
                        composer.updateRememberedValue(tap);
                    }
                    tapModifier = compose.jvm.Foundation.clickable(companion, true, null, (Function0) tap);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1883338518);
                    composer.endReplaceGroup();
                    tapModifier = companion;
                }
                Modifier combined = cellModifier.then(tapModifier);
                boolean trackChanged = composer.changedInstance(track);
                Object description = composer.rememberedValue();
                if (trackChanged || description == empty) {
                    description = new TrackSemantics(22, track);
                    composer.updateRememberedValue(description);
                }
                // The description is rebuilt with the track for the same reason as the tap action
                // above: it captures the track object.
                Modifier cell = SemanticsModifierKt.semantics(combined, false, (Function1) description);
                MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int cellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cell);
                Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), cellPolicy, composer);
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellLocals, composer);
                Function2 cellSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellHash)) {
                    composer.updateRememberedValue(cellHash); composer.apply(cellHash, cellSetHash);
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), cellMaterialized, composer);
                // Only audio tracks can appear muted. A volume of exactly 0 swaps in the muted
                // icon and dims the tint; video tracks always show their own icon.
                boolean muted = isAudio && ((WaveTrackItem) track).volume == 0.0F;
                ImageVector trackIcon = muted ? EditorIcons.muted : track.getIcon();
                long tint = muted ? EditorColors.contentMuted : EditorColors.content;
                // 432 (0x1B0) fills Icon's description and modifier groups, so Icon still compares
                // the image and the tint, which both vary with the muted state.
                compose.jvm.Material3.Icon(trackIcon, null, compose.jvm.Foundation.size(companion, 20), tint, composer, 432, 0);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The tap handler is rebuilt only when one of the State holders or the scroll state
            // changes identity. Since all of them are remembered here, it normally lasts as long
            // as this composition.
            boolean tapInvalid = composer.changed(latestContent) | composer.changed(latestScale) | composer.changed(scroll)
                    | composer.changed(latestOnScrubStart) | composer.changed(latestOnScrub) | composer.changed(latestOnAudioTap)
                    | composer.changed(latestOnSelect) | composer.changed(latestPosition);
            Object tapHandler = composer.rememberedValue();
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new TimelineTapHandler(latestPosition, scroll, rulerHeight, videoHeight, audioHeight, gap,
                        latestContent, latestScale, latestOnScrubStart, latestOnScrub, latestOnAudioTap, latestOnSelect,
                        dragging);
                composer.updateRememberedValue(tapHandler);
            }
            PointerInputEventHandler tapInput = (PointerInputEventHandler) tapHandler;
            Unit unit = Unit.INSTANCE;
            // Three pointerInput layers are chained on the weighted lane area: taps first, then
            // the scale gesture, then dragging. Each is keyed on Unit, so the key itself never
            // restarts them.
            Modifier withTaps = SuspendingPointerInputFilterKt.pointerInput(weight, unit, tapInput);
            boolean densityChanged = composer.changed(density);
            Object scaleGesture = composer.rememberedValue();
            if (densityChanged || scaleGesture == empty) {
                // The scale gesture handler is renewed only when the density changes; the scale
                // state it receives is always the same remembered object.
                scaleGesture = new ScaleGestureHandler(density, scale, 2);
                composer.updateRememberedValue(scaleGesture);
            }
            Modifier withScale = SuspendingPointerInputFilterKt.pointerInput(withTaps, unit, (PointerInputEventHandler) scaleGesture);
            boolean dragInvalid = composer.changed(density) | composer.changed(latestOnScrubStart) | composer.changed(latestOnScrub)
                    | composer.changed(latestContent) | composer.changed(latestPosition);
            Object drag = composer.rememberedValue();
            if (dragInvalid || drag == empty) {
                // Dragging gets the live scale state rather than a snapshot of its value, plus the
                // same position, content and scrub holders that the tap handler reads.
                drag = new TimelineDragHandler(density, scale, latestOnScrubStart, latestPosition, latestOnScrub,
                        latestContent);
                composer.updateRememberedValue(drag);
            }
            // BoxWithConstraints gives PreviewContent the lanes' constraints. It also receives the
            // same geometry constants and total height used above, so the drawn lanes match the
            // icon column.
            BoxWithConstraintsKt.BoxWithConstraints(SuspendingPointerInputFilterKt.pointerInput(withScale, unit, (PointerInputEventHandler) drag), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-529049258, true, new PreviewContent(safeDuration, density, scroll, scale, totalHeight,
                            textMeasurer, tracks, reaction, selected, rulerHeight, gap, videoHeight, audioHeight),
                            composer, 0),
                    composer, 3072, 6);
            composer.endNode();
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TimelineRestart(reaction, tracks, position, selected, onScrub, onScrubStart, onSelect,
                    onAudioTap, usedModifier, changed));
        }
    }

    /** Export sheet over a dimming scrim; tapping the scrim closes it. */
    public static final void ExportPanel(String title, String message, List items, Function1 onSelect,
            Function0 onClose, Composer composer, int changed) {
        androidx.compose.ui.Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
        composer.startRestartGroup(924056271);
        int dirty;
        // In this method a parameter is compared only when the caller's changed leaves its group
        // at 0. ReactionEditor already knows whether items changed, so it fills that group and
        // saves the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Black at 55% alpha covers the whole area; a tap anywhere on the scrim calls onClose.
            long scrim = compose.jvm.Ui.copy(0.55F, compose.jvm.Ui.getBlack());
            androidx.compose.ui.graphics.Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier scrimModifier = compose.jvm.Foundation.clickable(compose.jvm.Foundation.background(fillSize, scrim, rectangle), true, null, onClose);
            // The box aligns its child to the bottom centre, so the sheet sits along the bottom
            // edge of the scrim.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, scrimModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setPolicy, boxPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, boxLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, boxMaterialized, composer);
            Modifier.Companion companion = Modifier.Companion;
            Modifier sheetWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float corner = 20;
            // Only the two top corners are rounded, by 20dp, and the same 20 is used as the
            // sheet's inner padding.
            Modifier sheetBackground = compose.jvm.Foundation.background(ClipKt.clip(sheetWidth, compose.jvm.Foundation.RoundedCornerShape(corner, corner, 0.0F, 0.0F)),
                    EditorColors.surface, rectangle);
            Object swallowClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (swallowClick == empty) {
                swallowClick = new NoOpClick(15);
                composer.updateRememberedValue(swallowClick);
            }
            Modifier sheet = compose.jvm.Foundation.padding(compose.jvm.Foundation.clickable(sheetBackground, false, null, (Function0) swallowClick), corner);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, sheet);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setPolicy, columnPolicy, composer);
            compose.jvm.Runtime.set(setLocals, columnLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            compose.jvm.Runtime.set(setModifier, columnMaterialized, composer);
            compose.jvm.Material3.Text("Export", null, EditorColors.content, null, TextUnitKt.getSp(18), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            SpacerKt.Spacer(compose.jvm.Foundation.height(companion, 4), composer, 0);
            // The second line shows title when present, otherwise message, otherwise a default
            // sentence. ReactionEditor passes the export status string as title and the export
            // message as message.
            compose.jvm.Material3.Text(title == null ? message == null ? "Your video is made in full quality now, with your edits." : message
                    : title, null, EditorColors.contentMuted, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
            composer.startReplaceGroup(151226666);
            for (ExportOption exportOption : (List<ExportOption>) items) {
                SpacerKt.Spacer(compose.jvm.Foundation.height(companion, 10), composer, 0);
                Modifier optionBackground = compose.jvm.Foundation.background(ClipKt.clip(
                        SizeKt.fillMaxWidth(companion, 1.0F), compose.jvm.Foundation.RoundedCornerShape(14)),
                        exportOption.getPrimary() ? compose.jvm.Ui.copy(title == null ? 1.0F : 0.5F, EditorColors.accent)
                                : EditorColors.card,
                        rectangle);
                // Options accept taps only while title is null. While ReactionEditor has a status
                // string set, every option is therefore disabled.
                boolean enabled = title == null;
                // The pick action is rebuilt when onSelect changed (2048 in its group) or when
                // this option is a different instance, since it captures both.
                boolean selectInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(exportOption);
                Object select = composer.rememberedValue();
                if (selectInvalid || select == empty) {
                    select = new PickAction(onSelect, exportOption, 29);
                    composer.updateRememberedValue(select);
                }
                Modifier optionClick = compose.jvm.Foundation.padding(compose.jvm.Foundation.clickable(optionBackground, enabled, null, (Function0) select), 16, 12);
                Object role = composer.rememberedValue();
                if (role == empty) {
                    role = new ModeLambda(16);
                    composer.updateRememberedValue(role);
                }
                Modifier optionModifier = SemanticsModifierKt.semantics(optionClick, false, (Function1) role);
                MeasurePolicy optionPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 0);
                int optionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap optionLocals = composer.getCurrentCompositionLocalMap();
                Modifier optionMaterialized = ComposedModifierKt.materializeModifier(composer, optionModifier);
                Function0 optionFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(optionFactory);
                } else {
                    composer.useNode();
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), optionPolicy, composer);
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), optionLocals, composer);
                Function2 optionSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), optionHash)) {
                    composer.updateRememberedValue(optionHash); composer.apply(optionHash, optionSetHash);
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), optionMaterialized, composer);
                String optionTitle = exportOption.getTitle();
                long white = compose.jvm.Ui.getWhite();
                // Option titles are white and semi-bold at 15sp; subtitles are white at 75% alpha
                // and 12sp.
                compose.jvm.Material3.Text(optionTitle, null, white, null, TextUnitKt.getSp(15), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262058);
                compose.jvm.Material3.Text(exportOption.getSubtitle(), null, compose.jvm.Ui.copy(0.75F, white), null, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122);
                composer.endNode();
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(compose.jvm.Foundation.height(companion, 8), composer, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExportPanelRestart(title, message, items, onSelect, onClose, changed, 2));
        }
    }

    /** Compact icon button for the top bar. */
    public static final void IconToolButton(ImageVector icon, String label, boolean enabled, Function0 onClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1108986993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 0x493 checks bit 0 plus the low bit of the icon, label, enabled and onClick groups. A
        // group of 4 clears that bit and forces the body; groups of 2 or 6 keep it set.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The button is a 44dp circle. When enabled is false the clickable ignores taps and
            // the icon below fades to 30%.
            Modifier clickable = compose.jvm.Foundation.clickable(ClipKt.clip(compose.jvm.Foundation.size(companion, 44), RoundedCornerShapeKt.getCircleShape()), enabled, null, onClick);
            // Only label's group matters for the description; 32 in that group means the label
            // changed.
            boolean labelChanged = (dirty & 0x70) == 32;
            Object description = composer.rememberedValue();
            if (labelChanged || description == Composer.Companion.getEmpty()) {
                description = new LabelSemantics(label, 3);
                composer.updateRememberedValue(description);
            }
            Modifier buttonModifier = SemanticsModifierKt.semantics(clickable, false, (Function1) description);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), boxMaterialized, composer);
            long tint = compose.jvm.Ui.copy(enabled ? 1.0F : 0.3F, EditorColors.content);
            // dirty & 0xe forwards the icon's group unchanged, since Icon's first parameter is
            // also the image. 0x1b0 fills Icon's description and modifier groups, so Icon compares
            // only the image and the tint.
            compose.jvm.Material3.Icon(icon, null, compose.jvm.Foundation.size(companion, 22), tint, composer, dirty & 0xe | 0x1b0, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionHandler(icon, label, enabled, onClick, changed));
        }
    }

    /** Focus picker: one preview tile and label per focus option. */
    public static final void FocusPicker(Tags current, Inset inset, Function1 onPick, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(inset, "inset");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        composer.startRestartGroup(186550362);
        // current is compared by ordinal, so only a switch to another constant counts as a change.
        int dirty = changed | (composer.changed(current.ordinal()) ? 4 : 2) | (composer.changed(inset) ? 32 : 16)
                | (composer.changedInstance(onPick) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            float topPadding = 4;
            Modifier rowModifier = compose.jvm.Foundation.padding(fullWidth, 0.0F, topPadding, 0.0F, 0.0F);
            float spacing = 10;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.jvm.Foundation.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composer);
            composer.startReplaceGroup(-875279204);
            EnumEntries entries = Tags.ENTRIES;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Tags option = (Tags) iterator.next();
                boolean isSelected;
                // A tile is selected when its option is the same constant as current; since
                // current is a non-null Tags, exactly one tile is selected.
                if (option == current) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier cellShape = ClipKt.clip(new LayoutWeightElement(1.0F, true), compose.jvm.Foundation.RoundedCornerShape(spacing));
                // The pick action is rebuilt when onPick changed (256 in its group) or the
                // option's ordinal differs from the slot's stored one.
                boolean pickInvalid = (dirty & 0x380) == 256 | composer.changed(option.ordinal());
                Object pick = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (pickInvalid || pick == empty) {
                    pick = new PickAction(onPick, option, 27);
                    composer.updateRememberedValue(pick);
                }
                Modifier cellClick = compose.jvm.Foundation.clickable(cellShape, true, null, (Function0) pick);
                boolean selectedChanged = composer.changed(isSelected);
                Object description = composer.rememberedValue();
                if (selectedChanged || description == empty) {
                    description = new SemanticsConfigurer(9, isSelected);
                    composer.updateRememberedValue(description);
                }
                Modifier cell = SemanticsModifierKt.semantics(cellClick, false, (Function1) description);
                androidx.compose.ui.Alignment.Horizontal cellAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), cellAlignment, composer, 48);
                int cellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cell);
                Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellLocals, composer);
                Function2 cellSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellHash)) {
                    composer.updateRememberedValue(cellHash); composer.apply(cellHash, cellSetHash);
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), cellMaterialized, composer);
                // dirty & 0x70 hands over this method's inset group, which sits in the same bits
                // in FocusChip; 0xc00 fills FocusChip's modifier group. The focus group stays 0,
                // so FocusChip compares the option itself.
                FocusChip(option, inset, isSelected, compose.jvm.Foundation.height(
                        SizeKt.fillMaxWidth(companion, 1.0F), 64), composer, dirty & 0x70 | 0xc00);
                SpacerKt.Spacer(compose.jvm.Foundation.height(companion, topPadding), composer, 0);
                // The selected option's label uses the main content color and semi-bold weight;
                // the others use the muted color and normal weight.
                compose.jvm.Material3.Text(option.label, null, isSelected ? EditorColors.content : EditorColors.contentMuted, null, TextUnitKt.getSp(11), null, isSelected ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245674);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(current, inset, onPick, changed, 13));
        }
    }

    /** Rounded tile that draws a small preview of a focus option with the given inset. */
    public static final void FocusChip(Tags focus, Inset inset, boolean selected, Modifier modifier, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(focus, "focus");
        Intrinsics.checkNotNullParameter(inset, "inset");
        composer.startRestartGroup(-1933599806);
        // focus is compared only when the caller left its group at 0; inset and selected are
        // always compared.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(focus.ordinal()) ? 4 : 2) : changed)
                | (composer.changed(inset) ? 32 : 16) | (composer.changed(selected) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float corner = 8;
            // The tile is clipped to 8dp corners and filled with the card color. Its border is 2
            // wide and white when selected, otherwise 1 wide in the outline color. The 5 of inner
            // padding keeps the drawing inside the border.
            Modifier tile = compose.jvm.Foundation.padding(compose.jvm.Foundation.border(compose.jvm.Foundation.background(
                    ClipKt.clip(modifier, compose.jvm.Foundation.RoundedCornerShape(corner)), EditorColors.card, RectangleShapeKt.getRectangleShape()), selected ? 2.0F : 1.0F, selected ? compose.jvm.Ui.getWhite() : EditorColors.outline, compose.jvm.Foundation.RoundedCornerShape(corner)), 5);
            // The drawing lambda depends only on focus (4 in its group) and inset (32). Selection
            // changes only the border, so it never rebuilds the lambda.
            boolean drawInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object draw = composer.rememberedValue();
            if (drawInvalid || draw == Composer.Companion.getEmpty()) {
                draw = new DispatchLambda(focus, inset, 22);
                composer.updateRememberedValue(draw);
            }
            CanvasKt.Canvas(tile, (Function1) draw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FocusTileRestart(focus, inset, selected, modifier, changed, 1));
        }
    }

    /** Fills the whole draw area with a rectangle of the given color and 4dp rounded corners. */
    public static final void drawDivider(DrawScope drawScope, long color) {
        // The rectangle starts at the packed offset 0L, the top-left corner, and takes the draw
        // scope's full size.
        long size = compose.jvm.Ui.getSize(drawScope);
        float radius = compose.jvm.Ui.toPx(drawScope, 4);
        // The radius is packed like a CornerRadius: the x radius's float bits in the high 32 bits
        // and the y radius in the low 32. Using the same value for both gives circular corners.
        // The 0xffffffff mask keeps the int's sign extension from spilling into the high half.
        compose.jvm.Ui.drawRoundRect(drawScope, color, 0L, size,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
    }

    /** Panel with a title row, a done button and the given content below. */
    public static final void DialogHeader(String title, Function0 onDone, androidx.compose.runtime.internal.ComposableLambdaImpl content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(132679412);
        // title is compared only when the caller left its group at 0; onDone is always compared by
        // identity.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed)
                | (composer.changedInstance(onDone) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier panelModifier = compose.jvm.Foundation.padding(compose.jvm.Foundation.background(
                    SizeKt.fillMaxWidth(companion, 1.0F), EditorColors.surface, RectangleShapeKt.getRectangleShape()), 16, 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setPolicy, columnPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, columnLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, columnMaterialized, composer);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setPolicy, rowPolicy, composer);
            compose.jvm.Runtime.set(setLocals, rowLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            long textColor = EditorColors.content;
            long titleSize = TextUnitKt.getSp(14);
            androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title takes all width left in the row (weight 1), which pushes the done button
            // to the row's end. dirty & 0xe forwards title's group as Text's text group.
            compose.jvm.Material3.Text(title, new LayoutWeightElement(1.0F, true), textColor, null, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x186180, 0, 262056);
            Modifier doneClick = compose.jvm.Foundation.clickable(ClipKt.clip(compose.jvm.Foundation.size(companion, 40), RoundedCornerShapeKt.getCircleShape()), true, null, onDone);
            Object role = composer.rememberedValue();
            if (role == Composer.Companion.getEmpty()) {
                role = new ModeLambda(13);
                composer.updateRememberedValue(role);
            }
            Modifier doneModifier = SemanticsModifierKt.semantics(doneClick, false, (Function1) role);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, doneModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setPolicy, boxPolicy, composer);
            compose.jvm.Runtime.set(setLocals, boxLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
            }
            compose.jvm.Runtime.set(setModifier, boxMaterialized, composer);
            compose.jvm.Material3.Icon(EditorIcons.done, null, null, textColor, composer, 3126, 4);
            composer.endNode();
            composer.endNode();
            // content is emitted inside the outer panel column after the title row node is closed,
            // so it appears below the title row.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeRestartLambda(title, onDone, content, changed, 10));
        }
    }

    /** Picks the inset kind and its size (20%-50%). */
    public static final void InsetSlider(Inset inset, Function1 function1, Function0 onCommit, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(inset, "inset");
        // inset.size is a fraction of the picture on each axis; it drives both the slider position
        // and the percentage text.
        double scale = inset.size;
        Intrinsics.checkNotNullParameter(function1, "onChange");
        Intrinsics.checkNotNullParameter(onCommit, "onCommit");
        composer.startRestartGroup(-1147621952);
        int dirty = changed | (composer.changed(inset) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = compose.jvm.Foundation.padding(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F);
            float spacing = 10;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(compose.jvm.Foundation.spacedBy(spacing), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composer);
            composer.startReplaceGroup(667381987);
            EnumEntries entries = Corner.ENTRIES;
            Iterator iterator = entries.iterator();
            Object empty;
            // empty is read before the end test, so it is set even when Corner has no entries. It
            // is reused for the remembered slots after the loop.
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = Composer.Companion.getEmpty();
                if (!hasNext) {
                    break;
                }
                Corner insetKind = (Corner) iterator.next();
                boolean isSelected;
                // A tile is selected when its corner equals inset.corner.
                if (insetKind == inset.corner) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier cellShape = ClipKt.clip(new LayoutWeightElement(1.0F, true), compose.jvm.Foundation.RoundedCornerShape(spacing));
                // The click action captures the current inset and corner, so it is rebuilt when
                // onChange changed (32), the inset changed (4) or the corner's ordinal differs.
                boolean pickInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.changed(insetKind.ordinal());
                Object pick = composer.rememberedValue();
                if (pickInvalid || pick == empty) {
                    pick = new ClickAction(function1, inset, insetKind, onCommit, 7);
                    composer.updateRememberedValue(pick);
                }
                Modifier cellClick = compose.jvm.Foundation.clickable(cellShape, true, null, (Function0) pick);
                // The description depends on whether the tile is selected and on its corner, so
                // both are keys.
                boolean descriptionInvalid = composer.changed(isSelected) | composer.changed(insetKind.ordinal());
                Object description = composer.rememberedValue();
                if (descriptionInvalid || description == empty) {
                    description = new OptionSemantics(isSelected, insetKind, 4);
                    composer.updateRememberedValue(description);
                }
                Modifier cell = SemanticsModifierKt.semantics(cellClick, false, (Function1) description);
                androidx.compose.ui.Alignment.Horizontal cellAlignment = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), cellAlignment, composer, 48);
                int cellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cell);
                Function0 cellFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(cellFactory);
                } else {
                    composer.useNode();
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellLocals, composer);
                Function2 cellSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cellHash)) {
                    composer.updateRememberedValue(cellHash); composer.apply(cellHash, cellSetHash);
                }
                compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), cellMaterialized, composer);
                // Every tile previews Tags.Me with this row's kind. 3078 is 0xc06: both low bits
                // of the focus group, since Tags.Me is fixed, plus the modifier group, which
                // FocusChip never checks.
                FocusChip(Tags.Me, Inset.copy(inset, insetKind, 0.0, 2), isSelected,
                        compose.jvm.Foundation.height(
                                SizeKt.fillMaxWidth(companion, 1.0F), 56),
                        composer, 3078);
                compose.jvm.Material3.Text(insetKind.name(), null, isSelected ? EditorColors.content : EditorColors.contentMuted, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy sizeRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int sizeRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap sizeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier sizeRowMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 sizeRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(sizeRowFactory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), sizeRowPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), sizeRowLocals, composer);
            Function2 sizeRowSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), sizeRowHash)) {
                composer.updateRememberedValue(sizeRowHash); composer.apply(sizeRowHash, sizeRowSetHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), sizeRowMaterialized, composer);
            long labelColor = EditorColors.contentMuted;
            long labelSize = TextUnitKt.getSp(13);
            compose.jvm.Material3.Text("Size", compose.jvm.Foundation.width(companion, 48), labelColor, null, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25014, 0, 262120);
            // Slider works in float while inset.size is a double, so the thumb shows a narrowed
            // value.
            float sliderValue = (float) scale;
            // Range 0.2 to 0.5: the inset covers between a fifth and half of the picture on each
            // axis, as boxOf lays it out.
            ClosedFloatingPointRange range = RangesKt.rangeTo(0.2F, 0.5F);
            SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
            long white = compose.jvm.Ui.getWhite();
            long inactiveTrack = compose.jvm.Ui.copy(0.2F, white);
            SliderColors sliderColors = compose.jvm.Material3.colors(white, white, inactiveTrack, composer, 0);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // The role description is remembered once, with no keys.
            Object role = composer.rememberedValue();
            if (role == empty) {
                role = new ModeLambda(14);
                composer.updateRememberedValue(role);
            }
            Modifier sliderModifier = SemanticsModifierKt.semantics(weight, false, (Function1) role);
            // The change lambda captures inset, so it is renewed with inset (4 in its group) or
            // onChange (32).
            boolean changeInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object change = composer.rememberedValue();
            if (changeInvalid || change == empty) {
                change = new DispatchLambda(function1, inset, 21);
                composer.updateRememberedValue(change);
            }
            SliderKt.Slider(sliderValue, (Function1) change, sliderModifier, false, range, 0, onCommit, sliderColors, null,
                    composer, 1572864, 296);
            // This percentage is rounded, whereas MixSlider's is truncated: a size of 0.337 gives
            // 34% here, where truncation would give 33%.
            String string = MathKt.roundToInt(scale * 100) + "%";
            long percentSize = TextUnitKt.getSp(13);
            compose.jvm.Material3.Text(string, compose.jvm.Foundation.padding(compose.jvm.Foundation.width(companion, 44), 8, 0.0F, 0.0F, 0.0F), labelColor, null, percentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda(inset, function1, onCommit, changed, 14));
        }
    }

    /** The whole reaction editor: top bar, preview, transport row, timeline, panels and dialogs. */
    public static final void ReactionEditor(ReactionScope initial, Function1 onEdited, ReactionPlayback preview,
            ReactionViewModel feeds, androidx.compose.runtime.internal.ComposableLambdaImpl overlay, Function3 insetContent, List exports, Function0 onDiscard, EditorState ui,
            Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        Intrinsics.checkNotNullParameter(onEdited, "onEdited");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intrinsics.checkNotNullParameter(feeds, "feeds");
        boolean hasScreen = feeds.hasScreen;
        Intrinsics.checkNotNullParameter(exports, "exports");
        Intrinsics.checkNotNullParameter(onDiscard, "onDiscard");
        composer.startRestartGroup(-1706637135);
        // dirty covers initial, onEdited, preview, insetContent, exports, onDiscard, ui and
        // modifier. The groups for feeds and overlay come only from the caller's changed. ui and
        // modifier are compared by equality, the rest by identity.
        int dirty = changed | (composer.changedInstance(initial) ? 4 : 2) | (composer.changedInstance(onEdited) ? 32 : 16)
                | (composer.changedInstance(preview) ? 256 : 128) | (composer.changedInstance(insetContent) ? 131072 : 65536)
                | (composer.changedInstance(exports) ? 1048576 : 524288) | (composer.changedInstance(onDiscard) ? 8388608 : 4194304)
                | (composer.changed(ui) ? 67108864 : 33554432) | (composer.changed(modifier) ? 536870912 : 268435456);
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            Object scopeHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeHolder == empty) {
                // A coroutine scope tied to this composition and remembered once. It is passed to
                // SaveAction and ExportAction, and is cancelled when the editor leaves the
                // composition.
                scopeHolder = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeHolder);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeHolder;
            Object stateHolder = composer.rememberedValue();
            if (stateHolder == empty) {
                // The committed scope is seeded from initial only on first composition. A
                // different initial passed later recomposes the editor but does not replace the
                // committed state.
                stateHolder = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateHolder);
            }
            MutableState state = (MutableState) stateHolder;
            Object undoHolder = composer.rememberedValue();
            if (undoHolder == empty) {
                // Undo and redo are snapshot lists of whole ReactionScope values. Reading their
                // emptiness below subscribes this composition, so the top bar's undo and redo
                // buttons follow pushes and pops.
                undoHolder = new androidx.compose.runtime.snapshots.SnapshotStateList();
                composer.updateRememberedValue(undoHolder);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList undoStack = (androidx.compose.runtime.snapshots.SnapshotStateList) undoHolder;
            Object redoHolder = composer.rememberedValue();
            if (redoHolder == empty) {
                redoHolder = new androidx.compose.runtime.snapshots.SnapshotStateList();
                composer.updateRememberedValue(redoHolder);
            }
            androidx.compose.runtime.snapshots.SnapshotStateList redoStack = (androidx.compose.runtime.snapshots.SnapshotStateList) redoHolder;
            // current is read from the committed state only, ignoring pending, so the edit
            // notifier's effect key changes on commits and not on every intermediate pending step.
            ReactionScope current = (ReactionScope) state.getValue();
            boolean editedInvalid = (dirty & 0x70) == 32;
            Object notify = composer.rememberedValue();
            if (editedInvalid || notify == empty) {
                // EditNotifier is rebuilt only when onEdited changed (32 in its group). It
                // receives the state holder rather than a value.
                notify = new EditNotifier(onEdited, state, null, 1);
                composer.updateRememberedValue(notify);
            }
            // Keyed on the committed scope, this effect relaunches after each commit, including
            // the initial one on first composition.
            EffectsKt.LaunchedEffect(current, (Function2) notify, composer, 0);
            Object pendingHolder = composer.rememberedValue();
            if (pendingHolder == empty) {
                pendingHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingHolder);
            }
            MutableState pending = (MutableState) pendingHolder;
            // a pending state (e.g. while dragging) is shown instead of the committed one
            ReactionScope shown = (ReactionScope) pending.getValue();
            if (shown == null) {
                shown = (ReactionScope) state.getValue();
            }
            // reaction and mix come from the shown scope, so while pending is set, the preview,
            // timeline and panels follow the uncommitted edit.
            Reaction reaction = shown.reaction;
            ReactionMix mix = shown.mix;
            Object positionHolder = composer.rememberedValue();
            if (positionHolder == empty) {
                // The playhead in milliseconds starts at 0. seek and togglePlayback write it, and
                // it is also handed to ReactionTaskCoroutine, PlaybackTicker and the key and save
                // actions.
                positionHolder = SnapshotLongStateKt.mutableLongStateOf(0L);
                composer.updateRememberedValue(positionHolder);
            }
            androidx.compose.runtime.MutableLongState position = (androidx.compose.runtime.MutableLongState) positionHolder;
            Object playingHolder = composer.rememberedValue();
            if (playingHolder == empty) {
                playingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(playingHolder);
            }
            MutableState playing = (MutableState) playingHolder;
            boolean reactionChanged = composer.changedInstance(reaction);
            int previewBits = dirty & 0x380;
            // Loading reruns for a new reaction or preview. The preview's group (256 when it
            // changed) was settled above, so no further slot is read for it here: a read taken
            // only on recomposition would shift every remembered slot after it.
            boolean loadInvalid = reactionChanged | (previewBits == 256);
            Object load = composer.rememberedValue();
            if (loadInvalid || load == empty) {
                load = new ReactionTaskCoroutine(reaction, preview, position, null, 1);
                composer.updateRememberedValue(load);
            }
            // The load effect is keyed on the shown reaction by equality; each different reaction
            // cancels the running load and starts a new one.
            EffectsKt.LaunchedEffect(reaction, (Function2) load, composer, 0);
            boolean previewChanged = previewBits == 256;
            boolean applyInvalid = composer.changedInstance(shown) | previewChanged;
            Object apply = composer.rememberedValue();
            if (applyInvalid || apply == empty) {
                // The apply block is renewed when shown or preview changes, but the effect is
                // keyed on mix alone. It relaunches only when the mix differs, and a running
                // effect keeps the block it started with.
                apply = new androidx.lifecycle.p_2(preview, shown, null, 10);
                composer.updateRememberedValue(apply);
            }
            EffectsKt.LaunchedEffect(mix, (Function2) apply, composer, 0);
            Boolean playingKey = isPlaying(playing);
            boolean tickInvalid = previewBits == 256;
            Object tick = composer.rememberedValue();
            if (tickInvalid || tick == empty) {
                tick = new PlaybackTicker(preview, playing, position, null, 16);
                composer.updateRememberedValue(tick);
            }
            // The ticker relaunches each time the playing flag flips, and its block is renewed
            // only with a new preview.
            EffectsKt.LaunchedEffect(playingKey, (Function2) tick, composer, 0);
            // Selection, status, panel and dialog flags live in the EditorState passed in, so the
            // actions that receive ui can change what this method shows.
            MutableState selectedState = ui.selectedIndex$delegate;
            MutableState statusState = ui.errorMessage$delegate;
            Integer selected = (Integer) selectedState.getValue();
            // A stored selection at or past the clip count, for example after a delete, counts as
            // no selection. A negative index falls through to getOrNull, which returns null.
            if (selected == null || selected.intValue() >= reaction.toSpans().size()) {
                selected = null;
            }
            ArrayList clips = reaction.toSpans();
            ReactionSpan clip = (ReactionSpan) CollectionsKt.getOrNull(clips, selected != null ? selected.intValue() : -1);
            // Example: spans [0, 5000) and [5000, 8000). A playhead of 6200 picks the second span.
            // A playhead of 8000 lies in neither, and since it is not before the last span's end,
            // the last span is used. With no spans, clip stays null.
            if (clip == null) {
                // no valid selection: use the clip under the playhead, or the last one when past its end
                long playhead = currentPosition(position);
                ArrayList candidates = reaction.toSpans();
                int size = candidates.size();
                int index = 0;
                Object found;
                ReactionSpan candidate;
                do {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = candidates.get(index);
                    index++;
                    candidate = (ReactionSpan) found;
                } while (playhead < candidate.start || playhead >= candidate.end);
                clip = (ReactionSpan) found;
                if (clip == null) {
                    clip = (ReactionSpan) CollectionsKt.lastOrNull(reaction.toSpans());
                    if (clip == null || playhead < clip.end) {
                        clip = null;
                    }
                }
            }
            long now = currentPosition(position);
            // Focus is looked up at the playhead clamped to the last millisecond. A playhead of
            // 8000 in an 8000 ms reaction asks for 7999; an empty reaction asks for 0.
            long last = reaction.totalDuration() - 1L;
            if (last < 0L) {
                last = 0L;
            }
            Tags focus = reaction.focusAt(now > last ? last : now);
            ArrayList splitClips = reaction.toSpans();
            // a split needs the playhead more than 100 ms inside some clip
            boolean canSplit;
            decided: {
                scan: {
                    if (!splitClips.isEmpty()) {
                        int size = splitClips.size();
                        int index = 0;
                        ReactionSpan span;
                        long at;
                        long start;
                        long margin;
                        // Example: for a span [0, 5000) the playhead must lie from 101 to 4899. At
                        // 100 or 4900 this span does not allow a split, and the scan moves to the
                        // next span.
                        do {
                            if (index >= size) {
                                break scan;
                            }
                            Object item = splitClips.get(index);
                            index++;
                            span = (ReactionSpan) item;
                            at = currentPosition(position);
                            start = span.start;
                            margin = 100;
                        } while (at <= start + margin || currentPosition(position) >= span.end - margin);
                        canSplit = true;
                        break decided;
                    }
                }
                canSplit = false;
            }
            Object messageHolder = composer.rememberedValue();
            if (messageHolder == empty) {
                messageHolder = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(messageHolder);
            }
            MutableState exportMessage = (MutableState) messageHolder;
            composer.startReplaceGroup(599327402);
            // The track list is built in display order. The main feed comes first, then the camera
            // feed when there is a screen, then the voice and playing-audio waveforms.
            // TrackTimeline takes its rows and their heights from this order.
            List trackList = CollectionsKt.createListBuilder();
            // With a screen recording the main track is labelled Screen and a second You track
            // follows; otherwise the main track is labelled Video and stands alone.
            String mainLabel = hasScreen ? "Screen" : "Video";
            ImageVector mainIcon = EditorIcons.mainTrack;
            long mainColor = EditorColors.mainTrack;
            long mainLength = feeds.mainLength;
            Function1 mainSampler = (Function1) feeds.mainSampler.getValue();
            Object mainFirst = composer.rememberedValue();
            if (mainFirst == empty) {
                mainFirst = new FeedAction(feeds, 0);
                composer.updateRememberedValue(mainFirst);
            }
            Function1 mainFirstAction = (Function1) mainFirst;
            Object mainSecond = composer.rememberedValue();
            if (mainSecond == empty) {
                mainSecond = new FeedAction(feeds, 1);
                composer.updateRememberedValue(mainSecond);
            }
            Function1 mainSecondAction = (Function1) mainSecond;
            // Main and You are PlaceTrackItem values, which TrackTimeline counts as 52dp video
            // rows; the audio ones below are WaveTrackItem values with 40dp rows.
            trackList.add(new PlaceTrackItem(mainLabel, mainIcon, mainColor, mainLength, mainSampler, mainFirstAction,
                    mainSecondAction));
            if (hasScreen) {
                // Optional tracks sit in replace groups with distinct keys, and the absent case
                // opens its own empty group. Their remembered FeedAction or AudioTapAction slots
                // therefore appear and vanish as a block when a flag changes.
                composer.startReplaceGroup(1728417949);
                ImageVector youIcon = EditorIcons.you;
                long youColor = EditorColors.youTrack;
                long youLength = feeds.youLength;
                Function1 youSampler = (Function1) feeds.youSampler.getValue();
                Object youFirst = composer.rememberedValue();
                if (youFirst == empty) {
                    youFirst = new FeedAction(feeds, 2);
                    composer.updateRememberedValue(youFirst);
                }
                Function1 youFirstAction = (Function1) youFirst;
                Object youSecond = composer.rememberedValue();
                if (youSecond == empty) {
                    youSecond = new FeedAction(feeds, 3);
                    composer.updateRememberedValue(youSecond);
                }
                Function1 youSecondAction = (Function1) youSecond;
                trackList.add(new PlaceTrackItem("You", youIcon, youColor, youLength, youSampler, youFirstAction,
                        youSecondAction));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2041612183);
                composer.endReplaceGroup();
            }
            if (feeds.hasVoice) {
                composer.startReplaceGroup(1728427633);
                ImageVector voiceIcon = EditorIcons.voice;
                long voiceColor = EditorColors.voiceTrack;
                long voiceLength = feeds.voiceLength;
                Function1 voiceSampler = (Function1) feeds.voiceSampler.getValue();
                // The voice waveform's level comes from the shown mix, so a pending level change
                // updates its muted icon in the timeline right away.
                float voiceLevel = mix.voice;
                Object voiceTap = composer.rememberedValue();
                if (voiceTap == empty) {
                    // AudioTapAction gets the committed state and both stacks; the trailing 0 and
                    // 1 tell the voice and playing-audio actions apart.
                    voiceTap = new AudioTapAction(state, undoStack, redoStack, 0);
                    composer.updateRememberedValue(voiceTap);
                }
                Function0 onVoiceTap = (Function0) voiceTap;
                trackList.add(new WaveTrackItem("Your voice", voiceIcon, voiceColor, voiceLength, voiceSampler,
                        voiceLevel, onVoiceTap));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2041900855);
                composer.endReplaceGroup();
            }
            if (feeds.hasPlaying) {
                composer.startReplaceGroup(1728436951);
                ImageVector playingIcon = EditorIcons.playing;
                long playingColor = EditorColors.playingTrack;
                long playingLength = feeds.playingLength;
                Function1 playingSampler = (Function1) feeds.playingSampler.getValue();
                float playingLevel = mix.sound;
                Object playingTap = composer.rememberedValue();
                if (playingTap == empty) {
                    playingTap = new AudioTapAction(state, undoStack, redoStack, 1);
                    composer.updateRememberedValue(playingTap);
                }
                Function0 onPlayingTap = (Function0) playingTap;
                trackList.add(new WaveTrackItem("What's playing", playingIcon, playingColor, playingLength,
                        playingSampler, playingLevel, onPlayingTap));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2042195479);
                composer.endReplaceGroup();
            }
            // build freezes the list. A new list is produced on every composition of this method,
            // which TrackTimeline compares by identity.
            List tracks = CollectionsKt.build(trackList);
            composer.endReplaceGroup();
            Object focusHolder = composer.rememberedValue();
            if (focusHolder == empty) {
                focusHolder = new FocusRequester();
                composer.updateRememberedValue(focusHolder);
            }
            FocusRequester focusRequester = (FocusRequester) focusHolder;
            Object requestFocus = composer.rememberedValue();
            if (requestFocus == empty) {
                requestFocus = new ReactionCoroutine(focusRequester, null, 3);
                composer.updateRememberedValue(requestFocus);
            }
            // Keyed on Unit, this effect launches once each time the editor enters composition,
            // with the same requester that the column's focusable modifier is tied to.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) requestFocus, composer, 0);
            Modifier rootModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int rootHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            Function0 rootFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rootPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rootLocals, composer);
            Function2 rootSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootHash)) {
                composer.updateRememberedValue(rootHash); composer.apply(rootHash, rootSetHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), rootMaterialized, composer);
            Modifier.Companion companion = Modifier.Companion;
            // The root column is focusable and attached to focusRequester, so key events reach the
            // onPreviewKeyEvent handler below.
            Modifier focusable = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(
                    compose.jvm.Foundation.background(SizeKt.fillMaxSize(companion, 1.0F), EditorColors.background, RectangleShapeKt.getRectangleShape()),
                    focusRequester), true, null);
            // uiBits flips the two low bits of ui's group (bits 25-27). The tests built from it
            // treat ui as changed when the group holds bit 26 alone, that is dirty & 0x6000000 ==
            // 67108864. They ask composer.changed(ui) again only when uiBits is above 67108864, which
            // needs bit 27. With bit 25 alone, as set when composer.changed(ui) returned false, uiBits
            // is exactly 67108864 and the stored handler is kept.
            int uiBits = dirty & 0xe000000 ^ 0x6000000;
            // The key handler captures reaction, canSplit and selected by value, so it is renewed
            // whenever any of them, the preview or ui changes.
            boolean keysInvalid = (uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864)
                    | (previewBits == 256) | composer.changedInstance(reaction) | composer.changed(canSplit)
                    | composer.changed(selected);
            Object keys = composer.rememberedValue();
            if (keysInvalid || keys == empty) {
                keys = new KeyEventHandler(ui, reaction, preview, playing, position, redoStack, undoStack, state,
                        pending, canSplit, selected);
                composer.updateRememberedValue(keys);
            }
            // onPreviewKeyEvent sees a key before focused children do; when the handler returns
            // true, the event goes no further.
            Modifier keyModifier = KeyInputModifierKt.onPreviewKeyEvent(focusable, (Function1) keys);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, keyModifier);
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
            Function2 columnSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, columnSetHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), columnMaterialized, composer);
            boolean canUndo = !undoStack.isEmpty();
            boolean canRedo = !redoStack.isEmpty();
            // A non-null status string marks an export in progress. TopBar then disables save and
            // more, and ExportPanel receives the string as its title, which disables its options.
            boolean exporting = (String) statusState.getValue() != null;
            boolean closeInvalid = uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864;
            Object close = composer.rememberedValue();
            if (closeInvalid || close == empty) {
                close = new UiStateAction(ui, 2);
                composer.updateRememberedValue(close);
            }
            Function0 onClose = (Function0) close;
            Object undo = composer.rememberedValue();
            if (undo == empty) {
                // Undo and redo use the same action class with the two stacks swapped. Both are
                // remembered without keys because everything they capture is remembered in this
                // method.
                undo = new UndoRedoAction(0, undoStack, redoStack, state, pending);
                composer.updateRememberedValue(undo);
            }
            Function0 onUndo = (Function0) undo;
            Object redo = composer.rememberedValue();
            if (redo == empty) {
                redo = new UndoRedoAction(1, redoStack, undoStack, state, pending);
                composer.updateRememberedValue(redo);
            }
            Function0 onRedo = (Function0) redo;
            // Save captures exports, ui, preview and the coroutine scope, so it is renewed when
            // any of them changes; its other captures are remembered holders.
            boolean saveChanged = composer.changedInstance(exports) | (previewBits == 256);
            boolean saveInvalid = (uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864)
                    | saveChanged | composer.changedInstance(coroutineScope);
            Object save = composer.rememberedValue();
            if (saveInvalid || save == empty) {
                save = new SaveAction(exports, ui, preview, playing, exportMessage, coroutineScope, state, position);
                composer.updateRememberedValue(save);
            }
            Function0 onSave = (Function0) save;
            boolean moreInvalid = (previewBits == 256)
                    | (uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864);
            Object more = composer.rememberedValue();
            if (moreInvalid || more == empty) {
                more = new ClickAction(ui, preview, playing, exportMessage, 8);
                composer.updateRememberedValue(more);
            }
            // 221184 is 0x36000. It sets TopBar's onUndo group (0x6000) and onRedo group (0x30000)
            // to 6, so TopBar can skip without comparing these two remembered callbacks.
            TopBar(canUndo, canRedo, exporting, onClose, onUndo, onRedo, onSave, (Function0) more, composer, 221184);
            Modifier previewWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The preview takes the height left over after the top bar, transport row, timeline,
            // footnote and panel have been measured.
            Modifier previewArea = previewWidth.then(new LayoutWeightElement(1.0F, true));
            float horizontalPadding = 16;
            Modifier previewPadded = compose.jvm.Foundation.padding(previewArea, horizontalPadding, 0.0F);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            MeasurePolicy previewPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int previewHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
            Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewPadded);
            Function0 previewFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(previewFactory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), previewPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), previewLocals, composer);
            Function2 previewSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), previewHash)) {
                composer.updateRememberedValue(previewHash); composer.apply(previewHash, previewSetHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), previewMaterialized, composer);
            Inset inset = shown.inset;
            float aspectRatio = feeds.aspectRatio;
            boolean playingNow = isPlaying(playing);
            boolean insetVisible = feeds.insetVisible;
            ReactionShape shape = feeds.shape;
            // Preview taps and the play button use TogglePlayAction over the same reaction,
            // preview, playing and position, differing only in the trailing selector. Both are
            // renewed with the reaction or preview.
            boolean tapInvalid = (previewBits == 256) | composer.changedInstance(reaction);
            Object tap = composer.rememberedValue();
            if (tapInvalid || tap == empty) {
                tap = new TogglePlayAction(reaction, preview, playing, position, 0);
                composer.updateRememberedValue(tap);
            }
            Function0 onPreviewTap = (Function0) tap;
            Object move = composer.rememberedValue();
            if (move == empty) {
                // InsetMove gets the committed state and both stacks; it is remembered without
                // keys because everything it captures is remembered here.
                move = new InsetMove(state, undoStack, redoStack, 12);
                composer.updateRememberedValue(move);
            }
            Function1 onInsetMoved = (Function1) move;
            Function3 previewInset;
            // insetContent reaches the preview only when feeds.hasScreen is set; otherwise
            // PreviewCard receives null.
            if (hasScreen) {
                previewInset = insetContent;
            } else {
                previewInset = null;
            }
            // 113246208 is 0x6C00000. It fills PreviewCard's onInsetMoved group (0xC00000) and
            // overlay group (0x6000000); PreviewCard compares every other parameter itself.
            PreviewCard(focus, inset, aspectRatio, playingNow, insetVisible, shape, onPreviewTap, onInsetMoved, overlay,
                    previewInset, null, composer, 113246208);
            composer.endNode();
            Modifier transportModifier = compose.jvm.Foundation.padding(compose.jvm.Foundation.height(
                    SizeKt.fillMaxWidth(companion, 1.0F), 52), horizontalPadding, 0.0F);
            androidx.compose.ui.Alignment.Vertical transportAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy transportPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), transportAlignment, composer, 48);
            int transportHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap transportLocals = composer.getCurrentCompositionLocalMap();
            Modifier transportMaterialized = ComposedModifierKt.materializeModifier(composer, transportModifier);
            Function0 transportFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(transportFactory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), transportPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), transportLocals, composer);
            Function2 transportSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), transportHash)) {
                composer.updateRememberedValue(transportHash); composer.apply(transportHash, transportSetHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), transportMaterialized, composer);
            // The position and duration labels share a 64dp width at the row's ends, and two
            // weighted spacers keep the play button centred between them.
            String positionText = formatTime(currentPosition(position), true);
            long textColor = EditorColors.content;
            long timeSize = TextUnitKt.getSp(13);
            androidx.compose.ui.text.font.FontWeight normalWeight = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
            androidx.compose.ui.text.font.FontWeight boldWeight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            float timeWidth = 64;
            compose.jvm.Material3.Text(positionText, compose.jvm.Foundation.width(companion, timeWidth), textColor, null, timeSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056);
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            Modifier playButton = compose.jvm.Foundation.background(ClipKt.clip(
                    compose.jvm.Foundation.size(companion, 44), RoundedCornerShapeKt.getCircleShape()), EditorColors.card, RectangleShapeKt.getRectangleShape());
            boolean playPreviewChanged = previewBits == 256;
            boolean playInvalid = composer.changedInstance(reaction) | playPreviewChanged;
            Object play = composer.rememberedValue();
            if (playInvalid || play == empty) {
                play = new TogglePlayAction(reaction, preview, playing, position, 1);
                composer.updateRememberedValue(play);
            }
            Modifier playClick = compose.jvm.Foundation.clickable(playButton, true, null, (Function0) play);
            Object playDescription = composer.rememberedValue();
            if (playDescription == empty) {
                playDescription = new PlayStateSemantics(playing, 29);
                composer.updateRememberedValue(playDescription);
            }
            // clearAndSetSemantics replaces the icon's own semantics with the play-state
            // description, which is built once from the playing state holder.
            Modifier playModifier = SemanticsModifierKt.clearAndSetSemantics(playClick, (Function1) playDescription);
            MeasurePolicy playPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int playHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap playLocals = composer.getCurrentCompositionLocalMap();
            Modifier playMaterialized = ComposedModifierKt.materializeModifier(composer, playModifier);
            Function0 playFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(playFactory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), playPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), playLocals, composer);
            Function2 playSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), playHash)) {
                composer.updateRememberedValue(playHash); composer.apply(playHash, playSetHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), playMaterialized, composer);
            ImageVector playIcon = isPlaying(playing) ? EditorIcons.pause : EditorIcons.play;
            compose.jvm.Material3.Icon(playIcon, null, null, compose.jvm.Ui.getWhite(), composer, 3120, 4);
            composer.endNode();
            SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            String durationText = formatTime(reaction.totalDuration(), true);
            long mutedColor = EditorColors.contentMuted;
            long durationSize = TextUnitKt.getSp(13);
            compose.jvm.Material3.Text(durationText, compose.jvm.Foundation.width(companion, timeWidth), mutedColor, null, durationSize, null, null, null, 0L, null, compose.jvm.Ui.TextAlign(6), 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 261096);
            composer.endNode();
            long playhead = currentPosition(position);
            // The scrub action captures the reaction, so it is renewed when the reaction changes.
            // The scrub-start action needs only preview and playing.
            boolean scrubInvalid = composer.changedInstance(reaction) | (previewBits == 256);
            Object scrub = composer.rememberedValue();
            if (scrubInvalid || scrub == empty) {
                scrub = new SeekAction(reaction, preview, position);
                composer.updateRememberedValue(scrub);
            }
            Function1 onScrub = (Function1) scrub;
            boolean pauseInvalid = previewBits == 256;
            Object pause = composer.rememberedValue();
            if (pauseInvalid || pause == empty) {
                pause = new PauseAction(preview, playing);
                composer.updateRememberedValue(pause);
            }
            Function0 onScrubStart = (Function0) pause;
            // Selection, close, done and dismiss actions capture only ui, so each uses the same ui
            // invalidation test.
            boolean selectInvalid = uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864;
            Object select = composer.rememberedValue();
            if (selectInvalid || select == empty) {
                select = new StateSetter(ui, 0);
                composer.updateRememberedValue(select);
            }
            Function1 onSelect = (Function1) select;
            boolean audioInvalid;
            if ((uiBits <= 67108864 || !composer.changed(ui)) && (dirty & 0x6000000) != 67108864) {
                audioInvalid = false;
            } else {
                audioInvalid = true;
            }
            Object audioTap = composer.rememberedValue();
            if (audioInvalid || audioTap == empty) {
                audioTap = new UiStateAction(ui, 7);
                composer.updateRememberedValue(audioTap);
            }
            // changed is 0, so TrackTimeline compares every parameter itself; the playhead passed
            // is the value read during this composition.
            TrackTimeline(reaction, tracks, playhead, selected, onScrub, onScrubStart, onSelect, (Function0) audioTap, null,
                    composer, 0);
            // The footnote is plain text under the timeline, 11sp in the muted color.
            String footnote = feeds.footnote;
            long footnoteSize = TextUnitKt.getSp(11);
            compose.jvm.Material3.Text(footnote, compose.jvm.Foundation.padding(companion, 12, 6), mutedColor, null, footnoteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
            // panel decides what sits under the footnote: the layout, picture or audio editor
            // under a DialogHeader, or the tool row for any other value.
            Object panel = ui.panel$delegate.getValue();
            if (panel == EditorPanel.Layout) {
                composer.startReplaceGroup(1198947821);
                String heading;
                if (reaction.toSpans().size() > 1) {
                    // Example: with three clips and a clip whose index is 1, the heading is
                    // "Layout · clip 2 of 3". With no clip found, it reads clip 1.
                    heading = "Layout \u00b7 clip " + ((clip != null ? clip.index : 0) + 1) + " of "
                            + reaction.toSpans().size();
                } else {
                    heading = "Layout";
                }
                boolean doneInvalid = uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864;
                Object done = composer.rememberedValue();
                if (doneInvalid || done == empty) {
                    done = new UiStateAction(ui, 8);
                    composer.updateRememberedValue(done);
                }
                // 384 (0x180) fills DialogHeader's content group because the lambda is remembered.
                // The title is still compared, since it varies with the clip.
                DialogHeader(heading, (Function0) done, (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(212446844, true,
                        new ReactionBarComposable(clip, focus, shown, reaction, state, undoStack, redoStack), composer, 0),
                        composer, 384);
                composer.endReplaceGroup();
            } else if (panel == EditorPanel.Picture) {
                composer.startReplaceGroup(1198978227);
                boolean doneInvalid = uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864;
                Object done = composer.rememberedValue();
                if (doneInvalid || done == empty) {
                    done = new UiStateAction(ui, 9);
                    composer.updateRememberedValue(done);
                }
                Function0 onDone = (Function0) done;
                ScreenContentLambda2 pictureContent = new ScreenContentLambda2(shown, reaction, pending, undoStack, redoStack, state, 3);
                // 390 also fills the title group with 6, because this title is a constant string.
                DialogHeader("Small picture (in \u201cYou + screen\u201d)", onDone,
                        (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1299520219, true, pictureContent, composer, 0), composer, 390);
                composer.endReplaceGroup();
            } else if (panel == EditorPanel.Audio) {
                composer.startReplaceGroup(1198997597);
                boolean doneInvalid = uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864;
                Object done = composer.rememberedValue();
                if (doneInvalid || done == empty) {
                    done = new UiStateAction(ui, 10);
                    composer.updateRememberedValue(done);
                }
                DialogHeader("Audio", (Function0) done, (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1541121796, true,
                        new ScreenContentLambda2(shown, feeds, pending, undoStack, redoStack, state, 4), composer, 0), composer,
                        390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1199009456);
                ClipToolsContent tools = new ClipToolsContent(canSplit, ui, feeds, selected, reaction, state, position,
                        undoStack, redoStack);
                // ClipToolsContent receives canSplit, ui, feeds, the selection, the reaction,
                // state, position and both stacks; 6 fills ToolRow's content group.
                ToolRow((androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1103749378, true, tools, composer, 0), composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The export panel and the discard dialog are emitted after the column, so in the root
            // box they are drawn above it.
            if ((Boolean) ui.dialogOpen$delegate.getValue()) {
                composer.startReplaceGroup(-457592400);
                String status = (String) statusState.getValue();
                String message = (String) exportMessage.getValue();
                // The export action is renewed with the coroutine scope, preview or ui; its other
                // captures are remembered holders.
                boolean exportInvalid = composer.changedInstance(coroutineScope) | (previewBits == 256)
                        | (uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864);
                Object export = composer.rememberedValue();
                if (exportInvalid || export == empty) {
                    export = new ExportAction(coroutineScope, preview, ui, playing, exportMessage, state, position);
                    composer.updateRememberedValue(export);
                }
                Function1 onExport = (Function1) export;
                boolean dismissInvalid = uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864;
                Object dismiss = composer.rememberedValue();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new UiStateAction(ui, 0);
                    composer.updateRememberedValue(dismiss);
                }
                // dirty >> 12 & 0x380 moves this method's exports group (bits 19-21, 1048576 when
                // changed) into ExportPanel's items group (bits 7-9, 256), so ExportPanel reuses
                // this comparison instead of making its own.
                ExportPanel(status, message, exports, onExport, (Function0) dismiss, composer, dirty >> 12 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1300253973);
                composer.endReplaceGroup();
            }
            // This flag, not dialogOpen, controls the discard confirmation. Dismissing it runs
            // UiStateAction(ui, 1). The confirm button is built from DiscardConfirm with onDiscard
            // and the dismiss button from LambdaDispatcher, with the static title and text.
            if ((Boolean) ui.exporting$delegate.getValue()) {
                composer.startReplaceGroup(-1300203195);
                boolean dismissInvalid = uiBits > 67108864 && composer.changed(ui) || (dirty & 0x6000000) == 67108864;
                Object dismiss = composer.rememberedValue();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new UiStateAction(ui, 1);
                    composer.updateRememberedValue(dismiss);
                }
                compose.jvm.Material3.AlertDialog((Function0) dismiss, (Function2) ComposableLambdaKt.rememberComposableLambda(-293775935, true, new DiscardConfirm(ui, onDiscard, 21), composer, 0), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(2108506751, true, new LambdaDispatcher(14, ui), composer, 0), null, (Function2) discardTitle, (Function2) discardText, null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1772592, 0, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1299736149);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorRestart(initial, onEdited, preview, feeds, overlay, insetContent, exports, onDiscard, ui,
                    modifier, changed));
        }
    }

    /** Records the current state for undo, clears redo and applies the next state, unless nothing changed. */
    public static final void pushHistory(androidx.compose.runtime.snapshots.SnapshotStateList undoStack, androidx.compose.runtime.snapshots.SnapshotStateList redoStack, MutableState state, ReactionScope next) {
        // Equal states are dropped, so a no-op edit neither grows the undo stack nor clears redo.
        // Otherwise the old committed scope is pushed, redo is emptied because its entries lead
        // away from the new state, and next becomes committed.
        if (next.equals((ReactionScope) state.getValue())) {
            return;
        }
        undoStack.add((ReactionScope) state.getValue());
        redoStack.clear();
        state.setValue(next);
    }

    /**
     * Reading getLongValue during composition subscribes the caller, so every playhead change
     * recomposes the code that called this.
     */
    public static final long currentPosition(androidx.compose.runtime.MutableLongState position) {
        return position.getLongValue();
    }

    /**
     * Unboxes the playing flag, which starts as false in ReactionEditor; a read during composition
     * subscribes the caller to flips.
     */
    public static final boolean isPlaying(MutableState playing) {
        return (Boolean) playing.getValue();
    }

    /** Stops every preview player when playing. */
    public static final void pause(ReactionPlayback preview, MutableState playing) {
        // Guarded by the flag: when it already says paused, the players are left untouched.
        // Otherwise play-when-ready is cleared on each player, then the flag is set to false,
        // which relaunches ReactionEditor's ticker effect keyed on it.
        if (isPlaying(playing)) {
            List players = preview.players;
            int size = players.size();
            int index = 0;
            while (index < size) {
                Object item = players.get(index);
                index++;
                ExoPlayer player = (ExoPlayer) item;
                ExoPlayer impl = player;
                // The player checks its thread here (impl.r0); no public counterpart.
                impl.setPlayWhenReady(false);
            }
            playing.setValue(Boolean.FALSE);
        }
    }

    /** Preview card with the given aspect ratio; a tap toggles playback. */
    public static final void PreviewCard(Tags focus, Inset inset, float aspectRatio, boolean playing,
            boolean insetVisible, ReactionShape shape, Function0 onTap, Function1 onInsetMoved, androidx.compose.runtime.internal.ComposableLambdaImpl overlay,
            Function3 insetContent, Modifier modifier, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(focus, "focus");
        Intrinsics.checkNotNullParameter(inset, "inset");
        Intrinsics.checkNotNullParameter(shape, "shape");
        Intrinsics.checkNotNullParameter(onTap, "onTap");
        Intrinsics.checkNotNullParameter(onInsetMoved, "onInsetMoved");
        composer.startRestartGroup(-1055840063);
        int dirty;
        // Each parameter is compared only when its group in changed is 0. ReactionEditor fills
        // onInsetMoved and overlay, so those two are taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(focus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(inset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(aspectRatio) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(playing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(insetVisible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(shape.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onTap) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onInsetMoved) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(overlay) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(insetContent) ? 536870912 : 268435456;
        }
        Modifier usedModifier;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The card keeps the given aspect ratio, clipped to 12dp corners over a black
            // background.
            Modifier card = compose.jvm.Foundation.background(ClipKt.clip(
                    AspectRatioKt.aspectRatio(companion, aspectRatio, false), compose.jvm.Foundation.RoundedCornerShape(12)), compose.jvm.Ui.getBlack(),
                    RectangleShapeKt.getRectangleShape());
            // The tap handler is renewed only when onTap changed (1048576 in its group).
            boolean tapInvalid = (0x380000 & dirty) == 1048576;
            Object tap = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tapInvalid || tap == empty) {
                tap = new TapHandler(1, onTap);
                composer.updateRememberedValue(tap);
            }
            PointerInputEventHandler tapInput = (PointerInputEventHandler) tap;
            Modifier withTap = SuspendingPointerInputFilterKt.pointerInput(card, Unit.INSTANCE, tapInput);
            boolean playingChanged = (dirty & 0x1c00) == 2048;
            Object description = composer.rememberedValue();
            // The description is rebuilt only when playing changed (2048 in its group).
            if (playingChanged || description == empty) {
                description = new SemanticsConfigurer(10, playing);
                composer.updateRememberedValue(description);
            }
            // EditorContent receives the inset content, focus, visibility, inset, move callback,
            // overlay, shape and playing flag, and lays them out inside the measured card.
            BoxWithConstraintsKt.BoxWithConstraints(SemanticsModifierKt.semantics(withTap, false, (Function1) description), null, false,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1318978455, true, new EditorContent(insetContent, focus, insetVisible, inset, onInsetMoved,
                            overlay, shape, playing), composer, 0),
                    composer, 3072, 6);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorWrapper(focus, inset, aspectRatio, playing, insetVisible, shape, onTap, onInsetMoved,
                    overlay, insetContent, usedModifier, changed));
        }
    }

    /** Icon-over-label button for the tool row; [enabled] defaults to true. */
    public static final void ToolButton(ImageVector icon, String label, boolean enabled, Function0 onClick, Composer composer,
            int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(936880555);
        // Bit 4 of defaults means enabled was omitted. Its group is then filled with 0x180 so it
        // passes as unchanged, and enabled becomes true inside the body.
        int enabledDefault = defaults & 4;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = changed | 0x180;
        } else {
            dirtyEnabled = (composer.changed(enabled) ? 256 : 128) | changed;
        }
        // Only enabled and onClick are compared here; the icon and label groups come from changed
        // as given.
        int dirty = dirtyEnabled | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            float width = 68;
            Modifier.Companion companion = Modifier.Companion;
            // The button is 68dp wide with 10dp corners; disabled buttons ignore taps and fade to
            // 35% alpha.
            Modifier button = AlphaKt.alpha(compose.jvm.Foundation.padding(compose.jvm.Foundation.clickable(ClipKt.clip(compose.jvm.Foundation.width(companion, width), compose.jvm.Foundation.RoundedCornerShape(10)), enabled, null, onClick), 0.0F, 8), enabled ? 1.0F : 0.35F);
            Object role = composer.rememberedValue();
            if (role == Composer.Companion.getEmpty()) {
                role = new ModeLambda(12);
                composer.updateRememberedValue(role);
            }
            Modifier buttonModifier = SemanticsModifierKt.semantics(button, false, (Function1) role);
            androidx.compose.ui.Alignment.Horizontal columnAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer, 48);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, buttonModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), columnMaterialized, composer);
            long tint = EditorColors.content;
            compose.jvm.Material3.Icon(icon, null, compose.jvm.Foundation.size(companion, 24), tint, composer, 3510, 0);
            SpacerKt.Spacer(compose.jvm.Foundation.height(companion, 4), composer, 0);
            compose.jvm.Material3.Text(label, null, tint, null, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24966, 24576, 245738);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // defaults is passed on, so a restart again treats enabled as omitted.
            scope.updateScope(new ActionHandler(icon, label, enabled, onClick, changed, defaults));
        }
    }

    /** Horizontally scrollable row holding the tool buttons. */
    public static final void ToolRow(androidx.compose.runtime.internal.ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(1515974002);
        // Only bit 0 and content's group are tested. ReactionEditor passes 6, whose low two bits
        // equal 2, so the row is skipped unless the composer forces it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The scroll state is remembered here. The offset survives recomposition but starts
            // over whenever the row re-enters composition, as when a panel closes.
            Modifier rowModifier = compose.jvm.Foundation.padding(ScrollKt.horizontalScroll(compose.jvm.Foundation.background(
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), EditorColors.surface, RectangleShapeKt.getRectangleShape()),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 8, 4);
            // Buttons are centred when they fit; when they are wider than the screen, the row
            // scrolls horizontally.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getTop(), composer, 6);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), rowMaterialized, composer);
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(content, changed, 0));
        }
    }

    /** Top bar: close, title, undo, redo, more and save; more and save are disabled while exporting. */
    public static final void TopBar(boolean canUndo, boolean canRedo, boolean exporting, Function0 onClose,
            Function0 onUndo, Function0 onRedo, Function0 onSave, Function0 onMore, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onUndo, "onUndo");
        Intrinsics.checkNotNullParameter(onRedo, "onRedo");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onMore, "onMore");
        composer.startRestartGroup(401309058);
        int dirty = changed | (composer.changed(canUndo) ? 4 : 2) | (composer.changed(canRedo) ? 32 : 16)
                | (composer.changed(exporting) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024)
                | (composer.changedInstance(onSave) ? 1048576 : 524288) | (composer.changedInstance(onMore) ? 8388608 : 4194304);
        // onUndo and onRedo are not compared here; their groups come from changed, which
        // ReactionEditor fills.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier barModifier = compose.jvm.Foundation.height(
                    SizeKt.fillMaxWidth(companion, 1.0F), 56);
            float padding = 4;
            Modifier barPadded = compose.jvm.Foundation.padding(barModifier, padding, 0.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, barPadded);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            compose.jvm.Runtime.set(setPolicy, rowPolicy, composer);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            compose.jvm.Runtime.set(setLocals, rowLocals, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            compose.jvm.Runtime.set(setModifier, rowMaterialized, composer);
            // dirty & 0x1c00 forwards onClose's group, which sits in the same bits as
            // IconToolButton's onClick. 0x1b6 fills the icon, label and enabled groups, because
            // all three are constants here.
            IconToolButton(EditorIcons.close, "Close", true, onClose, composer, dirty & 0x1c00 | 0x1b6);
            long titleColor = EditorColors.content;
            long titleSize = TextUnitKt.getSp(17);
            androidx.compose.ui.text.font.FontWeight bold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            compose.jvm.Material3.Text("Edit reaction", compose.jvm.Foundation.padding(new LayoutWeightElement(1.0F, true), padding, 0.0F, 0.0F, 0.0F), titleColor, null, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262056);
            // dirty << 6 & 0x380 moves canUndo's group (bits 1-3, 4 when changed) into
            // IconToolButton's enabled group (bits 7-9, 256). 0xc36 fills icon, label and onClick.
            // The redo call does the same with a shift of 3, from canRedo's bits 4-6.
            IconToolButton(EditorIcons.undo, "Undo", canUndo, onUndo, composer, dirty << 6 & 0x380 | 0xc36);
            IconToolButton(EditorIcons.redo, "Redo", canRedo, onRedo, composer, dirty << 3 & 0x380 | 0xc36);
            ImageVector moreIcon = EditorIcons.more;
            boolean idle = !exporting;
            // dirty >> 12 & 0x1c00 moves onMore's group (bits 22-24) into onClick's (bits 10-12).
            // The enabled group is left at 0 because idle is computed here, so IconToolButton
            // compares it.
            IconToolButton(moreIcon, "Download or save elsewhere", idle, onMore, composer,
                    dirty >> 12 & 0x1c00 | 0x36);
            float saveEnd = 8;
            // While exporting, the save pill fades the accent to 50% and stops taking taps,
            // matching the more button.
            Modifier saveButton = compose.jvm.Foundation.padding(compose.jvm.Foundation.clickable(compose.jvm.Foundation.background(ClipKt.clip(compose.jvm.Foundation.padding(companion, 2, 0.0F, saveEnd, 0.0F), compose.jvm.Foundation.RoundedCornerShape(18)),
                            compose.jvm.Ui.copy(exporting ? 0.5F : 1.0F, EditorColors.accent), RectangleShapeKt.getRectangleShape()), idle, null, onSave), 16, saveEnd);
            Object role = composer.rememberedValue();
            if (role == Composer.Companion.getEmpty()) {
                role = new ModeLambda(15);
                composer.updateRememberedValue(role);
            }
            Modifier saveModifier = SemanticsModifierKt.semantics(saveButton, false, (Function1) role);
            MeasurePolicy savePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int saveHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap saveLocals = composer.getCurrentCompositionLocalMap();
            Modifier saveMaterialized = ComposedModifierKt.materializeModifier(composer, saveModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            compose.jvm.Runtime.set(setPolicy, savePolicy, composer);
            compose.jvm.Runtime.set(setLocals, saveLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), saveHash)) {
                composer.updateRememberedValue(saveHash); composer.apply(saveHash, setHash);
            }
            compose.jvm.Runtime.set(setModifier, saveMaterialized, composer);
            compose.jvm.Material3.Text("Save", null, compose.jvm.Ui.getWhite(), null, TextUnitKt.getSp(14), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EditorCallback(canUndo, canRedo, exporting, onClose, onUndo, onRedo, onSave, onMore, changed));
        }
    }

    /** Passes the position, kept within the reaction's length, to the latest scrub callback. */
    public static final void scrubTo(MutableState onScrub, MutableState content, long position) {
        Function1 scrub = (Function1) onScrub.getValue();
        // content must hold a kotlin.Triple whose P is a Reaction, as TrackTimeline builds it from
        // (reaction, tracks, selected).
        long duration = ((Reaction) ((kotlin.Triple) content.getValue()).getFirst()).totalDuration();
        // The position is clamped to [0, max(duration, 1)]: in an 8000 ms reaction, 9000 becomes
        // 8000 and -200 becomes 0. Unlike seek, the upper bound is the full length, not the last
        // millisecond.
        scrub.invoke(RangesKt.coerceIn(position, 0L, duration < 1L ? 1L : duration));
    }

    /** Removes the selected clip when there is more than one and clears the selection. */
    public static final void deleteClip(Integer selected, Reaction reaction, EditorState ui, MutableState state,
            androidx.compose.runtime.snapshots.SnapshotStateList undoStack, androidx.compose.runtime.snapshots.SnapshotStateList redoStack) {
        if (selected != null) {
            int index = selected;
            // The span count comes from the reaction passed in, while the edit applies to the
            // committed scope in state. With a single span nothing happens and the selection is
            // kept.
            if (reaction.toSpans().size() > 1) {
                ReactionScope current = (ReactionScope) state.getValue();
                Reaction edited = ((ReactionScope) state.getValue()).reaction;
                List segments = edited.segments;
                // index is checked again against the committed segments; when it falls outside
                // them, edited stays the committed reaction.
                if (index >= 0 && index < segments.size() && segments.size() != 1) {
                    ArrayList remaining = (ArrayList) CollectionsKt.toMutableList(segments);
                    remaining.remove(index);
                    // When a segment followed the removed one, the segment now at the removed
                    // index is replaced by a copy. When the last segment was removed, there is
                    // nothing to adjust.
                    if (index < remaining.size()) {
                        remaining.set(index, Segment.copy((Segment) remaining.get(index), 0L, null, 7));
                    }
                    edited = new Reaction(CollectionsKt.toList(remaining));
                }
                // The result is committed through pushHistory so it can be undone. The selection
                // is cleared even when no segment was removed.
                pushHistory(undoStack, redoStack, state, ReactionScope.copy(current, edited, null, null, 6));
                ui.selectedIndex$delegate.setValue(null);
            }
        }
    }

    /** Moves the newest state from [from] back into [state], saving the current one on [to]. */
    public static final void undo(androidx.compose.runtime.snapshots.SnapshotStateList from, androidx.compose.runtime.snapshots.SnapshotStateList to, MutableState state, MutableState pending) {
        // Does nothing when the source stack is empty. pending is cleared so that ReactionEditor
        // shows the restored committed scope rather than an older uncommitted edit.
        if (!from.isEmpty()) {
            to.add((ReactionScope) state.getValue());
            state.setValue((ReactionScope) from.remove(CollectionsKt.getLastIndex(from)));
            pending.setValue(null);
        }
    }

    public static final void seek(Reaction reaction, ReactionPlayback preview, androidx.compose.runtime.MutableLongState position, long target) {
        // The playhead is clamped to [0, duration - 1], or to 0 for an empty reaction, and the
        // preview seeks to the stored value: 9000 in an 8000 ms reaction seeks to 7999.
        long last = reaction.totalDuration() - 1L;
        position.setLongValue(RangesKt.coerceIn(target, 0L, last < 0L ? 0L : last));
        preview.seekTo(position.getLongValue());
    }

    /** Splits the clip under the playhead into two segments at the playhead. */
    public static final void splitAtPlayhead(boolean canSplit, EditorState ui, MutableState state, androidx.compose.runtime.MutableLongState position,
            androidx.compose.runtime.snapshots.SnapshotStateList undoStack, androidx.compose.runtime.snapshots.SnapshotStateList redoStack) {
        // canSplit is the value ReactionEditor computed, which needs 100 ms of clearance from both
        // ends of a clip. The span search here needs the playhead only strictly inside.
        if (canSplit) {
            ReactionScope current = (ReactionScope) state.getValue();
            Reaction edited = ((ReactionScope) state.getValue()).reaction;
            long now = position.getLongValue();
            List segments = edited.segments;
            ArrayList clips = edited.toSpans();
            int size = clips.size();
            int index = 0;
            Object found;
            ReactionSpan span;
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = clips.get(index);
                index++;
                span = (ReactionSpan) found;
            } while (now <= span.start || now >= span.end);
            ReactionSpan hit = (ReactionSpan) found;
            if (hit != null) {
                int segmentIndex = hit.index;
                Segment segment = (Segment) segments.get(segmentIndex);
                long segmentStart = segment.start;
                // cut converts the timeline playhead into the segment's own time. For a span
                // starting at 5000 whose segment starts at 2000, a playhead of 6500 cuts at 6500 -
                // 5000 + 2000 = 3500.
                long cut = now - hit.start + segmentStart;
                ArrayList split = (ArrayList) CollectionsKt.toMutableList(segments);
                // The segment is replaced by a copy bounded at cut. Right after it, a new segment
                // from cut to its old end is inserted with the same focus and inset.
                split.set(segmentIndex, Segment.copy(segment, cut, null, 13));
                split.add(segmentIndex + 1, new Segment(cut, segment.end, segment.focus, segment.inset));
                edited = new Reaction(split);
            }
            // Committed through pushHistory. The selection is then cleared because the clip
            // indices after the cut shift by one.
            pushHistory(undoStack, redoStack, state, ReactionScope.copy(current, edited, null, null, 6));
            ui.selectedIndex$delegate.setValue(null);
        }
    }

    /** Pauses when playing; otherwise restarts from the beginning near or at the end and starts all players. */
    public static final void togglePlayback(Reaction reaction, ReactionPlayback preview, MutableState playing,
            androidx.compose.runtime.MutableLongState position) {
        if ((Boolean) playing.getValue()) {
            pause(preview, playing);
            return;
        }
        // Near the end, play restarts from 0. In an 8000 ms reaction, a playhead of 7950 or later
        // resets both the stored playhead and the preview.
        if (position.getLongValue() >= reaction.totalDuration() - 50) {
            position.setLongValue(0L);
            preview.seekTo(0L);
        }
        // 4 is ExoPlayer's ended state. A finished main player is rewound to 0 even when the
        // stored playhead is earlier.
        if (preview.mainPlayer.getPlaybackState() == 4) {
            preview.seekTo(0L);
        }
        List players = preview.players;
        int size = players.size();
        int index = 0;
        while (index < size) {
            Object item = players.get(index);
            index++;
            ExoPlayer player = (ExoPlayer) item;
            ExoPlayer impl = player;
            // The player checks its thread here (impl.r0); no public counterpart.
            impl.setPlayWhenReady(true);
        }
        // Setting the flag relaunches ReactionEditor's ticker effect, which is keyed on it.
        playing.setValue(Boolean.TRUE);
    }

    /** Moves the newest state from [from] back into [state], saving the current one on [to]. */
    public static final void redo(androidx.compose.runtime.snapshots.SnapshotStateList from, androidx.compose.runtime.snapshots.SnapshotStateList to, MutableState state, MutableState pending) {
        // Same steps as undo; the direction depends only on which stack is passed as from.
        if (!from.isEmpty()) {
            to.add((ReactionScope) state.getValue());
            state.setValue((ReactionScope) from.remove(CollectionsKt.getLastIndex(from)));
            pending.setValue(null);
        }
    }

    /**
     * How the preview shows its two feeds for a layout: Screen fills with the main feed and puts the
     * second feed (the camera) in the corner tile; Me fills with the camera and puts the main feed
     * in the movable inset. A feed whose place is the corner is hidden while the inset is off.
     */
    public static final spans.MarkPair placement(Tags layout, boolean insetVisible) {
        // insetVisible affects only the non-full mark, which becomes None when the inset is off.
        // Screen puts Full first; every other layout puts Full second.
        spans.ReactionMark corner = insetVisible ? spans.ReactionMark.Corner : spans.ReactionMark.None;
        if (layout == Tags.Screen) {
            return new spans.MarkPair(spans.ReactionMark.Full, corner);
        }
        return new spans.MarkPair(corner, spans.ReactionMark.Full);
    }

    /**
     * The inset's box as fractions of the picture: size on each axis, in its corner with a 4%
     * margin. Example: BottomEnd, size 0.3 gives left 0.66, top 0.66, width 0.3, height 0.3.
     */
    public static final app.cybetra.core.reaction.Box boxOf(Inset inset) {
        double size = inset.size;
        double margin = 0.04;
        Corner corner = inset.corner;
        // Start corners use the left margin and top corners the top margin. The others are placed
        // so their far edge lands at 0.96. Example: TopStart with size 0.2 gives left 0.04, top
        // 0.04, width 0.2, height 0.2.
        boolean start = corner == Corner.TopStart || corner == Corner.BottomStart;
        boolean top = corner == Corner.TopStart || corner == Corner.TopEnd;
        return new app.cybetra.core.reaction.Box(start ? margin : 1.0 - margin - size, top ? margin : 1.0 - margin - size, size, size);
    }
}
