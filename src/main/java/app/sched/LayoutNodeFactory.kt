/*
 * Builds a layout node each time it is invoked. It casts the view to a Compose Owner, passes that
 * with the other inputs to SentenceKind, and returns its layoutNode.
 */
package app.sched

import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import app.dispatch.Snapshot
import app.runtime.Projection

internal class LayoutNodeFactory(
    private val context: Context,
    private val createBlock: (Context) -> View,
    private val projection: Projection,
    private val density: Snapshot,
    private val index: Int,
    private val view: View,
) : () -> Any? {
    override fun invoke(): Any? {
        // A view that is not an Owner throws ClassCastException here.
        val promotedNode = view as Owner
        return SentenceKind(context, createBlock, projection, density, index, promotedNode).layoutNode
    }
}
