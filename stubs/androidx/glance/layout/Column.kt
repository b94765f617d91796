// Stand-in for androidx.glance.layout's Column and ColumnScope (androidx.glance is not served on
// Maven Central). Column emits an EmittableColumn into the stand-in's tree. @JvmName keeps the JVM
// name unmangled for decompiled Java callers (the alignments are value classes), and content
// returns Any? (Unit in the real one) so that Java can pass a ComposableLambda.
package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.glance.Applier
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

class EmittableColumn : EmittableWithChildren() {
    var horizontalAlignment: Alignment.Horizontal = Alignment.Start
    var verticalAlignment: Alignment.Vertical = Alignment.Top
}

interface ColumnScope {
    /** Takes the height left over by the column's other children. */
    fun GlanceModifier.defaultWeight(): GlanceModifier = this.then(HeightModifier(Dimension.Expand))
}

private object ColumnScopeImpl : ColumnScope

@Composable
@JvmName("Column")
fun Column(
    modifier: GlanceModifier = GlanceModifier,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Any?,
) {
    ComposeNode<EmittableColumn, Applier>(
        factory = ::EmittableColumn,
        update = {
            set(modifier) { this.modifier = it }
            set(horizontalAlignment) { this.horizontalAlignment = it }
            set(verticalAlignment) { this.verticalAlignment = it }
        },
        content = { ColumnScopeImpl.content() },
    )
}

