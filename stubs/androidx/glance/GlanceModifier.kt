// Stand-in for androidx.glance's GlanceModifier (androidx.glance is not served on Maven Central):
// the same chain of elements as the real one, folded by the stand-in renderer instead of being
// turned into RemoteViews.
package androidx.glance

interface GlanceModifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: GlanceModifier): GlanceModifier =
        if (other === GlanceModifier) this else CombinedGlanceModifier(this, other)

    interface Element : GlanceModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)

        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    companion object : GlanceModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial

        override fun any(predicate: (Element) -> Boolean): Boolean = false

        override fun all(predicate: (Element) -> Boolean): Boolean = true

        override infix fun then(other: GlanceModifier): GlanceModifier = other

        override fun toString() = "GlanceModifier"
    }
}

class CombinedGlanceModifier(private val outer: GlanceModifier, private val inner: GlanceModifier) : GlanceModifier {
    override fun <R> foldIn(initial: R, operation: (R, GlanceModifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (GlanceModifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)

    override fun all(predicate: (GlanceModifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)

    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** The last element of type [T] in the chain, as the real renderer reads each kind of modifier. */
inline fun <reified T : GlanceModifier.Element> GlanceModifier.findModifier(): T? =
    foldIn<T?>(null) { acc, e -> if (e is T) e else acc }
