package app.reaction.drag;

import app.reaction.lambda.FileLambda;

import app.cybetra.core.reaction.Reaction;

import java.util.List;

import app.cybetra.export.m1_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import r2.i1_2;

import r2.z0_2;

/**
 * Content of the BoxWithConstraints: the scrollable timeline canvas, with a playhead line and
 * round marker drawn over it.
 */
public final class PreviewContent implements Function3 {
   public final long $duration;
   public final z4.c_2 $this_BoxWithConstraints;
   public final m1_2 $scaledModifier;
   public final z0_2 $scale;
   public final float $paddingStart;
   public final n4.m0_2 $textMeasurer;
   public final List $timeline;
   public final Reaction $reaction;
   public final Integer $selectedIndex;
   public final float $start;
   public final float $paddingTop;
   public final float $paddingEnd;
   public final float $paddingBottom;

   public PreviewContent(long duration, z4.c_2 density, m1_2 scaledModifier, z0_2 scale, float paddingStart, n4.m0_2 textMeasurer, List timeline, Reaction reaction, Integer selectedIndex, float start, float paddingTop, float paddingEnd, float paddingBottom) {
      this.$duration = duration;
      this.$this_BoxWithConstraints = density;
      this.$scaledModifier = scaledModifier;
      this.$scale = scale;
      this.$paddingStart = paddingStart;
      this.$textMeasurer = textMeasurer;
      this.$timeline = timeline;
      this.$reaction = reaction;
      this.$selectedIndex = selectedIndex;
      this.$start = start;
      this.$paddingTop = paddingTop;
      this.$paddingEnd = paddingEnd;
      this.$paddingBottom = paddingBottom;
   }

   @Override
   public final Object d(Object first, Object second, Object third) {
      q1.p_2 scope = (q1.p_2) first;
      r2.q_2 composer = (r2.q_2) second;
      int changed = (Integer) third;
      ge.l_2.f(scope, "$this$BoxWithConstraints");
      // With neither bit of the 6 mask set, the scope's change state is unknown and is worked out
      // here: 4 for changed, 2 for same.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }
      // The body runs unless nothing changed and skipping is allowed.
      if (composer.R(changed & 1, (changed & 0x13) != 18)) {
         int halfWidth = z4.a_2.h(scope.b) / 2;
         long duration = this.$duration;
         z0_2 scale = this.$scale;
         // halfWidth pads both ends of the timeline. Example: halfWidth 200, scale 0.1, duration
         // 5000 gives 400 plus 500, so 900.
         int contentWidth = halfWidth * 2 + ie.a_2.I(scale.h() * duration);
         float contentWidthDp = this.$this_BoxWithConstraints.p0(contentWidth);
         d3.o_2 modifier = d3.o_2.b;
         d3.r_2 scrollModifier = vb.g_2.v(modifier, this.$scaledModifier, 12);
         a4.s0_2 measurePolicy = q1.m_2.d(d3.c_2.P, false);
         int compositeKeyHash = Long.hashCode(composer.T);
         i1_2 locals = composer.l();
         d3.r_2 materialized = d3.a_2.c(scrollModifier, composer);
         c4.k.b.getClass();
         c4.i_2 constructor = c4.j_2.b;
         composer.f0();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.p0();
         }
         r2.b_2.A(c4.j_2.f, measurePolicy, composer);
         r2.b_2.A(c4.j_2.e, locals, composer);
         c4.h_2 setCompositeKeyHash = c4.j_2.g;
         if (composer.S || !ge.l_2.b(composer.O(), compositeKeyHash)) {
            ai.onnxruntime.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         r2.b_2.A(c4.j_2.d, materialized, composer);
         d3.r_2 canvasModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(modifier, contentWidthDp), this.$paddingStart);
         // Non-short-circuit | makes every changed check run, so each records its slot on every
         // pass.
         boolean changedSize = composer.d(halfWidth) | composer.e(duration);
         n4.m0_2 textMeasurer = this.$textMeasurer;
         boolean changedMeasurer = changedSize | composer.f(textMeasurer);
         List timeline = this.$timeline;
         boolean changedTimeline = changedMeasurer | composer.h(timeline);
         Reaction reaction = this.$reaction;
         boolean changedReaction = changedTimeline | composer.h(reaction);
         Integer selectedIndex = this.$selectedIndex;
         boolean changedSelection = changedReaction | composer.f(selectedIndex);
         Object drawer = composer.O();
         r2.r0_2 empty = r2.m_2.a;
         // The drawer is also built on first composition, when the slot still holds the empty
         // marker.
         if (changedSelection || drawer == empty) {
            // scale is passed in as a holder, so the drawer reads its current value when it draws.
            ReactionTimelineDrawer timelineDrawer = new ReactionTimelineDrawer(halfWidth, duration, this.$start, textMeasurer, this.$paddingTop, timeline, reaction, selectedIndex, scale, this.$paddingEnd, this.$paddingBottom);
            composer.m0(timelineDrawer);
            drawer = timelineDrawer;
         }
         ie.a_2.a(0, canvasModifier, (Function1) drawer, composer);
         composer.p(true);
         // Playhead drawn over the timeline: a thin vertical line and a round marker.
         boolean changedLineOffset = composer.d(halfWidth);
         Object lineOffset = composer.O();
         // Each offset lambda is remembered per halfWidth, so recompositions with the same width
         // reuse it.
         if (changedLineOffset || lineOffset == empty) {
            lineOffset = new FileLambda(halfWidth, 2);
            composer.m0(lineOffset);
         }
         d3.r_2 lineModifier = androidx.compose.foundation.layout.c_2.o(androidx.compose.foundation.layout.a_2.i((Function1) lineOffset), 2).g(androidx.compose.foundation.layout.c_2.b);
         long playheadColor = k3.q_2.c;
         k3.d0_2 playheadShape = k3.e0_2.a;
         q1.m_2.a(androidx.compose.foundation.a_2.b(lineModifier, playheadColor, playheadShape), composer, 0);
         boolean changedMarkerOffset = composer.d(halfWidth);
         Object markerOffset = composer.O();
         if (changedMarkerOffset || markerOffset == empty) {
            markerOffset = new FileLambda(halfWidth, 3);
            composer.m0(markerOffset);
         }
         // The marker uses the same colour and shape as the line, so both read as one playhead.
         q1.m_2.a(androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.i((Function1) markerOffset), 10), x1.e_2.a), playheadColor, playheadShape), composer, 0);
      } else {
         composer.U();
      }
      return pd.y_2.a;
   }
}
