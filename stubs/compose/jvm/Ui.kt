// Stand-in glue, not Compose itself: Java-callable entry points for Compose members whose JVM
// names Kotlin mangles (members with Dp, Color, TextUnit ... parameters get names such as
// size-3ABfNKs, which Java source can't call). Each function forwards to the real member of the
// same name; composable ones keep the real parameter list, so callers' change and default masks
// mean the same.
@file:JvmName("Ui")

package compose.jvm

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.*
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.drawscope.*
import androidx.compose.ui.geometry.*
import androidx.compose.ui.semantics.*
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.colorspace.*
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.drawText
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.pointer.PointerInputScope

fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

fun alpha(color: Long): Float = Color(color.toULong()).alpha

fun red(color: Long): Float = Color(color.toULong()).red

fun green(color: Long): Float = Color(color.toULong()).green

fun blue(color: Long): Float = Color(color.toULong()).blue

val White: Long get() = Color.White.value.toLong()

val Black: Long get() = Color.Black.value.toLong()

val Transparent: Long get() = Color.Transparent.value.toLong()

val Unspecified: Long get() = Color.Unspecified.value.toLong()

fun box(color: Long): Any = Color(color.toULong())

fun unbox(color: Any): Long = (color as Color).value.toLong()

fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier = modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

fun copy(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

fun SolidColor(value: Long): SolidColor = androidx.compose.ui.graphics.SolidColor(Color(value.toULong()))

fun drawArc(scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, style: DrawStyle) = scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, useCenter, style = style)

fun drawRect(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) = scope.drawRect(Color(color.toULong()), unpackOffset(topLeft), unpackSize(size))

fun drawCircle(scope: DrawScope, color: Long, radius: Float) = scope.drawCircle(Color(color.toULong()), radius)

fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long) = scope.drawCircle(Color(color.toULong()), radius, unpackOffset(center))

fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long) = scope.drawRoundRect(Color(color.toULong()), unpackOffset(topLeft), unpackSize(size), CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())))

fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)

fun drawPath(scope: DrawScope, path: Path, color: Long) = scope.drawPath(path, Color(color.toULong()))

/**
 * The cap is picked by matching StrokeCap's hashCode, which for this Int-backed value class is its
 * int (Butt 0, Round 1, Square 2). Any other int makes first throw NoSuchElementException rather
 * than fall back to a default cap.
 */
fun Stroke(width: Float, cap: Int): Stroke = androidx.compose.ui.graphics.drawscope.Stroke(width = width, cap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square).first { it.hashCode() == cap })

fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }

fun getSize(scope: DrawScope): Long = packFloats(scope.size.width, scope.size.height)

fun minDimension(size: Long): Float = unpackSize(size).minDimension

fun Offset(packedValue: Long): Any = unpackOffset(packedValue)

fun times(offset: Long, operand: Float): Long = (unpackOffset(offset) * operand).let { packFloats(it.x, it.y) }

/**
 * Only the nine roles listed can be set, each matched by its hashCode against role. An int that
 * none of them hashes to makes first throw NoSuchElementException.
 */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) { receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel).first { it.hashCode() == role } }

private fun packFloats(a: Float, b: Float): Long = (a.toRawBits().toLong() shl 32) or (b.toRawBits().toLong() and 0xffffffffL)

private fun unpackOffset(v: Long): Offset = Offset(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))

private fun unpackSize(v: Long): Size = Size(Float.fromBits((v ushr 32).toInt()), Float.fromBits(v.toInt()))

fun IntOffset(packedValue: Long): Any = androidx.compose.ui.unit.IntOffset(packedValue)

fun getCenter(rect: Rect): Long = rect.center.packedValue

fun align(alignment: Alignment, size: Long, space: Long, layoutDirection: LayoutDirection): Long = alignment.align(IntSize((size ushr 32).toInt(), size.toInt()), IntSize((space ushr 32).toInt(), space.toInt()), layoutDirection).packedValue

fun convert(color: Long, colorSpace: ColorSpace): Long = Color(color.toULong()).convert(colorSpace).value.toLong()

fun FontStyle(value: Int): FontStyle? = androidx.compose.ui.text.font.FontStyle(value)

/**
 * The alignment is matched by hashCode over TextAlign.values(). An int that matches no TextAlign
 * there makes first throw NoSuchElementException instead of giving a TextAlign that holds that
 * int.
 */
fun TextAlign(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }

fun TextFieldValue(text: String, selection: Long): TextFieldValue = TextFieldValue(text, TextRange((selection ushr 32).toInt(), selection.toInt()))

fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(elevation.dp, shape)

fun getValue(constraints: Any): Constraints = constraints as Constraints

fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints = Constraints(constraints).copy(minWidth, maxWidth, minHeight, maxHeight)

fun constrainWidth(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }

fun getPosition(change: PointerInputChange): Long = change.position.packedValue

