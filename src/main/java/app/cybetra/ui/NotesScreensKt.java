package app.cybetra.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ads.IdeaRepository;
import app.concurrent.UiLambda;
import app.dispatch.ActionTask;
import app.cybetra.ideas.DispatchLambda;
import app.dispatch.SaveTask;
import app.dispatch.UiBlocks;
import app.draw.DrawLambdas;
import app.effects.ScrollEffect;
import app.fonts.Fonts;
import app.modes.ModeClick;
import app.navigation.Collections2;
import app.prefs.Preferences;
import app.cybetra.notes.FillerText;
import app.cybetra.notes.Note;
import app.cybetra.core.notes.NoteSource;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesExportKt;
import app.cybetra.core.notes.NotesFunctionReference;
import app.cybetra.core.notes.NotesKeep;
import app.cybetra.notes.NotesPhase;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.NotesState;
import app.cybetra.notes.NotesSummary;
import app.cybetra.core.notes.SavedLine;
import app.cybetra.core.notes.SavedNotes;
import app.cybetra.notes.Segment2;
import app.cybetra.notes.SummaryBuilder;
import app.toggles.StateToggle;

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
 * slot per parameter, then may skip its body. Every path ends by giving composer.t() a handler
 * built from the same arguments.
 */
public abstract class NotesScreensKt {
    /**
     * Despite its name, this is used as the height of the title box in NotesDocument.
     */
    public static final float maxWidth = 64;
    /**
     * Shared line height for section headers, note rows, the date line and the partial line, so
     * they all sit on the same paper rules.
     */
    public static final long lineHeight = x.a_2.e(34);
    /**
     * Used as the bottom padding of the NotesDocument content column.
     */
    public static final float gap = 34;
    public static final Object languages;

    static {
        // Language code to display name. StatusCard looks codes up here and shows any code not
        // listed in upper case.
        pd.i_2[] pairArr = {new pd.i_2("en", "English"), new pd.i_2("fr", "French"), new pd.i_2("es", "Spanish"), new pd.i_2("de", "German"), new pd.i_2("it", "Italian"), new pd.i_2("pt", "Portuguese"), new pd.i_2("nl", "Dutch"), new pd.i_2("sw", "Swahili"), new pd.i_2("rw", "Kinyarwanda"), new pd.i_2("ar", "Arabic"), new pd.i_2("zh", "Chinese"), new pd.i_2("ja", "Japanese"), new pd.i_2("ko", "Korean"), new pd.i_2("ru", "Russian"), new pd.i_2("hi", "Hindi"), new pd.i_2("tr", "Turkish"), new pd.i_2("pl", "Polish"), new pd.i_2("uk", "Ukrainian"), new pd.i_2("sv", "Swedish"), new pd.i_2("id", "Indonesian"), new pd.i_2("vi", "Vietnamese")};
        languages = qd.v_2.a0(pairArr);
    }

