// Stand-in glue, not Compose itself: Java-callable entry points for Compose members whose JVM
// names Kotlin mangles (members with Dp, Color, TextUnit ... parameters get names such as
// size-3ABfNKs, which Java source can't call). Each function forwards to the real member of the
// same name; composable ones keep the real parameter list, so callers' change and default masks
// mean the same.
@file:JvmName("Animation")

package compose.jvm

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.*
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode

fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)
