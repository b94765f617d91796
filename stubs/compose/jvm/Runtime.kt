// Stand-in glue, not Compose itself: Java-callable entry points for Compose members whose JVM
// names Kotlin mangles (members with Dp, Color, TextUnit ... parameters get names such as
// size-3ABfNKs, which Java source can't call). Each function forwards to the real member of the
// same name; composable ones keep the real parameter list, so callers' change and default masks
// mean the same.
@file:JvmName("Runtime")

package compose.jvm

import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.graphics.*
import androidx.compose.ui.unit.*

fun <T, V> set(block: T.(V) -> Unit, value: V, composer: Composer) { Updater<T>(composer).set(value, block) }
