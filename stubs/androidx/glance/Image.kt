// Stand-in for androidx.glance's Image and ImageProvider (androidx.glance is not served on Maven
// Central). Image emits an EmittableImage into the stand-in's tree. @JvmName keeps the JVM name
// unmangled for decompiled Java callers; colorFilter is left out (no caller passes one).
package androidx.glance

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.glance.layout.ContentScale

interface ImageProvider

class AndroidResourceImageProvider(@DrawableRes val resId: Int) : ImageProvider {
    override fun toString() = "AndroidResourceImageProvider(resId=$resId)"
}

fun ImageProvider(@DrawableRes resId: Int): ImageProvider = AndroidResourceImageProvider(resId)

class EmittableImage : Emittable() {
    var provider: ImageProvider? = null
    var contentDescription: String? = null
    var contentScale: ContentScale = ContentScale.Fit

    override fun describe(indent: String) = super.describe(indent) + " image=$provider description=$contentDescription"
}

@Composable
@JvmName("Image")
fun Image(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier = GlanceModifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    ComposeNode<EmittableImage, Applier>(
        factory = ::EmittableImage,
        update = {
            set(provider) { this.provider = it }
            set(contentDescription) { this.contentDescription = it }
            set(modifier) { this.modifier = it }
            set(contentScale) { this.contentScale = it }
        },
    )
}
