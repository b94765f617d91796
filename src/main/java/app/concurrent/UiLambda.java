package app.concurrent;

import app.lambda.e1_2;
import app.lambda.r0_2;
import app.lambda.u0_2;
import app.lambda.x1_2;

import app.cybetra.core.Idea;

import app.ads.Work;

import app.glance.actions.o_2;

import app.cybetra.notes.IdeaFilter;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.NotesState;

import ge.Intrinsics;

import app.cybetra.ui.EditorController;
import app.cybetra.ui.IdeaCards;
import app.cybetra.ui.MarkdownRenderer;
import app.cybetra.ui.PadColors;
import app.cybetra.ui.PadTheme;

import j2.w0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import ma.k0_2;

import app.widgets.a4_2;
import app.widgets.c4_2;
import app.widgets.g5_2;

import n4.e0_2;

import pd.Unit;

import qd.m_2;
import qd.s_2;
import qd.v_2;

import r2.q_2;

import r4.u_2;

import s4.w_2;

import ue.n0_2;

import w3.t_2;

import app.cybetra.layout.c0_2;
import app.cybetra.layout.h1_2;

/**
 * One Function3 serves many call sites. The index selects the behaviour and captured holds the
 * single value it needs. If the captured type does not match the index, the cast throws
 * ClassCastException.
 */
public final class UiLambda implements Function3 {
   public final int index;
   public final Object captured;

   public UiLambda(int n, Object object) {
      this.index = n;
      this.captured = object;
   }

   /**
    * Builds the index 0 handler, which releases the given lock when invoked. The waiter argument
    * is not stored.
    */
   public UiLambda(final Lock lock, final CancellableWaiter cancellableWaiter) {
      this.index = 0;
      this.captured = lock;
   }

