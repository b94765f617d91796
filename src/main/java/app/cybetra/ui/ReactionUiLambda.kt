package app.cybetra.ui

// import android.graphics.Typeface
// import android.text.Spannable
// import androidx.compose.foundation.layout.FillElement
// import androidx.compose.ui.input.pointer.PointerInputEventHandler
// import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.media3.exoplayer.ExoPlayer
import app.cybetra.android.reaction.ReactionEditorActivity
// import canvas.OverlayCanvas
// import coroutines.Launcher
import app.cybetra.notes.MethodReferences
import app.cybetra.notes.NotesController
import app.cybetra.notes.DraftState
// import draw.DrawStateLambda
// import editor.PlayerHolder
// import fling.FlingThresholds
// import font.FontResolver
// import font.FontWeightValue
// import font.ImmutableResolvedFont
// import geometry.PackedOffset
// import gestures.Axis
// import gestures.DragDelta
// import gestures.DragEventLoop
// import gestures.DragNode
// import graphics.BitmapImage
// import imaging.PainterFactory
// import input.VelocityTracking
// import layout.BoxPolicies
// import layout.ConstraintsScope
// import measure.ContentScaling
// import node.NodeOps
// import pager.PagerPosition
// import pager.PagerThresholds
// import painter.CanvasPainter
// import platform.Locals
// import pointer.PointerChange
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
// import runtime.RememberSentinel
// import runtime.StateHolder
// import runtime.StateSupport
// import semantics.SemanticsModifiers
// import snapping.SnapMath
// import spans.FontSpan
// import style.TextSpanStyle
// import support.Factories
// import text.SpanContext
// import tracker.TypefaceTracker
// import tracking.MotionTracker
// import ui.Alignments
import androidx.compose.ui.Modifier
// import ui.ModifierChain
// import ui.ModifierMaterializer
// import unit.ConstraintsUtil
// import unit.Direction
// import unit.PixelDensity
// import v4.ParagraphFonts
// import kotlin.math.abs
// import kotlin.math.min
import app.reaction.capture.ReactionPlayback
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Three-argument callback whose behaviour is picked by [kind]: the image
 * editor's box content, notes list items, drag event forwarding, pager snap
 * bounds, typeface spans and the reaction player content.
 */
