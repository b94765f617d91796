// Stand-in for androidx.glance.layout's Alignment and ContentScale (androidx.glance is not served
// on Maven Central).
package androidx.glance.layout

/**
 * Alignment and ContentScale wrap plain Ints in value classes, so each companion constant compares
 * equal by that Int alone.
 */
class Alignment(val horizontal: Horizontal, val vertical: Vertical) {
    @JvmInline
    value class Horizontal(val value: Int) {
        companion object {
            val Start = Horizontal(0)
            val CenterHorizontally = Horizontal(1)
            val End = Horizontal(2)
        }
    }

    @JvmInline
    value class Vertical(val value: Int) {
        companion object {
            val Top = Vertical(0)
            val CenterVertically = Vertical(1)
            val Bottom = Vertical(2)
        }
    }

    companion object {
        val Top = Vertical.Top
        val CenterVertically = Vertical.CenterVertically
        val Bottom = Vertical.Bottom
        val Start = Horizontal.Start
        val CenterHorizontally = Horizontal.CenterHorizontally
        val End = Horizontal.End
    }
}

@JvmInline
value class ContentScale(val value: Int) {
    companion object {
        val Crop = ContentScale(0)
        val Fit = ContentScale(1)
        val FillBounds = ContentScale(2)
    }
}
