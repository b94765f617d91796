// Stand-in glue, not Compose itself: Java-callable entry points for Compose members whose JVM
// names Kotlin mangles (members with Dp, Color, TextUnit ... parameters get names such as
// size-3ABfNKs, which Java source can't call). Each function forwards to the real member of the
// same name; composable ones keep the real parameter list, so callers' change and default masks
// mean the same.
@file:JvmName("Material3")

package compose.jvm

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.*
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu

@Composable
@JvmName("Text")
fun Text(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, autoSize: TextAutoSize? = null, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = LocalTextStyle.current) = androidx.compose.material3.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

@Composable
@JvmName("Text")
fun Text(text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified, autoSize: TextAutoSize? = null, fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, inlineContent: Map<String, InlineTextContent> = mapOf(), onTextLayout: (TextLayoutResult) -> Unit = {}, style: TextStyle = LocalTextStyle.current) = androidx.compose.material3.Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)

@Composable
@JvmName("Icon")
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, tint)

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = ProgressIndicatorDefaults.circularColor, strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth, trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor, strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap, gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)

@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified, disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

// darkColorScheme with the default masks of its Kotlin $default form (bit i of mask0/mask1 set = parameter i (i-32) takes its default)
fun darkColorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long, onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long, onTertiaryFixedVariant: Long, mask0: Int, mask1: Int): ColorScheme {
    val d = androidx.compose.material3.darkColorScheme()
    // For i = 33 the test reads bit 1 of mask1. A set bit keeps the default taken from d, and a
    // clear bit turns the packed Long back into a Color. So mask0 = 1 with mask1 = 0 leaves only
    // primary at its default.
    fun c(i: Int, v: Long, def: Color): Color = if (((if (i < 32) mask0 ushr i else mask1 ushr (i - 32)) and 1) != 0) def else Color(v.toULong())
    val p = c(0, primary, d.primary)
    return androidx.compose.material3.darkColorScheme(primary = p, onPrimary = c(1, onPrimary, d.onPrimary), primaryContainer = c(2, primaryContainer, d.primaryContainer), onPrimaryContainer = c(3, onPrimaryContainer, d.onPrimaryContainer), inversePrimary = c(4, inversePrimary, d.inversePrimary), secondary = c(5, secondary, d.secondary), onSecondary = c(6, onSecondary, d.onSecondary), secondaryContainer = c(7, secondaryContainer, d.secondaryContainer), onSecondaryContainer = c(8, onSecondaryContainer, d.onSecondaryContainer), tertiary = c(9, tertiary, d.tertiary), onTertiary = c(10, onTertiary, d.onTertiary), tertiaryContainer = c(11, tertiaryContainer, d.tertiaryContainer), onTertiaryContainer = c(12, onTertiaryContainer, d.onTertiaryContainer), background = c(13, background, d.background), onBackground = c(14, onBackground, d.onBackground), surface = c(15, surface, d.surface), onSurface = c(16, onSurface, d.onSurface), surfaceVariant = c(17, surfaceVariant, d.surfaceVariant), onSurfaceVariant = c(18, onSurfaceVariant, d.onSurfaceVariant), surfaceTint = c(19, surfaceTint, p), inverseSurface = c(20, inverseSurface, d.inverseSurface), inverseOnSurface = c(21, inverseOnSurface, d.inverseOnSurface), error = c(22, error, d.error), onError = c(23, onError, d.onError), errorContainer = c(24, errorContainer, d.errorContainer), onErrorContainer = c(25, onErrorContainer, d.onErrorContainer), outline = c(26, outline, d.outline), outlineVariant = c(27, outlineVariant, d.outlineVariant), scrim = c(28, scrim, d.scrim), surfaceBright = c(29, surfaceBright, d.surfaceBright), surfaceContainer = c(30, surfaceContainer, d.surfaceContainer), surfaceContainerHigh = c(31, surfaceContainerHigh, d.surfaceContainerHigh), surfaceContainerHighest = c(32, surfaceContainerHighest, d.surfaceContainerHighest), surfaceContainerLow = c(33, surfaceContainerLow, d.surfaceContainerLow), surfaceContainerLowest = c(34, surfaceContainerLowest, d.surfaceContainerLowest), surfaceDim = c(35, surfaceDim, d.surfaceDim), primaryFixed = c(36, primaryFixed, d.primaryFixed), primaryFixedDim = c(37, primaryFixedDim, d.primaryFixedDim), onPrimaryFixed = c(38, onPrimaryFixed, d.onPrimaryFixed), onPrimaryFixedVariant = c(39, onPrimaryFixedVariant, d.onPrimaryFixedVariant), secondaryFixed = c(40, secondaryFixed, d.secondaryFixed), secondaryFixedDim = c(41, secondaryFixedDim, d.secondaryFixedDim), onSecondaryFixed = c(42, onSecondaryFixed, d.onSecondaryFixed), onSecondaryFixedVariant = c(43, onSecondaryFixedVariant, d.onSecondaryFixedVariant), tertiaryFixed = c(44, tertiaryFixed, d.tertiaryFixed), tertiaryFixedDim = c(45, tertiaryFixedDim, d.tertiaryFixedDim), onTertiaryFixed = c(46, onTertiaryFixed, d.onTertiaryFixed), onTertiaryFixedVariant = c(47, onTertiaryFixedVariant, d.onTertiaryFixedVariant))
}
// lightColorScheme with the default masks of its Kotlin $default form (bit i of mask0/mask1 set = parameter i (i-32) takes its default)

