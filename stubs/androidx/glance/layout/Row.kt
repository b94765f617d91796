// Stand-in for androidx.glance.layout's Row and RowScope (androidx.glance is not served on Maven
// Central). Row emits an EmittableRow into the stand-in's tree. @JvmName keeps the JVM name
// unmangled for decompiled Java callers (the alignments are value classes), and content returns
// Any? (Unit in the real one) so that Java can pass a ComposableLambda.
package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.glance.Applier
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

class EmittableRow : EmittableWithChildren() {
    var horizontalAlignment: Alignment.Horizontal = Alignment.Start
    var verticalAlignment: Alignment.Vertical = Alignment.Top
}

interface RowScope {
    /** Takes the width left over by the row's other children. */
    fun GlanceModifier.defaultWeight(): GlanceModifier = this.then(WidthModifier(Dimension.Expand))
}

private object RowScopeImpl : RowScope

@Composable
@JvmName("Row")
fun Row(
    modifier: GlanceModifier = GlanceModifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Any?,
) {
    ComposeNode<EmittableRow, Applier>(
        factory = ::EmittableRow,
        update = {
            set(modifier) { this.modifier = it }
            set(horizontalAlignment) { this.horizontalAlignment = it }
            set(verticalAlignment) { this.verticalAlignment = it }
        },
        content = { RowScopeImpl.content() },
    )
}

