// Stand-in for androidx.glance.layout's size modifiers (androidx.glance is not served on Maven
// Central). @JvmName keeps the JVM names unmangled for decompiled Java callers (Dp is a value
// class); Java passes dp values as floats.
package androidx.glance.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

class WidthModifier(val width: Dimension) : GlanceModifier.Element {
    override fun toString() = "width($width)"
}

class HeightModifier(val height: Dimension) : GlanceModifier.Element {
    override fun toString() = "height($height)"
}

@JvmName("width")
fun GlanceModifier.width(width: Dp): GlanceModifier = this.then(WidthModifier(Dimension.Dp(width.value)))

@JvmName("height")
fun GlanceModifier.height(height: Dp): GlanceModifier = this.then(HeightModifier(Dimension.Dp(height.value)))

fun GlanceModifier.fillMaxWidth(): GlanceModifier = this.then(WidthModifier(Dimension.Fill))

fun GlanceModifier.fillMaxHeight(): GlanceModifier = this.then(HeightModifier(Dimension.Fill))

fun GlanceModifier.fillMaxSize(): GlanceModifier = fillMaxWidth().fillMaxHeight()
