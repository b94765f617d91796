package app.concurrent;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

import app.cybetra.core.Idea;

import app.ads.Work;

import androidx.compose.ui.Modifier;

import app.cybetra.notes.IdeaFilter;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.NotesState;

import kotlin.jvm.internal.Intrinsics;

import app.cybetra.ui.EditorController;
import app.cybetra.ui.IdeaCards;
import app.cybetra.ui.MarkdownRenderer;
import app.cybetra.ui.PadColors;
import app.cybetra.ui.ThemeColors;

// import j2.w0_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.MutexImpl;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.layout.AlignmentLineKt;
// import app.widgets.c4_2;
import androidx.compose.ui.text.TextRangeKt;

// import n4.e0_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;

// import s4.w_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.ui.input.pointer.PointerInputChange;

// import app.cybetra.layout.c0_2;
// import app.cybetra.layout.h1_2;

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
   public UiLambda(final MutexImpl lock, final CancellableWaiter cancellableWaiter) {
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
      final java.util.Map instance = MapsKt.emptyMap();
      final int index = this.index;
      boolean selectionChanged = true;
      switch (index) {
         // Any index not listed lands here. It is treated as a layout step that measures the child
         // using the size packed on the captured node.
         default: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            final h1_2 sizeNode = (h1_2)this.captured;
            final MeasureScope scope = (MeasureScope)p0;
            final Measurable measurable = (Measurable)p1;
            final androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints)p2;
            // Width sits in the upper 32 bits and height in the lower 32. For example, width 100
            // and height 40 pack as (100L << 32) | 40.
            final long packedSize = sizeNode.f;
            final long constraintsValue = compose.jvm.Ui.getValue(constraints);
            final int widthBound = compose.jvm.Ui.getMinWidth(constraintsValue);
            final long packedConstraints = compose.jvm.Ui.getValue(constraints);
            final Placeable placeable = compose.jvm.Ui.measure(measurable, compose.jvm.Ui.copy(constraintsValue, RangesKt.coerceIn((int)(packedSize >> 32), widthBound, compose.jvm.Ui.getMaxWidth(packedConstraints)), compose.jvm.Ui.getMaxWidth(constraintsValue), RangesKt.coerceIn((int)(packedSize & 0xffffffffL), compose.jvm.Ui.getMinHeight(packedConstraints), compose.jvm.Ui.getMaxHeight(packedConstraints)), compose.jvm.Ui.getMaxHeight(constraintsValue)));
            return scope.layout(placeable.getWidth(), placeable.getHeight(), instance, new i2.f_2(placeable, 12));
             */
         }
         case 12: {
            final UnlockAction unlockAction = (UnlockAction)this.captured;
            unlockAction.invoke((Throwable)p0);
            return unit;
         }
         case 11: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            final kotlin.jvm.functions.Function0 widthSource = (kotlin.jvm.functions.Function0)this.captured;
            final MeasureScope scope = (MeasureScope)p0;
            final Measurable measurable = (Measurable)p1;
            final androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints)p2;
            final float width = ((androidx.compose.ui.unit.Dp)widthSource.invoke()).getValue();
            final long constraintsValue = compose.jvm.Ui.getValue(constraints);
            // A width equal to the NaN marker becomes 0. Any other width is converted by scope.N
            // before being fitted to the constraints.
            final int constrainedWidth = compose.jvm.Ui.constrainWidth(constraintsValue, !(Float.compare(width, Float.NaN) == 0) ? compose.jvm.Ui.roundToPx(scope, width) : 0);
            final Placeable placeable = compose.jvm.Ui.measure(measurable, compose.jvm.Ui.copy(compose.jvm.Ui.getValue(constraints), compose.jvm.Ui.getMinWidth(compose.jvm.Ui.getValue(constraints)), compose.jvm.Ui.getMaxWidth(compose.jvm.Ui.getValue(constraints)), constrainedWidth, compose.jvm.Ui.getMaxHeight(compose.jvm.Ui.getValue(constraints))));
            return scope.layout(placeable.getWidth(), placeable.getHeight(), instance, new i2.f_2(placeable, 5));
             */
         }
         case 10: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            final c4_2 listSource = (c4_2)this.captured;
            final MeasureScope scope = (MeasureScope)p0;
            final Placeable placeable = compose.jvm.Ui.measure(((Measurable)p1), compose.jvm.Ui.getValue(((androidx.compose.ui.unit.Constraints)p2)));
            int baseline;
            if (Float.compare(Float.NaN, Float.NaN) == 0) {
               // The default baseline is half the measured width when vertical and half the height
               // otherwise. For example, a width of 48 gives 24.
               if (listSource.a0 == androidx.compose.foundation.gestures.Orientation.Vertical) {
                  baseline = placeable.getWidth() / 2;
               }
               else {
                  baseline = placeable.getHeight() / 2;
               }
            }
            else {
               baseline = compose.jvm.Ui.roundToPx(scope, Float.NaN);
            }
            final int width = placeable.getWidth();
            final int height = placeable.getHeight();
            final HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
            final Integer value = baseline;
            // The computed baseline is reported as an alignment line alongside the measured size.
            return scope.layout(width, height, MapsKt.mapOf(new kotlin.Pair(firstBaseline, value)), new i2.f_2(placeable, 3));
             */
         }
         case 9: {
            final Function1 function1 = (Function1)this.captured;
            final PointerInputChange change = (PointerInputChange)p1;
            final long position = compose.jvm.Ui.getPosition(change);
            function1.invoke(compose.jvm.Ui.Offset(position));
            return unit;
         }
         case 8: {
            final String label = (String)this.captured;
            final Composer composer = (Composer)p1;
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
            if (composer.shouldExecute(shouldCompose, intValue & 1)) {
               compose.jvm.Material3.Text(label, null, ((PadColors)composer.consume(ThemeColors.themeLocal)).accent, null, androidx.compose.ui.unit.TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            final EditorController editorController = (EditorController)this.captured;
            final Composer composer = (Composer)p1;
            final int intValue = (Integer)p2;
            boolean shouldCompose;
            // Same skip rule as in case 8.
            if ((intValue & 0x11) == 0x10) {
               shouldCompose = false;
            }
            else {
               shouldCompose = true;
            }
            if (composer.shouldExecute(shouldCompose, intValue & 1)) {
               // The label is rebuilt from the editor's current text on every pass.
               compose.jvm.Material3.Text("Unlock with ".concat(editorController.getBiometricLabel()), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            final Idea idea = (Idea)this.captured;
            final Composer composer = (Composer)p1;
            final int intValue = (Integer)p2;
            boolean shouldCompose;
            // Same skip rule as in case 8.
            if ((intValue & 0x11) == 0x10) {
               shouldCompose = false;
            }
            else {
               shouldCompose = true;
            }
            if (composer.shouldExecute(shouldCompose, intValue & 1)) {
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
               IdeaCards.HeaderWithSubtitle(headline, null, subtitle, composer, 0, 6);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            final NotesState notesState = (NotesState)this.captured;
            final Composer composer = (Composer)p1;
            final int intValue = (Integer)p2;
            boolean shouldCompose;
            // Same skip rule as in case 8.
            if ((intValue & 0x11) == 0x10) {
               shouldCompose = false;
            }
            else {
               shouldCompose = true;
            }
            if (composer.shouldExecute(shouldCompose, intValue & 1)) {
               final Modifier modifier = Modifier.Companion;
               androidx.compose.foundation.layout.BoxKt.Box(compose.jvm.Foundation.background(androidx.compose.ui.draw.ClipKt.clip(compose.jvm.Foundation.size(modifier, 10), compose.jvm.Foundation.RoundedCornerShape(2)), compose.jvm.Ui.getWhite(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), composer, 0);
               androidx.compose.foundation.layout.SpacerKt.Spacer(compose.jvm.Foundation.width(modifier, 8), composer, 0);
               // Any source other than File shows "Stop and finish". File shows "Cancel" while it
               // has no segments, and "Stop here" once it has some.
               final String text = (notesState.source != IdeaFilter.File) ? "Stop and finish" : (notesState.segments.isEmpty() ? "Cancel" : "Stop here");
               compose.jvm.Material3.Text(text, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            }
            else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            final Work work = (Work)this.captured;
            final Composer composer = (Composer)p1;
            // m_2.g0 receives 1 only when oe.l_2.x0 returns false for the title, and 0 otherwise.
            MarkdownRenderer.renderBlocks(CollectionsKt.drop(work.blocks, !kotlin.text.StringsKt.isBlank(work.title) ? 1 : 0), compose.jvm.Foundation.padding(Modifier.Companion, 0.0F, 12, 0.0F, 0.0F), null, composer, 48, 4);
            return unit;
         }
         case 3: {
             throw new UnsupportedOperationException("parked: see README");
             /*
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
             */
         }
         case 2: {
            final NotesSession notesSession = (NotesSession)this.captured;
            final double doubleValue = (Double)p0;
            final List lines = (List)p1;
            final String text = (String)p2;
            // The lines are appended before the state is swapped, so they can become visible
            // before the new progress value and text.
            NotesSession.appendLines(notesSession, lines);
            final MutableStateFlow state = notesSession.state;
            Object value;
            // retry until the compare-and-set of the new state succeeds
            while (!state.compareAndSet(value = state.getValue(), NotesState.copy$default((NotesState)value, null, 0L, doubleValue, null, 0.0F, null, null, null, null, text, null, null, 30703))) {}
            return unit;
         }
         case 1: {
             throw new UnsupportedOperationException("parked: see README");
             /*
            final DialogRenderer dialogRenderer = (DialogRenderer)this.captured;
            dialogRenderer.show();
            return unit;
             */
         }
         case 0: {
            final MutexImpl lock = (MutexImpl)this.captured;
            // The owner is cleared before unlocking, the same order CancellableWaiter uses.
            CancellableWaiter.ownerUpdater().set(lock, null);
            lock.unlock(null);
            return unit;
         }
      }
   }
}
