// Java bridge to Compose foundation's internal TextDragObserver, whose onDrag has a mangled JVM
// name: ComposeContentAction case 1 (a text-drag lambda that R8 merged into the app) calls it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package compose.jvm

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

object TextDrag {
    @JvmStatic
    fun onDrag(observer: TextDragObserver, delta: Long) = observer.onDrag(Offset(delta))
}
