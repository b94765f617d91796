package app.reaction.drag;

import app.reaction.lambda.FileLambda;

import app.cybetra.core.reaction.Reaction;

import java.util.List;

import androidx.compose.foundation.ScrollState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.CanvasKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextMeasurer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;



public final class PreviewContent implements Function3 {
   public final long $duration;
   /**
    * The density that converts the pixel content width into dp.
    */
   public final androidx.compose.ui.unit.Density $this_BoxWithConstraints;
   /**
    * The ScrollState given to horizontalScroll; it holds the scroll position of the timeline box.
    */
   public final ScrollState $scaledModifier;
   public final androidx.compose.runtime.MutableFloatState $scale;
   /**
    * Passed to height() for the canvas.
    */
   public final float $paddingStart;
   public final TextMeasurer $textMeasurer;
   public final List $timeline;
   public final Reaction $reaction;
   public final Integer $selectedIndex;
   public final float $start;
   public final float $paddingTop;
   public final float $paddingEnd;
   public final float $paddingBottom;

   public PreviewContent(long duration, androidx.compose.ui.unit.Density density, ScrollState scaledModifier, androidx.compose.runtime.MutableFloatState scale, float paddingStart, TextMeasurer textMeasurer, List timeline, Reaction reaction, Integer selectedIndex, float start, float paddingTop, float paddingEnd, float paddingBottom) {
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
   public final Object invoke(Object first, Object second, Object third) {
      BoxWithConstraintsScope scope = (BoxWithConstraintsScope) first;
      Composer composer = (Composer) second;
      int changed = (Integer) third;
      Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
      // The low flag bits say whether the scope is known to be changed. When neither bit is set,
      // the composer is asked, and 4 (changed) or 2 (same) is recorded.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }
      // When the masked flags equal 18 the scope is reported unchanged and the group may be
      // skipped; shouldExecute makes the final call.
      if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         int halfWidth = compose.jvm.Ui.getMaxWidth(compose.jvm.Ui.getConstraints(scope)) / 2;
         long duration = this.$duration;
         androidx.compose.runtime.MutableFloatState scale = this.$scale;
         // Example: max width 1080, scale 0.1 and duration 30000 give 540 * 2 + 3000 = 4080 px of
         // content.
         int contentWidth = halfWidth * 2 + MathKt.roundToInt(scale.getFloatValue() * duration);
         float contentWidthDp = compose.jvm.Ui.toDp(this.$this_BoxWithConstraints, contentWidth);
         Modifier.Companion modifier = Modifier.Companion;
         Modifier scrollModifier = ScrollKt.horizontalScroll(modifier, this.$scaledModifier, false, null, false);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
         // The Box layout node is emitted by hand: a new node is created on insert and reused
         // otherwise. Then the measure policy, composition locals, key hash and modifier are
         // pushed into it, and all of this has to happen between startReusableNode and endNode.
         ComposeUiNode.Companion.getClass();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
         compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals, composer);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is applied again only on insert or when it differs from the remembered
         // one.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
         }
         compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
         Modifier canvasModifier = compose.jvm.Foundation.height(compose.jvm.Foundation.width(modifier, contentWidthDp), this.$paddingStart);
         // Each changed call runs every time and in this order, so the composer's slot reads stay
         // aligned. The results are combined with | rather than ||, which would skip later calls.
         boolean changedSize = composer.changed(halfWidth) | composer.changed(duration);
         TextMeasurer textMeasurer = this.$textMeasurer;
         boolean changedMeasurer = changedSize | composer.changed(textMeasurer);
         List timeline = this.$timeline;
         boolean changedTimeline = changedMeasurer | composer.changedInstance(timeline);
         Reaction reaction = this.$reaction;
         boolean changedReaction = changedTimeline | composer.changedInstance(reaction);
         Integer selectedIndex = this.$selectedIndex;
         boolean changedSelection = changedReaction | composer.changed(selectedIndex);
         Object drawer = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The drawer is rebuilt when any checked input changed or nothing is remembered yet.
         // Scale is passed as the state object and is not part of this check.
         if (changedSelection || drawer == empty) {
            ReactionTimelineDrawer timelineDrawer = new ReactionTimelineDrawer(halfWidth, duration, this.$start, textMeasurer, this.$paddingTop, timeline, reaction, selectedIndex, scale, this.$paddingEnd, this.$paddingBottom);
            composer.updateRememberedValue(timelineDrawer);
            drawer = timelineDrawer;
         }
         // Canvas calls the remembered drawer to paint inside canvasModifier's size.
         CanvasKt.Canvas(canvasModifier, (Function1) drawer, composer, 0);
         // This closes the scrolling Box, so the two playhead boxes below are its siblings and sit
         // outside the scroll.
         composer.endNode();
         // Playhead drawn over the timeline: a thin vertical line and a round marker.
         boolean changedLineOffset = composer.changed(halfWidth);
         Object lineOffset = composer.rememberedValue();
         if (changedLineOffset || lineOffset == empty) {
            lineOffset = new FileLambda(halfWidth, 2);
            composer.updateRememberedValue(lineOffset);
         }
         // The line is 2 wide, fills its parent's height, and is shifted by the remembered offset
         // lambda.
         Modifier lineModifier = compose.jvm.Foundation.width(OffsetKt.offset(Modifier.Companion, (Function1) lineOffset), 2).then(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F));
         long playheadColor = compose.jvm.Ui.getWhite();
         androidx.compose.ui.graphics.Shape playheadShape = RectangleShapeKt.getRectangleShape();
         BoxKt.Box(compose.jvm.Foundation.background(lineModifier, playheadColor, playheadShape), composer, 0);
         boolean changedMarkerOffset = composer.changed(halfWidth);
         Object markerOffset = composer.rememberedValue();
         if (changedMarkerOffset || markerOffset == empty) {
            markerOffset = new FileLambda(halfWidth, 3);
            composer.updateRememberedValue(markerOffset);
         }
         // The marker is a square of size 10 clipped to a circle and filled white; the background
         // is given the rectangle shape, and the clip rounds it.
         BoxKt.Box(compose.jvm.Foundation.background(ClipKt.clip(compose.jvm.Foundation.size(OffsetKt.offset(Modifier.Companion, (Function1) markerOffset), 10), RoundedCornerShapeKt.getCircleShape()), playheadColor, playheadShape), composer, 0);
      } else {
         // Skipping keeps the nodes emitted in the previous composition unchanged.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
