// Stand-in for androidx.glance.layout's padding modifiers (androidx.glance is not served on Maven
// Central). @JvmName keeps the JVM names unmangled for decompiled Java callers (Dp is a value
// class); Java passes dp values as floats. toPadding is private in the real library; the decompiled
// callers reach it, so the stand-in makes it public. Left and right (absolute) padding are left out.
package androidx.glance.layout

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier

class PaddingDimension(val dp: Dp = 0.dp) {
    override fun toString() = dp.toString()
}

/** Padding on the four sides, start and end following the layout direction. */
class PaddingModifier(
    val start: PaddingDimension = PaddingDimension(),
    val top: PaddingDimension = PaddingDimension(),
    val end: PaddingDimension = PaddingDimension(),
    val bottom: PaddingDimension = PaddingDimension(),
) : GlanceModifier.Element {
    override fun toString() = "padding(start=$start, top=$top, end=$end, bottom=$bottom)"
}

@JvmName("toPadding")
fun Dp.toPadding(): PaddingDimension = PaddingDimension(dp = this)

@JvmName("padding")
fun GlanceModifier.padding(all: Dp): GlanceModifier =
    this.then(PaddingModifier(all.toPadding(), all.toPadding(), all.toPadding(), all.toPadding()))

@JvmName("padding")
fun GlanceModifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): GlanceModifier =
    this.then(PaddingModifier(horizontal.toPadding(), vertical.toPadding(), horizontal.toPadding(), vertical.toPadding()))
