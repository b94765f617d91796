package app.reaction.drag;

import androidx.compose.foundation.layout.FillElement;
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

import app.animation.v1_2;

import dialogs.DiscardConfirm;
import dialogs.PlayStateSemantics;

import editorui.ControlRestart;
import editorui.EditNotifier;
import editorui.FlagSemantics;
import editorui.FocusRequestEffect;
import editorui.FocusTileRestart;
import editorui.LayoutPanelContent;
import editorui.MixControlsRestart;
import editorui.PanelContent;
import editorui.PauseAction;
import editorui.RoleSemantics;
import editorui.SaveAction;
import editorui.ScaleGestureHandler;
import editorui.StaticContent;
import editorui.TapHandler;

import insets.InsetCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import labels.LabelSemantics;

import loading.ReactionLoader;

import model.ClipSpan;
import model.Focus;
import model.InsetKind;
import model.PreviewShape;

import app.widgets.a4_2;
import app.widgets.g5_2;
import app.widgets.j3_2;
import app.widgets.p3_2;
import app.widgets.u2_2;
import app.widgets.v0_2;

import playback.PlaybackTicker;

import preview.PreviewPlayer;

import q1.a1_2;
import q1.b1_2;

import r2.d1_2;
import r2.i1_2;
import r2.k2;
import r2.z0_2;

import scrolling.FollowPlayhead;

import timeline.TimelineRestart;

import uiactions.DiscardCancel;
import uiactions.HeaderRestart;
import uiactions.InsetMove;
import uiactions.NoOpClick;
import uiactions.TrackSemantics;
import uiactions.TrackTap;

public abstract class ReactionComposables {
    public static final z2.c_2 toolbarSlot;
    public static final z2.c_2 timelineSlot;
    public static final z2.c_2 panelSlot;
    public static final z2.c_2 discardTitle;
    public static final z2.c_2 discardText;

    static {
        StaticContent toolbarContent = new StaticContent(7);
        toolbarSlot = new z2.c_2(toolbarContent, false, -630453724);
        StaticContent timelineContent = new StaticContent(8);
        timelineSlot = new z2.c_2(timelineContent, false, 1115762468);
        StaticContent panelContent = new StaticContent(9);
        panelSlot = new z2.c_2(panelContent, false, -776922142);
        DiscardDialogText titleContent = new DiscardDialogText(0);
        discardTitle = new z2.c_2(titleContent, false, 215822141);
        DiscardDialogText textContent = new DiscardDialogText(1);
        discardText = new z2.c_2(textContent, false, 1416963484);
    }

    /**
     * Format a position as minutes:seconds, optionally with tenths of a second.
     */
    public static final String formatTime(long ms, boolean showTenths) {
        long thousand = 1000;
        long totalSeconds = ms / thousand;
        long sixty = 60;
        // Minutes are not wrapped into hours, and the seconds string goes through oe.l_2.C0 with
        // 2. Example: 65432 ms gives minutes 1, seconds 5 and tenths 4; 3723000 ms gives 62
        // minutes.
        String text = totalSeconds / sixty + ":" + oe.l_2.C0(2, String.valueOf(totalSeconds % sixty));
        if (showTenths) {
            // Tenths are cut, not rounded, so 999 ms adds 9. A negative ms gives negative parts,
            // because Java's / and % truncate toward zero.
            return text + "." + ms % thousand / 100;
        }
        return text;
    }

