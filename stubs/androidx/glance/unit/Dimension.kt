// Stand-in for androidx.glance.unit.Dimension (androidx.glance is not served on Maven Central).
// Dimension.Dp takes the dp value as a Float so that decompiled Java can construct it (the real
// constructor takes a Dp, which Java can't call).
package androidx.glance.unit

sealed class Dimension {
    class Dp(val dp: Float) : Dimension() {
        override fun toString() = "${dp}dp"
    }

    object Wrap : Dimension() {
        override fun toString() = "Wrap"
    }

    object Fill : Dimension() {
        override fun toString() = "Fill"
    }

    object Expand : Dimension() {
        override fun toString() = "Expand"
    }
}