// TextStyle(color, fontSize, fontWeight, letterSpacing, lineHeight) with the default mask of the Kotlin constructor's $default form (bits 0, 1, 2, 7, 17 = color, fontSize, fontWeight, letterSpacing, lineHeight)
fun TextStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long, mask: Int): TextStyle = androidx.compose.ui.text.TextStyle(color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()), fontSize = if (mask and 2 != 0) TextUnit.Unspecified else unpackTextUnit(fontSize), fontWeight = if (mask and 4 != 0) null else fontWeight, letterSpacing = if (mask and 0x80 != 0) TextUnit.Unspecified else unpackTextUnit(letterSpacing), lineHeight = if (mask and 0x20000 != 0) TextUnit.Unspecified else unpackTextUnit(lineHeight))

private fun unpackTextUnit(v: Long): TextUnit = when (v ushr 32) { 1L -> Float.fromBits(v.toInt()).sp; 2L -> Float.fromBits(v.toInt()).em; else -> TextUnit.Unspecified }

fun getSelection(value: TextFieldValue): Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL)

fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }

fun translate(path: Path, offset: Long) = path.translate(unpackOffset(offset))

fun TextUnit(packedValue: Long): Any = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt()).let { v -> when (packedValue and 0xFF00000000L) { 0x100000000L -> v.sp; 0x200000000L -> v.em; else -> TextUnit.Unspecified } }

/**
 * Unlike Compose on Android, whose Key(nativeKeyCode) turns any Android key code into its own Key,
 * this maps only the codes listed here. Every other code gives Key.Unknown's code. It also returns
 * the Key's keyCode Long rather than the Key itself.
 */
fun Key(nativeKeyCode: Int): Long = when (nativeKeyCode) { 29 -> Key.A; 31 -> Key.C; 36 -> Key.H; 50 -> Key.V; 53 -> Key.Y; 52 -> Key.X; 54 -> Key.Z; 73 -> Key.Backslash; 21 -> Key.DirectionLeft; 22 -> Key.DirectionRight; 19 -> Key.DirectionUp; 20 -> Key.DirectionDown; 23 -> Key.DirectionCenter; 92 -> Key.PageUp; 93 -> Key.PageDown; 122 -> Key.MoveHome; 123 -> Key.MoveEnd; 124 -> Key.Insert; 66 -> Key.Enter; 160 -> Key.NumPadEnter; 67 -> Key.Backspace; 112 -> Key.Delete; 277 -> Key.Cut; 278 -> Key.Copy; 279 -> Key.Paste; 61 -> Key.Tab; else -> Key.Unknown }.keyCode

fun equals(color: Long, other: Long): Boolean = Color(color.toULong()) == Color(other.toULong())

fun hashCode(color: Long): Int = Color(color.toULong()).hashCode()

fun toString(color: Long): String = Color(color.toULong()).toString()

fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, style: DrawStyle) = scope.drawRect(Color(color.toULong()), unpackOffset(topLeft), unpackSize(size), style = style)

fun localPositionOf(coordinates: LayoutCoordinates, sourceCoordinates: LayoutCoordinates, relativeToSource: Long): Long = coordinates.localPositionOf(sourceCoordinates, unpackOffset(relativeToSource)).let { packFloats(it.x, it.y) }

fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) = scope.drawLine(Color(color.toULong()), unpackOffset(start), unpackOffset(end), strokeWidth)

fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle) = scope.drawRoundRect(Color(color.toULong()), unpackOffset(topLeft), unpackSize(size), CornerRadius(Float.fromBits((cornerRadius ushr 32).toInt()), Float.fromBits(cornerRadius.toInt())), style = style)

fun measure(measurer: TextMeasurer, text: AnnotatedString, style: TextStyle, constraints: Long, layoutDirection: LayoutDirection, density: Density): TextLayoutResult = measurer.measure(text, style, constraints = Constraints(constraints), layoutDirection = layoutDirection, density = density)

fun measure(measurer: TextMeasurer, text: AnnotatedString, style: TextStyle, constraints: Long): TextLayoutResult = measurer.measure(text, style, constraints = Constraints(constraints))

fun drawText(scope: DrawScope, textLayoutResult: TextLayoutResult, topLeft: Long) = scope.drawText(textLayoutResult, topLeft = unpackOffset(topLeft))

fun getSize(textLayoutResult: TextLayoutResult): Long = (textLayoutResult.size.width.toLong() shl 32) or (textLayoutResult.size.height.toLong() and 0xffffffffL)

fun getSize(context: DrawContext): Long = packFloats(context.size.width, context.size.height)

fun clipRect(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) = canvas.clipRect(left, top, right, bottom, ClipOp.Intersect)

fun restore(context: DrawContext, size: Long) { context.canvas.restore(); context.size = unpackSize(size) }

