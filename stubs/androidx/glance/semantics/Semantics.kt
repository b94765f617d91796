// Stand-in for androidx.glance.semantics (androidx.glance is not served on Maven Central): the
// semantics modifier with its content description, kept on the node in the stand-in's tree.
package androidx.glance.semantics

import androidx.glance.GlanceModifier

/**
 * semantics fills a SemanticsConfiguration from its lambda, where setting contentDescription
 * stores a one-item list that getOrNull returns through an unchecked cast.
 */
class SemanticsPropertyKey<T>(val name: String) {
    override fun toString() = name
}

object SemanticsProperties {
    @JvmField
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
}

interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsConfiguration : SemanticsPropertyReceiver {
    private val props: MutableMap<SemanticsPropertyKey<*>, Any?> = mutableMapOf()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getOrNull(key: SemanticsPropertyKey<T>): T? = props[key] as T?

    override fun toString() = props.toString()
}

class SemanticsModifier(val configuration: SemanticsConfiguration) : GlanceModifier.Element {
    override fun toString() = "semantics($configuration)"
}

fun GlanceModifier.semantics(properties: SemanticsPropertyReceiver.() -> Unit): GlanceModifier =
    this.then(SemanticsModifier(SemanticsConfiguration().apply(properties)))

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException()
    set(value) {
        set(SemanticsProperties.ContentDescription, listOf(value))
    }
