@file:JvmName("Fonts")

package app.fonts

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.platform.SystemFont

/**
 * The notes paper's typeface. The app ships no font files, so each face names a system family;
 * [Font] turns it into a font of the requested weight.
 */
class FontRef(@JvmField val family: String)

@JvmField
val regular: Lazy<FontRef> = lazy { FontRef("serif") }

@JvmField
val medium: Lazy<FontRef> = lazy { FontRef("serif") }

@OptIn(ExperimentalTextApi::class)
@Composable
fun Font(ref: FontRef, weight: FontWeight = FontWeight.Normal): Font = SystemFont(ref.family, weight)