fun drawImage(scope: DrawScope, image: ImageBitmap, dstOffset: Long, dstSize: Long, alpha: Float) = scope.drawImage(image, dstOffset = IntOffset((dstOffset shr 32).toInt(), dstOffset.toInt()), dstSize = IntSize((dstSize shr 32).toInt(), dstSize.toInt()), alpha = alpha)

/**
 * Only 1 gives Assertive. Polite's own value 0, and every other int, gives Polite.
 */
fun setLiveRegion(receiver: SemanticsPropertyReceiver, mode: Int) { receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite }

fun Builder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float): ImageVector.Builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight)

fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush?): ImageVector.Builder = builder.addPath(pathData, fill = fill)

fun SpanStyle(color: Long, fontWeight: FontWeight?): SpanStyle = androidx.compose.ui.text.SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight)

fun drawCircle(scope: DrawScope, color: Long, radius: Float, style: DrawStyle) = scope.drawCircle(Color(color.toULong()), radius, style = style)

fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float): Modifier = modifier.graphicsLayer(scaleX = scaleX, scaleY = scaleY, alpha = alpha)

fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

fun toDp(density: Density, px: Float): Float = with(density) { px.toDp().value }

fun plus(offset: Long, other: Long): Long = (unpackOffset(offset) + unpackOffset(other)).let { packFloats(it.x, it.y) }

fun getPackedValue(offset: Any): Long = (offset as Offset).let { packFloats(it.x, it.y) }

fun TransformOrigin(packedValue: Long): Any = androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((packedValue ushr 32).toInt()), Float.fromBits(packedValue.toInt()))

fun Size(packedValue: Long): Any = androidx.compose.ui.geometry.Size(packedValue)

fun requestFocus(focusRequester: FocusRequester): Boolean = focusRequester.requestFocus()

fun minus(offset: Long, other: Long): Long = (unpackOffset(offset) - unpackOffset(other)).let { packFloats(it.x, it.y) }

fun getDistance(offset: Long): Float = unpackOffset(offset).getDistance()

@JvmName("getConstraints")
fun getConstraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints

fun getPackedValue(size: DpSize): Long = packFloats(size.width.value, size.height.value)

fun getWidth(dpSize: Long): Float = Float.fromBits((dpSize ushr 32).toInt())

fun getWidth(dpSize: Any): Float = (dpSize as DpSize).width.value

fun getCollapsed(value: TextFieldValue): Boolean = value.selection.collapsed

fun textFieldToRootTransform(coordinates: LayoutCoordinates): (Matrix) -> Unit = { matrix ->
    if (coordinates.isAttached) coordinates.findRootCoordinates().transformFrom(coordinates, matrix)
}

fun shapeForPath(path: Path): Shape = object : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline = Outline.Generic(path)
}

// PointerInputChange.type as the PointerType's int (0 Unknown, 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser).
fun getType(change: PointerInputChange): Int = when (change.type) {
    PointerType.Touch -> 1
    PointerType.Mouse -> 2
    PointerType.Stylus -> 3
    PointerType.Eraser -> 4
    else -> 0
}

// KeyEvent accessors for Java key handlers; the event comes boxed (KeyEvent is a value class). getType returns KeyEventType's value: 0 Unknown, 1 KeyUp, 2 KeyDown
fun getType(keyEvent: KeyEvent): Int = when (keyEvent.type) { KeyEventType.KeyDown -> 2; KeyEventType.KeyUp -> 1; else -> 0 }

fun getKey(keyEvent: KeyEvent): Long = keyEvent.key.keyCode

fun isShiftPressed(keyEvent: KeyEvent): Boolean = keyEvent.isShiftPressed

fun isCtrlPressed(keyEvent: KeyEvent): Boolean = keyEvent.isCtrlPressed

fun isMetaPressed(keyEvent: KeyEvent): Boolean = keyEvent.isMetaPressed

fun getEnter(): Long = Key.Enter.keyCode

fun getNumPadEnter(): Long = Key.NumPadEnter.keyCode

fun getEscape(): Long = Key.Escape.keyCode

fun getSearch(): Long = Key.Search.keyCode

// the same KeyEvent accessors taking the boxed event as Any, so that their JVM names stay plain for Java (the KeyEvent-typed ones above are mangled)
fun getType(keyEvent: Any): Int = when ((keyEvent as KeyEvent).type) { KeyEventType.KeyDown -> 2; KeyEventType.KeyUp -> 1; else -> 0 }

fun getKey(keyEvent: Any): Long = (keyEvent as KeyEvent).key.keyCode

fun isShiftPressed(keyEvent: Any): Boolean = (keyEvent as KeyEvent).isShiftPressed

fun isCtrlPressed(keyEvent: Any): Boolean = (keyEvent as KeyEvent).isCtrlPressed

fun isMetaPressed(keyEvent: Any): Boolean = (keyEvent as KeyEvent).isMetaPressed

// PointerInputScope.size (IntSize, mangled getter) packed as width << 32 | height
fun getSize(scope: PointerInputScope): Long = (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)
