// Stand-in for androidx.glance.unit.ColorProvider (androidx.glance is not served on Maven
// Central). getColor resolves the colour for a context's night mode, as the real translator does.
package androidx.glance.unit

import android.content.Context
import androidx.compose.ui.graphics.Color

interface ColorProvider {
    fun getColor(context: Context): Color
}

class FixedColorProvider(val color: Color) : ColorProvider {
    override fun getColor(context: Context): Color = color

    override fun toString() = "FixedColorProvider($color)"
}

fun ColorProvider(color: Color): ColorProvider = FixedColorProvider(color)
