/*
 * Paints a reaction timeline on a Compose Canvas in three layers. First comes a time ruler with
 * labelled major ticks and unlabelled quarter ticks up to durationMs, then one row per entry of
 * tracks stacked downward, then a white frame around the selected span. Every row draws every span
 * from reaction.toSpans() at x = time * timeScale + originX. Wave rows draw a tinted box with
 * amplitude bars found through reaction.findSegment and the item's wave function. Place rows draw
 * a fill, a clipped strip of thumbnails, an outline and a label.
 */
package app.reaction.drag;

import kotlin.NoWhenBranchMatchedException;

import app.cybetra.core.reaction.Reaction;

import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import spans.ReactionMark;
import eb.ReactionSpan;
import eb.Tags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * All inputs are fixed at construction except timeScale, whose value is read during each draw.
 */
public final class ReactionTimelineDrawer implements Function1 {
    /**
     * Pixel x of time zero; each time t is drawn at t * timeScale + originX.
     */
    public final int originX;
    /**
     * Ticks cover times 0 through durationMs inclusive; quarter ticks past it are not drawn.
     */
    public final long durationMs;
    /**
     * Ruler band height before toPx; rows begin one trackGap below it.
     */
    public final float rulerHeight;
    public final TextMeasurer textMeasurer;
    public final float trackGap;
    /**
     * Rows in drawing order, top first. An entry that is not a PlaceTrackItem must be a
     * WaveTrackItem, or NoWhenBranchMatchedException is thrown when it meets a visible span.
     */
    public final List tracks;
    public final Reaction reaction;
    /**
     * Index into reaction.toSpans() of the span to frame; null or an index out of range draws no
     * frame.
     */
    public final Integer selectedIndex;
    /**
     * Pixels per millisecond, read from the state at each use.
     */
    public final MutableFloatState timeScale;
    /**
     * Height of each place row, also used to size the selection frame; waveTrackHeight serves
     * every other row.
     */
    public final float placeTrackHeight;
    public final float waveTrackHeight;

    public ReactionTimelineDrawer(int originX, long durationMs, float rulerHeight, TextMeasurer textMeasurer, float trackGap, List tracks, Reaction reaction, Integer selectedIndex, MutableFloatState timeScale, float placeTrackHeight, float waveTrackHeight) {
        this.originX = originX;
        this.durationMs = durationMs;
        this.rulerHeight = rulerHeight;
        this.textMeasurer = textMeasurer;
        this.trackGap = trackGap;
        this.tracks = tracks;
        this.reaction = reaction;
        this.selectedIndex = selectedIndex;
        this.timeScale = timeScale;
        this.placeTrackHeight = placeTrackHeight;
        this.waveTrackHeight = waveTrackHeight;
    }