fun lightColorScheme(primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long, surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long, surfaceContainerLowest: Long, surfaceDim: Long, primaryFixed: Long, primaryFixedDim: Long, onPrimaryFixed: Long, onPrimaryFixedVariant: Long, secondaryFixed: Long, secondaryFixedDim: Long, onSecondaryFixed: Long, onSecondaryFixedVariant: Long, tertiaryFixed: Long, tertiaryFixedDim: Long, onTertiaryFixed: Long, onTertiaryFixedVariant: Long, mask0: Int, mask1: Int): ColorScheme {
    val d = androidx.compose.material3.lightColorScheme()
    fun c(i: Int, v: Long, def: Color): Color = if (((if (i < 32) mask0 ushr i else mask1 ushr (i - 32)) and 1) != 0) def else Color(v.toULong())
    val p = c(0, primary, d.primary)
    return androidx.compose.material3.lightColorScheme(primary = p, onPrimary = c(1, onPrimary, d.onPrimary), primaryContainer = c(2, primaryContainer, d.primaryContainer), onPrimaryContainer = c(3, onPrimaryContainer, d.onPrimaryContainer), inversePrimary = c(4, inversePrimary, d.inversePrimary), secondary = c(5, secondary, d.secondary), onSecondary = c(6, onSecondary, d.onSecondary), secondaryContainer = c(7, secondaryContainer, d.secondaryContainer), onSecondaryContainer = c(8, onSecondaryContainer, d.onSecondaryContainer), tertiary = c(9, tertiary, d.tertiary), onTertiary = c(10, onTertiary, d.onTertiary), tertiaryContainer = c(11, tertiaryContainer, d.tertiaryContainer), onTertiaryContainer = c(12, onTertiaryContainer, d.onTertiaryContainer), background = c(13, background, d.background), onBackground = c(14, onBackground, d.onBackground), surface = c(15, surface, d.surface), onSurface = c(16, onSurface, d.onSurface), surfaceVariant = c(17, surfaceVariant, d.surfaceVariant), onSurfaceVariant = c(18, onSurfaceVariant, d.onSurfaceVariant), surfaceTint = c(19, surfaceTint, p), inverseSurface = c(20, inverseSurface, d.inverseSurface), inverseOnSurface = c(21, inverseOnSurface, d.inverseOnSurface), error = c(22, error, d.error), onError = c(23, onError, d.onError), errorContainer = c(24, errorContainer, d.errorContainer), onErrorContainer = c(25, onErrorContainer, d.onErrorContainer), outline = c(26, outline, d.outline), outlineVariant = c(27, outlineVariant, d.outlineVariant), scrim = c(28, scrim, d.scrim), surfaceBright = c(29, surfaceBright, d.surfaceBright), surfaceContainer = c(30, surfaceContainer, d.surfaceContainer), surfaceContainerHigh = c(31, surfaceContainerHigh, d.surfaceContainerHigh), surfaceContainerHighest = c(32, surfaceContainerHighest, d.surfaceContainerHighest), surfaceContainerLow = c(33, surfaceContainerLow, d.surfaceContainerLow), surfaceContainerLowest = c(34, surfaceContainerLowest, d.surfaceContainerLowest), surfaceDim = c(35, surfaceDim, d.surfaceDim), primaryFixed = c(36, primaryFixed, d.primaryFixed), primaryFixedDim = c(37, primaryFixedDim, d.primaryFixedDim), onPrimaryFixed = c(38, onPrimaryFixed, d.onPrimaryFixed), onPrimaryFixedVariant = c(39, onPrimaryFixedVariant, d.onPrimaryFixedVariant), secondaryFixed = c(40, secondaryFixed, d.secondaryFixed), secondaryFixedDim = c(41, secondaryFixedDim, d.secondaryFixedDim), onSecondaryFixed = c(42, onSecondaryFixed, d.onSecondaryFixed), onSecondaryFixedVariant = c(43, onSecondaryFixedVariant, d.onSecondaryFixedVariant), tertiaryFixed = c(44, tertiaryFixed, d.tertiaryFixed), tertiaryFixedDim = c(45, tertiaryFixedDim, d.tertiaryFixedDim), onTertiaryFixed = c(46, onTertiaryFixed, d.onTertiaryFixed), onTertiaryFixedVariant = c(47, onTertiaryFixedVariant, d.onTertiaryFixedVariant))
}

