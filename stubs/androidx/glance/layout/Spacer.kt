// Stand-in for androidx.glance.layout.Spacer (androidx.glance is not served on Maven Central).
// Spacer emits an EmittableSpacer into the stand-in's tree.
package androidx.glance.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.glance.Applier
import androidx.glance.Emittable
import androidx.glance.GlanceModifier

class EmittableSpacer : Emittable()

@Composable
fun Spacer(modifier: GlanceModifier = GlanceModifier) {
    ComposeNode<EmittableSpacer, Applier>(
        factory = ::EmittableSpacer,
        update = { set(modifier) { this.modifier = it } },
    )
}
