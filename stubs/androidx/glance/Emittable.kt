// Stand-in for androidx.glance's Emittable tree and its Compose Applier (androidx.glance is not
// served on Maven Central). As in the real Glance, composables emit these nodes through Compose;
// the real one then translates the tree into RemoteViews, the stand-in keeps it in memory (see
// androidx.glance.appwidget.RenderedWidgets) so that a run or a test can read what a widget shows.
package androidx.glance

import androidx.compose.runtime.AbstractApplier

abstract class Emittable {
    var modifier: GlanceModifier = GlanceModifier

    /** The node and its children as indented lines, for logs and test failures. */
    open fun describe(indent: String = ""): String = indent + javaClass.simpleName + " " + modifier
}

abstract class EmittableWithChildren : Emittable() {
    val children: MutableList<Emittable> = mutableListOf()

    override fun describe(indent: String): String =
        (listOf(super.describe(indent)) + children.map { it.describe("$indent  ") }).joinToString("\n")
}

class EmittableBox : EmittableWithChildren()

class Applier(root: EmittableWithChildren) : AbstractApplier<Emittable>(root) {
    override fun insertTopDown(index: Int, instance: Emittable) {
        (current as EmittableWithChildren).children.add(index, instance)
    }

    override fun insertBottomUp(index: Int, instance: Emittable) {
        // Nodes are inserted top-down.
    }

    override fun remove(index: Int, count: Int) {
        (current as EmittableWithChildren).children.remove(index, count)
    }

    override fun move(from: Int, to: Int, count: Int) {
        (current as EmittableWithChildren).children.move(from, to, count)
    }

    override fun onClear() {
        (root as EmittableWithChildren).children.clear()
    }
}