fun Typography(displaySmall: TextStyle, titleLarge: TextStyle, titleMedium: TextStyle, bodyLarge: TextStyle, bodyMedium: TextStyle, labelMedium: TextStyle): Typography = androidx.compose.material3.Typography(displaySmall = displaySmall, titleLarge = titleLarge, titleMedium = titleMedium, bodyLarge = bodyLarge, bodyMedium = bodyMedium, labelMedium = labelMedium)

@Composable
@JvmName("AlertDialog")
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier = Modifier, dismissButton: @Composable (() -> Unit)? = null, icon: @Composable (() -> Unit)? = null, title: @Composable (() -> Unit)? = null, text: @Composable (() -> Unit)? = null, shape: Shape = AlertDialogDefaults.shape, containerColor: Color = AlertDialogDefaults.containerColor, iconContentColor: Color = AlertDialogDefaults.iconContentColor, titleContentColor: Color = AlertDialogDefaults.titleContentColor, textContentColor: Color = AlertDialogDefaults.textContentColor, tonalElevation: Dp = AlertDialogDefaults.TonalElevation, properties: DialogProperties = DialogProperties()) = androidx.compose.material3.AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)

/**
 * Only thumb and the two track colours are given; every other slider colour keeps the
 * SliderDefaults value.
 */
@Composable
@JvmName("colors")
fun colors(thumbColor: Color, activeTrackColor: Color, inactiveTrackColor: Color): SliderColors = SliderDefaults.colors(thumbColor = thumbColor, activeTrackColor = activeTrackColor, inactiveTrackColor = inactiveTrackColor)

/**
 * Unlike the library property, which is a Color, this returns Color.value, the packed ULong, as a
 * signed Long so Java can hold it. Color(v.toULong()) turns it back into the same Color, as
 * background and the colour-scheme builders do.
 */
fun getPrimary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun getOnPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

fun getSurface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun getOnSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun getOnSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun getError(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun getOutlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

fun getSurfaceContainerHighest(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()

@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) = androidx.compose.material3.HorizontalDivider(modifier, thickness, color)

@Composable
@JvmName("radioButtonColors")
fun radioButtonColors(selectedColor: Color = Color.Unspecified, unselectedColor: Color = Color.Unspecified, disabledSelectedColor: Color = Color.Unspecified, disabledUnselectedColor: Color = Color.Unspecified): RadioButtonColors = RadioButtonDefaults.colors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor)

@Composable
@JvmName("Surface")
fun Surface(modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = MaterialTheme.colorScheme.surface, contentColor: Color = contentColorFor(color), tonalElevation: Dp = 0.dp, shadowElevation: Dp = 0.dp, border: BorderStroke? = null, content: @Composable () -> Unit) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * Only expanded, onDismissRequest, modifier and content are passed on; every other DropdownMenu
 * parameter takes the library default.
 */
@Composable
@JvmName("DropdownMenu")
fun DropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) =
    androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier, content = content)
