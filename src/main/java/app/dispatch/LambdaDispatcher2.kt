package app.dispatch

// import android.graphics.Path
// import android.graphics.RectF
// import android.graphics.drawable.Drawable

// import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import app.dispatch.RememberedSavedState
import app.ads.DesktopChoice

import app.cybetra.core.AppAd

// import audio.MixerChannel
// import audio.MixerEntry

// import b3.w_2

// import c4.g2_2

// import app.animation.r0_2

import app.cybetra.notes.NotesState
import app.cybetra.notes.SummaryBuilder
import app.cybetra.notes.FillerText

// import entries.Entry

// import f1.d0_2

// import androidx.compose.runtime.DisposableEffectScope

import java.io.RandomAccessFile

// import app.cybetra.export.m1_2
// import app.cybetra.export.p0_2

// import k3.a0_2
// import k3.b0_2
// import k3.c0_2
// import k3.e0_2

// import m1.d1_2
// import m1.o1_2
// import m1.w1_2

import androidx.compose.runtime.MutableIntState
// import androidx.compose.ui.geometry.CornerRadius

// import ui.IconColors
// import ui.LambdaGroup
// import ui.Swatch

// import kotlin.math.ceil
import kotlin.math.ln
// import kotlin.math.min
import kotlin.math.sqrt
// import androidx.compose.ui.geometry.Offset
// import androidx.compose.ui.geometry.Size
// import androidx.compose.ui.graphics.Color
// import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

/**
 * Runs the lambda body selected by [kind] against [target].
 * Sizes and offsets are two floats packed into one long: x in the high 32 bits, y in the low 32 bits.
 */
