// Part of the stand-in for androidx.glance.appwidget (androidx.glance is not served on Maven
// Central), with no counterpart in the real library: where the real one hands RemoteViews to the
// launcher, the stand-in keeps each widget's last rendered tree here. A run or a test reads the
// texts and images a widget shows and clicks a node as a person taps it on the home screen.
package androidx.glance.appwidget

import android.content.Context
import android.content.Intent
import androidx.glance.Emittable
import androidx.glance.EmittableImage
import androidx.glance.EmittableWithChildren
import androidx.glance.action.ActionModifier
import androidx.glance.appwidget.action.StartActivityIntentAction
import androidx.glance.findModifier
import androidx.glance.semantics.SemanticsModifier
import androidx.glance.semantics.SemanticsProperties
import androidx.glance.text.EmittableText

object RenderedWidgets {
    private val roots = mutableMapOf<Int, RemoteViewsRoot>()

    @Synchronized
    internal fun put(appWidgetId: Int, root: RemoteViewsRoot) {
        roots[appWidgetId] = root
    }

    @Synchronized
    internal fun remove(appWidgetId: Int) {
        roots.remove(appWidgetId)
    }

    /** The tree the widget showed last, or null when it has not been rendered or was removed. */
    @JvmStatic
    @Synchronized
    operator fun get(appWidgetId: Int): RemoteViewsRoot? = roots[appWidgetId]

    @JvmStatic
    @Synchronized
    fun clear() = roots.clear()

    /** Every node of the tree, depth first. */
    @JvmStatic
    fun nodes(root: Emittable): List<Emittable> =
        listOf(root) + ((root as? EmittableWithChildren)?.children?.flatMap { nodes(it) } ?: emptyList())

    /** The texts the widget shows, in order. */
    @JvmStatic
    fun texts(root: Emittable): List<String> = nodes(root).filterIsInstance<EmittableText>().map { it.text }

    /** A node's description: an image's content description, else its semantics description. */
    @JvmStatic
    fun contentDescription(node: Emittable): String? =
        (node as? EmittableImage)?.contentDescription
            ?: node.modifier.findModifier<SemanticsModifier>()?.configuration?.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")

    /** The first node that shows the text or has the description. */
    @JvmStatic
    fun find(root: Emittable, textOrDescription: String): Emittable? =
        nodes(root).firstOrNull { (it as? EmittableText)?.text == textOrDescription || contentDescription(it) == textOrDescription }

    /** The node's click action, or the nearest clickable ancestor's, as a tap on the node reaches. */
    @JvmStatic
    fun clickAction(root: Emittable, node: Emittable): ActionModifier? {
        fun path(from: Emittable): List<Emittable>? =
            if (from === node) listOf(from)
            else (from as? EmittableWithChildren)?.children?.firstNotNullOfOrNull { path(it) }?.let { listOf(from) + it }
        return path(root)?.reversed()?.firstNotNullOfOrNull { it.modifier.findModifier<ActionModifier>() }
    }

    /** Taps the node: starts the activity its action names. Returns the started intent. */
    @JvmStatic
    fun click(context: Context, root: Emittable, node: Emittable): Intent {
        val action = clickAction(root, node)?.action ?: throw IllegalStateException("Node is not clickable")
        check(action is StartActivityIntentAction) { "Unsupported action $action" }
        val intent = Intent(action.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return intent
    }
}
