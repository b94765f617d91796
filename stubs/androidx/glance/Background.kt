// Stand-in for androidx.glance's background modifier (androidx.glance is not served on Maven
// Central).
package androidx.glance

import androidx.glance.unit.ColorProvider

class BackgroundModifier(val colorProvider: ColorProvider) : GlanceModifier.Element {
    override fun toString() = "background($colorProvider)"
}

fun GlanceModifier.background(colorProvider: ColorProvider): GlanceModifier =
    this.then(BackgroundModifier(colorProvider))