class LambdaDispatcher2(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Argument order differs from the primary constructor: target first, kind last. The middle
     * argument is accepted and discarded.
     */
    constructor(target: Any?, ignored: Any?, kind: Int) : this(kind, target)

    /**
     * Each branch casts target and p0 to the types it expects, so a kind paired with the wrong
     * objects fails with ClassCastException.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 -> {
                val callback = (target as RememberedSavedState).parentRegistry
                // With no callback registered the result is true.
                if (callback != null) callback.canBeSaved(p0!!) else true
            }
            1 -> {
                (target as kotlinx.coroutines.sync.Mutex).unlock(null)
                Unit
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val tabIndex = target as w_2
                // The lazy creation of c runs under the g lock, so concurrent calls create and
                // register only one instance.
                synchronized(tabIndex.g) {
                    val rect = tabIndex.i!!
                    val offsetQuery = rect.b!!
                    val contentRect = rect.d
                    val textPaint = rect.c ?: run {
                        val textPaint = d0_2()
                        rect.c = textPaint
                        rect.f.m(offsetQuery, textPaint)
                        textPaint
                    }
                    rect.c(p0, contentRect, offsetQuery, textPaint)
                }
                Unit
                */
            }
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val sb = target as StringBuilder
                val byte = p0 as Byte
                // A space always becomes %20. Bytes in either set are appended as-is, and all
                // others go through h.
                if (byte == 32.toByte()) {
                    sb.append("%20")
                } else {
                    if (byte !in bd.b_2.a && byte !in bd.b_2.c) {
                        sb.append(bd.b_2.h(byte))
                    } else {
                        sb.append(byte.toInt().toChar())
                    }
                }
                Unit
                */
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val drawable = target as Drawable
                val w = (p0 as DrawScope).drawContext.canvas
                // Width comes from the high 32 bits of the packed size and height from the low
                // bits. toInt truncates, so 12.7 x 8.2 gives bounds 0, 0, 12, 8.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((p0.size.packedValue shr 32).toInt()).toInt(),
                    Float.fromBits((p0.size.packedValue and 0xFFFFFFFFL).toInt()).toInt(),
                )
                drawable.draw(k3.c_2.a(w))
                Unit
                */
            }
            5 -> {
                val df = target as SummaryBuilder
                val termFrequency = p0 as List<String>
                var avgLength = 0.0
                // Each stem in the set returned by L0 adds log2(count + 1). A stem absent from
                // stemCounts counts as 0 and adds nothing. The sum is divided by sqrt(list size +
                // 1). Example: counts 1 and 3 over a 3-word list give (1 + 2) / 2 = 1.5. An empty
                // list gives 0.
                for (stem in termFrequency.toSet() as Set<String>) {
                    val tf = df.wordCounts[stem] as Int? ?: 0
                    FillerText.STOP_WORDS
                    avgLength += ln(tf.toDouble() + 1.0) / ln(2.0)
                }
                val len = termFrequency.size.toDouble()
                avgLength / sqrt(len + 1.0)
            }
            6 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val binarySystem = target as e2.b_2
                val event = p0 as a2.a_2
                binarySystem.f0.f(event, c4.f_2.i(binarySystem, r0_2.b))
                Unit
                */
            }
            7 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val event = target as a2.a_2
                (p0 as Function1<Any?, Any?>).invoke(event)
                Unit
                */
            }
            8 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val shape = target as LambdaDispatcher2
                val node = p0 as g2_2
                // Any node of another type is rejected. Accepted nodes always return true.
                if (node !is e2.a_2) {
                    throw IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be " +
                            "attached to instances of TextContextMenuDataNode.",
                    )
                }
                shape.invoke(node.d0)
                true
                */
            }
            9 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val x = target as f2.c_2
                val x2 = p0 as DisposableEffectScope
                d2.l_2(4, x)
                */
            }
            10 -> {
                val next = (target as Lazy<*>).value as RandomAccessFile
                next.close()
                Unit
            }
            11 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val matched = target as ge.d0_2
                val next = p0 as kotlin.reflect.KTypeProjection
                val i = next.variance
                val next2 = next.type
                // A null first component renders "*". Ordinals 0, 1 and 2 render bare, "in " and
                // "out " forms, so reordering that enum changes the output.
                if (i == null) {
                    "*"
                } else {
                    val i2 = (next2 as? ge.d0_2)?.a(true) ?: next2.toString()
                    when (i.ordinal) {
                        0 -> i2
                        1 -> "in $i2"
                        2 -> "out $i2"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                */
            }
            12 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val next = target as h2.r_2
                next.a(p0 as s4.g_2)
                Unit
                */
            }
            13 -> {
                val i = target as Function2<Any?, Any?, Any?>
                val iUi = Float.VectorConverter
                val i2 = p0 as AnimationScope<Float, AnimationVector1D>
                i.invoke(i2.value, iUi.convertFromVector(i2.velocityVector))
                Unit
            }
            14 -> {
                val next = target as AppAd
                val next2 = p0 as SemanticsPropertyReceiver
                next2.role = Role.Button
                next2.contentDescription = "Sponsored: ${next.headline}"
                Unit
            }
            15 -> {
                val next = target as DesktopChoice
                val rune = p0 as SemanticsPropertyReceiver
                rune.role = Role.Button
                rune.contentDescription = "${next.name}, ${next.label}"
                Unit
            }
            16 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val char = target as Swatch
                val i = p0 as DrawScope
                val path = androidx.compose.ui.graphics.Path()
                val width = Float.fromBits((i.size.packedValue shr 32).toInt())
                val nativePath = path
                // Fills a triangle from the top-right corner to the bottom-left and bottom-right
                // corners.
                nativePath.moveTo(width, 0.0f)
                nativePath.lineTo(0.0f, Float.fromBits((i.size.packedValue and 0xFFFFFFFFL).toInt()))
                nativePath.lineTo(
                    Float.fromBits((i.size.packedValue shr 32).toInt()),
                    Float.fromBits((i.size.packedValue and 0xFFFFFFFFL).toInt()),
                )
                nativePath.close()
                i.drawPath(path, char.color)
                val f = Color.Black.copy(alpha = 0.08f)
                // Endpoints pack (width, 0) and (0, height), drawing the diagonal at alpha 0.08
                // and width 1.5.
                val start = (Float.fromBits((i.size.packedValue shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val y = Float.fromBits((i.size.packedValue and 0xFFFFFFFFL).toInt())
                i.drawLine(
                    f,
                    Offset(start),
                    Offset((0.0f.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)),
                    1.5f,
                )
                Unit
                */
            }
            17 -> {
                val termFrequency = target as List<*>
                // An index outside the list throws.
                val index = p0 as Int
                "$index-${termFrequency[index]}"
            }
            18 -> {
                val next = target as NotesState
                val rune = p0 as SemanticsPropertyReceiver
                rune.contentDescription = "Hearing: ${next.draft}"
                Unit
            }
            19 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val i = target as IconColors
                val bu = p0 as DrawScope
                // The icon is laid out on a 40-unit grid scaled by width. Example: width 80 gives
                // scale 2, a back card at (12, 0) sized 68 x 76, and corner radius 16.
                val scale = Float.fromBits((bu.size.packedValue shr 32).toInt()) / 40.0f
                val f2 = i.backColor.copy(alpha = 0.9f)
                val six = 6 * scale
                val topLeft = (six.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                val l = 34 * scale
                val r = 38 * scale
                val q = 8 * scale
                bu.drawRoundRect(
                    f2,
                    Offset(topLeft),
                    Size((l.toRawBits().toLong() shl 32) or (r.toRawBits().toLong() and 0xFFFFFFFFL)),
                    CornerRadius((q.toRawBits().toLong() shl 32) or (q.toRawBits().toLong() and 0xFFFFFFFFL)),
                )
                // The front card sits at (0, 6) and is square, 34 x 34 units.
                bu.drawRoundRect(
                    i.frontColor,
                    Offset((0.0f.toRawBits().toLong() shl 32) or (six.toRawBits().toLong() and 0xFFFFFFFFL)),
                    Size((l.toRawBits().toLong() shl 32) or (l.toRawBits().toLong() and 0xFFFFFFFFL)),
                    CornerRadius((q.toRawBits().toLong() shl 32) or (q.toRawBits().toLong() and 0xFFFFFFFFL)),
                )
                // The dot has radius 4 units and is centred at (34, 12).
                val dotY = 12 * scale
                val offset = (l.toRawBits().toLong() shl 32) or (dotY.toRawBits().toLong() and 0xFFFFFFFFL)
                bu.drawCircle(i.dotColor, 4 * scale, Offset(offset))
                Unit
                */
            }
            20 -> {
                val next = target as MutableIntState
                val next2 = p0 as SemanticsPropertyReceiver
                next2.contentDescription = "Recording, ${next.intValue} seconds"
                Unit
            }
            21 -> {
                val focusManager = target as androidx.compose.ui.focus.FocusManager
                (focusManager as androidx.compose.ui.focus.FocusManager).clearFocus(false)
                Unit
            }
            22 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val i = target as MixerEntry
                val next = p0 as SemanticsPropertyReceiver
                val str =
                    if (i !is MixerChannel) {
                        i.label
                    } else {
                        "${i.label}. Tap to ${if (i.volume == 0.0f) "unmute" else "mute"}."
                    }
                next.contentDescription = str
                Unit
                */
            }
            23 -> {
                val str = target as kotlinx.serialization.KSerializer<*>
                val builder = p0 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                builder.annotations = emptyList()
                Unit
            }
            24 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val next = target as k1.q_2
                val cacheScope = p0 as h3.c_2
                val g0 = next.g0
                val result: h3.f_2
                // Stroking runs only when the product is not negative and the smaller side is
                // positive. Otherwise LambdaGroup(17) is used.
                if (cacheScope.b() * g0 >= 0.0f && j3.e_2.c(cacheScope.P.e()) > 0.0f) {
                    // A zero g0 maps to a 1-pixel stroke. The stroke is then capped at half the
                    // smaller side, rounded up. Example: b()=2.5, g0=3 gives ceil(7.5)=8; with a
                    // smaller side of 10 the cap is 5, so stroke 5 and half 2.5.
                    val startOffset = if (z4.f_2.a(next.g0, 0.0f)) 1.0f else ceil(cacheScope.b() * next.g0)
                    val minDimension = j3.e_2.c(cacheScope.P.e())
                    val strokeWidth = min(startOffset, ceil(minDimension / 2f))
                    val halfStroke = strokeWidth / 2f
                    // The offset is half the stroke on both axes, and the size shrinks by one full
                    // stroke. This keeps the stroke centred inside the bounds.
                    val textSize = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xFFFFFFFFL)
                    val width = Float.fromBits((cacheScope.P.e() shr 32).toInt()) - strokeWidth
                    val height = Float.fromBits((cacheScope.P.e() and 0xFFFFFFFFL).toInt()) - strokeWidth
                    val dstSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
                    val doubleStroke = strokeWidth * 2f
                    // True when two strokes would not fit across the smaller side. Each outline
                    // kind below then takes a separate path.
                    val targetSaidText = doubleStroke > j3.e_2.c(cacheScope.P.e())
                    val width2 = next.i0.a(cacheScope.P.e(), cacheScope.P.getLayoutDirection(), cacheScope)
                    if (width2 is a0_2) {
                        val brush = next.h0
                        val value = width2.e
                        if (targetSaidText) {
                            result = cacheScope.a(ab.e_2(width2, brush, 24))
                        } else {
                            val config: Int
                            val tintColorFilter: k3.k?
                            if (brush != null) {
                                tintColorFilter = k3.k(k3.q_2.c(1.0f, brush.a), 5)
                                config = 1
                            } else {
                                config = 0
                                tintColorFilter = null
                            }
                            val bounds = value.b()
                            val boundsTop = bounds.b
                            val boundsLeft = bounds.a
                            // The path and bitmap cache is created once and reused on later
                            // invocations.
                            if (next.f0 == null) {
                                next.f0 = k1.m_2()
                            }
                            val next2 = next.f0!!
                            val path1 = next2.d ?: k3.j_2.a().also { next2.d = it }
                            path1.d()
                            // path1 becomes the outline's bounding rectangle minus the outline itself
                            val left = bounds.a
                            val bottom = bounds.d
                            val right = bounds.c
                            val top = bounds.b
                            // NaN bounds are reported before the rectangle is set.
                            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                k3.j_2.b("Invalid rectangle, make sure no value is NaN")
                            }
                            if (path1.b == null) {
                                path1.b = RectF()
                            }
                            path1.b!!.set(left, top, right, bottom)
                            path1.a.addRect(path1.b!!, Path.Direction.CCW)
                            path1.c(path1, value, 0)
                            val bitmapRef = ge.y_2()
                            // Bounds are rounded up to whole pixels. Example: left 0.5 and right
                            // 10.2 give a width of ceil(9.7) = 10.
                            val size = (ceil(bounds.c - boundsLeft).toInt().toLong() shl 32) or
                                (ceil(bounds.d - boundsTop).toInt().toLong() and 0xFFFFFFFFL)
                            val cache = next.f0!!
                            var bitmap = cache.a
                            var canvas = cache.b
                            val currentConfig = if (bitmap != null) k3.w_2(bitmap.a()) else null
                            val configMatches: Boolean
                            // A cached bitmap whose config reads 0 is reused whatever config is
                            // requested. Any other config must equal the requested one.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val currentConfig2 = if (bitmap != null) k3.w_2(bitmap.a()) else null
                                configMatches = currentConfig2 != null && config == currentConfig2.a
                            } else {
                                configMatches = true
                            }
                            // The bitmap is reallocated when missing, when it is smaller than the
                            // scope size on either axis, or when the config does not match.
                            // Otherwise it is reused across calls.
                            if (bitmap == null || canvas == null ||
                                Float.fromBits((cacheScope.P.e() shr 32).toInt()) > bitmap.a.width ||
                                Float.fromBits((cacheScope.P.e() and 0xFFFFFFFFL).toInt()) > bitmap.a.height ||
                                !configMatches
                            ) {
                                bitmap = e0_2.f((size shr 32).toInt(), (size and 0xFFFFFFFFL).toInt(), config)
                                cache.a = bitmap
                                canvas = e0_2.a(bitmap)
                                cache.b = canvas
                            }
                            val targetSaidText2 = cache.c ?: m3.b_2().also { cache.c = it }
                            val drawContext = targetSaidText2.Q
                            val blurCacheTime = targetSaidText2.P
                            val canvasSize = wc.i_2.d(size)
                            val layoutDirection = cacheScope.P.getLayoutDirection()
                            // The shared draw scope is pointed at the cache canvas for this
                            // render. The saved density, direction, canvas and size are put back
                            // once drawing ends.
                            val prevDensity = blurCacheTime.a
                            val prevLayoutDirection = blurCacheTime.b
                            val prevCanvas = blurCacheTime.c
                            val prevSize = blurCacheTime.d
                            blurCacheTime.a = cacheScope
                            blurCacheTime.b = layoutDirection
                            blurCacheTime.c = canvas
                            blurCacheTime.d = canvasSize
                            canvas.n()
                            m3.d_2.h(targetSaidText2, k3.q_2.b, 0L, canvasSize, 0.0f, null, 58)
                            // Shifts the outline so its bounds start at the bitmap origin. The
                            // finally block undoes the shift even if drawing throws.
                            val translateX = -boundsLeft
                            val translateY = -boundsTop
                            (drawContext.Q as h3.f_2).D(translateX, translateY)
                            try {
                                m3.d_2.X(targetSaidText2, value, brush, 0.0f, m3.h_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val scaledWidth = Float.fromBits((targetSaidText2.e() shr 32).toInt())
                                // Scales by one extra pixel per axis. Example: a 100-wide bitmap
                                // gives 1.01.
                                val x = (scaledWidth + 1f) / Float.fromBits((targetSaidText2.e() shr 32).toInt())
                                val y = (Float.fromBits((targetSaidText2.e() and 0xFFFFFFFFL).toInt()) + 1f) /
                                    Float.fromBits((targetSaidText2.e() and 0xFFFFFFFFL).toInt())
                                val artworkCache = targetSaidText2.R()
                                val blurRadius = drawContext.R()
                                drawContext.K().n()
                                // The state pushed by K().n() is popped, and blurRadius restored,
                                // even if the draw fails.
                                try {
                                    (drawContext.Q as h3.f_2).C(x, y, artworkCache)
                                    m3.d_2.X(targetSaidText2, path1, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.K().m()
                                    drawContext.g0(blurRadius)
                                }
                            } finally {
                                (drawContext.Q as h3.f_2).D(-translateX, -translateY)
                            }
                            canvas.m()
                            blurCacheTime.a = prevDensity
                            blurCacheTime.b = prevLayoutDirection
                            blurCacheTime.c = prevCanvas
                            blurCacheTime.d = prevSize
                            // Bitmap.prepareToDraw lets the platform get the pixels ready before
                            // the bitmap is handed to the draw result.
                            bitmap.a.prepareToDraw()
                            bitmapRef.P = bitmap
                            result = cacheScope.a(k1.p_2(bounds, bitmapRef, size, tintColorFilter))
                        }
                    } else if (width2 is c0_2) {
                        val brush = next.h0
                        val value2 = width2.e
                        if (ma.k0_2.O(value2)) {
                            val cornerRadius = value2.e
                            val dpSquare = m3.h_2(strokeWidth, 0.0f, 0, 0, 30)
                            result = cacheScope.a(
                                k1.o_2(targetSaidText, brush, cornerRadius, halfStroke, strokeWidth, textSize, dstSize, dpSquare),
                            )
                        } else {
                            if (next.f0 == null) {
                                next.f0 = k1.m_2()
                            }
                            val next2 = next.f0!!
                            val androidSoftwareBitmap2 = next2.d ?: k3.j_2.a().also { next2.d = it }
                            androidSoftwareBitmap2.d()
                            k3.h_2.a(androidSoftwareBitmap2, value2)
                            // A stroke that fits gets an inner rounded rectangle, inset by
                            // strokeWidth, with each radius passed through i0 with the stroke. It
                            // is combined with op 0, the same operation as the outline case. Radii
                            // are passed in the order e, f, g, h.
                            if (!targetSaidText) {
                                val width3 = k3.j_2.a()
                                val textBoundsMeasure = value2.b() - strokeWidth
                                val blurredPixel = value2.a() - strokeWidth
                                val blurShader = h7.c_2.i0(strokeWidth, value2.e)
                                val compositeRenderEffect = h7.c_2.i0(strokeWidth, value2.f)
                                val composeRenderEffect = h7.c_2.i0(strokeWidth, value2.h)
                                val clearRenderEffect = h7.c_2.i0(strokeWidth, value2.g)
                                k3.h_2.a(
                                    width3,
                                    j3.d_2(
                                        strokeWidth,
                                        strokeWidth,
                                        textBoundsMeasure,
                                        blurredPixel,
                                        blurShader,
                                        compositeRenderEffect,
                                        clearRenderEffect,
                                        composeRenderEffect,
                                    ),
                                )
                                androidSoftwareBitmap2.c(androidSoftwareBitmap2, width3, 0)
                            }
                            result = cacheScope.a(ab.e_2(androidSoftwareBitmap2, brush, 23))
                        }
                    } else {
                        // An outline of any other kind throws.
                        if (width2 !is b0_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = next.h0
                        // With a stroke too wide to fit, the draw starts at zero offset at full
                        // size with m3.g_2.a. Otherwise it is inset by half the stroke and
                        // stroked.
                        val scaleFactor = if (targetSaidText) 0L else textSize
                        val offset = if (targetSaidText) cacheScope.P.e() else dstSize
                        val verticalBlurRadius: m3.e_2 =
                            if (targetSaidText) m3.g_2.a else m3.h_2(strokeWidth, 0.0f, 0, 0, 30)
                        result = cacheScope.a(k1.n_2(brush, scaleFactor, offset, verticalBlurRadius))
                    }
                } else {
                    result = cacheScope.a(LambdaGroup(17))
                }
                result
                */
            }
            25 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val next = target as Ref.BooleanRef
                val next2 = p0 as g2_2
                // Once P is true it stays true, and the traversal stops. While P is false every
                // visited node must be a d1_2, or the cast throws.
                val stop = if (!next.element) (next2 as d1_2).d0 else true
                next.element = stop
                !stop
                */
            }
            26 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val next = target as m1_2
                val y = p0 as Float
                val previousLayout = next.a
                // The leftover fraction from the last call (next.e) is added back, so sub-pixel
                // deltas add up instead of being lost. Example: h()=10, y=0.3, e=0.4 gives 10.7;
                // 0.7 rounds to 1, h() becomes 11 and e becomes -0.3.
                val newInt = previousLayout.h() + y + next.e
                val coercedValue = newInt.coerceIn(0.0f, next.d.h().toFloat())
                val hasShift = newInt != coercedValue
                val opFlags = coercedValue - previousLayout.h()
                val round = Math.round(opFlags)
                previousLayout.i(previousLayout.h() + round)
                next.e = opFlags - round
                // Unclamped, the full y is reported as consumed. Clamped to [0, d.h()], only the
                // distance actually moved is returned.
                if (hasShift) opFlags else y
                */
            }
            27 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val node = target as o1_2
                val coordinates = p0 as a4.y_2
                val inner = node.v0
                inner.i0 = coordinates
                // The bounds check runs only while k0 is set. k0 is cleared after every call.
                if (inner.k0) {
                    val bounds = inner.M0()
                    if (bounds != null && !inner.N0(bounds, inner.l0)) {
                        inner.j0 = true
                        inner.O0()
                    }
                }
                inner.k0 = false
                Unit
                */
            }
            28 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val next = target as w1_2
                val bounds = p0 as j3.b_2
                j3.b_2(next.c(next.k, bounds.a, next.j))
                */
            }
            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val next = target as sc.w_2
                val scope = p0 as mc.e_2
                val next2 = scope.Y.a(sc.x_2.a, p0_2(14)) as fd.e_2
                // Throws if the scope holds no entry for this key.
                val wrapScopeFun = scope.a0.b.get(next.getKey())!!
                val key = next.l(wrapScopeFun as Function1<Any?, Unit>)
                next.e(key, scope)
                next2.e(next.getKey(), key)
                Unit
                */
            }
        }
}
