/*
 * A single function object whose branch is fixed by the constant P given at construction. Most
 * branches convert Compose geometry and unit values to animation vectors and back. The others
 * configure a JSON builder, change semantics properties, call a no-argument function, or uppercase
 * the first letter of a string. Each branch casts its argument to the type it expects, so an
 * argument of the wrong type throws ClassCastException.
 */
package fd

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlinx.serialization.json.JsonBuilder

// Shared implementation of several single-argument functions; [P] selects which one runs.
class b_2(@JvmField val P: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (P) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                yf.g_2.K(o as String)
                */
            }
            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (o as fg.h_2).a
                */
            }
            // Turns on ignoreUnknownKeys on the builder it is given, which makes this branch
            // usable as a configuration block for a JSON builder.
            2 -> {
                (o as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }
            // P values 3 to 5 ignore the argument and return Unit.
            3 -> Unit
            4 -> Unit
            5 -> Unit
            // Calls the function and throws away its result.
            6 -> {
                (o as Function0<*>).invoke()
                Unit
            }
            // P values 7 to 11 handle one-dimensional values; Dp is stored in dp units without
            // scaling.
            7 -> AnimationVector1D(o as Float)
            8 -> AnimationVector1D((o as Int).toFloat())
            // The conversion to Int truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            9 -> (o as AnimationVector1D).value.toInt()
            10 -> AnimationVector1D((o as Dp).value)
            11 -> Dp((o as AnimationVector1D).value)
            // P values 12 to 23 come in pairs: the even P packs a value into a vector in x,y or
            // width,height order, and the next odd P unpacks it.
            12 -> {
                val offset = o as DpOffset
                AnimationVector2D(offset.x.value, offset.y.value)
            }
            13 -> {
                val vector = o as AnimationVector2D
                DpOffset(Dp(vector.v1), Dp(vector.v2))
            }
            14 -> {
                val size = o as Size
                AnimationVector2D(size.width, size.height)
            }
            15 -> {
                val vector = o as AnimationVector2D
                Size(vector.v1, vector.v2)
            }
            16 -> {
                val offset = o as Offset
                AnimationVector2D(offset.x, offset.y)
            }
            17 -> {
                val vector = o as AnimationVector2D
                Offset(vector.v1, vector.v2)
            }
            18 -> {
                val offset = o as IntOffset
                AnimationVector2D(offset.x.toFloat(), offset.y.toFloat())
            }
            19 -> {
                val vector = o as AnimationVector2D
                // Math.round rounds halves up, so 1.5 gives 2, -1.5 gives -1 and 2.4 gives 2.
                IntOffset(Math.round(vector.v1), Math.round(vector.v2))
            }
            20 -> {
                val size = o as IntSize
                AnimationVector2D(size.width.toFloat(), size.height.toFloat())
            }
            // For v1 = 3.5 and v2 = -0.6 this gives IntSize(4, 0).
            21 -> {
                val vector = o as AnimationVector2D
                // Sizes cannot be negative, so rounded components are clamped at zero.
                IntSize(Math.round(vector.v1).coerceAtLeast(0), Math.round(vector.v2).coerceAtLeast(0))
            }
            // The corners go into v1 to v4 in left, top, right, bottom order, and P 23 reads them
            // back in the same order.
            22 -> {
                val rect = o as Rect
                AnimationVector4D(rect.left, rect.top, rect.right, rect.bottom)
            }
            23 -> {
                val vector = o as AnimationVector4D
                Rect(vector.v1, vector.v2, vector.v3, vector.v4)
            }
            // Returns the raw Float, unlike P 9, which truncates it to an Int.
            24 -> (o as AnimationVector1D).value
            25 -> {
                // Calls setLiveRegion from compose.jvm with a fixed second argument of 0.
                compose.jvm.setLiveRegion(o as SemanticsPropertyReceiver, 0)
                Unit
            }
            // "ab" gives "A", and an empty string gives an empty one.
            26 -> (o as String).take(1).uppercase()
            // P 27, P 28 and every P not matched above, including negative values, mark the
            // semantics node as a heading.
            27 -> {
                (o as SemanticsPropertyReceiver).heading()
                Unit
            }
            28 -> {
                (o as SemanticsPropertyReceiver).heading()
                Unit
            }
            else -> {
                (o as SemanticsPropertyReceiver).heading()
                Unit
            }
        }
    }
}