    /** Voice and playing-audio level rows, each shown only when its flag is set. */
    public static final void MixControls(ReactionMix mix, boolean isVoice, boolean isSound, Function1 onChange,
            fe.a_2 onCommit, r2.q_2 composer, int changed) {
        ge.l_2.f(mix, "mix");
        ge.l_2.f(onChange, "onChange");
        ge.l_2.f(onCommit, "onCommit");
        composer.d0(-567689910);
        // Each argument owns a three-bit group, holding 4 when its composer check returns true and
        // 2 otherwise. mix takes bits 1-3, isVoice bits 4-6, isSound bits 7-9 and onChange bits
        // 10-12. onCommit gets no check.
        int dirty = changed | (composer.f(mix) ? 4 : 2) | (composer.g(isVoice) ? 32 : 16)
                | (composer.g(isSound) ? 256 : 128) | (composer.h(onChange) ? 2048 : 1024);
        // The mask covers five groups, and the last one, onCommit's bit 13, must come from
        // changed. Example: changed 0x2000 with all four checks false gives dirty 0x2492. dirty &
        // 0x2493 then equals 9362, and the else branch runs instead of the body.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            r2.r0_2 empty = r2.m_2.a;
            if (isVoice) {
                // Both branches call b0 exactly once and share the p(false) below. Keep one b0 per
                // branch so the calls stay paired; the sound row below follows the same shape.
                composer.b0(-89107942);
                q3.f_2 voiceIcon = EditorIcons.voice;
                float voiceLevel = mix.voice;
                // The change callback closes over both onChange and mix, so it is rebuilt when the
                // onChange group reads 2048 or the mix group reads 4.
                boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
                Object lambda = composer.O();
                if (invalid || lambda == empty) {
                    lambda = new MixLevelChange(onChange, mix, 0);
                    composer.m0(lambda);
                }
                MixSlider(onCommit, voiceIcon, "Your voice", voiceLevel, (Function1) lambda, composer);
            } else {
                composer.b0(1532697976);
            }
            composer.p(false);
            if (isSound) {
                composer.b0(-89104768);
                q3.f_2 soundIcon = EditorIcons.playing;
                float soundLevel = mix.playing;
                boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0xe) == 4;
                Object lambda = composer.O();
                if (invalid || lambda == empty) {
                    lambda = new MixLevelChange(onChange, mix, 1);
                    composer.m0(lambda);
                }
                MixSlider(onCommit, soundIcon, "What's playing", soundLevel, (Function1) lambda, composer);
            } else {
                composer.b0(1532802136);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MixControlsRestart(mix, isVoice, isSound, onChange, onCommit, changed);
        }
    }

    /** One level row: mute toggle, label, slider (0%-200%) and percentage. */
    public static final void MixSlider(fe.a_2 onCommit, q3.f_2 icon, String label, float value, Function1 function,
            r2.q_2 composer) {
        d3.o_2 companion = d3.o_2.b;
        d3.r_2 rowModifier = androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 44);
        d3.i_2 verticalAlignment = d3.c_2.Z;
        b1_2 rowPolicy = a1_2.a(q1.h_2.a, verticalAlignment, composer, 48);
        int rowHash = Long.hashCode(composer.T);
        i1_2 rowLocals = composer.l();
        d3.r_2 rowMaterialized = d3.a_2.c(rowModifier, composer);
        c4.i_2 factory = c4.j_2.b;
        ma.l0_2 applier = composer.a_3;
        composer.f0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.p0();
        }
        c4.h_2 setPolicy = c4.j_2.f;
        r2.b_2.A(setPolicy, rowPolicy, composer);
        c4.h_2 setLocals = c4.j_2.e;
        r2.b_2.A(setLocals, rowLocals, composer);
        c4.h_2 setHash = c4.j_2.g;
        if (composer.S || !ge.l_2.b(composer.O(), rowHash)) {
            ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
        }
        c4.h_2 setModifier = c4.j_2.d;
        r2.b_2.A(setModifier, rowMaterialized, composer);
        d3.r_2 toggleShape = a.a_2.n(androidx.compose.foundation.layout.c_2.k(companion, 36), x1.e_2.a);
        // The mute toggle captures value, so it is rebuilt whenever value changes, as well as when
        // function or onCommit does.
        boolean toggleInvalid = composer.f(function) | composer.c(value) | composer.f(onCommit);
        Object toggle = composer.O();
        r2.r0_2 empty = r2.m_2.a;
        if (toggleInvalid || toggle == empty) {
            toggle = new MuteToggle(function, value, onCommit);
            composer.m0(toggle);
        }
        d3.r_2 toggleClick = androidx.compose.foundation.a_2.f(15, toggleShape, (fe.a_2) toggle, null, false);
        boolean valueChanged = composer.c(value);
        Object description = composer.O();
        if (valueChanged || description == empty) {
            description = new LevelSemantics(value, label, 1);
            composer.m0(description);
        }
        d3.r_2 toggleModifier = k4.l_2.a(toggleClick, false, (Function1) description);
        a4.s0_2 boxPolicy = q1.m_2.d(d3.c_2.T, false);
        int boxHash = Long.hashCode(composer.T);
        i1_2 boxLocals = composer.l();
        d3.r_2 boxMaterialized = d3.a_2.c(toggleModifier, composer);
        composer.f0();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.p0();
        }
        r2.b_2.A(setPolicy, boxPolicy, composer);
        r2.b_2.A(setLocals, boxLocals, composer);
        if (composer.S || !ge.l_2.b(composer.O(), boxHash)) {
            ai.onnxruntime.a_2.w(boxHash, composer, boxHash, setHash);
        }
        r2.b_2.A(setModifier, boxMaterialized, composer);
        // Only an exact 0.0 swaps in the muted icon. A value of 0.004 still shows the given icon,
        // with 0% beside it.
        q3.f_2 shownIcon = value == 0.0F ? EditorIcons.muted : icon;
        long iconTint = EditorColors.content;
        v0_2.b(shownIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 20), iconTint, composer, 3504, 0);
        composer.p(true);
        long textColor = EditorColors.contentMuted;
        long labelSize = x.a_2.e(13);
        g5_2.b(label,
                androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.o(companion, 104), 6,
                        0.0F, 0.0F, 0.0F, 14),
                textColor, labelSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
        // Levels run from 0.0 to 2.0, shown as 0% to 200%, so 1.0 reads as 100%.
        le.d_2 range = new le.d_2(0.0F, 2.0F);
        p3_2 sliderDefaults = p3_2.a;
        long white = k3.q_2.c;
        j3_2 sliderColors = p3_2.d(white, white, k3.q_2.c(0.2F, white), composer);
        if (!(1.0F > 0.0)) {
            r1.a_2.a("invalid weight; must be greater than zero");
        }
        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
        Object sliderDescription = composer.O();
        if (sliderDescription == empty) {
            sliderDescription = new LabelSemantics(label, 4);
            composer.m0(sliderDescription);
        }
        a4_2.b(value, function, k4.l_2.a(weight, false, (Function1) sliderDescription), false, range, onCommit,
                sliderColors, null, composer, 0);
        // The cast truncates, so 1.999 shows 199%.
        String percent = (int) (100 * value) + "%";
        long percentSize = x.a_2.e(13);
        g5_2.b(percent,
                androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.o(companion, 48), 8,
                        0.0F, 0.0F, 0.0F, 14),
                textColor, percentSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
        composer.p(true);
    }

    /**
     * Timeline card: a column of track icons and, beside it, the lanes with tap, zoom and drag handling.
     */
    public static final void TrackTimeline(Reaction reaction, List tracks, long position, Integer selected,
            Function1 onScrub, fe.a_2 onScrubStart, Function1 onSelect, fe.a_2 onAudioTap, d3.r_2 modifier,
            r2.q_2 composer, int changed) {
        ge.l_2.f(tracks, "tracks");
        ge.l_2.f(onScrub, "onScrub");
        ge.l_2.f(onScrubStart, "onScrubStart");
        ge.l_2.f(onSelect, "onSelect");
        ge.l_2.f(onAudioTap, "onAudioTap");
        composer.d0(-1597641392);
        // The final 0x6000000 fills the modifier group (bits 25-27) without a check. That lets the
        // skip test below match even though modifier is never compared.
        int dirty = changed | (composer.h(reaction) ? 4 : 2) | (composer.h(tracks) ? 32 : 16)
                | (composer.e(position) ? 256 : 128) | (composer.f(selected) ? 2048 : 1024)
                | (composer.h(onScrub) ? 16384 : 8192) | (composer.h(onScrubStart) ? 131072 : 65536)
                | (composer.h(onSelect) ? 1048576 : 524288) | (composer.h(onAudioTap) ? 8388608 : 4194304) | 0x6000000;
        d3.r_2 usedModifier;
        // 38347922 is 0x2492492, so equality needs bit 0 clear and the lowest bit in all nine
        // groups.
        if (composer.R(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            k2 densityLocal = v1_2.h;
            z4.c_2 density = (z4.c_2) composer.j(densityLocal);
            r4.i_2 fontResolver = (r4.i_2) composer.j(v1_2.k);
            z4.c_2 measureDensity = (z4.c_2) composer.j(densityLocal);
            z4.m_2 layoutDirection = (z4.m_2) composer.j(v1_2.n);
            boolean measurerChanged = composer.f(fontResolver) | composer.f(measureDensity)
                    | composer.d(layoutDirection.ordinal());
            boolean measurerInvalid = composer.d(8) | measurerChanged;
            Object measurer = composer.O();
            r2.r0_2 empty = r2.m_2.a;
            // The measurer is rebuilt when the font resolver, the density or the layout direction
            // changes.
            if (measurerInvalid || measurer == empty) {
                measurer = new n4.m0_2(fontResolver, measureDensity, layoutDirection);
                composer.m0(measurer);
            }
            n4.m0_2 textMeasurer = (n4.m0_2) measurer;
            Object scaleHolder = composer.O();
            if (scaleHolder == empty) {
                // pixels per millisecond: 64dp for each second
                float initialScale = density.z(64) / 1000.0F;
                z0_2 scaleState = new z0_2(initialScale);
                composer.m0(scaleState);
                scaleHolder = scaleState;
            }
            z0_2 scale = (z0_2) scaleHolder;
            k1.m1_2 scroll = vb.g_2.E(composer);
            Object draggingHolder = composer.O();
            if (draggingHolder == empty) {
                draggingHolder = r2.b_2.v(Boolean.FALSE);
                composer.m0(draggingHolder);
            }
            r2.v0_2 dragging = (r2.v0_2) draggingHolder;
            r2.v0_2 latestPosition = r2.b_2.z(position, composer);
            long duration = reaction.durationMs();
            // A reaction of length 0 counts as 1 ms here, so the follow keys, the content and
            // scrubTo's bound never see 0 or a negative length.
            long safeDuration = duration < 1L ? 1L : duration;
            r2.v0_2 latestContent = r2.b_2.z(new pd.o_2(reaction, tracks, selected), composer);
            r2.v0_2 latestScale = r2.b_2.z(scale.h(), composer);
            r2.v0_2 latestOnScrub = r2.b_2.z(onScrub, composer);
            r2.v0_2 latestOnScrubStart = r2.b_2.z(onScrubStart, composer);
            r2.v0_2 latestOnSelect = r2.b_2.z(onSelect, composer);
            r2.v0_2 latestOnAudioTap = r2.b_2.z(onAudioTap, composer);
            Long positionKey = position;
            Float scaleKey = scale.h();
            Long durationKey = safeDuration;
            // The follow action is rebuilt when scroll changes or the position group (bits 7-9)
            // reads 256. scale is passed as the state object, not its value.
            boolean followInvalid = composer.f(scroll) | (dirty & 0x380) == 256;
            Object follow = composer.O();
            if (followInvalid || follow == empty) {
                follow = new FollowPlayhead(scroll, position, scale, null, 1);
                composer.m0(follow);
            }
            r2.b_2.h(positionKey, scaleKey, durationKey, (fe.d_2) follow, composer);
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
                    // The < 0 test fires only if the count overflows int.
                    if (iterator.next() instanceof VideoTrack && ++videoCount < 0) {
                        g0.f_2.U();
                        throw null;
                    }
                }
            }
            // Each row is its track height plus the gap above it, so a video row is 46 + 6 = 52.
            // The counts ignore where each kind sits in the list.
            float videoTotal = videoRow * videoCount + rulerHeight;
            float audioRow = audioHeight + gap;
            int audioCount;
            if (tracks.isEmpty()) {
                audioCount = 0;
            } else {
                Iterator iterator = tracks.iterator();
                audioCount = 0;
                while (iterator.hasNext()) {
                    if (iterator.next() instanceof AudioTrack && ++audioCount < 0) {
                        g0.f_2.U();
                        throw null;
                    }
                }
            }
            // The card height is the ruler, one row per video and audio track, and a trailing gap.
            // Example with two video and two audio tracks: 2 * 52 + 22 = 126, plus 2 * 40 = 80,
            // plus 6, gives 212.
            float totalHeight = audioCount * audioRow + videoTotal + gap;
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), totalHeight), EditorColors.background,
                    k3.e0_2.a);
            b1_2 rowPolicy = a1_2.a(q1.h_2.a, d3.c_2.Y, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(cardModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c4.h_2 setPolicy = c4.j_2.f;
            r2.b_2.A(setPolicy, rowPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, rowLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), rowHash)) {
                ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, rowMaterialized, composer);
            // The icon column is as wide as a video row is tall and starts rulerHeight down, which
            // matches the ruler counted in totalHeight.
            d3.r_2 iconColumnModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.o(companion, videoHeight), 0.0F, rulerHeight, 0.0F, 0.0F, 13);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            d3.r_2 columnMaterialized = d3.a_2.c(iconColumnModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(setPolicy, columnPolicy, composer);
            r2.b_2.A(setLocals, columnLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), columnHash)) {
                ai.onnxruntime.a_2.w(columnHash, composer, columnHash, setHash);
            }
            r2.b_2.A(setModifier, columnMaterialized, composer);
            composer.b0(-800846955);
            for (Track track : (List<Track>) tracks) {
                float rowHeight = track instanceof VideoTrack ? videoHeight : audioHeight;
                // Each cell has the gap as top padding and is as tall as its track, which is the
                // same 52 or 40 counted into totalHeight. Change the two together.
                d3.r_2 cellModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.p(companion, 0.0F, gap, 0.0F, 0.0F, 13), rowHeight),
                        videoHeight);
                boolean isAudio = track instanceof AudioTrack;
                d3.r_2 tapModifier;
                // Only audio rows get a tap handler; video cells keep a plain modifier.
                if (isAudio) {
                    composer.b0(-1883339772);
                    boolean trackChanged = composer.h(track);
                    Object tap = composer.O();
                    if (trackChanged || tap == empty) {
                        tap = new TrackTap(27, (AudioTrack) track);
                        composer.m0(tap);
                    }
                    tapModifier = androidx.compose.foundation.a_2.f(15, companion, (fe.a_2) tap, null, false);
                    composer.p(false);
                } else {
                    composer.b0(-1883338518);
                    composer.p(false);
                    tapModifier = companion;
                }
                d3.r_2 combined = cellModifier.g(tapModifier);
                boolean trackChanged = composer.h(track);
                Object description = composer.O();
                if (trackChanged || description == empty) {
                    description = new TrackSemantics(22, track);
                    composer.m0(description);
                }
                d3.r_2 cell = k4.l_2.a(combined, false, (Function1) description);
                a4.s0_2 cellPolicy = q1.m_2.d(d3.c_2.T, false);
                int cellHash = Long.hashCode(composer.T);
                i1_2 cellLocals = composer.l();
                d3.r_2 cellMaterialized = d3.a_2.c(cell, composer);
                c4.i_2 cellFactory = c4.j_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(cellFactory);
                } else {
                    composer.p0();
                }
                r2.b_2.A(c4.j_2.f, cellPolicy, composer);
                r2.b_2.A(c4.j_2.e, cellLocals, composer);
                c4.h_2 cellSetHash = c4.j_2.g;
                if (composer.S || !ge.l_2.b(composer.O(), cellHash)) {
                    ai.onnxruntime.a_2.w(cellHash, composer, cellHash, cellSetHash);
                }
                r2.b_2.A(c4.j_2.d, cellMaterialized, composer);
                // Only an audio track at level exactly 0 shows the muted icon and the dimmed tint.
                boolean muted = isAudio && ((AudioTrack) track).level == 0.0F;
                q3.f_2 trackIcon = muted ? EditorIcons.muted : track.getIcon();
                long tint = muted ? EditorColors.contentMuted : EditorColors.content;
                v0_2.b(trackIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 20), tint, composer, 432, 0);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            boolean tapInvalid = composer.f(latestContent) | composer.f(latestScale) | composer.f(scroll)
                    | composer.f(latestOnScrubStart) | composer.f(latestOnScrub) | composer.f(latestOnAudioTap)
                    | composer.f(latestOnSelect) | composer.f(latestPosition);
            Object tapHandler = composer.O();
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new TimelineTapHandler(latestPosition, scroll, rulerHeight, videoHeight, audioHeight, gap,
                        latestContent, latestScale, latestOnScrubStart, latestOnScrub, latestOnAudioTap, latestOnSelect,
                        dragging);
                composer.m0(tapHandler);
            }
            PointerInputEventHandler tapInput = (PointerInputEventHandler) tapHandler;
            pd.y_2 unit = pd.y_2.a;
            d3.r_2 withTaps = w3.c0_2.a(weight, unit, tapInput);
            boolean densityChanged = composer.f(density);
            Object scaleGesture = composer.O();
            if (densityChanged || scaleGesture == empty) {
                scaleGesture = new ScaleGestureHandler(density, scale, 2);
                composer.m0(scaleGesture);
            }
            d3.r_2 withScale = w3.c0_2.a(withTaps, unit, (PointerInputEventHandler) scaleGesture);
            boolean dragInvalid = composer.f(density) | composer.f(latestOnScrubStart) | composer.f(latestOnScrub)
                    | composer.f(latestContent) | composer.f(latestPosition);
            Object drag = composer.O();
            if (dragInvalid || drag == empty) {
                drag = new TimelineDragHandler(density, scale, latestOnScrubStart, latestPosition, latestOnScrub,
                        latestContent);
                composer.m0(drag);
            }
            q1.b_2.a(w3.c0_2.a(withScale, unit, (PointerInputEventHandler) drag), null,
                    z2.d_2.e(-529049258, new TimelineContent(safeDuration, density, scroll, scale, totalHeight,
                            textMeasurer, tracks, reaction, selected, rulerHeight, gap, videoHeight, audioHeight),
                            composer),
                    composer, 3072, 6);
            composer.p(true);
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TimelineRestart(reaction, tracks, position, selected, onScrub, onScrubStart, onSelect,
                    onAudioTap, usedModifier, changed);
        }
    }

    /** Export sheet over a dimming scrim; tapping the scrim closes it. */
    public static final void ExportPanel(String title, String message, List items, Function1 onSelect,
            fe.a_2 onClose, r2.q_2 composer, int changed) {
        d3.h_2 columnAlignment = d3.c_2.b0;
        composer.d0(924056271);
        int dirty;
        // Each argument is checked only when the caller left its group at zero. A non-zero group
        // from changed is used as given.
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            long scrim = k3.q_2.c(0.55F, k3.q_2.b);
            k3.d0_2 rectangle = k3.e0_2.a;
            d3.r_2 scrimModifier = androidx.compose.foundation.a_2.f(15,
                    androidx.compose.foundation.a_2.b(fillSize, scrim, rectangle), onClose, null, false);
            a4.s0_2 boxPolicy = q1.m_2.d(d3.c_2.W, false);
            int boxHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.l();
            d3.r_2 boxMaterialized = d3.a_2.c(scrimModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c4.h_2 setPolicy = c4.j_2.f;
            r2.b_2.A(setPolicy, boxPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, boxLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), boxHash)) {
                ai.onnxruntime.a_2.w(boxHash, composer, boxHash, setHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, boxMaterialized, composer);
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 sheetWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float corner = 20;
            d3.r_2 sheetBackground = androidx.compose.foundation.a_2.b(a.a_2.n(sheetWidth, x1.e_2.d(corner, corner)),
                    EditorColors.surface, rectangle);
            // The sheet carries its own click handler, built once, so a tap on the sheet reaches
            // NoOpClick and not the scrim's onClose.
            Object swallowClick = composer.O();
            r2.r0_2 empty = r2.m_2.a;
            if (swallowClick == empty) {
                swallowClick = new NoOpClick(15);
                composer.m0(swallowClick);
            }
            d3.r_2 sheet = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(14,
                    sheetBackground, (fe.a_2) swallowClick, null, false), corner);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            d3.r_2 columnMaterialized = d3.a_2.c(sheet, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(setPolicy, columnPolicy, composer);
            r2.b_2.A(setLocals, columnLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), columnHash)) {
                ai.onnxruntime.a_2.w(columnHash, composer, columnHash, setHash);
            }
            r2.b_2.A(setModifier, columnMaterialized, composer);
            g5_2.b("Export", null, EditorColors.content, x.a_2.e(18), null, r4.u_2.V, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1597830, 0, 262058);
            q1.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
            // The text shown is title when set, else message, else the fixed sentence.
            g5_2.b(title == null ? message == null ? "Your video is made in full quality now, with your edits." : message
                    : title, null, EditorColors.contentMuted, x.a_2.e(13), null, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 24960, 0, 262122);
            composer.b0(151226666);
            for (ExportOption exportOption : (List<ExportOption>) items) {
                q1.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 10), composer);
                d3.r_2 optionBackground = androidx.compose.foundation.a_2.b(a.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0F), x1.e_2.b(14)),
                        exportOption.highlighted ? k3.q_2.c(title == null ? 1.0F : 0.5F, EditorColors.accent)
                                : EditorColors.card,
                        rectangle);
                // A non-null title disables every option and halves the highlight alpha. The
                // editor passes the export status as title, so the options stay locked while a
                // status is set.
                boolean enabled = title == null;
                // The select action is rebuilt when onSelect's group reads 2048 or this option
                // differs.
                boolean selectInvalid = (dirty & 0x1c00) == 2048 | composer.h(exportOption);
                Object select = composer.O();
                if (selectInvalid || select == empty) {
                    select = new PickAction(onSelect, exportOption, 29);
                    composer.m0(select);
                }
                d3.r_2 optionClick = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(14,
                        optionBackground, (fe.a_2) select, null, enabled), 16, 12);
                Object role = composer.O();
                if (role == empty) {
                    role = new RoleSemantics(16);
                    composer.m0(role);
                }
                d3.r_2 optionModifier = k4.l_2.a(optionClick, false, (Function1) role);
                q1.s_2 optionPolicy = q1.q_2.a(q1.h_2.c, columnAlignment, composer, 0);
                int optionHash = Long.hashCode(composer.T);
                i1_2 optionLocals = composer.l();
                d3.r_2 optionMaterialized = d3.a_2.c(optionModifier, composer);
                c4.i_2 optionFactory = c4.j_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(optionFactory);
                } else {
                    composer.p0();
                }
                r2.b_2.A(c4.j_2.f, optionPolicy, composer);
                r2.b_2.A(c4.j_2.e, optionLocals, composer);
                c4.h_2 optionSetHash = c4.j_2.g;
                if (composer.S || !ge.l_2.b(composer.O(), optionHash)) {
                    ai.onnxruntime.a_2.w(optionHash, composer, optionHash, optionSetHash);
                }
                r2.b_2.A(c4.j_2.d, optionMaterialized, composer);
                String optionTitle = exportOption.title;
                long white = k3.q_2.c;
                g5_2.b(optionTitle, null, white, x.a_2.e(15), null, r4.u_2.V, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597824, 0, 262058);
                g5_2.b(exportOption.subtitle, null, k3.q_2.c(0.75F, white), x.a_2.e(12), null, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
                composer.p(true);
            }
            composer.p(false);
            q1.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 8), composer);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ExportPanelRestart(title, message, items, onSelect, onClose, changed, 2);
        }
    }

    /** Compact icon button for the top bar. */
    public static final void IconToolButton(q3.f_2 icon, String label, boolean enabled, fe.a_2 onClick,
            r2.q_2 composer, int changed) {
        ge.l_2.f(icon, "icon");
        ge.l_2.f(onClick, "onClick");
        composer.d0(-1108986993);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onClick) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 clickable = androidx.compose.foundation.a_2.f(14,
                    a.a_2.n(androidx.compose.foundation.layout.c_2.k(companion, 44), x1.e_2.a), onClick, null, enabled);
            boolean labelChanged = (dirty & 0x70) == 32;
            Object description = composer.O();
            if (labelChanged || description == r2.m_2.a) {
                description = new LabelSemantics(label, 3);
                composer.m0(description);
            }
            d3.r_2 buttonModifier = k4.l_2.a(clickable, false, (Function1) description);
            a4.s0_2 boxPolicy = q1.m_2.d(d3.c_2.T, false);
            int boxHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.l();
            d3.r_2 boxMaterialized = d3.a_2.c(buttonModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, boxPolicy, composer);
            r2.b_2.A(c4.j_2.e, boxLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), boxHash)) {
                ai.onnxruntime.a_2.w(boxHash, composer, boxHash, setHash);
            }
            r2.b_2.A(c4.j_2.d, boxMaterialized, composer);
            // A disabled button draws its icon at 30% alpha.
            long tint = k3.q_2.c(enabled ? 1.0F : 0.3F, EditorColors.content);
            v0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 22), tint, composer,
                    dirty & 0xe | 0x1b0, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ToolButtonRestart(icon, label, enabled, onClick, changed);
        }
    }

    /** Focus picker: one preview tile and label per focus option. */
    public static final void FocusPicker(Focus current, Inset inset, Function1 onPick, r2.q_2 composer,
            int changed) {
        ge.l_2.f(current, "current");
        ge.l_2.f(inset, "inset");
        ge.l_2.f(onPick, "onPick");
        composer.d0(186550362);
        int dirty = changed | (composer.d(current.ordinal()) ? 4 : 2) | (composer.f(inset) ? 32 : 16)
                | (composer.h(onPick) ? 256 : 128);
        // 0x93 covers bit 0 and the lowest bit of the current, inset and onPick groups. All three
        // are checked, so with changed at 0 a pass with no change gives exactly 146.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float topPadding = 4;
            d3.r_2 rowModifier = androidx.compose.foundation.layout.a_2.p(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
            float spacing = 10;
            b1_2 rowPolicy = a1_2.a(q1.h_2.g(spacing), d3.c_2.Y, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(rowModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, rowPolicy, composer);
            r2.b_2.A(c4.j_2.e, rowLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), rowHash)) {
                ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
            }
            r2.b_2.A(c4.j_2.d, rowMaterialized, composer);
            composer.b0(-875279204);
            xd.b_2 entries = Focus.ENTRIES;
            ge.b_2 iterator = new ge.b_2(6, entries);
            while (iterator.hasNext()) {
                Focus option = (Focus) iterator.next();
                boolean isSelected;
                if (option == current) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                if (!(1.0F > 0.0)) {
                    r1.a_2.a("invalid weight; must be greater than zero");
                }
                d3.r_2 cellShape = a.a_2.n(new LayoutWeightElement(1.0F, true), x1.e_2.b(spacing));
                // The pick action is rebuilt when the onPick group (bits 7-9) reads 256 or the
                // option differs.
                boolean pickInvalid = (dirty & 0x380) == 256 | composer.d(option.ordinal());
                Object pick = composer.O();
                r2.r0_2 empty = r2.m_2.a;
                if (pickInvalid || pick == empty) {
                    pick = new PickAction(onPick, option, 27);
                    composer.m0(pick);
                }
                d3.r_2 cellClick = androidx.compose.foundation.a_2.f(15, cellShape, (fe.a_2) pick, null, false);
                boolean selectedChanged = composer.g(isSelected);
                Object description = composer.O();
                if (selectedChanged || description == empty) {
                    description = new FlagSemantics(9, isSelected);
                    composer.m0(description);
                }
                d3.r_2 cell = k4.l_2.a(cellClick, false, (Function1) description);
                d3.h_2 cellAlignment = d3.c_2.c0;
                q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, cellAlignment, composer, 48);
                int cellHash = Long.hashCode(composer.T);
                i1_2 cellLocals = composer.l();
                d3.r_2 cellMaterialized = d3.a_2.c(cell, composer);
                c4.i_2 cellFactory = c4.j_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(cellFactory);
                } else {
                    composer.p0();
                }
                r2.b_2.A(c4.j_2.f, columnPolicy, composer);
                r2.b_2.A(c4.j_2.e, cellLocals, composer);
                c4.h_2 cellSetHash = c4.j_2.g;
                if (composer.S || !ge.l_2.b(composer.O(), cellHash)) {
                    ai.onnxruntime.a_2.w(cellHash, composer, cellHash, cellSetHash);
                }
                r2.b_2.A(c4.j_2.d, cellMaterialized, composer);
                // This passes the inset group (bits 4-6) straight through, because FocusChip keeps
                // inset in the same bits. 0xc00 fills the modifier group. The focus group is left
                // at zero, so FocusChip checks option itself.
                FocusChip(option, inset, isSelected, androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 64), composer, dirty & 0x70 | 0xc00);
                q1.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, topPadding), composer);
                g5_2.b(option.label, null, isSelected ? EditorColors.content : EditorColors.contentMuted,
                        x.a_2.e(11), null, isSelected ? r4.u_2.V : r4.u_2.T, null, 0L, null, 0L, 0, false, 1, 0, null,
                        composer, 24576, 24576, 245674);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ControlRestart(current, inset, onPick, changed, 13);
        }
    }

    /** Rounded tile that draws a small preview of a focus option with the given inset. */
    public static final void FocusChip(Focus focus, Inset inset, boolean selected, d3.r_2 modifier, r2.q_2 composer,
            int changed) {
        ge.l_2.f(focus, "focus");
        ge.l_2.f(inset, "inset");
        composer.d0(-1933599806);
        // focus is checked only when the caller left its group at zero. inset and selected are
        // always checked, and their results are OR-ed onto whatever the caller passed.
        int dirty = ((changed & 6) == 0 ? changed | (composer.d(focus.ordinal()) ? 4 : 2) : changed)
                | (composer.f(inset) ? 32 : 16) | (composer.g(selected) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            float corner = 8;
            d3.r_2 tile = androidx.compose.foundation.layout.a_2.l(h7.c_2.l(androidx.compose.foundation.a_2.b(
                    a.a_2.n(modifier, x1.e_2.b(corner)), EditorColors.card, k3.e0_2.a), selected ? 2.0F : 1.0F,
                    selected ? k3.q_2.c : EditorColors.outline, x1.e_2.b(corner)), 5);
            // The draw callback is rebuilt when the focus group reads 4 or the inset group reads
            // 32. selected only changes the border.
            boolean drawInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object draw = composer.O();
            if (drawInvalid || draw == r2.m_2.a) {
                draw = new InsetCallback(focus, inset, 22);
                composer.m0(draw);
            }
            ie.a_2.a(0, tile, (Function1) draw, composer);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FocusTileRestart(focus, inset, selected, modifier, changed, 1);
        }
    }

    /** Fills the whole draw area with a rectangle of the given color and 4dp rounded corners. */
    public static final void drawDivider(m3.d_2 drawScope, long color) {
        long size = drawScope.e();
        float radius = drawScope.z(4);
        // The radius fills both halves of one long: its float bits go in the upper 32 and again in
        // the lower 32. The 0xffffffffL mask stops the int's sign bit from spreading into the
        // upper half. Example: 8.0f has bits 0x41000000, which gives 0x4100000041000000.
        m3.d_2.s(drawScope, color, 0L, size,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
    }

    /** Panel with a title row, a done button and the given content below. */
    public static final void DialogHeader(String title, fe.a_2 onDone, z2.c_2 content, r2.q_2 composer, int changed) {
        ge.l_2.f(title, "title");
        ge.l_2.f(onDone, "onDone");
        composer.d0(132679412);
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(title) ? 4 : 2) : changed)
                | (composer.h(onDone) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 panelModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), EditorColors.surface, k3.e0_2.a), 16, 8);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            d3.r_2 columnMaterialized = d3.a_2.c(panelModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c4.h_2 setPolicy = c4.j_2.f;
            r2.b_2.A(setPolicy, columnPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, columnLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), columnHash)) {
                ai.onnxruntime.a_2.w(columnHash, composer, columnHash, setHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, columnMaterialized, composer);
            d3.i_2 verticalAlignment = d3.c_2.Z;
            b1_2 rowPolicy = a1_2.a(q1.h_2.a, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(companion, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(setPolicy, rowPolicy, composer);
            r2.b_2.A(setLocals, rowLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), rowHash)) {
                ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
            }
            r2.b_2.A(setModifier, rowMaterialized, composer);
            long textColor = EditorColors.content;
            long titleSize = x.a_2.e(14);
            r4.u_2 fontWeight = r4.u_2.V;
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            g5_2.b(title, new LayoutWeightElement(1.0F, true), textColor, titleSize, null, fontWeight, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186180, 0, 262056);
            d3.r_2 doneClick = androidx.compose.foundation.a_2.f(15,
                    a.a_2.n(androidx.compose.foundation.layout.c_2.k(companion, 40), x1.e_2.a), onDone, null, false);
            Object role = composer.O();
            if (role == r2.m_2.a) {
                role = new RoleSemantics(13);
                composer.m0(role);
            }
            d3.r_2 doneModifier = k4.l_2.a(doneClick, false, (Function1) role);
            a4.s0_2 boxPolicy = q1.m_2.d(d3.c_2.T, false);
            int boxHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.l();
            d3.r_2 boxMaterialized = d3.a_2.c(doneModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(setPolicy, boxPolicy, composer);
            r2.b_2.A(setLocals, boxLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), boxHash)) {
                ai.onnxruntime.a_2.w(boxHash, composer, boxHash, setHash);
            }
            r2.b_2.A(setModifier, boxMaterialized, composer);
            v0_2.b(EditorIcons.done, null, null, textColor, composer, 3126, 4);
            composer.p(true);
            composer.p(true);
            content.f(composer, 6);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new HeaderRestart(title, onDone, content, changed, 10);
        }
    }

    /** Picks the inset kind and its size (20%-50%). */
    public static final void InsetSlider(Inset inset, Function1 function1, fe.a_2 onCommit, r2.q_2 composer,
            int changed) {
        ge.l_2.f(inset, "inset");
        double scale = inset.scale;
        ge.l_2.f(function1, "onChange");
        ge.l_2.f(onCommit, "onCommit");
        composer.d0(-1147621952);
        int dirty = changed | (composer.f(inset) ? 4 : 2) | (composer.h(function1) ? 32 : 16);
        // onCommit's group (bits 7-9) is never checked here, so bit 7 must come from changed for
        // the skip test to match 146.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 rowModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
            float spacing = 10;
            b1_2 rowPolicy = a1_2.a(q1.h_2.g(spacing), d3.c_2.Y, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(rowModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, rowPolicy, composer);
            r2.b_2.A(c4.j_2.e, rowLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), rowHash)) {
                ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
            }
            r2.b_2.A(c4.j_2.d, rowMaterialized, composer);
            composer.b0(667381987);
            xd.b_2 entries = InsetKind.ENTRIES;
            ge.b_2 iterator = new ge.b_2(6, entries);
            r2.r0_2 empty;
            while (true) {
                boolean hasNext = iterator.hasNext();
                empty = r2.m_2.a;
                if (!hasNext) {
                    break;
                }
                InsetKind insetKind = (InsetKind) iterator.next();
                boolean isSelected;
                if (insetKind == inset.kind) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                if (!(1.0F > 0.0)) {
                    r1.a_2.a("invalid weight; must be greater than zero");
                }
                d3.r_2 cellShape = a.a_2.n(new LayoutWeightElement(1.0F, true), x1.e_2.b(spacing));
                // The pick action captures function1, inset and the kind. It is rebuilt when the
                // onChange group (bits 4-6) reads 32, the inset group (bits 1-3) reads 4, or the
                // kind differs.
                boolean pickInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | composer.d(insetKind.ordinal());
                Object pick = composer.O();
                if (pickInvalid || pick == empty) {
                    pick = new ClickAction(function1, inset, insetKind, onCommit, 7);
                    composer.m0(pick);
                }
                d3.r_2 cellClick = androidx.compose.foundation.a_2.f(15, cellShape, (fe.a_2) pick, null, false);
                boolean descriptionInvalid = composer.g(isSelected) | composer.d(insetKind.ordinal());
                Object description = composer.O();
                if (descriptionInvalid || description == empty) {
                    description = new OptionSemantics(isSelected, insetKind, 4);
                    composer.m0(description);
                }
                d3.r_2 cell = k4.l_2.a(cellClick, false, (Function1) description);
                d3.h_2 cellAlignment = d3.c_2.c0;
                q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, cellAlignment, composer, 48);
                int cellHash = Long.hashCode(composer.T);
                i1_2 cellLocals = composer.l();
                d3.r_2 cellMaterialized = d3.a_2.c(cell, composer);
                c4.i_2 cellFactory = c4.j_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(cellFactory);
                } else {
                    composer.p0();
                }
                r2.b_2.A(c4.j_2.f, columnPolicy, composer);
                r2.b_2.A(c4.j_2.e, cellLocals, composer);
                c4.h_2 cellSetHash = c4.j_2.g;
                if (composer.S || !ge.l_2.b(composer.O(), cellHash)) {
                    ai.onnxruntime.a_2.w(cellHash, composer, cellHash, cellSetHash);
                }
                r2.b_2.A(c4.j_2.d, cellMaterialized, composer);
                // Every tile previews Focus.Me with this row's kind. 3078 is 0xc06: both low bits
                // of the focus group, since Focus.Me is fixed, plus the modifier group, which
                // FocusChip never checks.
                FocusChip(Focus.Me, Inset.copy(inset, insetKind, 0.0, 2), isSelected,
                        androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 56),
                        composer, 3078);
                g5_2.b(insetKind.label, null, isSelected ? EditorColors.content : EditorColors.contentMuted,
                        x.a_2.e(11), null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 24576, 24576,
                        245738);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            d3.i_2 verticalAlignment = d3.c_2.Z;
            b1_2 sizeRowPolicy = a1_2.a(q1.h_2.a, verticalAlignment, composer, 48);
            int sizeRowHash = Long.hashCode(composer.T);
            i1_2 sizeRowLocals = composer.l();
            d3.r_2 sizeRowMaterialized = d3.a_2.c(companion, composer);
            c4.i_2 sizeRowFactory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(sizeRowFactory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, sizeRowPolicy, composer);
            r2.b_2.A(c4.j_2.e, sizeRowLocals, composer);
            c4.h_2 sizeRowSetHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), sizeRowHash)) {
                ai.onnxruntime.a_2.w(sizeRowHash, composer, sizeRowHash, sizeRowSetHash);
            }
            r2.b_2.A(c4.j_2.d, sizeRowMaterialized, composer);
            long labelColor = EditorColors.contentMuted;
            long labelSize = x.a_2.e(13);
            g5_2.b("Size", androidx.compose.foundation.layout.c_2.o(companion, 48), labelColor, labelSize, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
            float sliderValue = (float) scale;
            // Size runs from 0.2 to 0.5, shown as 20% to 50%.
            le.d_2 range = new le.d_2(0.2F, 0.5F);
            p3_2 sliderDefaults = p3_2.a;
            long white = k3.q_2.c;
            long inactiveTrack = k3.q_2.c(0.2F, white);
            j3_2 sliderColors = p3_2.d(white, white, inactiveTrack, composer);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            Object role = composer.O();
            if (role == empty) {
                role = new RoleSemantics(14);
                composer.m0(role);
            }
            d3.r_2 sliderModifier = k4.l_2.a(weight, false, (Function1) role);
            boolean changeInvalid = (dirty & 0x70) == 32 | (dirty & 0xe) == 4;
            Object change = composer.O();
            if (changeInvalid || change == empty) {
                change = new InsetCallback(function1, inset, 21);
                composer.m0(change);
            }
            a4_2.b(sliderValue, (Function1) change, sliderModifier, false, range, onCommit, sliderColors, null,
                    composer, 1572864);
            String string = ie.a_2.H(scale * 100) + "%";
            long percentSize = x.a_2.e(13);
            g5_2.b(string,
                    androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.o(companion, 44), 8,
                            0.0F, 0.0F, 0.0F, 14),
                    labelColor, percentSize, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0,
                    262120);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ControlRestart(inset, function1, onCommit, changed, 14);
        }
    }

    /** The whole reaction editor: top bar, preview, transport row, timeline, panels and dialogs. */
    public static final void ReactionEditor(EditorState initial, Function1 onEdited, PreviewPlayer preview,
            Feeds feeds, z2.c_2 overlay, Function3 insetContent, List exports, fe.a_2 onDiscard, EditorUiState ui,
            d3.r_2 modifier, r2.q_2 composer, int changed) {
        ge.l_2.f(initial, "initial");
        ge.l_2.f(onEdited, "onEdited");
        ge.l_2.f(preview, "preview");
        ge.l_2.f(feeds, "feeds");
        boolean hasScreen = feeds.hasScreen;
        ge.l_2.f(exports, "exports");
        ge.l_2.f(onDiscard, "onDiscard");
        composer.d0(-1706637135);
        // feeds (bits 10-12) and overlay (bits 13-15) get no group here. The skip test below needs
        // bits 10 and 13, so those can only come from changed.
        int dirty = changed | (composer.h(initial) ? 4 : 2) | (composer.h(onEdited) ? 32 : 16)
                | (composer.h(preview) ? 256 : 128) | (composer.h(insetContent) ? 131072 : 65536)
                | (composer.h(exports) ? 1048576 : 524288) | (composer.h(onDiscard) ? 8388608 : 4194304)
                | (composer.f(ui) ? 67108864 : 33554432) | (composer.f(modifier) ? 536870912 : 268435456);
        // 306783378 is 0x12492492. Equality needs bit 0 clear and the lowest bit set in all ten
        // groups. For any other value the body runs.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            Object scopeHolder = composer.O();
            r2.r0_2 empty = r2.m_2.a;
            if (scopeHolder == empty) {
                scopeHolder = r2.b_2.n(composer);
                composer.m0(scopeHolder);
            }
            re.a0_2 coroutineScope = (re.a0_2) scopeHolder;
            Object stateHolder = composer.O();
            if (stateHolder == empty) {
                stateHolder = r2.b_2.v(initial);
                // state takes initial only on the first pass, when the read gives empty. Later
                // values of initial don't replace it.
                composer.m0(stateHolder);
            }
            r2.v0_2 state = (r2.v0_2) stateHolder;
            Object undoHolder = composer.O();
            if (undoHolder == empty) {
                undoHolder = new b3.s_2();
                composer.m0(undoHolder);
            }
            b3.s_2 undoStack = (b3.s_2) undoHolder;
            Object redoHolder = composer.O();
            if (redoHolder == empty) {
                redoHolder = new b3.s_2();
                composer.m0(redoHolder);
            }
            b3.s_2 redoStack = (b3.s_2) redoHolder;
            EditorState current = (EditorState) state.getValue();
            boolean editedInvalid = (dirty & 0x70) == 32;
            Object notify = composer.O();
            if (editedInvalid || notify == empty) {
                notify = new EditNotifier(onEdited, state, null, 1);
                composer.m0(notify);
            }
            // The notifier is keyed by the committed state, which is read before any pending state
            // is considered.
            r2.b_2.f((fe.d_2) notify, current, composer);
            Object pendingHolder = composer.O();
            if (pendingHolder == empty) {
                pendingHolder = r2.b_2.v(null);
                composer.m0(pendingHolder);
            }
            r2.v0_2 pending = (r2.v0_2) pendingHolder;
            // a pending state (e.g. while dragging) is shown instead of the committed one
            EditorState shown = (EditorState) pending.getValue();
            if (shown == null) {
                shown = (EditorState) state.getValue();
            }
            Reaction reaction = shown.reaction;
            ReactionMix mix = shown.mix;
            Object positionHolder = composer.O();
            if (positionHolder == empty) {
                positionHolder = new r2.b1_2(0L);
                composer.m0(positionHolder);
            }
            r2.b1_2 position = (r2.b1_2) positionHolder;
            Object playingHolder = composer.O();
            if (playingHolder == empty) {
                playingHolder = r2.b_2.v(Boolean.FALSE);
                composer.m0(playingHolder);
            }
            r2.v0_2 playing = (r2.v0_2) playingHolder;
            boolean reactionChanged = composer.h(reaction);
            int previewBits = dirty & 0x380;
            // Loading reruns for a new reaction or preview. The preview test uses the group value
            // 256 first and calls composer.h only when it doesn't match.
            boolean loadInvalid = reactionChanged | (previewBits == 256 || composer.h(preview));
            Object load = composer.O();
            if (loadInvalid || load == empty) {
                load = new ReactionLoader(reaction, preview, position, null, 1);
                composer.m0(load);
            }
            r2.b_2.f((fe.d_2) load, reaction, composer);
            boolean previewChanged = previewBits == 256 || composer.h(preview);
            boolean applyInvalid = composer.h(shown) | previewChanged;
            Object apply = composer.O();
            if (applyInvalid || apply == empty) {
                apply = new androidx.lifecycle.p_2(preview, shown, null, 10);
                composer.m0(apply);
            }
            // The apply action captures shown but is keyed by mix.
            r2.b_2.f((fe.d_2) apply, mix, composer);
            Boolean playingKey = isPlaying(playing);
            boolean tickInvalid = previewBits == 256 || composer.h(preview);
            Object tick = composer.O();
            if (tickInvalid || tick == empty) {
                tick = new PlaybackTicker(preview, playing, position, null, 16);
                composer.m0(tick);
            }
            // The ticker is keyed by the playing flag read just above.
            r2.b_2.f((fe.d_2) tick, playingKey, composer);
            d1_2 selectedState = ui.selectedClip;
            d1_2 statusState = ui.exportStatus;
            Integer selected = (Integer) selectedState.getValue();
            // A selection at or past the current clip count is dropped. Example: index 3 is
            // dropped when only three clips remain.
            if (selected == null || selected.intValue() >= reaction.clips().size()) {
                selected = null;
            }
            ArrayList clips = reaction.clips();
            ClipSpan clip = (ClipSpan) qd.m_2.l0(selected != null ? selected.intValue() : -1, clips);
            // Example with clips [0, 1000) and [1000, 3000): a playhead of 1500 picks the second
            // clip. A playhead of 3000 falls in no clip, but being at or past the last end it also
            // picks the second. A playhead inside a gap before the last end gives null.
            if (clip == null) {
                // no valid selection: use the clip under the playhead, or the last one when past its end
                long playhead = currentPosition(position);
                ArrayList candidates = reaction.clips();
                int size = candidates.size();
                int index = 0;
                Object found;
                ClipSpan candidate;
                do {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = candidates.get(index);
                    index++;
                    candidate = (ClipSpan) found;
                } while (playhead < candidate.start || playhead >= candidate.end);
                clip = (ClipSpan) found;
                if (clip == null) {
                    clip = (ClipSpan) qd.m_2.q0(reaction.clips());
                    if (clip == null || playhead < clip.end) {
                        clip = null;
                    }
                }
            }
            long now = currentPosition(position);
            long last = reaction.durationMs() - 1L;
            if (last < 0L) {
                last = 0L;
            }
            // Focus is looked up at the playhead, kept between 0 and duration - 1. For a 5000 ms
            // reaction with the playhead at 5000, the lookup is at 4999.
            Focus focus = reaction.focusAt(now > last ? last : now);
            ArrayList splitClips = reaction.clips();
            // a split needs the playhead more than 100 ms inside some clip
            boolean canSplit;
            // canSplit is true only when the loop exits through its condition. Running out of
            // clips, or an empty list, falls through to false.
            decided: {
                scan: {
                    if (!splitClips.isEmpty()) {
                        int size = splitClips.size();
                        int index = 0;
                        ClipSpan span;
                        long at;
                        long start;
                        long margin;
                        do {
                            if (index >= size) {
                                break scan;
                            }
                            Object item = splitClips.get(index);
                            index++;
                            span = (ClipSpan) item;
                            at = currentPosition(position);
                            start = span.start;
                            // The scan stops only for a playhead strictly more than 100 ms past a
                            // clip's start and strictly more than 100 ms before its end. Example:
                            // for a clip from 1000 to 3000 ms, the playhead must be between 1101
                            // and 2899. A clip shorter than 202 ms can never allow a split.
                            margin = 100;
                        } while (at <= start + margin || currentPosition(position) >= span.end - margin);
                        canSplit = true;
                        break decided;
                    }
                }
                canSplit = false;
            }
            Object messageHolder = composer.O();
            if (messageHolder == empty) {
                messageHolder = r2.b_2.v(null);
                composer.m0(messageHolder);
            }
            r2.v0_2 exportMessage = (r2.v0_2) messageHolder;
            composer.b0(599327402);
            rd.b_2 trackList = g0.f_2.r();
            String mainLabel = hasScreen ? "Screen" : "Video";
            q3.f_2 mainIcon = EditorIcons.mainTrack();
            long mainColor = EditorColors.mainTrack();
            long mainLength = feeds.mainLength;
            Function1 mainSampler = (Function1) feeds.mainSampler.getValue();
            Object mainFirst = composer.O();
            if (mainFirst == empty) {
                mainFirst = new FeedAction(feeds, 0);
                composer.m0(mainFirst);
            }
            Function1 mainFirstAction = (Function1) mainFirst;
            Object mainSecond = composer.O();
            if (mainSecond == empty) {
                mainSecond = new FeedAction(feeds, 1);
                composer.m0(mainSecond);
            }
            Function1 mainSecondAction = (Function1) mainSecond;
            // The main video track always comes first. The You, voice and playing tracks follow in
            // this order, and only when feeds has them.
            trackList.add(new VideoTrack(mainLabel, mainIcon, mainColor, mainLength, mainSampler, mainFirstAction,
                    mainSecondAction));
            if (hasScreen) {
                composer.b0(1728417949);
                q3.f_2 youIcon = EditorIcons.you;
                long youColor = EditorColors.youTrack;
                long youLength = feeds.youLength;
                Function1 youSampler = (Function1) feeds.youSampler.getValue();
                Object youFirst = composer.O();
                if (youFirst == empty) {
                    youFirst = new FeedAction(feeds, 2);
                    composer.m0(youFirst);
                }
                Function1 youFirstAction = (Function1) youFirst;
                Object youSecond = composer.O();
                if (youSecond == empty) {
                    youSecond = new FeedAction(feeds, 3);
                    composer.m0(youSecond);
                }
                Function1 youSecondAction = (Function1) youSecond;
                trackList.add(new VideoTrack("You", youIcon, youColor, youLength, youSampler, youFirstAction,
                        youSecondAction));
                composer.s();
            } else {
                composer.b0(2041612183);
                composer.s();
            }
            if (feeds.hasVoice) {
                composer.b0(1728427633);
                q3.f_2 voiceIcon = EditorIcons.voice;
                long voiceColor = EditorColors.voiceTrack;
                long voiceLength = feeds.voiceLength;
                Function1 voiceSampler = (Function1) feeds.voiceSampler.getValue();
                float voiceLevel = mix.voice;
                Object voiceTap = composer.O();
                if (voiceTap == empty) {
                    // The audio tap actions are built once and close over state and the two
                    // stacks, which are themselves made once above.
                    voiceTap = new AudioTapAction(state, undoStack, redoStack, 0);
                    composer.m0(voiceTap);
                }
                fe.a_2 onVoiceTap = (fe.a_2) voiceTap;
                trackList.add(new AudioTrack("Your voice", voiceIcon, voiceColor, voiceLength, voiceSampler,
                        voiceLevel, onVoiceTap));
                composer.s();
            } else {
                composer.b0(2041900855);
                composer.s();
            }
            if (feeds.hasPlaying) {
                composer.b0(1728436951);
                q3.f_2 playingIcon = EditorIcons.playing;
                long playingColor = EditorColors.playingTrack;
                long playingLength = feeds.playingLength;
                Function1 playingSampler = (Function1) feeds.playingSampler.getValue();
                float playingLevel = mix.playing;
                Object playingTap = composer.O();
                if (playingTap == empty) {
                    playingTap = new AudioTapAction(state, undoStack, redoStack, 1);
                    composer.m0(playingTap);
                }
                fe.a_2 onPlayingTap = (fe.a_2) playingTap;
                trackList.add(new AudioTrack("What's playing", playingIcon, playingColor, playingLength,
                        playingSampler, playingLevel, onPlayingTap));
                composer.s();
            } else {
                composer.b0(2042195479);
                composer.s();
            }
            rd.b_2 tracks = g0.f_2.h(trackList);
            composer.s();
            Object focusHolder = composer.O();
            if (focusHolder == empty) {
                focusHolder = new i3.p_2();
                composer.m0(focusHolder);
            }
            i3.p_2 focusRequester = (i3.p_2) focusHolder;
            Object requestFocus = composer.O();
            if (requestFocus == empty) {
                requestFocus = new FocusRequestEffect(focusRequester, null, 3);
                composer.m0(requestFocus);
            }
            r2.b_2.f((fe.d_2) requestFocus, pd.y_2.a, composer);
            d3.r_2 rootModifier = androidx.compose.foundation.layout.c_2.b(modifier);
            a4.s0_2 rootPolicy = q1.m_2.d(d3.c_2.P, false);
            int rootHash = Long.hashCode(r2.b_2.r(composer));
            i1_2 rootLocals = composer.y();
            d3.r_2 rootMaterialized = d3.a_2.c(rootModifier, composer);
            c4.i_2 rootFactory = c4.j_2.a();
            composer.f0();
            if (composer.C()) {
                composer.k(rootFactory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.c(), rootPolicy, composer);
            r2.b_2.A(c4.j_2.e(), rootLocals, composer);
            c4.h_2 rootSetHash = c4.j_2.b();
            if (composer.C() || !ge.l_2.b(composer.O(), rootHash)) {
                ai.onnxruntime.a_2.w(rootHash, composer, rootHash, rootSetHash);
            }
            r2.b_2.A(c4.j_2.d(), rootMaterialized, composer);
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 focusable = androidx.compose.foundation.a_2.h(androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.b(companion),
                            EditorColors.background),
                    focusRequester), true, null);
            // uiBits flips the two low bits of ui's group (bits 25-27). The tests built from it
            // treat ui as changed when the group holds bit 26 alone, that is dirty & 0x6000000 ==
            // 67108864. They ask composer.f(ui) again only when uiBits is above 67108864, which
            // needs bit 27. With bit 25 alone, as set when composer.f(ui) returned false, uiBits
            // is exactly 67108864 and the stored handler is kept.
            int uiBits = dirty & 0xe000000 ^ 0x6000000;
            boolean keysInvalid = (uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864)
                    | (previewBits == 256 || composer.h(preview)) | composer.h(reaction) | composer.g(canSplit)
                    | composer.f(selected);
            Object keys = composer.O();
            if (keysInvalid || keys == empty) {
                // The shortcuts capture canSplit and selected, so they are rebuilt when either
                // changes, as well as when ui, preview or reaction does.
                keys = new KeyShortcutHandler(ui, reaction, preview, playing, position, redoStack, undoStack, state,
                        pending, canSplit, selected);
                composer.m0(keys);
            }
            d3.r_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusable, (Function1) keys);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int columnHash = Long.hashCode(r2.b_2.r(composer));
            i1_2 columnLocals = composer.y();
            d3.r_2 columnMaterialized = d3.a_2.c(keyModifier, composer);
            c4.i_2 columnFactory = c4.j_2.a();
            composer.f0();
            if (composer.C()) {
                composer.k(columnFactory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.c(), columnPolicy, composer);
            r2.b_2.A(c4.j_2.e(), columnLocals, composer);
            c4.h_2 columnSetHash = c4.j_2.b();
            if (composer.C() || !ge.l_2.b(composer.O(), columnHash)) {
                ai.onnxruntime.a_2.w(columnHash, composer, columnHash, columnSetHash);
            }
            r2.b_2.A(c4.j_2.d(), columnMaterialized, composer);
            boolean canUndo = !undoStack.isEmpty();
            boolean canRedo = !redoStack.isEmpty();
            // Any non-null export status counts as exporting.
            boolean exporting = (String) statusState.getValue() != null;
            boolean closeInvalid = uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864;
            Object close = composer.O();
            if (closeInvalid || close == empty) {
                close = new UiStateAction(ui, 2);
                composer.m0(close);
            }
            fe.a_2 onClose = (fe.a_2) close;
            Object undo = composer.O();
            if (undo == empty) {
                undo = new HistoryAction(0, undoStack, redoStack, state, pending);
                composer.m0(undo);
            }
            fe.a_2 onUndo = (fe.a_2) undo;
            Object redo = composer.O();
            if (redo == empty) {
                redo = new HistoryAction(1, redoStack, undoStack, state, pending);
                composer.m0(redo);
            }
            fe.a_2 onRedo = (fe.a_2) redo;
            boolean saveChanged = composer.h(exports) | (previewBits == 256 || composer.h(preview));
            boolean saveInvalid = (uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864)
                    | saveChanged | composer.h(coroutineScope);
            Object save = composer.O();
            if (saveInvalid || save == empty) {
                save = new SaveAction(exports, ui, preview, playing, exportMessage, coroutineScope, state, position);
                composer.m0(save);
            }
            fe.a_2 onSave = (fe.a_2) save;
            boolean moreInvalid = (previewBits == 256 || composer.h(preview))
                    | (uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864);
            Object more = composer.O();
            if (moreInvalid || more == empty) {
                more = new ClickAction(ui, preview, playing, exportMessage, 8);
                composer.m0(more);
            }
            // 221184 is 0x36000. It sets both low bits of TopBar's onUndo group (bits 13-15) and
            // onRedo group (bits 16-18). TopBar runs no check on those two arguments, so without
            // these bits its skip test on 0x492493 could never match. onUndo and onRedo are built
            // only when their read gives empty, so the same objects are passed on every pass.
            TopBar(canUndo, canRedo, exporting, onClose, onUndo, onRedo, onSave, (fe.a_2) more, composer, 221184);
            d3.r_2 previewWidth = androidx.compose.foundation.layout.c_2.d(companion);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            d3.r_2 previewArea = previewWidth.g(new LayoutWeightElement(1.0F, true));
            float horizontalPadding = 16;
            d3.r_2 previewPadded = androidx.compose.foundation.layout.a_2.n(previewArea, horizontalPadding, 0.0F, 2);
            d3.j_2 boxAlignment = d3.c_2.T;
            a4.s0_2 previewPolicy = q1.m_2.d(boxAlignment, false);
            int previewHash = Long.hashCode(r2.b_2.r(composer));
            i1_2 previewLocals = composer.y();
            d3.r_2 previewMaterialized = d3.a_2.c(previewPadded, composer);
            c4.i_2 previewFactory = c4.j_2.a();
            composer.f0();
            if (composer.C()) {
                composer.k(previewFactory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.c(), previewPolicy, composer);
            r2.b_2.A(c4.j_2.e(), previewLocals, composer);
            c4.h_2 previewSetHash = c4.j_2.b();
            if (composer.C() || !ge.l_2.b(composer.O(), previewHash)) {
                ai.onnxruntime.a_2.w(previewHash, composer, previewHash, previewSetHash);
            }
            r2.b_2.A(c4.j_2.d(), previewMaterialized, composer);
            Inset inset = shown.inset;
            float aspectRatio = feeds.aspectRatio;
            boolean playingNow = isPlaying(playing);
            boolean insetVisible = feeds.insetVisible;
            PreviewShape shape = feeds.shape;
            boolean tapInvalid = (previewBits == 256 || composer.h(preview)) | composer.h(reaction);
            Object tap = composer.O();
            if (tapInvalid || tap == empty) {
                tap = new PlayToggleAction(reaction, preview, playing, position, 0);
                composer.m0(tap);
            }
            fe.a_2 onPreviewTap = (fe.a_2) tap;
            Object move = composer.O();
            if (move == empty) {
                move = new InsetMove(state, undoStack, redoStack, 12);
                composer.m0(move);
            }
            Function1 onInsetMoved = (Function1) move;
            Function3 previewInset;
            // Inset content reaches the preview only when feeds has a screen.
            if (hasScreen) {
                previewInset = insetContent;
            } else {
                previewInset = null;
            }
            // 113246208 is 0x6C00000. It sets both low bits of PreviewCard's onInsetMoved group
            // (bits 22-24) and overlay group (bits 25-27), so neither is checked there.
            // onInsetMoved is built only once, when its read gives empty. All other groups start
            // at zero and are checked inside PreviewCard.
            PreviewCard(focus, inset, aspectRatio, playingNow, insetVisible, shape, onPreviewTap, onInsetMoved, overlay,
                    previewInset, null, composer, 113246208);
            composer.r();
            d3.r_2 transportModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.d(companion), 52), horizontalPadding, 0.0F, 2);
            d3.i_2 transportAlignment = d3.c_2.Z;
            b1_2 transportPolicy = a1_2.a(q1.h_2.a, transportAlignment, composer, 48);
            int transportHash = Long.hashCode(r2.b_2.r(composer));
            i1_2 transportLocals = composer.y();
            d3.r_2 transportMaterialized = d3.a_2.c(transportModifier, composer);
            c4.i_2 transportFactory = c4.j_2.a();
            composer.f0();
            if (composer.C()) {
                composer.k(transportFactory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.c(), transportPolicy, composer);
            r2.b_2.A(c4.j_2.e(), transportLocals, composer);
            c4.h_2 transportSetHash = c4.j_2.b();
            if (composer.C() || !ge.l_2.b(composer.O(), transportHash)) {
                ai.onnxruntime.a_2.w(transportHash, composer, transportHash, transportSetHash);
            }
            r2.b_2.A(c4.j_2.d(), transportMaterialized, composer);
            String positionText = formatTime(currentPosition(position), true);
            long textColor = EditorColors.content;
            long timeSize = x.a_2.e(13);
            r4.u_2 normalWeight = r4.u_2.Q;
            r4.u_2 boldWeight = r4.u_2.V;
            float timeWidth = 64;
            g5_2.b(positionText, androidx.compose.foundation.layout.c_2.o(companion, timeWidth), textColor, timeSize,
                    null, boldWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597872, 0, 262056);
            q1.b_2.d(q1.c1_2.a(), composer);
            d3.r_2 playButton = androidx.compose.foundation.a_2.c(a.a_2.n(
                    androidx.compose.foundation.layout.c_2.k(companion, 44), x1.e_2.e()), EditorColors.card);
            boolean playPreviewChanged = previewBits == 256 || composer.h(preview);
            boolean playInvalid = composer.h(reaction) | playPreviewChanged;
            Object play = composer.O();
            if (playInvalid || play == empty) {
                play = new PlayToggleAction(reaction, preview, playing, position, 1);
                composer.m0(play);
            }
            d3.r_2 playClick = androidx.compose.foundation.a_2.f(15, playButton, (fe.a_2) play, null, false);
            Object playDescription = composer.O();
            if (playDescription == empty) {
                playDescription = new PlayStateSemantics(playing, 29);
                composer.m0(playDescription);
            }
            d3.r_2 playModifier = k4.l_2.b(playClick, (Function1) playDescription);
            a4.s0_2 playPolicy = q1.m_2.d(boxAlignment, false);
            int playHash = Long.hashCode(r2.b_2.r(composer));
            i1_2 playLocals = composer.y();
            d3.r_2 playMaterialized = d3.a_2.c(playModifier, composer);
            c4.i_2 playFactory = c4.j_2.a();
            composer.f0();
            if (composer.C()) {
                composer.k(playFactory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.c(), playPolicy, composer);
            r2.b_2.A(c4.j_2.e(), playLocals, composer);
            c4.h_2 playSetHash = c4.j_2.b();
            if (composer.C() || !ge.l_2.b(composer.O(), playHash)) {
                ai.onnxruntime.a_2.w(playHash, composer, playHash, playSetHash);
            }
            r2.b_2.A(c4.j_2.d(), playMaterialized, composer);
            q3.f_2 playIcon = isPlaying(playing) ? EditorIcons.pause : EditorIcons.play;
            v0_2.b(playIcon, null, null, k3.e0_2.o(), composer, 3120, 4);
            composer.r();
            q1.b_2.d(q1.c1_2.a(), composer);
            String durationText = formatTime(reaction.durationMs(), true);
            long mutedColor = EditorColors.contentMuted;
            long durationSize = x.a_2.e(13);
            g5_2.b(durationText, androidx.compose.foundation.layout.c_2.o(companion, timeWidth), mutedColor,
                    durationSize, null, null, null, 0L, new y4.k(6), 0L, 0, false, 0, 0, null, composer, 25008, 0,
                    261096);
            composer.r();
            long playhead = currentPosition(position);
            boolean scrubInvalid = composer.h(reaction) | (previewBits == 256 || composer.h(preview));
            Object scrub = composer.O();
            if (scrubInvalid || scrub == empty) {
                scrub = new SeekAction(reaction, preview, position);
                composer.m0(scrub);
            }
            Function1 onScrub = (Function1) scrub;
            boolean pauseInvalid = previewBits == 256 || composer.h(preview);
            Object pause = composer.O();
            if (pauseInvalid || pause == empty) {
                pause = new PauseAction(preview, playing);
                composer.m0(pause);
            }
            fe.a_2 onScrubStart = (fe.a_2) pause;
            boolean selectInvalid = uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864;
            Object select = composer.O();
            if (selectInvalid || select == empty) {
                select = new SelectClipAction(ui, 0);
                composer.m0(select);
            }
            Function1 onSelect = (Function1) select;
            boolean audioInvalid;
            if ((uiBits <= 67108864 || !composer.f(ui)) && (dirty & 0x6000000) != 67108864) {
                audioInvalid = false;
            } else {
                audioInvalid = true;
            }
            Object audioTap = composer.O();
            if (audioInvalid || audioTap == empty) {
                audioTap = new UiStateAction(ui, 7);
                composer.m0(audioTap);
            }
            // changed is 0 here, so TrackTimeline checks every argument it compares, and its
            // modifier group is filled inside.
            TrackTimeline(reaction, tracks, playhead, selected, onScrub, onScrubStart, onSelect, (fe.a_2) audioTap, null,
                    composer, 0);
            String footnote = feeds.footnote;
            long footnoteSize = x.a_2.e(11);
            g5_2.b(footnote, androidx.compose.foundation.layout.a_2.m(companion, 12, 6), mutedColor, footnoteSize, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            // Any panel value other than Layout, Picture or Audio shows the tool row instead of a
            // dialog.
            Object panel = ui.panel.getValue();
            if (panel == Panel.Layout) {
                composer.b0(1198947821);
                String heading;
                // The clip number is clip.index + 1, using 0 as the index when no clip was found.
                // Example: clip.index 1 out of 3 clips passes 2 and 3.
                if (reaction.clips().size() > 1) {
                    heading = ai.onnxruntime.a_2.g((clip != null ? clip.index : 0) + 1, reaction.clips().size(),
                            "Layout \u00b7 clip ", " of ");
                } else {
                    heading = "Layout";
                }
                boolean doneInvalid = uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864;
                Object done = composer.O();
                if (doneInvalid || done == empty) {
                    done = new UiStateAction(ui, 8);
                    composer.m0(done);
                }
                DialogHeader(heading, (fe.a_2) done, z2.d_2.e(212446844,
                        new LayoutPanelContent(clip, focus, shown, reaction, state, undoStack, redoStack), composer),
                        composer, 384);
                composer.s();
            } else if (panel == Panel.Picture) {
                composer.b0(1198978227);
                boolean doneInvalid = uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864;
                Object done = composer.O();
                if (doneInvalid || done == empty) {
                    done = new UiStateAction(ui, 9);
                    composer.m0(done);
                }
                fe.a_2 onDone = (fe.a_2) done;
                PanelContent pictureContent = new PanelContent(shown, reaction, pending, undoStack, redoStack, state, 3);
                DialogHeader("Small picture (in \u201cYou + screen\u201d)", onDone,
                        z2.d_2.e(-1299520219, pictureContent, composer), composer, 390);
                composer.s();
            } else if (panel == Panel.Audio) {
                composer.b0(1198997597);
                boolean doneInvalid = uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864;
                Object done = composer.O();
                if (doneInvalid || done == empty) {
                    done = new UiStateAction(ui, 10);
                    composer.m0(done);
                }
                DialogHeader("Audio", (fe.a_2) done, z2.d_2.e(1541121796,
                        new PanelContent(shown, feeds, pending, undoStack, redoStack, state, 4), composer), composer,
                        390);
                composer.s();
            } else {
                composer.b0(1199009456);
                ClipToolsContent tools = new ClipToolsContent(canSplit, ui, feeds, selected, reaction, state, position,
                        undoStack, redoStack);
                ToolRow(z2.d_2.e(-1103749378, tools, composer), composer, 6);
                composer.s();
            }
            composer.r();
            if ((Boolean) ui.exportOpen.getValue()) {
                composer.b0(-457592400);
                String status = (String) statusState.getValue();
                String message = (String) exportMessage.getValue();
                boolean exportInvalid = composer.h(coroutineScope) | (previewBits == 256 || composer.h(preview))
                        | (uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864);
                Object export = composer.O();
                if (exportInvalid || export == empty) {
                    export = new ExportAction(coroutineScope, preview, ui, playing, exportMessage, state, position);
                    composer.m0(export);
                }
                Function1 onExport = (Function1) export;
                boolean dismissInvalid = uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864;
                Object dismiss = composer.O();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new UiStateAction(ui, 0);
                    composer.m0(dismiss);
                }
                // The items group is taken from this method's exports group. Bits 19-21 shifted
                // right by 12 land in bits 7-9, so 1048576 becomes 256. Because (changed & 0x180)
                // is then non-zero, ExportPanel uses that group as given and skips its own check
                // on items. Every other group arrives as zero and is checked inside ExportPanel.
                ExportPanel(status, message, exports, onExport, (fe.a_2) dismiss, composer, dirty >> 12 & 0x380);
                composer.s();
            } else {
                composer.b0(-1300253973);
                composer.s();
            }
            if ((Boolean) ui.discardOpen.getValue()) {
                composer.b0(-1300203195);
                boolean dismissInvalid = uiBits > 67108864 && composer.f(ui) || (dirty & 0x6000000) == 67108864;
                Object dismiss = composer.O();
                if (dismissInvalid || dismiss == empty) {
                    dismiss = new UiStateAction(ui, 1);
                    composer.m0(dismiss);
                }
                u2_2.a((fe.a_2) dismiss, z2.d_2.e(-293775935, new DiscardConfirm(ui, onDiscard, 21), composer), null,
                        z2.d_2.e(2108506751, new DiscardCancel(14, ui), composer), discardTitle, discardText, null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1772592, 16276);
                composer.s();
            } else {
                composer.b0(-1299736149);
                composer.s();
            }
            composer.r();
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.f(new EditorRestart(initial, onEdited, preview, feeds, overlay, insetContent, exports, onDiscard, ui,
                    modifier, changed));
        }
    }

    /** Records the current state for undo, clears redo and applies the next state, unless nothing changed. */
    public static final void pushHistory(b3.s_2 undoStack, b3.s_2 redoStack, r2.v0_2 state, EditorState next) {
        // An equal next state returns here, so a no-op edit adds no undo entry and leaves redo as
        // it was.
        if (next.equals((EditorState) state.getValue())) {
            return;
        }
        // The old state goes onto undo before the new one is set. Redo is cleared because a fresh
        // edit starts a new line of history.
        undoStack.add((EditorState) state.getValue());
        redoStack.clear();
        state.setValue(next);
    }

    public static final long currentPosition(r2.b1_2 position) {
        return position.h();
    }

    public static final boolean isPlaying(r2.v0_2 playing) {
        return (Boolean) playing.getValue();
    }

    /** Stops every preview player when playing. */
    public static final void pause(PreviewPlayer preview, r2.v0_2 playing) {
        // This does nothing when playing is already false. playing is set to false only after
        // every player has been handled.
        if (isPlaying(playing)) {
            ArrayList players = preview.players;
            int size = players.size();
            int index = 0;
            while (index < size) {
                Object item = players.get(index);
                index++;
                ExoPlayer player = (ExoPlayer) item;
                o7.e0_2 impl = (o7.e0_2) player;
                impl.r0();
                impl.o0(1, false);
            }
            playing.setValue(Boolean.FALSE);
        }
    }

    /** Preview card with the given aspect ratio; a tap toggles playback. */
    public static final void PreviewCard(Focus focus, Inset inset, float aspectRatio, boolean playing,
            boolean insetVisible, PreviewShape shape, fe.a_2 onTap, Function1 onInsetMoved, z2.c_2 overlay,
            Function3 insetContent, d3.r_2 modifier, r2.q_2 composer, int changed) {
        ge.l_2.f(focus, "focus");
        ge.l_2.f(inset, "inset");
        ge.l_2.f(shape, "shape");
        ge.l_2.f(onTap, "onTap");
        ge.l_2.f(onInsetMoved, "onInsetMoved");
        composer.d0(-1055840063);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(focus.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(inset) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(aspectRatio) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(playing) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.g(insetVisible) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(shape.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onTap) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.h(onInsetMoved) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.h(overlay) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.h(insetContent) ? 536870912 : 268435456;
        }
        d3.r_2 usedModifier;
        if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 card = androidx.compose.foundation.a_2.b(a.a_2.n(
                    androidx.compose.foundation.layout.a_2.d(companion, aspectRatio), x1.e_2.b(12)), k3.q_2.b,
                    k3.e0_2.a);
            // 0x380000 selects onTap's group (bits 19-21), and 1048576 is the value a true check
            // leaves there.
            boolean tapInvalid = (0x380000 & dirty) == 1048576;
            Object tap = composer.O();
            r2.r0_2 empty = r2.m_2.a;
            if (tapInvalid || tap == empty) {
                tap = new TapHandler(1, onTap);
                composer.m0(tap);
            }
            PointerInputEventHandler tapInput = (PointerInputEventHandler) tap;
            d3.r_2 withTap = w3.c0_2.a(card, pd.y_2.a, tapInput);
            boolean playingChanged = (dirty & 0x1c00) == 2048;
            Object description = composer.O();
            if (playingChanged || description == empty) {
                description = new FlagSemantics(10, playing);
                composer.m0(description);
            }
            q1.b_2.a(k4.l_2.a(withTap, false, (Function1) description), null,
                    z2.d_2.e(1318978455, new PreviewContent(insetContent, focus, insetVisible, inset, onInsetMoved,
                            overlay, shape, playing), composer),
                    composer, 3072, 6);
            usedModifier = companion;
        } else {
            composer.U();
            usedModifier = modifier;
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PreviewRestart(focus, inset, aspectRatio, playing, insetVisible, shape, onTap, onInsetMoved,
                    overlay, insetContent, usedModifier, changed);
        }
    }

    /** Icon-over-label button for the tool row; [enabled] defaults to true. */
    public static final void ToolButton(q3.f_2 icon, String label, boolean enabled, fe.a_2 onClick, r2.q_2 composer,
            int changed, int defaults) {
        ge.l_2.f(icon, "icon");
        ge.l_2.f(onClick, "onClick");
        composer.d0(936880555);
        // Bit 4 of defaults means enabled was not given. Its group is then filled with 0x180 so no
        // check runs, and enabled is set to true inside the body.
        int enabledDefault = defaults & 4;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = changed | 0x180;
        } else {
            dirtyEnabled = (composer.g(enabled) ? 256 : 128) | changed;
        }
        int dirty = dirtyEnabled | (composer.h(onClick) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (enabledDefault != 0) {
                enabled = true;
            }
            float width = 68;
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 button = yf.g_2.I(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.f(14,
                    a.a_2.n(androidx.compose.foundation.layout.c_2.o(companion, width), x1.e_2.b(10)), onClick, null,
                    enabled), 0.0F, 8, 1), enabled ? 1.0F : 0.35F);
            Object role = composer.O();
            if (role == r2.m_2.a) {
                role = new RoleSemantics(12);
                composer.m0(role);
            }
            d3.r_2 buttonModifier = k4.l_2.a(button, false, (Function1) role);
            d3.h_2 columnAlignment = d3.c_2.c0;
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, columnAlignment, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            i1_2 columnLocals = composer.l();
            d3.r_2 columnMaterialized = d3.a_2.c(buttonModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, columnPolicy, composer);
            r2.b_2.A(c4.j_2.e, columnLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), columnHash)) {
                ai.onnxruntime.a_2.w(columnHash, composer, columnHash, setHash);
            }
            r2.b_2.A(c4.j_2.d, columnMaterialized, composer);
            long tint = EditorColors.content;
            v0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(companion, 24), tint, composer, 3510, 0);
            q1.b_2.d(androidx.compose.foundation.layout.c_2.e(companion, 4), composer);
            g5_2.b(label, null, tint, x.a_2.e(11), null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer,
                    24966, 24576, 245738);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            // The restart passes defaults on, so the default is applied again on the next pass.
            scope.d = new ToolButtonRestart(icon, label, enabled, onClick, changed, defaults);
        }
    }

    /** Horizontally scrollable row holding the tool buttons. */
    public static final void ToolRow(z2.c_2 content, r2.q_2 composer, int changed) {
        composer.d0(1515974002);
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            d3.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(vb.g_2.v(androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c(d3.o_2.b, 1.0F), EditorColors.surface, k3.e0_2.a),
                    vb.g_2.E(composer), 14), 8, 4);
            b1_2 rowPolicy = a1_2.a(q1.h_2.e, d3.c_2.Y, composer, 6);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(rowModifier, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, rowPolicy, composer);
            r2.b_2.A(c4.j_2.e, rowLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), rowHash)) {
                ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
            }
            r2.b_2.A(c4.j_2.d, rowMaterialized, composer);
            content.f(composer, 6);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ContentRestart(content, changed, 0);
        }
    }

    /** Top bar: close, title, undo, redo, more and save; more and save are disabled while exporting. */
    public static final void TopBar(boolean canUndo, boolean canRedo, boolean exporting, fe.a_2 onClose,
            fe.a_2 onUndo, fe.a_2 onRedo, fe.a_2 onSave, fe.a_2 onMore, r2.q_2 composer, int changed) {
        ge.l_2.f(onClose, "onClose");
        ge.l_2.f(onUndo, "onUndo");
        ge.l_2.f(onRedo, "onRedo");
        ge.l_2.f(onSave, "onSave");
        ge.l_2.f(onMore, "onMore");
        composer.d0(401309058);
        int dirty = changed | (composer.g(canUndo) ? 4 : 2) | (composer.g(canRedo) ? 32 : 16)
                | (composer.g(exporting) ? 256 : 128) | (composer.h(onClose) ? 2048 : 1024)
                | (composer.h(onSave) ? 1048576 : 524288) | (composer.h(onMore) ? 8388608 : 4194304);
        // 4793490 is 0x492492, so equality needs the lowest bit of all eight groups. onUndo and
        // onRedo are never checked in this method, so their bits 13 and 16 come only from changed.
        if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
            d3.o_2 companion = d3.o_2.b;
            d3.r_2 barModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 56);
            float padding = 4;
            d3.r_2 barPadded = androidx.compose.foundation.layout.a_2.n(barModifier, padding, 0.0F, 2);
            d3.i_2 verticalAlignment = d3.c_2.Z;
            b1_2 rowPolicy = a1_2.a(q1.h_2.a, verticalAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(barPadded, composer);
            c4.i_2 factory = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            c4.h_2 setPolicy = c4.j_2.f;
            r2.b_2.A(setPolicy, rowPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, rowLocals, composer);
            c4.h_2 setHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), rowHash)) {
                ai.onnxruntime.a_2.w(rowHash, composer, rowHash, setHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, rowMaterialized, composer);
            // dirty & 0x1c00 passes onClose's group straight through, because both methods keep
            // their fourth argument in bits 10-12. 0x1b6 sets both low bits of the icon, label and
            // enabled groups, which are fixed values here.
            IconToolButton(EditorIcons.close, "Close", true, onClose, composer, dirty & 0x1c00 | 0x1b6);
            long titleColor = EditorColors.content;
            long titleSize = x.a_2.e(17);
            r4.u_2 bold = r4.u_2.V;
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            g5_2.b("Edit reaction", androidx.compose.foundation.layout.a_2.p(new LayoutWeightElement(1.0F, true),
                    padding, 0.0F, 0.0F, 0.0F, 14), titleColor, titleSize, null, bold, null, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1597830, 0, 262056);
            // canUndo's group sits in bits 1-3. Shifting left by 6 moves it into IconToolButton's
            // enabled group (bits 7-9), so a true check's 4 arrives as 256. 0xc36 sets both low
            // bits of the icon, label and onClick groups, which leaves enabled as the only
            // argument IconToolButton checks. onUndo is never compared at all.
            IconToolButton(EditorIcons.undo, "Undo", canUndo, onUndo, composer, dirty << 6 & 0x380 | 0xc36);
            // This uses the same layout as the undo button. canRedo sits in bits 4-6, so a shift
            // of 3 lands it in bits 7-9: a true check's 32 becomes 256.
            IconToolButton(EditorIcons.redo, "Redo", canRedo, onRedo, composer, dirty << 3 & 0x380 | 0xc36);
            q3.f_2 moreIcon = EditorIcons.more;
            // More and Save are both disabled while exporting, and Save's background also drops to
            // half alpha.
            boolean idle = !exporting;
            // onMore's group sits in bits 22-24 of TopBar's dirty. Shifting right by 12 lands it
            // in bits 10-12, IconToolButton's onClick group, so 8388608 becomes 2048. 0x36 marks
            // only icon and label, so idle is still checked inside as enabled.
            IconToolButton(moreIcon, "Download or save elsewhere", idle, onMore, composer,
                    dirty >> 12 & 0x1c00 | 0x36);
            float saveEnd = 8;
            d3.r_2 saveButton = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.f(14,
                    androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.a_2.p(companion, 2,
                            0.0F, saveEnd, 0.0F, 10), x1.e_2.b(18)),
                            k3.q_2.c(exporting ? 0.5F : 1.0F, EditorColors.accent), k3.e0_2.a),
                    onSave, null, idle), 16, saveEnd);
            Object role = composer.O();
            if (role == r2.m_2.a) {
                role = new RoleSemantics(15);
                composer.m0(role);
            }
            d3.r_2 saveModifier = k4.l_2.a(saveButton, false, (Function1) role);
            a4.s0_2 savePolicy = q1.m_2.d(d3.c_2.P, false);
            int saveHash = Long.hashCode(composer.T);
            i1_2 saveLocals = composer.l();
            d3.r_2 saveMaterialized = d3.a_2.c(saveModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.p0();
            }
            r2.b_2.A(setPolicy, savePolicy, composer);
            r2.b_2.A(setLocals, saveLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), saveHash)) {
                ai.onnxruntime.a_2.w(saveHash, composer, saveHash, setHash);
            }
            r2.b_2.A(setModifier, saveMaterialized, composer);
            g5_2.b("Save", null, k3.q_2.c, x.a_2.e(14), null, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1597830, 0, 262058);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TopBarRestart(canUndo, canRedo, exporting, onClose, onUndo, onRedo, onSave, onMore, changed);
        }
    }

    /** Passes the position, kept within the reaction's length, to the latest scrub callback. */
    public static final void scrubTo(r2.v0_2 onScrub, r2.v0_2 content, long position) {
        Function1 scrub = (Function1) onScrub.getValue();
        // content must hold a pd.o_2 whose P is a Reaction, as TrackTimeline builds it from
        // (reaction, tracks, selected).
        long duration = ((Reaction) ((pd.o_2) content.getValue()).P).durationMs();
        // The upper bound is the duration itself, at least 1 ms. seek, by contrast, stops at
        // duration - 1.
        scrub.invoke(ma.k0_2.v(position, 0L, duration < 1L ? 1L : duration));
    }

    /** Removes the selected clip when there is more than one and clears the selection. */
    public static final void deleteClip(Integer selected, Reaction reaction, EditorUiState ui, r2.v0_2 state,
            b3.s_2 undoStack, b3.s_2 redoStack) {
        // A null selection does nothing at all, not even clearing the selection.
        if (selected != null) {
            int index = selected;
            // The clip count here comes from the reaction passed in, but the edit below works on
            // the committed state's segments. Both must have more than one entry before anything
            // is removed.
            if (reaction.clips().size() > 1) {
                EditorState current = (EditorState) state.getValue();
                Reaction edited = ((EditorState) state.getValue()).reaction;
                List segments = edited.segments;
                // An index outside segments leaves edited as the committed reaction. pushHistory
                // is still called and the selection is still cleared.
                if (index >= 0 && index < segments.size() && segments.size() != 1) {
                    ArrayList remaining = qd.m_2.J0(segments);
                    remaining.remove(index);
                    // Unless the last segment was removed, the segment that moved into the freed
                    // index is replaced by a copy built with 0L.
                    if (index < remaining.size()) {
                        remaining.set(index, Segment.copy((Segment) remaining.get(index), 0L, null, 7));
                    }
                    edited = new Reaction(vb.g_2.g(remaining));
                }
                pushHistory(undoStack, redoStack, state, EditorState.copy(current, edited, null, null, 6));
                ui.selectedClip.setValue(null);
            }
        }
    }

    /** Moves the newest state from [from] back into [state], saving the current one on [to]. */
    public static final void undo(b3.s_2 from, b3.s_2 to, r2.v0_2 state, r2.v0_2 pending) {
        // undo and redo share this body, and the direction comes only from which stack is passed
        // as from. If from is empty, nothing changes. pending is cleared so the editor shows the
        // restored state rather than a pending one.
        if (!from.isEmpty()) {
            to.add((EditorState) state.getValue());
            state.setValue((EditorState) from.remove(g0.f_2.x(from)));
            pending.setValue(null);
        }
    }

    public static final void seek(Reaction reaction, PreviewPlayer preview, r2.b1_2 position, long target) {
        long last = reaction.durationMs() - 1L;
        // The bounds are 0 and duration - 1, never below 0. For 5000 ms the upper bound is 4999,
        // and a reaction of length 0 gets 0 for both. preview.seekTo reads the stored position,
        // not target.
        position.i(ma.k0_2.v(target, 0L, last < 0L ? 0L : last));
        preview.seekTo(position.h());
    }

    /** Splits the clip under the playhead into two segments at the playhead. */
    public static final void splitAtPlayhead(boolean canSplit, EditorUiState ui, r2.v0_2 state, r2.b1_2 position,
            b3.s_2 undoStack, b3.s_2 redoStack) {
        if (canSplit) {
            EditorState current = (EditorState) state.getValue();
            Reaction edited = ((EditorState) state.getValue()).reaction;
            long now = position.h();
            List segments = edited.segments;
            ArrayList clips = edited.clips();
            int size = clips.size();
            int index = 0;
            Object found;
            ClipSpan span;
            do {
                if (index >= size) {
                    found = null;
                    break;
                }
                found = clips.get(index);
                index++;
                span = (ClipSpan) found;
            } while (now <= span.start || now >= span.end);
            ClipSpan hit = (ClipSpan) found;
            if (hit != null) {
                int segmentIndex = hit.index;
                Segment segment = (Segment) segments.get(segmentIndex);
                long segmentStart = segment.start;
                // The cut point counts from the segment's own start rather than the timeline's.
                // Example: with the clip starting at 1000 on the timeline, segment.start at 5000
                // and the playhead at 1600, cut is 1600 - 1000 + 5000 = 5600.
                long cut = now - hit.start + segmentStart;
                ArrayList split = qd.m_2.J0(segments);
                split.set(segmentIndex, Segment.copy(segment, cut, null, 13));
                // The new piece goes right after the original, starting at cut and keeping the
                // same focus and inset. hit.index is used directly as an index into segments, so
                // clip indices and segment indices must line up.
                split.add(segmentIndex + 1, new Segment(cut, segment.focus, segment.inset, true));
                edited = new Reaction(split);
            }
            pushHistory(undoStack, redoStack, state, EditorState.copy(current, edited, null, null, 6));
            ui.selectedClip.setValue(null);
        }
    }

    /** Pauses when playing; otherwise restarts from the beginning near or at the end and starts all players. */
    public static final void togglePlayback(Reaction reaction, PreviewPlayer preview, r2.v0_2 playing,
            r2.b1_2 position) {
        // When playing, this only pauses and returns; the players are started only from a paused
        // state.
        if ((Boolean) playing.getValue()) {
            pause(preview, playing);
            return;
        }
        // Starting within 50 ms of the end, or past it, restarts from 0. For a 5000 ms reaction,
        // that is any position from 4950 on.
        if (position.h() >= reaction.durationMs() - 50) {
            position.i(0L);
            preview.seekTo(0L);
        }
        if (preview.mainPlayer.U() == 4) {
            preview.seekTo(0L);
        }
        ArrayList players = preview.players;
        int size = players.size();
        int index = 0;
        while (index < size) {
            Object item = players.get(index);
            index++;
            ExoPlayer player = (ExoPlayer) item;
            o7.e0_2 impl = (o7.e0_2) player;
            impl.r0();
            impl.o0(1, true);
        }
        // playing is set only after every player in preview.players has been handled.
        playing.setValue(Boolean.TRUE);
    }

    /** Moves the newest state from [from] back into [state], saving the current one on [to]. */
    public static final void redo(b3.s_2 from, b3.s_2 to, r2.v0_2 state, r2.v0_2 pending) {
        // This has the same body as undo. The editor builds its redo action with the two stacks in
        // the opposite order from undo.
        if (!from.isEmpty()) {
            to.add((EditorState) state.getValue());
            state.setValue((EditorState) from.remove(g0.f_2.x(from)));
            pending.setValue(null);
        }
    }
}