class ReactionUiLambda(
    val captured: Any?,
    val other: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The meaning of p1, p2 and p3 depends on kind. Each branch casts them to the types it
     * expects, so a caller that passes the wrong shape for its kind fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        return when (kind) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val image = captured as BitmapImage
                val bitmap = image.bitmap
                val selection = other as StateHolder
                val scope = p1 as ConstraintsScope
                val composer = p2 as GroupComposer
                var flags = p3 as Int
                // When neither change bit of the mask 6 is set, the scope is compared here. The
                // result is recorded as 4 (changed) or 2 (unchanged), so later checks see a known
                // state.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // The body runs only when shouldExecute allows it. Otherwise the whole group is
                // skipped below.
                if (composer.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                    val density = composer.consume(Locals.DENSITY) as PixelDensity
                    val maxWidthPx = density.toPx(scope.maxWidth())
                    val scopeDensity = scope.density
                    val constraints = scope.constraints
                    // An unbounded height becomes infinity, so the width alone limits the scale.
                    val maxHeightPx = density.toPx(
                        if (ConstraintsUtil.hasBoundedHeight(constraints)) {
                            scopeDensity.intToDp(ConstraintsUtil.maxHeight(constraints))
                        } else {
                            Float.POSITIVE_INFINITY
                        }
                    )
                    // Fit the bitmap inside the available space, keeping its aspect ratio.
                    val scale = min(maxWidthPx / bitmap.width, maxHeightPx / bitmap.height)
                    val width = bitmap.width * scale
                    val height = bitmap.height * scale
                    val widthDp = density.toDp(width)
                    val heightDp = density.toDp(height)
                    val sized = androidx.compose.foundation.layout.c_2.l(EmptyModifier.INSTANCE, widthDp, heightDp)
                    val policy = BoxPolicies.measurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val locals = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(sized, composer)
                    val factory = NodeOps.CONSTRUCTOR
                    // A node is created on first insertion and reused afterwards. Its policy,
                    // locals, key hash and modifier are then set before any child content is
                    // emitted.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    StateSupport.setNodeValue(NodeOps.SET_MEASURE_POLICY, policy, composer)
                    StateSupport.setNodeValue(NodeOps.SET_LOCALS, locals, composer)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ai.onnxruntime.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    StateSupport.setNodeValue(NodeOps.SET_MODIFIER, materialized, composer)
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val center = Alignments.CENTER
                    val imageChanged = composer.changed(image)
                    // Each rememberedValue call reads the next remembered slot. These reads must
                    // stay in the same order on every composition.
                    var painter = composer.rememberedValue()
                    // A new painter is built only when the image changes, or on first composition.
                    if (imageChanged || painter === empty) {
                        painter = PainterFactory.create(image, 1)
                        composer.updateRememberedValue(painter)
                    }
                    Factories.image(painter as CanvasPainter, fill, center, ContentScaling.FIT, composer, 25008)
                    var dragState = composer.rememberedValue()
                    if (dragState === empty) {
                        // The drag state starts as null and is kept across compositions.
                        dragState = StateSupport.mutableValueOf(null)
                        composer.updateRememberedValue(dragState)
                    }
                    val dragStateHolder = dragState as StateHolder
                    // 36 dp is the handle radius, converted to pixels so it matches the pointer
                    // positions.
                    val handleRadius = density.toPx(36f)
                    var properties = composer.rememberedValue()
                    if (properties === empty) {
                        properties = PropertiesLambda(2)
                        composer.updateRememberedValue(properties)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(fill, false, properties as (Any?) -> Unit)
                    val keysChanged = composer.changedFloat(width) or composer.changedFloat(height) or
                        composer.changedFloat(handleRadius)
                    var dragHandler = composer.rememberedValue()
                    // The handler is rebuilt whenever the drawn size or the handle radius changes,
                    // so hit testing uses the current geometry.
                    if (keysChanged || dragHandler === empty) {
                        dragHandler = ImageDragHandler(width, height, selection, handleRadius, dragStateHolder)
                        composer.updateRememberedValue(dragHandler)
                    }
                    val handler = dragHandler as PointerInputEventHandler
                    val inputModifier = semanticsModifier.append(SuspendPointerInputElement(width, height, null, handler))
                    var drawLambda = composer.rememberedValue()
                    if (drawLambda === empty) {
                        drawLambda = DrawStateLambda(selection, 4)
                        composer.updateRememberedValue(drawLambda)
                    }
                    OverlayCanvas.render(48, inputModifier, drawLambda as (Any?) -> Unit, composer)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
                */
            }
            1 -> {
                val model = captured as NotesController
                val uiState = other as State<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                // This uses the same skip rule as the other branches, with masks 0x11 and 16 for
                // this two-flag signature.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val value = uiState.value as DraftState
                    val modelChanged = composer.changedInstance(model)
                    var setKeep = composer.rememberedValue()
                    // The bound setKeep reference is recreated when the model instance changes, so
                    // picks reach the current model.
                    if (modelChanged || setKeep === empty) {
                        val reference = MethodReferences(
                            1, model, NotesController::class.java, "setKeep",
                            "setKeep(Lapp/cybetra/notes/DraftState;)V", 0, 0, 7
                        )
                        composer.updateRememberedValue(reference)
                        setKeep = reference
                    }
                    NotesScreensKt.KeepSelector(
                        value, setKeep as (Any?) -> Unit,
                        Modifier.padding(top = 6.0f.dp),
                        composer, 384, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val recent = captured as List<*>
                val older = other as List<*>
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    UiLambdaCalls.header(
                        if (recent.isEmpty()) "Your ideas" else "Earlier", null,
                        older.size.toString(), composer, 0, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val node = captured as DragNode
                val tracker = other as MotionTracker
                val change = p1 as PointerChange
                val lastChange = p2 as PointerChange
                val offset = p3 as PackedOffset
                // The pending delta is cleared on every call, even when canDrag rejects the
                // change.
                node.pendingDelta = 0L
                if (node.canDrag.invoke(change) as Boolean) {
                    // The listening flag ensures only one DragEventLoop is launched until the node
                    // clears it. The channel is created once and then kept.
                    if (!node.listening) {
                        if (node.channel == null) {
                            node.channel = Factories.channel(Int.MAX_VALUE, 6, null)
                        }
                        node.listening = true
                        Launcher.launch(node.nodeScope(), null, null, DragEventLoop(node, null), 3)
                    }
                    // The velocity sample is recorded before the delta is queued.
                    VelocityTracking.addChange(tracker, change, 0L)
                    val delta = PackedOffset.combine(lastChange.position, offset.packed)
                    val channel = node.channel
                    channel?.offer(DragDelta(delta))
                }
                Unit
                */
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val pager = captured as PagerPosition
                val layoutDirection = other as Direction
                val velocity = p1 as Float
                var lowerBound = p2 as Float
                val upperBound = p3 as Float
                var forward = SnapMath.isForward(pager, velocity)
                // Horizontal pagers in a right-to-left layout invert the sense of forward.
                if (pager.layoutInfo().orientation != Axis.Vertical && layoutDirection != Direction.Ltr) {
                    forward = !forward
                }
                val pageSize = pager.layoutInfo().pageSize
                // The offset is measured in pages, and a zero page size yields 0 rather than
                // dividing by zero. The fraction is its part after the point, so an offset of 2.7
                // gives 0.7.
                val offset = if (pageSize == 0) 0.0f else SnapMath.offsetDistance(pager) / pageSize
                val fraction = offset - offset.toInt()
                val density = pager.density
                // 0: too slow to fling, 1: fling forward, 2: fling backward
                var flingDirection = 0
                // Speeds below the minimum fling velocity, converted to px, count as no fling.
                if (!(abs(velocity) < density.toPx(FlingThresholds.MIN_VELOCITY))) {
                    flingDirection = if (velocity > 0.0f) 1 else 2
                }
                if (flingDirection == 0) {
                    // Past half a page, the direction decides. Otherwise, moving further than the
                    // threshold distance, capped at half a page span, snaps against the direction.
                    // Below both, the nearer bound wins, and ties go to the upper bound.
                    val snapToUpper = if (abs(fraction) > 0.5f) {
                        forward
                    } else if (abs(offset) >= abs(
                            min(pager.density.toPx(PagerThresholds.DISTANCE), pager.pageSpan() / 2.0f) / pager.pageSpan()
                        )
                    ) {
                        !forward
                    } else {
                        !(abs(lowerBound) < abs(upperBound))
                    }
                    if (snapToUpper) {
                        lowerBound = upperBound
                    }
                } else if (flingDirection != 1) {
                    if (flingDirection != 2) {
                        lowerBound = 0.0f
                    }
                } else {
                    // A forward fling takes the upper bound. A backward fling keeps the lower
                    // bound.
                    lowerBound = upperBound
                }
                // The chosen bound is returned as the snap target.
                lowerBound
                */
            }
            5 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val spannable = captured as Spannable
                val context = other as SpanContext
                val style = p1 as TextSpanStyle
                val start = p2 as Int
                val end = p3 as Int
                val family = style.fontFamily
                // Missing attributes fall back to a normal weight, style 0 and synthesis 65535.
                val weight = style.fontWeight ?: FontWeightValue.NORMAL
                val fontStyle = style.fontStyle?.value ?: 0
                val synthesis = style.fontSynthesis?.value ?: 65535
                val fonts = context.fonts as ParagraphFonts
                val resolved = (fonts.fontResolver as FontResolver).resolve(family, weight, fontStyle, synthesis)
                // A result that is not immutable is wrapped in a tracker chained to the previous
                // one. That tracker becomes the new head on the paragraph fonts.
                val typeface = if (resolved !is ImmutableResolvedFont) {
                    val tracker = TypefaceTracker(resolved, fonts.typefaceTracker)
                    fonts.typefaceTracker = tracker
                    tracker.typeface as Typeface
                } else {
                    resolved.value as Typeface
                }
                // 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does
                // not take the font.
                spannable.setSpan(FontSpan(1, typeface), start, end, 33)
                Unit
                */
            }
            6 -> {
                val activity = captured as ReactionEditorActivity
                val holder = other as ReactionPlayback
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The modifier's change bits are shifted into the slot of playerContent's
                    // second parameter, so flags 4 become 0x20. The player is read from the holder
                    // on every call.
                    UiLambdaCalls.playerSurface(activity, holder.player, modifier, composer, (flags shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val activity = captured as ReactionEditorActivity
                val player = other as ExoPlayer
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(modifier)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Unlike kind 6, this branch uses the player captured at construction.
                    UiLambdaCalls.playerSurface(activity, player, modifier, composer, (flags shl 3) and 0x70)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
