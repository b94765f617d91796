// Stand-in for androidx.glance.action's Action, ActionModifier, clickable and ActionParameters
// (androidx.glance is not served on Maven Central). The stand-in's RenderedWidgets.click runs the
// action of a clicked node, as the launcher does with the real one's PendingIntent.
package androidx.glance.action

import androidx.glance.GlanceModifier

interface Action

class ActionModifier(val action: Action) : GlanceModifier.Element {
    override fun toString() = "clickable($action)"
}

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = this.then(ActionModifier(onClick))

abstract class ActionParameters internal constructor() {
    class Key<T : Any>(val name: String) {
        override fun equals(other: Any?) = other is Key<*> && other.name == name

        override fun hashCode() = name.hashCode()

        override fun toString() = name
    }

    abstract fun asMap(): Map<Key<out Any>, Any>
}

class MutableActionParameters internal constructor(private val map: MutableMap<Key<out Any>, Any> = mutableMapOf()) :
    ActionParameters() {
    override fun asMap(): Map<Key<out Any>, Any> = map.toMap()

    override fun toString() = "ActionParameters($map)"
}

private typealias Key<T> = ActionParameters.Key<T>

fun actionParametersOf(): ActionParameters = MutableActionParameters()