    /**
     * Receives the Canvas DrawScope as its argument and paints ruler, rows and selection frame in
     * that order, so each layer covers the ones before it; returns Unit as Function1 requires.
     */
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float startX = originX;
        float scale = timeScale.getFloatValue();
        float rulerBottom = compose.jvm.Ui.toPx(drawScope, rulerHeight);
        // Smallest allowed pixel gap between major ticks.
        float minTickSpacing = compose.jvm.Ui.toPx(drawScope, 56);
        // first tick step whose on-screen spacing is wide enough
        Iterator stepIterator = CollectionsKt.listOf(new Long[]{500L, 1000L, 2000L, 5000L, 10000L, 30000L, 60000L, 300000L})
                .iterator();
        Object candidate;
        do {
            if (!stepIterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = stepIterator.next();
        } while (!(((Number) candidate).longValue() * scale >= minTickSpacing));
        Long step = (Long) candidate;
        // If no listed step is wide enough, candidate stays null and a 600000 ms step is used.
        // Example: scale 0.05 with a 56 px minimum rejects 500 (25 px) and 1000 (50 px) and takes
        // 2000 (100 px).
        long tickStep = step != null ? step.longValue() : 600000L;
        TextStyle tickStyle = compose.jvm.Ui.TextStyle(EditorColors.contentMuted, TextUnitKt.getSp(10), null, 0L, 0L, 16777212);
        long duration = durationMs;
        TextMeasurer measurer = textMeasurer;
        float hairline = 1;
        // Major ticks start at 0 and continue while time <= durationMs, so a duration that is an
        // exact multiple of the step gets a tick at its end; a negative duration draws none.
        for (long time = 0L; time <= duration; time += tickStep) {
            float x = time * scale + startX;
            // Major ticks are 7 units tall, against 4 for quarter ticks.
            float tickTop = rulerBottom - compose.jvm.Ui.toPx(drawScope, 7);
            // offsets and sizes are packed as two float bit patterns in one long
            long tickStart = Float.floatToRawIntBits(tickTop) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;
            long tickEnd = Float.floatToRawIntBits(rulerBottom) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32;
            compose.jvm.Ui.drawLine(drawScope, EditorColors.contentMuted, tickStart, tickEnd, compose.jvm.Ui.toPx(drawScope, hairline));
            // The second argument is true only for the 500 ms step, the one step below a second.
            String label = ReactionComposables.formatTime(time, tickStep < 1000L);
            // Labels sit 3 units right of their tick at the top of the canvas, reusing the 1 unit
            // hairline as the y inset.
            float labelX = compose.jvm.Ui.toPx(drawScope, 3) + x;
            float labelY = compose.jvm.Ui.toPx(drawScope, hairline);
            long labelOffset = Float.floatToRawIntBits(labelY) & 0xffffffffL | (long) Float.floatToRawIntBits(labelX) << 32;
            AnnotatedString text = new AnnotatedString(label, CollectionsKt.emptyList());
            // Canvas width is the high 32 bits of the packed size, height the low 32 bits.
            float canvasWidth = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(drawScope) >> 32));
            int labelXBits = (int) (labelOffset >> 32);
            // Max width and height are the room left between the label origin and the canvas's
            // right and bottom edges, rounded up.
            int maxWidth = Math.round((float) Math.ceil(canvasWidth - Float.intBitsToFloat(labelXBits)));
            float canvasHeight = Float.intBitsToFloat((int) (compose.jvm.Ui.getSize(drawScope) & 0xffffffffL));
            int labelYBits = (int) (labelOffset & 0xffffffffL);
            TextLayoutResult layout = compose.jvm.Ui.measure(measurer, text, tickStyle,
                    ConstraintsKt.Constraints(0, maxWidth, 0, Math.round((float) Math.ceil(canvasHeight - Float.intBitsToFloat(labelYBits)))),
                    drawScope.getLayoutDirection(), drawScope);
            compose.jvm.Ui.drawText(drawScope, layout, labelOffset);
            // three minor ticks between major ticks
            for (int i = 1; i < 4; i++) {
                // These are the quarter points of the step: with step 2000 and time 4000 they fall
                // at 4500, 5000 and 5500, each dropped once it passes durationMs.
                long minorTime = i * tickStep / 4 + time;
                if (minorTime <= duration) {
                    float minorX = minorTime * scale + startX;
                    long minorColor = compose.jvm.Ui.copy(0.35F, EditorColors.contentMuted);
                    float minorTop = rulerBottom - compose.jvm.Ui.toPx(drawScope, 4);
                    long minorStart = Float.floatToRawIntBits(minorTop) & 0xffffffffL | (long) Float.floatToRawIntBits(minorX) << 32;
                    long minorEnd = Float.floatToRawIntBits(rulerBottom) & 0xffffffffL | (long) Float.floatToRawIntBits(minorX) << 32;
                    compose.jvm.Ui.drawLine(drawScope, minorColor, minorStart, minorEnd, compose.jvm.Ui.toPx(drawScope, hairline));
                }
            }
        }
        float tracksTop = compose.jvm.Ui.toPx(drawScope, rulerHeight);
        float gap = trackGap;
        // The first row starts one gap below the ruler; top then moves down by row height plus gap
        // after each row.
        float top = compose.jvm.Ui.toPx(drawScope, gap) + tracksTop;
        List trackList = tracks;
        Reaction reaction = this.reaction;
        Iterator trackIterator = trackList.iterator();
        while (trackIterator.hasNext()) {
            TrackItem track = (TrackItem) trackIterator.next();
            boolean isPlace = track instanceof PlaceTrackItem;
            float trackHeight = placeTrackHeight;
            if (!isPlace) {
                trackHeight = waveTrackHeight;
            }
            float heightPx = compose.jvm.Ui.toPx(drawScope, trackHeight);
            // Spans are fetched again for every row, and each row draws all of them over the same
            // x ranges.
            ArrayList spans = reaction.toSpans();
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                ReactionSpan span = (ReactionSpan) spans.get(index);
                long spanStart = span.start;
                long spanEnd = span.end;
                float spanX = timeScale.getFloatValue() * spanStart + startX;
                float inset = 1;
                // Both edges move in by 1 unit so adjacent spans keep a visible gap. A span
                // narrower than 2 units at the current scale ends with right <= left and is
                // skipped on this row.
                float left = compose.jvm.Ui.toPx(drawScope, inset) + spanX;
                float right = timeScale.getFloatValue() * spanEnd + startX - compose.jvm.Ui.toPx(drawScope, inset);
                if (!(right > left)) {
                    continue;
                }
                if (!isPlace) {
                    if (!(track instanceof WaveTrackItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    WaveTrackItem waveTrackItem = (WaveTrackItem) track;
                    float volume = waveTrackItem.volume;
                    float pxPerMs = timeScale.getFloatValue();
                    long waveColor;
                    // A track with volume 0 draws in a faded muted color instead of its waveColor;
                    // its bars still show, scaled by the 0.15 floor below.
                    if (volume == 0.0F) {
                        waveColor = compose.jvm.Ui.copy(0.4F, EditorColors.contentMuted);
                    } else {
                        waveColor = waveTrackItem.waveColor;
                    }
                    long background = compose.jvm.Ui.copy(0.22F, waveColor);
                    // x goes in the high 32 bits and y in the low, whichever order the expression
                    // is written in.
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    long spanWidth = Float.floatToRawIntBits(right - left);
                    float radius = compose.jvm.Ui.toPx(drawScope, 6);
                    compose.jvm.Ui.drawRoundRect(drawScope, background, topLeft,
                            Float.floatToRawIntBits(heightPx) & 0xffffffffL | spanWidth << 32,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
                    float two = 2;
                    float halfHeight = heightPx / two;
                    float centerY = top + halfHeight;
                    float barWidth = compose.jvm.Ui.toPx(drawScope, two);
                    // Bars may reach half the row height minus a 3 unit margin above and below the
                    // center line.
                    float maxAmplitude = halfHeight - compose.jvm.Ui.toPx(drawScope, 3);
                    // Volume is clamped to 0.15..1 before scaling. Example at density 1: heightPx
                    // 40 gives halfHeight 20 and maxAmplitude 17. Volume 0.5 then gives
                    // amplitudeScale 8.5, and an amplitude of 0.6 draws a bar from centerY - 5.1
                    // to centerY + 5.1.
                    float amplitudeScale = RangesKt.coerceIn(volume, 0.15F, 1.0F) * maxAmplitude;
                    // Bars start and stop one bar width inside the span and repeat every 1.6 bar
                    // widths; drawn 0.8 bar widths thick, each bar and gap are equally wide.
                    for (float barX = left + barWidth; barX < right - barWidth; barX = 1.6F * barWidth + barX) {
                        // Pixel x is turned back into a time and clamped to spanStart..spanEnd-1
                        // so the lookup stays inside the span; a null segment ends the bars for
                        // this span.
                        Pair segment = reaction.findSegment(RangesKt.coerceIn((long) ((barX - startX) / pxPerMs), spanStart, spanEnd - 1L));
                        if (segment == null) {
                            break;
                        }
                        long frame = ((Number) segment.getSecond()).longValue(); // (segment, time in its file)
                        // The lookup key is the segment's file time plus the item's barColor
                        // field, and the result is scaled by amplitudeScale.
                        float amplitude = ((Number) waveTrackItem.wave.invoke(frame + waveTrackItem.barColor)).floatValue();
                        // Amplitudes below 0.04 are raised to it so a quiet stretch still shows a
                        // short bar.
                        if (amplitude < 0.04F) {
                            amplitude = 0.04F;
                        }
                        float barHalf = amplitude * amplitudeScale;
                        float barTop = centerY - barHalf;
                        long barStart = (long) Float.floatToRawIntBits(barX) << 32 | Float.floatToRawIntBits(barTop) & 0xffffffffL;
                        long barEnd = Float.floatToRawIntBits(barHalf + centerY) & 0xffffffffL | (long) Float.floatToRawIntBits(barX) << 32;
                        compose.jvm.Ui.drawLine(drawScope, waveColor, barStart, barEnd, barWidth * 0.8F);
                    }
                    continue;
                }
                PlaceTrackItem placeTrackItem = (PlaceTrackItem) track;
                long placeColor = placeTrackItem.thumbColor;
                Tags tags = span.focus;
                float pxPerMs = timeScale.getFloatValue();
                // The mark comes from the item's place function given the span's focus tags. None
                // selects the plain card fill, the faded outline and no thumbnails.
                ReactionMark mark = (ReactionMark) placeTrackItem.place.invoke(tags);
                float radius = compose.jvm.Ui.toPx(drawScope, 6);
                long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
                ReactionMark none = ReactionMark.None;
                long fill;
                if (mark == none) {
                    fill = EditorColors.card;
                } else {
                    fill = compose.jvm.Ui.copy(0.35F, placeColor);
                }
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                float width = right - left;
                compose.jvm.Ui.drawRoundRect(drawScope, fill, topLeft,
                        (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL,
                        cornerRadius);
                if (mark != none) {
                    float bottom = top + heightPx;
                    DrawContext clipContext = drawScope.getDrawContext();
                    long previousClipSize = compose.jvm.Ui.getSize(clipContext);
                    // Canvas state is saved before clipping and restored in finally, so the clip
                    // never reaches later spans or the selection frame, even when a thumbnail
                    // lookup throws.
                    clipContext.getCanvas().save();
                    try {
                        // Clip to the span box so the last thumbnail is cut at the right edge.
                        compose.jvm.Ui.clipRect(clipContext.getCanvas(), left, top, right, bottom);
                        // thumbnails are laid side by side until the span or the frames run out
                        float thumbX = left;
                        while (thumbX < right) {
                            Pair segment = reaction.findSegment(RangesKt.coerceIn((long) ((thumbX - startX) / pxPerMs), spanStart, spanEnd - 1L));
                            if (segment == null) {
                                break;
                            }
                            long frame = ((Number) segment.getSecond()).longValue(); // (segment, time in its file)
                            // The key is the file time plus the item's placeColor field; a null
                            // image ends the strip.
                            ImageBitmap image = (ImageBitmap) placeTrackItem.thumb.invoke(frame + placeTrackItem.placeColor);
                            if (image == null) {
                                break;
                            }
                            // Width keeps the image's aspect ratio at row height, with height
                            // floored at 1 to avoid dividing by zero; a 160 by 90 image in a 45 px
                            // row is 80 px wide.
                            float scaledWidth = image.getWidth() * heightPx;
                            int bitmapHeight = image.getHeight();
                            if (bitmapHeight < 1) {
                                bitmapHeight = 1;
                            }
                            float thumbWidth = scaledWidth / bitmapHeight;
                            // The 4 px minimum keeps thumbX advancing even for a zero-width image.
                            if (thumbWidth < 4.0F) {
                                thumbWidth = 4.0F;
                            }
                            // drawImage takes whole pixels, so position and size are rounded
                            // before packing.
                            int thumbLeft = MathKt.roundToInt(thumbX);
                            compose.jvm.Ui.drawImage(drawScope, image, MathKt.roundToInt(top) & 0xffffffffL | (long) thumbLeft << 32,
                                    (long) MathKt.roundToInt(thumbWidth) << 32 | MathKt.roundToInt(heightPx) & 0xffffffffL,
                                    mark == ReactionMark.Corner ? 0.6F : 0.9F);
                            thumbX += thumbWidth;
                        }
                    } finally {
                        compose.jvm.Ui.restore(clipContext, previousClipSize);
                    }
                }
                // The outline is stroked 1.5 units wide over the fill and thumbnails.
                long outlineColor = mark == none ? compose.jvm.Ui.copy(0.25F, EditorColors.contentMuted) : placeColor;
                long outlineTopLeft = Float.floatToRawIntBits(top) & 0xffffffffL | (long) Float.floatToRawIntBits(left) << 32;
                long outlineWidth = Float.floatToRawIntBits(width);
                compose.jvm.Ui.drawRoundRect(drawScope, outlineColor, outlineTopLeft, Float.floatToRawIntBits(heightPx) & 0xffffffffL | outlineWidth << 32, cornerRadius, compose.jvm.Ui.Stroke(compose.jvm.Ui.toPx(drawScope, (float) 1.5), 0));
                // A span the feed has no place in (None) gets an empty label.
                String label = String.valueOf(java.util.Objects.requireNonNullElse(placeTrackItem.placeLabel.invoke(tags), ""));
                TextStyle labelStyle = compose.jvm.Ui.TextStyle(compose.jvm.Ui.getWhite(), TextUnitKt.getSp(10), null, 0L, 0L, 16777212);
                long constraints = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
                // Unbounded constraints give the label's natural width, used for the fit test
                // below.
                TextLayoutResult labelLayout = compose.jvm.Ui.measure(measurer, new AnnotatedString(label, CollectionsKt.emptyList()), labelStyle, constraints);
                long labelSize = compose.jvm.Ui.getSize(labelLayout);
                // Width is the high 32 bits of the packed integer size.
                float labelWidth = (int) (labelSize >> 32);
                // the label is only drawn when it fits inside the span
                if (compose.jvm.Ui.toPx(drawScope, 12) + labelWidth < width) {
                    float padding = 4;
                    float pad = compose.jvm.Ui.toPx(drawScope, padding);
                    long backdrop = compose.jvm.Ui.copy(0.55F, compose.jvm.Ui.getBlack());
                    // The backdrop sits pad in from the span's left and top, is labelWidth + 2 *
                    // pad wide and is exactly as tall as the text.
                    float labelTop = top + pad;
                    long backdropLeft = Float.floatToRawIntBits(left + pad);
                    int backdropTopBits = Float.floatToRawIntBits(labelTop);
                    float doublePad = pad * 2;
                    long backdropWidth = Float.floatToRawIntBits(labelWidth + doublePad);
                    int backdropHeightBits = Float.floatToRawIntBits((int) (labelSize & 0xffffffffL));
                    float backdropRadius = compose.jvm.Ui.toPx(drawScope, padding);
                    compose.jvm.Ui.drawRoundRect(drawScope, backdrop, backdropLeft << 32 | backdropTopBits & 0xffffffffL,
                            backdropWidth << 32 | backdropHeightBits & 0xffffffffL,
                            (long) Float.floatToRawIntBits(backdropRadius) << 32 | Float.floatToRawIntBits(backdropRadius) & 0xffffffffL);
                    // Text starts at left + 2 * pad, leaving one pad of space inside the
                    // backdrop's left edge and one on its right.
                    long textOffset = (long) Float.floatToRawIntBits(left + doublePad) << 32
                            | Float.floatToRawIntBits(labelTop) & 0xffffffffL;
                    compose.jvm.Ui.drawText(drawScope, labelLayout, textOffset);
                }
            }
            // Moves top past this row and the following gap.
            top = compose.jvm.Ui.toPx(drawScope, gap) + heightPx + top;
        }
        ArrayList spans = reaction.toSpans();
        Integer selected = selectedIndex;
        // A null index becomes -1, for which getOrNull returns null, as it does for an index past
        // the end; either way no frame is drawn.
        ReactionSpan selectedSpan = (ReactionSpan) CollectionsKt.getOrNull(spans, selected != null ? selected.intValue() : -1);
        if (selectedSpan != null) {
            long start = selectedSpan.start;
            int placeCount;
            if (trackList.isEmpty()) {
                placeCount = 0;
            } else {
                Iterator countIterator = trackList.iterator();
                placeCount = 0;
                while (countIterator.hasNext()) {
                    // Counts PlaceTrackItem entries; a negative count means int overflow and
                    // throws.
                    if (countIterator.next() instanceof PlaceTrackItem && ++placeCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // the selection frame covers the span across all place tracks
            float selectionRulerTop = compose.jvm.Ui.toPx(drawScope, rulerHeight);
            float firstTrackTop = compose.jvm.Ui.toPx(drawScope, gap) + selectionRulerTop;
            // The bottom is the first row's top plus placeCount place rows and gaps, minus the
            // last gap. Example with ruler 24, gap 8, place height 40 and two place rows: 32 + 96
            // - 8 = 120.
            float tracksBottom = compose.jvm.Ui.toPx(drawScope, placeTrackHeight + gap) * placeCount + firstTrackTop - compose.jvm.Ui.toPx(drawScope, gap);
            long outline = compose.jvm.Ui.getWhite();
            float selectionX = timeScale.getFloatValue() * start + startX;
            float selectionRuler = compose.jvm.Ui.toPx(drawScope, rulerHeight);
            // The frame top is half a gap above the first row. Its height runs from the ruler
            // bottom to tracksBottom, so it also ends half a gap below; in the example it spans 28
            // to 124.
            float selectionY = compose.jvm.Ui.toPx(drawScope, gap) / 2 + selectionRuler;
            long selectionTopLeft = (long) Float.floatToRawIntBits(selectionX) << 32 | Float.floatToRawIntBits(selectionY) & 0xffffffffL;
            // Frame width uses the span's full time range, without the 1 unit inset applied to
            // span boxes.
            float spanLength = selectedSpan.end - start;
            float selectionWidth = timeScale.getFloatValue() * spanLength;
            float selectionHeight = tracksBottom - compose.jvm.Ui.toPx(drawScope, rulerHeight);
            long selectionSize = (long) Float.floatToRawIntBits(selectionWidth) << 32 | Float.floatToRawIntBits(selectionHeight) & 0xffffffffL;
            float selectionRadius = compose.jvm.Ui.toPx(drawScope, 8);
            compose.jvm.Ui.drawRoundRect(drawScope, outline, selectionTopLeft, selectionSize,
                    (long) Float.floatToRawIntBits(selectionRadius) << 32 | Float.floatToRawIntBits(selectionRadius) & 0xffffffffL, compose.jvm.Ui.Stroke(compose.jvm.Ui.toPx(drawScope, (float) 2.5), 0));
        }
        return Unit.INSTANCE;
    }
}