    /**
     * One note line that fades and slides in when it first appears. The reveal flag is kept in the
     * composer, so a line that is already shown does not animate again on recomposition.
     */
    public static final void TranscriptLine(Note note, r4.m_2 fontFamily, long textColor, long mutedColor, long headingColor, r2.q_2 composer, int changed) {
        composer.d0(-809404692);
        // Each parameter takes the high bit of its slot when its check reports a change and the
        // low bit otherwise: 4/2, 32/16, 256/128, 2048/1024, 16384/8192.
        int dirty = changed | (composer.f(note) ? 4 : 2) | (composer.f(fontFamily) ? 32 : 16) | (composer.e(textColor) ? 256 : 128)
                | (composer.e(mutedColor) ? 2048 : 1024) | (composer.e(headingColor) ? 16384 : 8192);
        // 0x2493 masks bit 0 plus the low bit of all five slots. It equals 9362
        // (2+16+128+1024+8192) only when no argument changed and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Starts as false, so the first composition renders the line hidden and the effect
            // below then flips it.
            Object visibleSlot = composer.O();
            r2.r0_2 emptySlot = r2.m_2.a;
            if (visibleSlot == emptySlot) {
                visibleSlot = r2.b_2.v(Boolean.FALSE);
                composer.m0(visibleSlot);
            }
            r2.v0_2 visible = (r2.v0_2) visibleSlot;
            Object effect = composer.O();
            if (effect == emptySlot) {
                effect = new SetValueSuspendLambda(visible, null, 0);
                composer.m0(effect);
            }
            // Reveals the line once it has been composed.
            r2.b_2.f((fe.d_2) effect, pd.y_2.a, composer);
            boolean isVisible = (Boolean) visible.getValue();
            // Fade and slide share the same 420 ms spec, so both finish together.
            h1.m0_2 fadeIn = h1.h0_2.a(i1.e_2.q(420, 6, null), 2);
            i1.r1_2 slideSpec = i1.e_2.q(420, 6, null);
            Object offsetSlot = composer.O();
            if (offsetSlot == emptySlot) {
                offsetSlot = new SemanticsLambdas(19);
                composer.m0(offsetSlot);
            }
            Function1 initialOffset = (Function1) offsetSlot;
            h1.g0_2 slide = new h1.g0_2(initialOffset, 2);
            androidx.compose.animation.b_2.c(isVisible, null,
                    fadeIn.a(new h1.m0_2(new h1.b1_2(null, new h1.z0_2(slide, slideSpec), null, null, null, 61))), null, null,
                    z2.d_2.e(642994628, new DecisionBadgeRenderer(note, fontFamily, headingColor, textColor, mutedColor), composer), composer, 196992, 26);
        } else {
            composer.U();
        }
        // Recomposition of this line re-enters through TickContinuation with the original
        // `changed`, not the computed dirty mask.
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TickContinuation(note, fontFamily, textColor, mutedColor, headingColor, changed);
        }
    }

    /**
     * A thin rounded bar. The fill width follows `progress` through a 400 ms animation.
     */
    public static final void LinearProgress(float progress, r2.q_2 composer, int changed) {
        composer.d0(-717160918);
        int dirty = (composer.c(progress) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            // `progress` goes in with bounds 0 and 1, because callers can pass a fraction computed
            // from elapsed over duration or from download bytes.
            r2.j2_2 animated = i1.f_2.b(ma.k0_2.t(progress, 0.0F, 1.0F), i1.e_2.q(400, 6, null), composer, 48);
            d3.o_2 empty = d3.o_2.b;
            d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(empty, 1.0F);
            float height = 6;
            d3.r_2 track = a.a_2.n(androidx.compose.foundation.layout.c_2.e(fillWidth, height), x1.e_2.a(50));
            long trackColor = colors.track;
            k3.d0_2 rectangle = k3.e0_2.a;
            d3.r_2 trackBackground = androidx.compose.foundation.a_2.b(track, trackColor, rectangle);
            a4.s0_2 boxPolicy = q1.m_2.d(d3.c_2.P, false);
            // Every container in this file opens with the same sequence. It applies the measure
            // policy, then the locals, then the key hash (only when composer.S is set or the
            // stored hash differs), then the modifier. Keep that order when adding a container.
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(trackBackground, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, boxPolicy, composer);
            r2.b_2.A(c4.j_2.e, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            r2.b_2.A(c4.j_2.d, materialized, composer);
            q1.m_2.a(androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(empty,
                    ((Number) animated.getValue()).floatValue()), height), x1.e_2.a(50)), colors.accent, rectangle), composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ValueChangeHandler(changed, 1, progress);
        }
    }

    /**
     * Bottom card shown when a session is done: keep-option selector, discard button, and a
     * weighted spacer before the save button.
     */
    public static final void SessionCard(NotesState state, NotesKeep keep, boolean saving, Function1 onKeepChange, fe.a_2 onSave, fe.a_2 onDiscard,
            r2.q_2 composer, int changed) {
        composer.d0(1893686465);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.d(keep.ordinal()) ? 32 : 16) | (composer.g(saving) ? 256 : 128)
                | (composer.h(onKeepChange) ? 2048 : 1024) | (composer.h(onSave) ? 16384 : 8192) | (composer.h(onDiscard) ? 131072 : 65536);
        r2.m1_2 scope;
        PagerActionLambda restart;
        // 0x12493 and 74898 are the same check as in TranscriptLine, widened to six slots: 74898 =
        // 2+16+128+1024+8192+65536.
        if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            // With no segments there is nothing to save, so the card draws nothing. This path
            // still ends with the handler from composer.t(), but with variant 0.
            if (state.segments.isEmpty()) {
                scope = composer.t();
                if (scope != null) {
                    restart = new PagerActionLambda(state, keep, saving, onKeepChange, onSave, onDiscard, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            d3.o_2 empty = d3.o_2.b;
            d3.r_2 card = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(empty,
                    1.0F), colors.background, k3.e0_2.a), 16, 10);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(card, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            c4.h_2 setMeasurePolicy = c4.j_2.f;
            r2.b_2.A(setMeasurePolicy, columnPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, materialized, composer);
            // Moves bits from this mask into KeepSelector's slot layout. The keep slot (0x30)
            // shifts right 3 into 0xe, and the onKeepChange slot (0x1c00) shifts right 6 into
            // 0x70.
            KeepSelector(keep, onKeepChange, null, composer, dirty >> 6 & 0x70 | dirty >> 3 & 0xe, 4);
            d3.i_2 centerVertically = d3.c_2.Z;
            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            r2.i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(empty, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, rowPolicy, composer);
            r2.b_2.A(setLocals, rowLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), rowKeyHash)) {
                ai.onnxruntime.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, rowMaterialized, composer);
            // Discard and save both use this flag, so neither can be pressed again while a save is
            // running.
            boolean enabled = !saving;
            n2.u2_2.j(onDiscard, null, enabled, null, null, null, z2.d_2.e(-1858140854, new ButtonContentLambda(colors, 13), composer), composer,
                    dirty >> 15 & 0xe | 0x30000000, 506);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            // A weighted spacer pushes the save button to the end of the row.
            q1.b_2.d(new LayoutWeightElement(1.0F, true), composer);
            q1.w0_2 contentPadding = n2.t_2.a;
            n2.s_2 buttonColors = n2.t_2.a(colors.accent, colors.onAccent, composer, 12);
            x1.d_2 pill = x1.e_2.a(50);
            n2.u2_2.b(onSave,
                    androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.e(empty, 48), 160,
                    0.0F, 2), enabled, pill, buttonColors, null, null, null, z2.d_2.e(672817207, new SaveButtonContent(saving), composer), composer,
                    dirty >> 12 & 0xe | 0x30000030, 480);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        restart = new PagerActionLambda(state, keep, saving, onKeepChange, onSave, onDiscard, changed, 1);
        scope.d = restart;
    }

    public static final void SectionHeader(String title, r4.m_2 fontFamily, long color, r2.q_2 composer, int changed) {
        composer.d0(-1374585133);
        // There is no change check for `title`, so its bits come only from `changed`. With changed
        // = 0 the masked value can never be 146 and the header always recomposes. Callers pass 6
        // for their fixed titles.
        int dirty = changed | (composer.f(fontFamily) ? 32 : 16) | (composer.e(color) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            r4.u_2 fontWeight = r4.u_2.W;
            long fontSize = x.a_2.e(22);
            Object semanticsSlot = composer.O();
            if (semanticsSlot == r2.m_2.a) {
                semanticsSlot = new SemanticsLambdas(18);
                composer.m0(semanticsSlot);
            }
            Function1 semantics = (Function1) semanticsSlot;
            n2.g5_2.b(title, k4.l_2.a(d3.o_2.b, false, semantics), color, fontSize, null, fontWeight, fontFamily, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    dirty & 0x380 | 0x186006 | dirty << 18 & 0x1c00000, 48, 259880);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ShowOrSendLambda(title, fontFamily, color, changed, 1);
        }
    }

    /**
     * Marker, text and optional trailing text in one top-aligned row. The text takes the remaining
     * width.
     */
    public static final void NoteRow(String marker, String text, String trailing, r4.m_2 fontFamily, long textColor, long mutedColor, r2.q_2 composer, int changed) {
        composer.d0(-1907541610);
        // Marker and trailing are only checked when the caller left their bits clear.
        // NotesDocument passes 390 (6 | 384), which marks both as already known.
        int dirty = ((changed & 6) == 0 ? (composer.f(marker) ? 4 : 2) | changed : changed) | (composer.f(text) ? 32 : 16);
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.f(trailing) ? 256 : 128) : dirty) | (composer.f(fontFamily) ? 2048 : 1024)
                | (composer.e(textColor) ? 16384 : 8192) | (composer.e(mutedColor) ? 131072 : 65536);
        if (composer.R(dirty2 & 1, (dirty2 & 0x12493) != 74898)) {
            d3.o_2 empty = d3.o_2.b;
            d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(empty, 1.0F);
            d3.i_2 top = d3.c_2.Y;
            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, top, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(fillWidth, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, rowPolicy, composer);
            r2.b_2.A(c4.j_2.e, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            r2.b_2.A(c4.j_2.d, materialized, composer);
            long markerSize = x.a_2.e(22);
            d3.r_2 markerWidth = androidx.compose.foundation.layout.c_2.o(empty, 22);
            int shifted = dirty2 >> 6;
            int colorFlags = shifted & 0x380;
            int fontFlags = dirty2 << 12 & 0x1c00000;
            long rowLineHeight = lineHeight;
            n2.g5_2.b(marker, markerWidth, textColor, markerSize, null, null, fontFamily, 0L, null, rowLineHeight, 0, false, 0, 0, null, composer,
                    dirty2 & 0xe | 0x6030 | colorFlags | fontFlags, 48, 259944);
            long textSize = x.a_2.e(22);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            n2.g5_2.b(text, new LayoutWeightElement(1.0F, true), textColor, textSize, null, null, fontFamily, 0L, null, rowLineHeight, 0, false, 0, 0,
                    null, composer, dirty2 >> 3 & 0xe | 0x6000 | colorFlags | fontFlags, 48, 259944);
            // Trailing text is optional. Each branch opens its own group key, so switching between
            // null and non-null changes the composed structure rather than reusing the slot.
            if (trailing != null) {
                composer.b0(1537612483);
                long trailingSize = x.a_2.e(11);
                n2.g5_2.b(trailing, androidx.compose.foundation.layout.a_2.p(empty, 8, 0.0F, 0.0F, 0.0F, 14), mutedColor, trailingSize, null, null,
                        null, 0L, null, rowLineHeight, 0, false, 0, 0, null, composer, shifted & 0xe | 0x6030 | dirty2 >> 9 & 0x380, 48, 260072);
            } else {
                composer.b0(1537717232);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NoteRowUpdate(marker, text, trailing, fontFamily, textColor, mutedColor, changed);
        }
    }

    /**
     * Pill row with one entry per NotesKeep, plus the selected option's description underneath.
     * `modifier` is optional, selected by bit 4 of `defaults`.
     */
    public static final void KeepSelector(NotesKeep keep, Function1 onKeepChange, d3.r_2 modifier, r2.q_2 composer, int changed, int defaults) {
        composer.d0(940742485);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(keep.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onKeepChange) ? 32 : 16;
        }
        // When the modifier is defaulted, its slot is forced to "unchanged" (0x180), and the empty
        // modifier is put in only inside the body.
        int modifierDefault = defaults & 4;
        d3.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x93 and 146 check three slots: keep, onKeepChange and the modifier.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            d3.o_2 empty = d3.o_2.b;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(actualModifier, 1.0F);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(fillWidth, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            c4.h_2 setMeasurePolicy = c4.j_2.f;
            r2.b_2.A(setMeasurePolicy, columnPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, materialized, composer);
            d3.r_2 rowClip = a.a_2.n(androidx.compose.foundation.layout.c_2.c(empty, 1.0F), x1.e_2.a(50));
            long surface = colors.surface;
            k3.d0_2 rectangle = k3.e0_2.a;
            d3.r_2 rowBackground = androidx.compose.foundation.a_2.b(rowClip, surface, rectangle);
            float spacing = 4;
            d3.r_2 rowPadding = androidx.compose.foundation.layout.a_2.l(rowBackground, spacing);
            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.g(spacing), d3.c_2.Y, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            r2.i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(rowPadding, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, rowPolicy, composer);
            r2.b_2.A(setLocals, rowLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), rowKeyHash)) {
                ai.onnxruntime.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, rowMaterialized, composer);
            composer.b0(730531063);
            xd.b_2 entries = NotesKeep.getEntries();
            entries.getClass();
            ge.b_2 iterator = new ge.b_2(6, entries);
            while (iterator.hasNext()) {
                NotesKeep option = (NotesKeep) iterator.next();
                boolean selected;
                if (option == keep) {
                    selected = true;
                } else {
                    selected = false;
                }
                String label = option.label;
                long textColor = selected ? colors.onAccent : colors.text;
                r4.u_2 fontWeight = selected ? r4.u_2.V : r4.u_2.T;
                long fontSize = x.a_2.e(14);
                if (!(1.0F > 0.0)) {
                    r1.a_2.a("invalid weight; must be greater than zero");
                }
                d3.r_2 pill = a.a_2.n(new LayoutWeightElement(1.0F, true), x1.e_2.a(50));
                long pillColor;
                if (selected) {
                    pillColor = colors.accent;
                } else {
                    pillColor = colors.surface;
                }
                d3.r_2 pillBackground = androidx.compose.foundation.a_2.b(pill, pillColor, rectangle);
                // (dirty & 0x70) == 32 means onKeepChange changed. In that case, or when the
                // option's ordinal changed, the click handler is rebuilt so it never calls a stale
                // callback.
                boolean clickChanged = (dirty & 0x70) == 32 | composer.d(option.ordinal());
                Object onClick = composer.O();
                r2.r0_2 emptySlot = r2.m_2.a;
                if (clickChanged || onClick == emptySlot) {
                    onClick = new ModeClick(onKeepChange, option, 20);
                    composer.m0(onClick);
                }
                d3.r_2 clickable = androidx.compose.foundation.a_2.f(15, pillBackground, (fe.a_2) onClick, null, false);
                // Selection semantics are rebuilt only when this option's selected flag flips.
                boolean selectedChanged = composer.g(selected);
                Object semantics = composer.O();
                if (selectedChanged || semantics == emptySlot) {
                    semantics = new SemanticsConfigurer(6, selected);
                    composer.m0(semantics);
                }
                n2.g5_2.b(label,
                        androidx.compose.foundation.layout.a_2.n(k4.l_2.a(clickable, false, (Function1) semantics), 0.0F, 9, 1), textColor,
                        fontSize, null, fontWeight, null, 0L, new y4.k(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261032);
            }
            composer.p(false);
            composer.p(true);
            // Only the current option's description is shown, below the whole row.
            String description = keep.description;
            long mutedColor = colors.mutedText;
            long descriptionSize = x.a_2.e(12);
            float side = 8;
            n2.g5_2.b(description, androidx.compose.foundation.layout.a_2.p(empty, side, 6, 0.0F, side, 4), mutedColor, descriptionSize, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DelegatingComposable2(keep, onKeepChange, actualModifier, changed, defaults);
        }
    }

    /**
     * Row of 28 bars whose heights follow `level` through a 120 ms animation, short enough to
     * track speech.
     */
    public static final void LevelMeter(float level, r2.q_2 composer, int changed) {
        composer.d0(-828059752);
        int dirty = (composer.c(level) ? 4 : 2) | changed;
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            r2.j2_2 animated = i1.f_2.b(level, i1.e_2.q(120, 6, null), composer, dirty & 0xe | 0x30);
            d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(d3.o_2.b, 1.0F);
            float maxHeight = 22;
            d3.r_2 rowModifier = androidx.compose.foundation.layout.c_2.e(fillWidth, maxHeight);
            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.g(3), d3.c_2.Z, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(rowModifier, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, rowPolicy, composer);
            r2.b_2.A(c4.j_2.e, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            r2.b_2.A(c4.j_2.d, materialized, composer);
            composer.b0(-745150637);
            // Bars are tallest in the middle and fade toward both ends.
            for (int bar = 0; bar < 28; bar++) {
                float middle = 28 / 2.0F;
                // With middle = 14, bar 0 gets 0.4, bar 14 gets 1.0 and bar 27 gets about 0.44.
                // The row is slightly lopsided because 14 is not the centre of 0..27.
                float falloff = 1.0F - Math.abs(bar - middle) / middle * 0.6F;
                // 0.15 is both the floor and an added offset. For example, level 0.5 at bar 14
                // gives 0.65, and at bar 0 gives 0.35. Silence still leaves visible stubs.
                float barHeight = ma.k0_2.t(((Number) animated.getValue()).floatValue() * falloff + 0.15F, 0.15F, 1.0F);
                if (!(1.0F > 0.0)) {
                    r1.a_2.a("invalid weight; must be greater than zero");
                }
                // A height of 22 × barHeight gives 3.3 to 22. The alpha value barHeight × 0.65 +
                // 0.35 runs from about 0.45 to 1.0, so short bars are also fainter.
                q1.m_2.a(androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.c_2.e(new LayoutWeightElement(1.0F,
                        true), maxHeight * barHeight), x1.e_2.b(2)), k3.q_2.c(barHeight * 0.65F + 0.35F, colors.accent), k3.e0_2.a), composer, 0);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ValueChangeHandler(changed, 0, level);
        }
    }

    /**
     * Small dot in the danger colour shown while listening. Its drawn value pulses between 1.0 and
     * 0.3 on an 800 ms spec.
     */
    public static final void ListeningDot(int changed, r2.q_2 composer) {
        composer.d0(1002274794);
        if (composer.R(changed & 1, changed != 0)) {
            i1.d0_2 pulse = i1.e_2.g(i1.e_2.o(composer), 1.0F, 0.3F, i1.e_2.n(i1.e_2.q(800, 6, null), 4), composer);
            d3.r_2 dot = a.a_2.n(androidx.compose.foundation.layout.c_2.k(d3.o_2.b, 12), x1.e_2.a);
            long danger = ((PadColors) composer.j(LocalAppColors.themeLocal)).danger;
            d3.r_2 background = androidx.compose.foundation.a_2.b(dot, k3.q_2.c(((Number) pulse.R.getValue()).floatValue(), danger),
                    k3.e0_2.a);
            Object semantics = composer.O();
            if (semantics == r2.m_2.a) {
                semantics = new SemanticsLambdas(21);
                composer.m0(semantics);
            }
            q1.m_2.a(k4.l_2.a(background, false, (Function1) semantics), composer, 0);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new UiBlocks(changed, 27);
        }
    }

    /**
     * The notes laid out as a sheet of paper: title, start time, "In short", "To do", the note
     * lines and, while working, the unfinished partial line.
     */
    public static final void NotesDocument(NotesState state, r2.q_2 composer, int changed) {
        composer.d0(-382062959);
        int dirty = changed | (composer.h(state) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            boolean dark = colors.dark;
            // Each paper colour has a dark and a light value picked from colors.dark. Change them
            // in pairs.
            long paper = k3.e0_2.d(dark ? 4280427819L : 4294966774L);
            long rule = k3.e0_2.d(dark ? 4281612868L : 4292667122L);
            long margin = k3.e0_2.d(dark ? 4285217338L : 4294097077L);
            long ink = k3.e0_2.d(dark ? 4293323247L : 4280232516L);
            long faded = k3.e0_2.d(dark ? 4288324014L : 4285231744L);
            r4.a_2[] fonts = new r4.a_2[2];
            fonts[0] = b0.d_2.b((fg.b_2) Fonts.regular.getValue(), null, composer, 0, 14);
            fg.b_2 mediumFont = (fg.b_2) Fonts.medium.getValue();
            r4.u_2 semiBold = r4.u_2.W;
            fonts[1] = b0.d_2.b(mediumFont, semiBold, composer, 48, 12);
            r4.m_2 fontFamily = new r4.m_2(qd.l_2.X(fonts));
            NotesSummary summary = state.summary;
            String partial = state.partial;
            List notes = state.notes;
            d3.o_2 empty = d3.o_2.b;
            d3.r_2 page = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.c(empty, 1.0F),
                    320, 0.0F, 2);
            float corner = 6;
            d3.r_2 bordered = h7.c_2.l(androidx.compose.foundation.a_2.b(a.a_2.n(page, x1.e_2.b(corner)), paper, k3.e0_2.a), 1, rule,
                    x1.e_2.b(corner));
            a4.s0_2 boxPolicy = q1.m_2.d(d3.c_2.P, false);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(bordered, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            c4.h_2 setMeasurePolicy = c4.j_2.f;
            r2.b_2.A(setMeasurePolicy, boxPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, materialized, composer);
            d3.r_2 matchParent = androidx.compose.foundation.layout.b_2.a.b();
            // The background drawing is rebuilt only when the rule or margin colour changes.
            boolean ruleChanged = composer.e(rule) | composer.e(margin);
            Object draw = composer.O();
            r2.r0_2 emptySlot = r2.m_2.a;
            if (ruleChanged || draw == emptySlot) {
                draw = new SummaryBubbleLambda(rule, margin);
                composer.m0(draw);
            }
            // Paper lines and margin drawn behind the text.
            ie.a_2.a(0, matchParent, (Function1) draw, composer);
            d3.r_2 content = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(empty, 1.0F),
                    52, 0.0F, 16, gap, 2);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            r2.i1_2 columnLocals = composer.l();
            d3.r_2 columnMaterialized = d3.a_2.c(content, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, columnPolicy, composer);
            r2.b_2.A(setLocals, columnLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), columnKeyHash)) {
                ai.onnxruntime.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, columnMaterialized, composer);
            // Fixed-height title box, so the start-time line stays in the same place whether the
            // title is empty or long.
            d3.r_2 titleBox = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(empty, 1.0F), maxWidth);
            a4.s0_2 titlePolicy = q1.m_2.d(d3.c_2.V, false);
            int titleKeyHash = Long.hashCode(composer.T);
            r2.i1_2 titleLocals = composer.l();
            d3.r_2 titleMaterialized = d3.a_2.c(titleBox, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, titlePolicy, composer);
            r2.b_2.A(setLocals, titleLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), titleKeyHash)) {
                ai.onnxruntime.a_2.w(titleKeyHash, composer, titleKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, titleMaterialized, composer);
            String title;
            // The summary title wins. Without one the title is "Notes" when notes exist, and an
            // empty string when there are none yet.
            if (summary == null || (title = summary.title) == null) {
                if (notes.isEmpty()) {
                    title = "";
                } else {
                    title = "Notes";
                }
            }
            long titleSize = x.a_2.e(32);
            long titleLineHeight = x.a_2.e(40);
            Object titleSemantics = composer.O();
            if (titleSemantics == emptySlot) {
                titleSemantics = new SemanticsLambdas(23);
                composer.m0(titleSemantics);
            }
            d3.r_2 titleModifier = k4.l_2.a(empty, false, (Function1) titleSemantics);
            Iterable noteLines = notes;
            n2.g5_2.b(title, titleModifier, ink, titleSize, null, semiBold, fontFamily, 0L, null, titleLineHeight, 2, false, 1, 0, null, composer, 1597440, 25008, 239400);
            composer.p(true);
            n2.g5_2.b(a.a_2.s(state.startedAt), null, faded, x.a_2.e(18), null, null, fontFamily, 0L, null, lineHeight, 0, false, 0, 0, null, composer,
                    24576, 48, 259946);
            Object takeaways;
            // "In short" appears only when the summary has at least one takeaway.
            if (summary != null && !((Collection) (takeaways = summary.takeaways)).isEmpty()) {
                composer.b0(1479494636);
                SectionHeader("In short", fontFamily, colors.heading, composer, 6);
                Iterator iterator = ((Iterable) takeaways).iterator();
                while (iterator.hasNext()) {
                    NoteRow("\u2022", ((Note) iterator.next()).text, null, fontFamily, ink, faded, composer, 390);
                }
                composer.p(false);
            } else {
                composer.b0(1479657045);
                composer.p(false);
            }
            Object actions;
            // "To do" appears only when the summary has at least one action.
            if (summary != null && !((Collection) (actions = summary.actions)).isEmpty()) {
                composer.b0(1479727601);
                SectionHeader("To do", fontFamily, colors.heading, composer, 6);
                Iterator iterator = ((Iterable) actions).iterator();
                while (iterator.hasNext()) {
                    NoteRow("\u2610", ((Note) iterator.next()).text, null, fontFamily, ink, faded, composer, 390);
                }
                composer.p(false);
            } else {
                composer.b0(1479885205);
                composer.p(false);
            }
            // The "Notes" header appears only when a section above it was shown. A plain list of
            // notes has no header.
            if (summary != null && (!((Collection) summary.takeaways).isEmpty() || !((Collection) summary.actions).isEmpty())) {
                composer.b0(740478197);
                SectionHeader("Notes", fontFamily, colors.heading, composer, 6);
            } else {
                composer.b0(1480026069);
            }
            composer.p(false);
            composer.b0(740480255);
            int index = 0;
            for (Object item : noteLines) {
                int nextIndex = index + 1;
                // A negative index can only come from int overflow past Int.MAX_VALUE. This branch
                // always throws.
                if (index < 0) {
                    g0.f_2.V();
                    throw null;
                }
                Note note = (Note) item;
                composer.Y(1948492977, index);
                TranscriptLine(note, fontFamily, ink, faded, colors.heading, composer, 0);
                composer.p(false);
                index = nextIndex;
            }
            composer.p(false);
            // The partial line is shown only while the session is working and has unfinished text,
            // prefixed with "… ".
            if (partial.length() > 0 && state.isWorking()) {
                composer.b0(1480275712);
                String partialText = "\u2026 ".concat(partial);
                long partialSize = x.a_2.e(20);
                long partialColor = k3.q_2.c(0.8F, faded);
                boolean stateChanged = composer.h(state);
                Object partialSemantics = composer.O();
                if (stateChanged || partialSemantics == emptySlot) {
                    partialSemantics = new DispatchLambda(18, state);
                    composer.m0(partialSemantics);
                }
                n2.g5_2.b(partialText, k4.l_2.a(empty, false, (Function1) partialSemantics), partialColor, partialSize, new r4.o_2(1), null, fontFamily, 0L, null, lineHeight, 2,
                        false, 3, 0, null, composer, 24576, 25008, 239432);
                composer.p(false);
            } else {
                composer.b0(1480740309);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ExportLambda(state, changed, 1);
        }
    }

    /**
     * Entry point for notes. With no current session it shows setup, otherwise the session view.
     * Back is handled here for both.
     */
    public static final void NotesScreen(NotesController notes, IdeaRepository ideas, fe.a_2 onBack, Function1 onSaved, r2.q_2 composer, int changed) {
        ge.l_2.f(notes, "notes");
        ge.l_2.f(onBack, "onBack");
        ge.l_2.f(onSaved, "onSaved");
        composer.d0(598931049);
        int dirty = (composer.h(notes) ? 4 : 2) | changed | (composer.h(ideas) ? 32 : 16) | (composer.h(onBack) ? 256 : 128)
                | (composer.h(onSaved) ? 2048 : 1024);
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            r2.j2_2 session = r2.b_2.m(notes.session, composer);
            Collections2.BackHandler(onBack, composer, dirty >> 3 & 0x70 | 6);
            NotesSession value = (NotesSession) session.getValue();
            if (value == null) {
                composer.b0(47128303);
                // SetupScreen takes the same four parameters in the same order, so the masked bits
                // pass through unchanged.
                SetupScreen(notes, ideas, onBack, onSaved, composer, dirty & 0x1ffe);
            } else {
                composer.b0(47129722);
                // SessionScreen inserts `session` as its first parameter. Shifting left 3 moves
                // every slot up one place: notes 0x6 becomes 0x30, and so on.
                SessionScreen(value, notes, ideas, onBack, onSaved, composer, dirty << 3 & 0xfff0);
            }
            composer.p(false);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PageComposable(notes, ideas, onBack, onSaved, changed, 0);
        }
    }

    /**
     * Live or finished session: top bar, scrolling list of content and, once done, the save card.
     */
    public static final void SessionScreen(NotesSession session, NotesController notes, IdeaRepository ideas, fe.a_2 onBack, Function1 onSaved, r2.q_2 composer, int changed) {
        composer.d0(-1211855822);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(notes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(ideas) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSaved) ? 16384 : 8192;
        }
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            // NotesState, keep and the saving flag are read through the composer so that changes
            // to them recompose this screen.
            r2.v0_2 state = r2.b_2.m(session.state, composer);
            r2.j2_2 keep = r2.b_2.m(notes.keep, composer);
            Object scopeSlot = composer.O();
            r2.r0_2 emptySlot = r2.m_2.a;
            if (scopeSlot == emptySlot) {
                scopeSlot = r2.b_2.n(composer);
                composer.m0(scopeSlot);
            }
            re.a0_2 coroutineScope = (re.a0_2) scopeSlot;
            Object savingSlot = composer.O();
            if (savingSlot == emptySlot) {
                savingSlot = r2.b_2.v(Boolean.FALSE);
                composer.m0(savingSlot);
            }
            r2.j2_2 saving = (r2.v0_2) savingSlot;
            s1.q_2 listState = s1.s_2.a(composer);
            boolean done;
            if (((NotesState) state.getValue()).phase == NotesPhase.Done) {
                done = true;
            } else {
                done = false;
            }
            Integer noteCount = ((NotesState) state.getValue()).notes.size();
            Boolean hasPartial = ((NotesState) state.getValue()).partial.length() > 0;
            // The scroll effect is rebuilt when done, listState or state changes.
            boolean effectChanged = composer.g(done) | composer.f(state) | composer.f(listState);
            Object effect = composer.O();
            if (effectChanged || effect == emptySlot) {
                effect = new ScrollEffect(done, listState, state, null);
                composer.m0(effect);
            }
            // Boxed noteCount and hasPartial go in with the effect. A new note, or the partial
            // line appearing or clearing, changes them.
            r2.b_2.g(noteCount, hasPartial, (fe.d_2) effect, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(fillMaxSize, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, columnPolicy, composer);
            r2.b_2.A(c4.j_2.e, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            r2.b_2.A(c4.j_2.d, materialized, composer);
            // The first matching phase wins: Listening, Reading, Finishing, then done, then Error.
            // Any other phase, such as Starting, shows the source label. Title bits are left at 0
            // so TopBar checks the title itself. onBack's slot 0xc00 shifts right 6 into TopBar's
            // 0x30.
            TopBar(((NotesState) state.getValue()).phase == NotesPhase.Listening ? "Taking notes"
                    : ((NotesState) state.getValue()).phase == NotesPhase.Reading ? "Reading the recording"
                    : ((NotesState) state.getValue()).phase == NotesPhase.Finishing ? "Finishing"
                    : done ? "Notes"
                    : ((NotesState) state.getValue()).phase == NotesPhase.Error ? "Take notes" : ((NotesState) state.getValue()).source.label(),
                    onBack, composer, dirty >> 6 & 0x70);
            float side = 14;
            q1.w0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(side, side, 2, 20);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            boolean contentChanged = composer.f(state) | composer.h(session) | composer.h(notes);
            Object content = composer.O();
            if (contentChanged || content == emptySlot) {
                content = new ActionTask(session, notes, state, 6);
                composer.m0(content);
            }
            na.v_2.b(weight, listState, contentPadding, null, null, null, false, null, (Function1) content, composer, 384, 504);
            // The save card exists only in the Done phase.
            if (done) {
                composer.b0(-1410390765);
                NotesState value = (NotesState) state.getValue();
                NotesKeep keepValue = (NotesKeep) keep.getValue();
                boolean isSaving = (Boolean) saving.getValue();
                boolean notesChanged = composer.h(notes);
                Object setKeep = composer.O();
                if (notesChanged || setKeep == emptySlot) {
                    // Method reference to NotesController.setKeep, rebuilt only when `notes`
                    // changes.
                    NotesFunctionReference reference = new NotesFunctionReference(1, notes, NotesController.class, "setKeep",
                            "setKeep(Lapp/cybetra/core/notes/NotesKeep;)V", 0, 0, 6);
                    composer.m0(reference);
                    setKeep = reference;
                }
                Function1 onKeepChange = (Function1) (ge.j_2) setKeep;
                // (dirty & 0xe000) == 16384 means onSaved changed. The save task captures onSaved,
                // so it must be rebuilt then.
                boolean saveChanged = composer.h(coroutineScope) | composer.h(notes) | composer.h(ideas) | composer.f(state) | (dirty & 0xe000) == 16384;
                Object save = composer.O();
                if (saveChanged || save == emptySlot) {
                    SaveTask task = new SaveTask(coroutineScope, saving, notes, ideas, onSaved, state, 4);
                    composer.m0(task);
                    save = task;
                }
                fe.a_2 onSave = (fe.a_2) save;
                boolean discardChanged = composer.h(notes);
                Object discard = composer.O();
                if (discardChanged || discard == emptySlot) {
                    discard = new ActionHandler(notes, 1);
                    composer.m0(discard);
                }
                SessionCard(value, keepValue, isSaving, onKeepChange, onSave, (fe.a_2) discard, composer, 0);
                composer.p(false);
            } else {
                composer.b0(-1409892006);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new i1.o1_2(session, notes, ideas, onBack, onSaved, changed, 1);
        }
    }

    /**
     * One selectable source row. When selected it gets an accent-tinted background (0.09) and
     * border (0.55). Minimum height is 72.
     */
    public static final void SourceOption(q3.f_2 icon, String title, String subtitle, boolean selected, fe.a_2 onClick, r2.q_2 composer, int changed) {
        composer.d0(701438527);
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.f(subtitle) ? 256 : 128) | (composer.g(selected) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        if (composer.R(dirty & 1, (dirty & 0x2493) != 9362)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            d3.o_2 empty = d3.o_2.b;
            d3.r_2 padded = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(empty, 1.0F),
                    0.0F, 0.0F, 0.0F, 10, 7);
            float corner = 18;
            d3.r_2 clipped = a.a_2.n(padded, x1.e_2.b(corner));
            long background = selected ? k3.q_2.c(0.09F, colors.accent) : colors.surface;
            k3.d0_2 rectangle = k3.e0_2.a;
            d3.r_2 clickable = androidx.compose.foundation.a_2.f(15,
                    h7.c_2.l(androidx.compose.foundation.a_2.b(clipped, background, rectangle), 1, selected ? k3.q_2.c(0.55F, colors.accent) : k3.q_2.f,
                    x1.e_2.b(corner)), onClick, null, false);
            Object semantics = composer.O();
            if (semantics == r2.m_2.a) {
                semantics = new SemanticsLambdas(16);
                composer.m0(semantics);
            }
            d3.r_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.g(k4.l_2.a(clickable,
                    true, (Function1) semantics), 72, 0.0F, 2), 16, 12);
            d3.i_2 centerVertically = d3.c_2.Z;
            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(rowModifier, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            c4.h_2 setMeasurePolicy = c4.j_2.f;
            r2.b_2.A(setMeasurePolicy, rowPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, materialized, composer);
            d3.r_2 iconBox = androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.c_2.k(empty, 42),
                    x1.e_2.a), colors.accent, rectangle);
            a4.s0_2 iconPolicy = q1.m_2.d(d3.c_2.T, false);
            int iconKeyHash = Long.hashCode(composer.T);
            r2.i1_2 iconLocals = composer.l();
            d3.r_2 iconMaterialized = d3.a_2.c(iconBox, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, iconPolicy, composer);
            r2.b_2.A(setLocals, iconLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), iconKeyHash)) {
                ai.onnxruntime.a_2.w(iconKeyHash, composer, iconKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, iconMaterialized, composer);
            long tint = colors.onAccent;
            n2.v0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(empty, 22), tint, composer, dirty & 0xe | 0x1b0, 0);
            composer.p(true);
            q1.b_2.d(androidx.compose.foundation.layout.c_2.o(empty, 14), composer);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            r2.i1_2 columnLocals = composer.l();
            d3.r_2 columnMaterialized = d3.a_2.c(weight, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, columnPolicy, composer);
            r2.b_2.A(setLocals, columnLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), columnKeyHash)) {
                ai.onnxruntime.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, columnMaterialized, composer);
            r4.u_2 fontWeight = r4.u_2.V;
            n2.g5_2.b(title, null, colors.text, x.a_2.e(16), null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0x186000, 0, 262058);
            n2.g5_2.b(subtitle, null, colors.mutedText, x.a_2.e(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 6 & 0xe | 0x6000, 0, 262122);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SourceOptionUpdate(icon, title, subtitle, selected, onClick, changed);
        }
    }

    /**
     * 16-unit spinner drawn from a rotation running 0 to 360 on a 900 ms spec. The draw lambda is
     * rebuilt when colours or the rotation object change.
     */
    public static final void WorkingSpinner(int changed, r2.q_2 composer) {
        composer.d0(2100983822);
        if (composer.R(changed & 1, changed != 0)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            i1.d0_2 rotation = i1.e_2.g(i1.e_2.o(composer), 0.0F, 360.0F, i1.e_2.n(i1.e_2.q(900, 6, null), 6), composer);
            d3.r_2 size = androidx.compose.foundation.layout.c_2.k(d3.o_2.b, 16);
            boolean drawChanged = composer.f(colors) | composer.f(rotation);
            Object draw = composer.O();
            if (drawChanged || draw == r2.m_2.a) {
                draw = new DrawLambdas(colors, rotation, 15);
                composer.m0(draw);
            }
            ie.a_2.a(6, size, (Function1) draw, composer);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new UiBlocks(changed, 28);
        }
    }

    /**
     * Source picker shown before a session starts. It also offers the last finished session when
     * one can be restored.
     */
    public static final void SetupScreen(NotesController notes, IdeaRepository ideas, fe.a_2 onBack, Function1 onSaved, r2.q_2 composer, int changed) {
        composer.d0(-919384314);
        int dirty = changed | (composer.h(notes) ? 4 : 2) | (composer.h(ideas) ? 32 : 16) | (composer.h(onBack) ? 256 : 128);
        int dirty2 = (composer.h(onSaved) ? 2048 : 1024) | dirty;
        if (composer.R(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            Object scopeSlot = composer.O();
            r2.r0_2 emptySlot = r2.m_2.a;
            if (scopeSlot == emptySlot) {
                scopeSlot = r2.b_2.n(composer);
                composer.m0(scopeSlot);
            }
            re.a0_2 coroutineScope = (re.a0_2) scopeSlot;
            Object lastSlot = composer.O();
            NoteSource room = NoteSource.Room;
            // Runs only on first composition. The restored session is computed once and kept, so
            // it is not re-read from preferences on recomposition.
            if (lastSlot == emptySlot) {
                // Restore the last finished session saved in preferences.
                NotesState lastSession;
                // No restore while a session is active.
                if (notes.active.getValue() == null) {
                    NotesSession.Companion companion = NotesSession.Companion;
                    Preferences prefs = notes.prefs;
                    companion.getClass();
                    String json = prefs.getString("notes.lastSession");
                    if (json != null) {
                        Object decoded;
                        // Any Throwable from decoding is caught, so a corrupt stored session
                        // cannot crash setup. The instanceof check turns the failure into null.
                        try {
                            decoded = (SavedNotes) NotesSession.json.b(json, (KSerializer) SavedNotes.Companion.serializer());
                        } catch (Throwable e) {
                            decoded = pd.a_2.b(e);
                        }
                        SavedNotes saved = (SavedNotes) (decoded instanceof pd.k ? null : decoded);
                        if (saved != null) {
                            Iterable savedLines = saved.lines;
                            int capacity = qd.n_2.Z(savedLines, 10);
                            ArrayList segments = new ArrayList<>(capacity);
                            for (SavedLine line : (Iterable<SavedLine>) savedLines) {
                                double start = line.start;
                                double end = line.end;
                                String text = line.text;
                                segments.add(new Segment2(start, end, text));
                            }
                            // A saved session with no lines is not offered at all.
                            if (!segments.isEmpty()) {
                                Set stopWords = FillerText.STOP_WORDS;
                                SummaryBuilder builder = new SummaryBuilder();
                                ArrayList lines = new ArrayList<>();
                                int size = segments.size();
                                int position = 0;
                                // Replays every saved segment through a fresh SummaryBuilder.
                                // After each add, resultList is taken and replaced, so lines
                                // collects every emitted line in order without duplicates.
                                while (position < size) {
                                    Object segment = segments.get(position);
                                    position++;
                                    builder.add((Segment2) segment);
                                    ArrayList emitted = builder.resultList;
                                    builder.resultList = new ArrayList<>();
                                    qd.m_2.c0(lines, emitted);
                                }
                                // finish() returns the remaining lines and the summary. allLines
                                // is the earlier lines followed by that tail.
                                pd.i_2 result = builder.finish();
                                List tail = (List) result.P;
                                NotesSummary summary = (NotesSummary) result.Q;
                                ArrayList allLines = qd.m_2.u0(lines, tail);
                                Iterator iterator = NoteSource.getEntries().iterator();
                                Object match;
                                // Sources are matched by enum name. A stored name with no match
                                // falls back to Room.
                                do {
                                    if (!iterator.hasNext()) {
                                        match = null;
                                        break;
                                    }
                                    match = iterator.next();
                                } while (!ge.l_2.b(((NoteSource) match).name(), saved.source));
                                NoteSource found = (NoteSource) match;
                                NoteSource source = found == null ? room : found;
                                long startedAt = saved.startedAt;
                                String name = saved.name;
                                // segments cannot be empty here because of the check above. The
                                // last segment's end becomes the session's end time.
                                double lastEnd = ((Segment2) qd.m_2.p0(segments)).end;
                                NotesPhase donePhase = NotesPhase.Done;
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
                lastSlot = r2.b_2.v(lastSession);
                composer.m0(lastSlot);
            }
            r2.v0_2 lastState = (r2.v0_2) lastSlot;
            // Call and Screen are offered only with config.pro. Otherwise Room is the only listed
            // source.
            List sources = notes.config.pro ? g0.f_2.I(new NoteSource[]{NoteSource.Call, NoteSource.Screen, room}) : g0.f_2.H(room);
            ArrayList available = notes.availableSources();
            // The initial pick is made once, from the sources available on first composition and
            // the controller's current source. Later changes to `available` do not re-pick.
            Object pickedSlot = composer.O();
            if (pickedSlot == emptySlot) {
                pickedSlot = NotesExportKt.pickSource(available, notes.getSource(), null);
                composer.m0(pickedSlot);
            }
            NoteSource picked = (NoteSource) pickedSlot;
            r2.v0_2 keep = r2.b_2.m(notes.keep, composer);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(fillMaxSize, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(c4.j_2.f, columnPolicy, composer);
            r2.b_2.A(c4.j_2.e, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            r2.b_2.A(c4.j_2.d, materialized, composer);
            // 6 marks the fixed title as known. onBack's slot 0x380 shifts right 3 into TopBar's
            // 0x70.
            TopBar("Take notes", onBack, composer, dirty2 >> 3 & 0x70 | 6);
            float side = 18;
            q1.w0_2 contentPadding = androidx.compose.foundation.layout.a_2.c(side, side, 2, 32);
            // The list content is rebuilt when any input it captures changes. picked and lastState
            // are not keys because both are created once and kept.
            boolean contentChanged = composer.f(colors) | composer.h(coroutineScope) | composer.h(notes) | composer.h(ideas) | (dirty2 & 0x1c00) == 2048 | composer.h(available) | composer.f(keep)
                    | composer.h(sources);
            Object content = composer.O();
            if (contentChanged || content == emptySlot) {
                TakeNotesListContent listContent = new TakeNotesListContent(available, lastState, colors, coroutineScope, notes, ideas, onSaved, picked, keep, sources);
                composer.m0(listContent);
                content = listContent;
            }
            na.v_2.b(fillMaxSize, null, contentPadding, null, null, null, false, null, (Function1) content, composer, 390, 506);
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PageComposable(notes, ideas, onBack, onSaved, changed, 1);
        }
    }

    /**
     * Status card for a session: indicator, heading, details, Stop button, level meter, progress
     * bar, message and Retry.
     */
    public static final void StatusCard(NotesState state, fe.a_2 onStop, fe.a_2 onRetry, r2.q_2 composer, int changed) {
        composer.d0(-131504367);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(onStop) ? 32 : 16) | (composer.h(onRetry) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            d3.o_2 empty = d3.o_2.b;
            d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(empty, 1.0F);
            float spacing = 12;
            d3.r_2 card = androidx.compose.animation.c_2.a(androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.a_2.p(fillWidth,
                    0.0F, 0.0F, 0.0F, spacing, 7), x1.e_2.b(22)), colors.surface, k3.e0_2.a), 16), i1.e_2.p(1.0F, 1500.0F, null, 4), 2);
            q1.c_2 top = q1.h_2.c;
            d3.h_2 start = d3.c_2.b0;
            q1.s_2 columnPolicy = q1.q_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(card, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            c4.h_2 setMeasurePolicy = c4.j_2.f;
            r2.b_2.A(setMeasurePolicy, columnPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, materialized, composer);
            d3.i_2 centerVertically = d3.c_2.Z;
            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            r2.i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(empty, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, rowPolicy, composer);
            r2.b_2.A(setLocals, rowLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), rowKeyHash)) {
                ai.onnxruntime.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, rowMaterialized, composer);
            NotesPhase phase = state.phase;
            NoteSource source = state.source;
            List segments = state.segments;
            boolean notesEnabled = state.notesEnabled;
            List notes = state.notes;
            double elapsed = state.elapsed;
            pd.i_2 download = state.download;
            Double duration = state.duration;
            NotesPhase listening = NotesPhase.Listening;
            // Listening shows the pulsing dot, other working phases show the spinner, and idle
            // phases show no indicator.
            if (phase == listening) {
                composer.b0(-728611180);
                ListeningDot(0, composer);
                composer.p(false);
            } else {
                if (state.isWorking()) {
                    composer.b0(-728610220);
                    WorkingSpinner(0, composer);
                } else {
                    composer.b0(-1112071689);
                }
                composer.p(false);
            }
            if (state.isWorking()) {
                composer.b0(-728609016);
                q1.b_2.d(androidx.compose.foundation.layout.c_2.o(empty, 10), composer);
            } else {
                composer.b0(-1112015145);
            }
            composer.p(false);
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            q1.s_2 textPolicy = q1.q_2.a(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            r2.i1_2 textLocals = composer.l();
            d3.r_2 textMaterialized = d3.a_2.c(weight, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, textPolicy, composer);
            r2.b_2.A(setLocals, textLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), textKeyHash)) {
                ai.onnxruntime.a_2.w(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, textMaterialized, composer);
            String title = state.title;
            // A session without a title is headed by its source label.
            String heading = title == null ? source.label() : title;
            r4.u_2 fontWeight = r4.u_2.V;
            n2.g5_2.b(heading, null, colors.text, x.a_2.e(16), null, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597440,
                    24960, 241578);
            // Working with a known duration gives "elapsed of duration". Done with a duration
            // gives "duration long". Otherwise the elapsed time is shown only once it is above 0.
            String progress = duration != null && state.isWorking() ? NotesExportKt.formatTime(elapsed) + " of " + NotesExportKt.formatTime(duration.doubleValue())
                    : duration != null ? ai.onnxruntime.a_2.z(NotesExportKt.formatTime(duration.doubleValue()), " long")
                    : elapsed > 0.0 ? NotesExportKt.formatTime(elapsed) : null;
            String language = state.language;
            String languageName;
            if (language != null) {
                languageName = (String) ((Map) languages).get(language);
                if (languageName == null) {
                    // Locale.ROOT keeps the upper-casing the same whatever the device language.
                    languageName = language.toUpperCase(Locale.ROOT);
                    ge.l_2.e(languageName, "toUpperCase(...)");
                }
            } else {
                languageName = null;
            }
            // Pieces are progress, language name and a count such as "12 notes", joined with " ·
            // ".
            String details = qd.m_2.o0(qd.l_2.o0(new String[]{progress, languageName, !notes.isEmpty() ? notes.size() + " notes" : null}),
                    " \u00b7 ", null, null, null, 62);
            if (details.length() > 0) {
                composer.b0(396134446);
                n2.g5_2.b(details, null, colors.mutedText, x.a_2.e(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262122);
            } else {
                composer.b0(-604690815);
            }
            composer.p(false);
            composer.p(true);
            int ordinal = phase.ordinal();
            NotesPhase starting = NotesPhase.Starting;
            // Stop appears only for the first three NotesPhase constants by ordinal. Reordering
            // that enum changes which phases can be stopped. Within them, Starting shows Stop but
            // disabled.
            if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                composer.b0(-728550353);
                composer.p(false);
            } else {
                composer.b0(-1110885567);
                boolean enabled = phase != starting;
                q1.w0_2 contentPadding = n2.t_2.a;
                n2.s_2 stopColors = n2.t_2.a(colors.danger, k3.q_2.c, composer, 12);
                x1.d_2 pill = x1.e_2.a(50);
                n2.u2_2.b(onStop, androidx.compose.foundation.layout.c_2.e(empty, 44), enabled, pill, stopColors, null, null, null,
                        z2.d_2.e(-497158061, new UiLambda(5, state), composer), composer, dirty >> 3 & 0xe | 0x30000030, 480);
                composer.p(false);
            }
            composer.p(true);
            if (phase == listening) {
                composer.b0(-828370043);
                q1.b_2.d(androidx.compose.foundation.layout.c_2.e(empty, spacing), composer);
                LevelMeter(state.level, composer, 0);
                composer.p(false);
            } else {
                composer.b0(-828287397);
                composer.p(false);
            }
            Float fraction;
            // Model download progress takes precedence over playback progress.
            if (download != null) {
                float downloadedBytes = ((Number) download.P).longValue();
                long totalBytes = ((Number) download.Q).longValue();
                // A total below 1 byte is treated as 1 so the division never divides by zero. For
                // example, 0 of 0 gives 0.
                fraction = downloadedBytes / (totalBytes < 1L ? 1L : totalBytes);
            } else if (duration != null && state.isWorking()) {
                fraction = (float) (elapsed / duration);
            } else {
                fraction = null;
            }
            if (fraction != null) {
                composer.b0(-828010133);
                q1.b_2.d(androidx.compose.foundation.layout.c_2.e(empty, spacing), composer);
                LinearProgress(fraction, composer, 0);
                composer.p(false);
            } else {
                composer.b0(-827933253);
                composer.p(false);
            }
            NotesPhase donePhase = NotesPhase.Done;
            NotesPhase errorPhase = NotesPhase.Error;
            String message;
            // In the Error phase a null or empty error shows "Stopped.".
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
                // Outside Error, the first matching case below wins. A running download therefore
                // hides every other message.
                NoteSource file = NoteSource.File;
                if (download != null) {
                    long downloadedBytes = ((Number) download.P).longValue();
                    long megabyte = 1000000;
                    long downloadedMb = downloadedBytes / megabyte;
                    long totalMb = ((Number) download.Q).longValue() / megabyte;
                    // The "already listening" note is added only while listening from a source
                    // other than File.
                    String suffix = source != file && phase == listening ? " Already listening, so nothing is missed." : "";
                    // Bytes convert at 1,000,000 per MB with truncation. For example, 45,600,000
                    // of 120,000,000 reads "45 of 120 MB, once.".
                    message = ai.onnxruntime.a_2.t(downloadedMb, "Getting the speech model ready: ", " of ").append(totalMb)
                            .append(" MB, once.").append(suffix).toString();
                } else if (phase == starting) {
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
                composer.b0(-826875037);
                q1.b_2.d(androidx.compose.foundation.layout.c_2.e(empty, 10), composer);
                long messageColor;
                if (phase == errorPhase) {
                    messageColor = colors.danger;
                } else {
                    messageColor = colors.mutedText;
                }
                long messageSize = x.a_2.e(14);
                long messageLineHeight = x.a_2.e(19);
                Object semantics = composer.O();
                if (semantics == r2.m_2.a) {
                    semantics = new SemanticsLambdas(20);
                    composer.m0(semantics);
                }
                n2.g5_2.b(message, k4.l_2.a(empty, false, (Function1) semantics), messageColor, messageSize, null, null, null, 0L, null, messageLineHeight, 0, false, 0,
                        0, null, composer, 24576, 48, 260072);
                composer.p(false);
            } else {
                composer.b0(-826544453);
                composer.p(false);
            }
            // Retry appears on Error, and on Done when no speech was heard (no segments).
            if (phase != errorPhase && (phase != donePhase || !segments.isEmpty())) {
                composer.b0(-826148645);
                composer.p(false);
            } else {
                composer.b0(-826437906);
                q1.b_2.d(androidx.compose.foundation.layout.c_2.e(empty, 10), composer);
                q1.w0_2 contentPadding = n2.t_2.a;
                n2.s_2 retryColors = n2.t_2.a(colors.accent, colors.onAccent, composer, 12);
                n2.u2_2.b(onRetry, null, false, x1.e_2.a(50), retryColors, null, null, null, NotesScreenSingletons.retryContent, composer, dirty >> 6 & 0xe | 0x30000000,
                        486);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ChatMessageLambda(state, onStop, onRetry, changed, 6);
        }
    }

    /**
     * Top bar with a title and back action. The bar itself is built by the Function3 supplied
     * through LocalMediaCapabilities.capabilities.
     */
    public static final void TopBar(String title, fe.a_2 onBack, r2.q_2 composer, int changed) {
        composer.d0(763992746);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onBack) ? 32 : 16;
        }
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            ((Function3) composer.j(LocalMediaCapabilities.capabilities)).invoke(z2.d_2.e(-1343272817, new ChatMessageLambda(onBack, colors, title, 7), composer), composer, 6);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionHeaderLambda(title, onBack, changed, 0);
        }
    }

    /**
     * Collapsible card with the raw transcript. It starts collapsed, and tapping the 48-high
     * header toggles it.
     */
    public static final void TranscriptCard(NotesState state, r2.q_2 composer, int changed) {
        composer.d0(-596708123);
        int dirty = changed | (composer.h(state) ? 4 : 2);
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            PadColors colors = (PadColors) composer.j(LocalAppColors.themeLocal);
            Object expandedSlot = composer.O();
            r2.r0_2 emptySlot = r2.m_2.a;
            if (expandedSlot == emptySlot) {
                expandedSlot = r2.b_2.v(Boolean.FALSE);
                composer.m0(expandedSlot);
            }
            r2.v0_2 expanded = (r2.v0_2) expandedSlot;
            d3.o_2 empty = d3.o_2.b;
            d3.r_2 card = androidx.compose.animation.c_2.a(androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.c_2.c(empty,
                    1.0F), 0.0F, 12, 0.0F, 0.0F, 13), x1.e_2.b(18)), colors.surface, k3.e0_2.a), i1.e_2.p(1.0F, 1500.0F, null, 4),
                    2);
            q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            r2.i1_2 locals = composer.l();
            d3.r_2 materialized = d3.a_2.c(card, composer);
            c4.k.b.getClass();
            c4.i_2 constructor = c4.j_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            c4.h_2 setMeasurePolicy = c4.j_2.f;
            r2.b_2.A(setMeasurePolicy, columnPolicy, composer);
            c4.h_2 setLocals = c4.j_2.e;
            r2.b_2.A(setLocals, locals, composer);
            c4.h_2 setKeyHash = c4.j_2.g;
            if (composer.S || !ge.l_2.b(composer.O(), keyHash)) {
                ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash);
            }
            c4.h_2 setModifier = c4.j_2.d;
            r2.b_2.A(setModifier, materialized, composer);
            d3.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(empty, 1.0F);
            Object toggle = composer.O();
            if (toggle == emptySlot) {
                toggle = new StateToggle(expanded, 19);
                composer.m0(toggle);
            }
            d3.r_2 header = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.a_2.f(15, fillWidth,
                    (fe.a_2) toggle, null, false), 48, 0.0F, 2);
            float side = 16;
            d3.r_2 headerPadding = androidx.compose.foundation.layout.a_2.n(header, side, 0.0F, 2);
            d3.i_2 centerVertically = d3.c_2.Z;
            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            r2.i1_2 rowLocals = composer.l();
            d3.r_2 rowMaterialized = d3.a_2.c(headerPadding, composer);
            composer.f0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            r2.b_2.A(setMeasurePolicy, rowPolicy, composer);
            r2.b_2.A(setLocals, rowLocals, composer);
            if (composer.S || !ge.l_2.b(composer.O(), rowKeyHash)) {
                ai.onnxruntime.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r2.b_2.A(setModifier, rowMaterialized, composer);
            r4.u_2 fontWeight = r4.u_2.U;
            long textColor = colors.text;
            if (!(1.0F > 0.0)) {
                r1.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            r2.j2_2 expandedState = expanded;
            n2.g5_2.b("Full transcript", weight, textColor, 0L, null, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    1572870, 0, 262072);
            // Collapsed, the label shows the segment count, for example "12 lines · Show".
            // Expanded, it shows "Hide".
            n2.g5_2.b(((Boolean) expandedState.getValue()).booleanValue() ? "Hide" : state.segments.size() + " lines \u00b7 Show", null,
                    colors.mutedText, x.a_2.e(13), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.p(true);
            if ((Boolean) expandedState.getValue()) {
                composer.b0(-265742318);
                // The transcript is joined only while expanded, so a collapsed card never builds
                // the full text.
                String transcript = NotesExportKt.joinTranscript(state.segments);
                long transcriptColor = colors.text;
                long fontSize = x.a_2.e(15);
                long transcriptLineHeight = x.a_2.e(22);
                n2.g5_2.b(transcript, androidx.compose.foundation.layout.a_2.p(empty, side, 0.0F, side, side, 2), transcriptColor, fontSize, null, null,
                        null, 0L, null, transcriptLineHeight, 0, false, 0, 0, null, composer, 24624, 48, 260072);
                composer.p(false);
            } else {
                composer.b0(-265496953);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.U();
        }
        r2.m1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ExportLambda(state, changed, 0);
        }
    }
}