   /**
    * Most branches return Unit. Index 3 returns a Boolean, and the layout branches return whatever
    * scope.E yields.
    */
   @Override
   public final Object invoke(final Object p0, final Object p1, final Object p2) {
      final Unit unit = Unit.INSTANCE;
      final s_2 instance = s_2.P;
      final int index = this.index;
      boolean selectionChanged = true;
      switch (index) {
         // Any index not listed lands here. It is treated as a layout step that measures the child
         // using the size packed on the captured node.
         default: {
            final h1_2 sizeNode = (h1_2)this.captured;
            final u0_2 scope = (u0_2)p0;
            final r0_2 measurable = (r0_2)p1;
            final z4.a_2 constraints = (z4.a_2)p2;
            // Width sits in the upper 32 bits and height in the lower 32. For example, width 100
            // and height 40 pack as (100L << 32) | 40.
            final long packedSize = sizeNode.f;
            final long constraintsValue = constraints.a;
            final int widthBound = z4.a_2.j(constraintsValue);
            final long packedConstraints = constraints.a;
            final e1_2 placeable = measurable.c(z4.a_2.a(constraintsValue, k0_2.u((int)(packedSize >> 32), widthBound, z4.a_2.h(packedConstraints)), 0, k0_2.u((int)(packedSize & 0xffffffffL), z4.a_2.i(packedConstraints), z4.a_2.g(packedConstraints)), 0, 10));
            return scope.E(placeable.P, placeable.Q, instance, new i2.f_2(placeable, 12));
         }
         case 12: {
            final a3.f_2 unlockAction = (a3.f_2)this.captured;
            unlockAction.invoke((Throwable)p0);
            return unit;
         }
         case 11: {
            final fe.a_2 widthSource = (fe.a_2)this.captured;
            final u0_2 scope = (u0_2)p0;
            final r0_2 measurable = (r0_2)p1;
            final z4.a_2 constraints = (z4.a_2)p2;
            final float width = ((z4.f_2)widthSource.b()).P;
            final long constraintsValue = constraints.a;
            // A width equal to the NaN marker becomes 0. Any other width is converted by scope.N
            // before being fitted to the constraints.
            final int constrainedWidth = z4.b_2.f(!z4.f_2.a(width, Float.NaN) ? scope.N(width) : 0, constraintsValue);
            final e1_2 placeable = measurable.c(z4.a_2.a(constraints.a, 0, 0, constrainedWidth, 0, 11));
            return scope.E(placeable.P, placeable.Q, instance, new i2.f_2(placeable, 5));
         }
         case 10: {
            final c4_2 listSource = (c4_2)this.captured;
            final u0_2 scope = (u0_2)p0;
            final e1_2 placeable = ((r0_2)p1).c(((z4.a_2)p2).a);
            int baseline;
            if (z4.f_2.a(Float.NaN, Float.NaN)) {
               // The default baseline is half the measured width when vertical and half the height
               // otherwise. For example, a width of 48 gives 24.
               if (listSource.a0 == m1.u0_2.Vertical) {
                  baseline = placeable.P / 2;
               }
               else {
                  baseline = placeable.Q / 2;
               }
            }
            else {
               baseline = scope.N(Float.NaN);
            }
            final int width = placeable.P;
            final int height = placeable.Q;
            final x1_2 firstBaseline = a4_2.f;
            final Integer value = baseline;
            // The computed baseline is reported as an alignment line alongside the measured size.
            return scope.E(width, height, v_2.Z(new pd.i_2(firstBaseline, value)), new i2.f_2(placeable, 3));
         }
         case 9: {
            final Function1 function1 = (Function1)this.captured;
            final t_2 change = (t_2)p1;
            final long position = change.c;
            function1.invoke(new j3.b_2(position));
            return unit;
         }
         case 8: {
            final String label = (String)this.captured;
            final q_2 composer = (q_2)p1;
            final int intValue = (Integer)p2;
            boolean shouldCompose;
            // Skipping is allowed only when bit 0x10 is set and bit 0x01 is clear. For example,
            // 0x10 gives false, while 0x11 and 0x00 give true.
            if ((intValue & 0x11) == 0x10) {
               shouldCompose = false;
            }
            else {
               shouldCompose = true;
            }
            // When composer.R refuses, nothing is emitted and composer.U is called instead.
            if (composer.R(intValue & 1, shouldCompose)) {
               g5_2.b(label, null, ((PadColors)composer.j(PadTheme.LocalPadColors)).accent, x.a_2.e(14), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            }
            else {
               composer.U();
            }
            return unit;
         }
         case 7: {
            final EditorController editorController = (EditorController)this.captured;
            final q_2 composer = (q_2)p1;
            final int intValue = (Integer)p2;
            boolean shouldCompose;
            // Same skip rule as in case 8.
            if ((intValue & 0x11) == 0x10) {
               shouldCompose = false;
            }
            else {
               shouldCompose = true;
            }
            if (composer.R(intValue & 1, shouldCompose)) {
               // The label is rebuilt from the editor's current text on every pass.
               g5_2.b("Unlock with ".concat(editorController.text()), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
            else {
               composer.U();
            }
            return unit;
         }
         case 6: {
            final Idea idea = (Idea)this.captured;
            final q_2 composer = (q_2)p1;
            final int intValue = (Integer)p2;
            boolean shouldCompose;
            // Same skip rule as in case 8.
            if ((intValue & 0x11) == 0x10) {
               shouldCompose = false;
            }
            else {
               shouldCompose = true;
            }
            if (composer.R(intValue & 1, shouldCompose)) {
               final String reason = idea.threadWaitingFor;
               final String subtitle = null;
               String headline;
               // A "done" status takes priority over the waiting reason. A null or unknown reason
               // falls through to the last headline.
               if (Intrinsics.areEqual(idea.status, "done")) {
                  headline = "Just finished";
               }
               else if (Intrinsics.areEqual(reason, "user")) {
                  headline = "Your turn";
               }
               else if (Intrinsics.areEqual(reason, "agent")) {
                  headline = "Waiting for the agent";
               }
               else {
                  headline = "Being worked on";
               }
               IdeaCards.HeaderWithSubtitle(headline, subtitle, null, composer, 0, 6);
            }
            else {
               composer.U();
            }
            return unit;
         }
         case 5: {
            final NotesState notesState = (NotesState)this.captured;
            final q_2 composer = (q_2)p1;
            final int intValue = (Integer)p2;
            boolean shouldCompose;
            // Same skip rule as in case 8.
            if ((intValue & 0x11) == 0x10) {
               shouldCompose = false;
            }
            else {
               shouldCompose = true;
            }
            if (composer.R(intValue & 1, shouldCompose)) {
               final o_2 modifier = o_2.b;
               q1.m_2.a(androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.c_2.k(modifier, 10), x1.e_2.b(2)), k3.q_2.c, k3.e0_2.a), composer, 0);
               q1.b_2.d(androidx.compose.foundation.layout.c_2.o(modifier, 8), composer);
               // Any source other than File shows "Stop and finish". File shows "Cancel" while it
               // has no segments, and "Stop here" once it has some.
               final String text = (notesState.source != IdeaFilter.File) ? "Stop and finish" : (notesState.segments.isEmpty() ? "Cancel" : "Stop here");
               g5_2.b(text, null, 0L, 0L, null, u_2.V, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            }
            else {
               composer.U();
            }
            return unit;
         }
         case 4: {
            final Work work = (Work)this.captured;
            final q_2 composer = (q_2)p1;
            // m_2.g0 receives 1 only when oe.l_2.x0 returns false for the title, and 0 otherwise.
            MarkdownRenderer.renderBlocks(m_2.g0(work.blocks, !oe.l_2.x0(work.title) ? 1 : 0), androidx.compose.foundation.layout.a_2.p(o_2.b, 0.0F, 12, 0.0F, 0.0F, 13), null, composer, 48, 4);
            return unit;
         }
         case 3: {
            final h2.g_2 textState = (h2.g_2)this.captured;
            int start = (Integer)p0;
            int end = (Integer)p1;
            final boolean booleanValue = (Boolean)p2;
            // With the flag false, both offsets are mapped through k0.s before any comparison.
            if (!booleanValue) {
               start = textState.k0.s(start);
            }
            if (!booleanValue) {
               end = textState.k0.s(end);
            }
            // Nothing changes unless i0 is set. In that case the result is false.
            if (textState.i0) {
               final long selection = textState.g0_3.b;
               final int rangeMarker = n4.n0_2.c;
               // The current selection packs start in the upper 32 bits and end in the lower 32.
               // An identical range is a no-op and returns false.
               if (start != (int)(selection >> 32) || end != (int)(selection & 0xffffffffL)) {
                  final int min = Math.min(start, end);
                  final c0_2 none = c0_2.None;
                  // Offsets may come in either order but must lie within 0 and the text length.
                  // For a 5-character text, (5, 2) passes but (0, 6) fails and resets the manager.
                  if (min >= 0 && Math.max(start, end) <= textState.g0_3.a.Q.length()) {
                     // Only a mapped, non-empty range calls h(true). Every other accepted range
                     // resets the manager to None.
                     if (!booleanValue && start != end) {
                        textState.l0.h(true);
                     }
                     else {
                        final w0_2 manager = textState.l0;
                        manager.s(false);
                        manager.p(none);
                     }
                     // The callback receives the same text paired with the new range.
                     textState.h0.v.invoke(new w_2(textState.g0_3.a, e0_2.c(start, end), null));
                  }
                  else {
                     final w0_2 manager = textState.l0;
                     manager.s(false);
                     manager.p(none);
                     selectionChanged = false;
                  }
               }
               else {
                  selectionChanged = false;
               }
            }
            else {
               selectionChanged = false;
            }
            return selectionChanged;
         }
         case 2: {
            final NotesSession notesSession = (NotesSession)this.captured;
            final double doubleValue = (Double)p0;
            final List lines = (List)p1;
            final String text = (String)p2;
            // The lines are appended before the state is swapped, so they can become visible
            // before the new progress value and text.
            NotesSession.appendLines(notesSession, lines);
            final n0_2 state = notesSession.state;
            Object value;
            // retry until the compare-and-set of the new state succeeds
            while (!state.i(value = state.getValue(), NotesState.copy((NotesState)value, null, 0L, doubleValue, null, 0.0F, null, null, null, null, text, null, null, 30703))) {}
            return unit;
         }
         case 1: {
            final DialogRenderer dialogRenderer = (DialogRenderer)this.captured;
            dialogRenderer.show();
            return unit;
         }
         case 0: {
            final Lock lock = (Lock)this.captured;
            // The owner is cleared before unlocking, the same order CancellableWaiter uses.
            Lock.OWNER_UPDATER.set(lock, null);
            lock.unlock(null);
            return unit;
         }
      }
   }
}
