// Stand-in glue, not Compose itself: Java-callable entry points for Compose members whose JVM
// names Kotlin mangles (members with Dp, Color, TextUnit ... parameters get names such as
// size-3ABfNKs, which Java source can't call). Each function forwards to the real member of the
// same name; composable ones keep the real parameter list, so callers' change and default masks
// mean the same.
@file:JvmName("Foundation")

package compose.jvm

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.*
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * Sizes come in as plain Float and become Dp through .dp, so a caller passes 48f where Kotlin
 * would write 48.dp; no Dp value crosses into Java.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier = modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * The Long is the packed ULong bits of a Compose Color read as signed, as the colour getters in
 * Material3 return them. It is not an ARGB Int widened to Long.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier = modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)

fun combinedClickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onLongClick: (() -> Unit)?, onClick: () -> Unit): Modifier = modifier.combinedClickable(interactionSource = interactionSource, indication = indication, onLongClick = onLongClick, onClick = onClick)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

fun RoundedCornerShape(size: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

/**
 * Only the IME action can be set here; every other option keeps its library default. The Int is
 * compared with each listed ImeAction's hashCode, which for this inline class is its Int value. An
 * Int that matches none of them makes first throw NoSuchElementException.
 */
fun KeyboardOptions(imeAction: Int): KeyboardOptions = KeyboardOptions(imeAction = listOf(ImeAction.Unspecified, ImeAction.Default, ImeAction.None, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done).first { it.hashCode() == imeAction })

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp)

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, onClick: () -> Unit): Modifier = modifier.clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)

@JvmName("clickable")
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier = modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * Returns the Dp's bare Float value, so the number is in dp, not pixels.
 */
fun getMaxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

suspend fun detectTapGestures(scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onLongPress: ((Offset) -> Unit)?, onTap: ((Offset) -> Unit)?) = scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)

@Composable
@JvmName("statusBars")
fun statusBars(): WindowInsets = WindowInsets.statusBars

@Composable
@JvmName("ime")
fun ime(): WindowInsets = WindowInsets.ime

// TextAnnotatorScope is file-private in foundation (package-private in bytecode), so this call
// only compiles; SwitchAction case 2 (a TextLinkScope lambda) is the sole caller and nothing builds it.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun replaceStyle(scope: Any, range: AnnotatedString.Range<LinkAnnotation>, style: SpanStyle?) =
    (scope as androidx.compose.foundation.text.TextAnnotatorScope).replaceStyle(range, style)

// BasicText's private measureWithTextRangeMeasureConstraints (its synthetic accessor is hidden
// from javac), written against the internal text-range classes: SwitchAction case 0 calls it.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun measureWithTextRangeMeasureConstraints(measurables: List<Measurable>, shouldMeasureLinks: () -> Boolean): List<Pair<Placeable, () -> IntOffset>>? {
    if (!shouldMeasureLinks()) return null
    val scope = androidx.compose.foundation.text.TextRangeLayoutMeasureScope()
    return measurables.map { measurable ->
        val result = with((measurable.parentData as androidx.compose.foundation.text.TextRangeLayoutModifier).measurePolicy) { scope.measure() }
        Pair(measurable.measure(Constraints.fitPrioritizingWidth(result.width, result.width, result.height, result.height)), result.place)
    }
}

// CoreTextField's private notifyFocusedRect (synthetic accessor hidden from javac): StateSyncAction calls it.

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun notifyFocusedRect(state: androidx.compose.foundation.text.LegacyTextFieldState, value: TextFieldValue, offsetMapping: OffsetMapping) {
    Snapshot.withoutReadObservation {
        val layoutResult = state.layoutResult ?: return@withoutReadObservation
        val inputSession = state.inputSession ?: return@withoutReadObservation
        val layoutCoordinates = state.layoutCoordinates ?: return@withoutReadObservation
        androidx.compose.foundation.text.TextFieldDelegate.notifyFocusedRect(value, state.textDelegate, layoutResult.value, layoutCoordinates, inputSession, state.hasFocus, offsetMapping)
    }
}

fun animateItem(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }

// SelectionHandleInfo's constructor takes an Offset, so javac sees only the synthetic one; WorkSpecQueryFunction's
// last case (the selection-handle semantics entry) builds it through this.
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun SelectionHandleInfo(handle: androidx.compose.foundation.text.Handle, position: Long, anchor: androidx.compose.foundation.text.selection.SelectionHandleAnchor, visible: Boolean): Any =
    androidx.compose.foundation.text.selection.SelectionHandleInfo(handle, Offset(position), anchor, visible)
