// Stand-in for androidx.glance.appwidget's cornerRadius modifier (androidx.glance is not served on
// Maven Central).
package androidx.glance.appwidget

import androidx.compose.ui.unit.Dp
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

class CornerRadiusModifier(val radius: Dimension) : GlanceModifier.Element {
    override fun toString() = "cornerRadius($radius)"
}

@JvmName("cornerRadius")
fun GlanceModifier.cornerRadius(radius: Dp): GlanceModifier = this.then(CornerRadiusModifier(Dimension.Dp(radius.value)))
