// Stand-in for Android's ComposeView (Compose's Android UI is not served; its desktop artifacts
// carry the same androidx.compose API): a View that composes its content in an
// ImageComposeScene the size of the view, provides the Android-only composition locals, draws the
// scene's picture and forwards its touches to the scene.
package androidx.compose.ui.platform

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.jetbrains.skia.EncodedImageFormat
import org.jetbrains.skia.Image

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

/** Opens a link as a phone does: in the app that views it (the browser for a web page, mail for mailto:). */
private class ViewUriHandler(private val context: Context) : UriHandler {
    override fun openUri(uri: String) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}

/** The device's clipboard, which Android's LocalClipboardManager stands for. */
private class SystemClipboard(context: Context) : ClipboardManager {
    private val clipboard = context.getSystemService(android.content.ClipboardManager::class.java)!!
    override fun getText() = clipboard.primaryClip?.getItemAt(0)?.text?.let { androidx.compose.ui.text.AnnotatedString(it.toString()) }
    override fun setText(annotatedString: androidx.compose.ui.text.AnnotatedString) =
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", annotatedString.text))
}

open class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var content: (@Composable () -> Unit)? = null
    private var scene: ImageComposeScene? = null

    /** The owners that the content sees; an activity that is one provides itself. */
    var lifecycleOwner: LifecycleOwner? = context as? LifecycleOwner
    var savedStateRegistryOwner: SavedStateRegistryOwner? = context as? SavedStateRegistryOwner
    var viewModelStoreOwner: ViewModelStoreOwner? = context as? ViewModelStoreOwner

    fun setContent(content: @Composable () -> Unit) {
        this.content = content
        scene?.setContent { Provided(content) }
        invalidate()
    }

    fun disposeComposition() {
        scene?.close()
        scene = null
    }

    @Composable
    private fun Provided(content: @Composable () -> Unit) {
        val values = ArrayList<ProvidedValue<*>>()
        values += LocalContext provides context
        values += LocalView provides this
        values += LocalUriHandler provides ViewUriHandler(context)
        values += LocalClipboardManager provides SystemClipboard(context)
        lifecycleOwner?.let { values += LocalLifecycleOwner provides it }
        savedStateRegistryOwner?.let { values += LocalSavedStateRegistryOwner provides it }
        viewModelStoreOwner?.let { values += LocalViewModelStoreOwner provides it }
        CompositionLocalProvider(*values.toTypedArray()) { content() }
    }

    /** The scene, made on first use at the view's size, or the display's before layout. */
    fun scene(): ImageComposeScene {
        scene?.let { return it }
        val metrics = resources.displayMetrics
        val w = if (width > 0) width else metrics.widthPixels
        val h = if (height > 0) height else metrics.heightPixels
        val made = ImageComposeScene(w, h, Density(metrics.density, 1f), Dispatchers.Main) {
            content?.let { Provided(it) }
        }
        scene = made
        return made
    }

    /** The last frame; its pixels live outside the heap, so it is closed when the next one is made. */
    private var frame: Image? = null

    /** Runs a frame (recomposition, layout and drawing) and returns the picture, good until the next frame. */
    fun render(): Image = scene().render(System.nanoTime()).also { frame?.close(); frame = it }

    /** Renders a frame and writes it as a PNG file. */
    fun savePng(file: File): File {
        val data = render().encodeToData(EncodedImageFormat.PNG) ?: error("PNG encoding failed")
        file.parentFile?.mkdirs()
        file.writeBytes(data.bytes)
        return file
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (scene != null && w > 0 && h > 0) {
            disposeComposition()
            invalidate()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    override fun onDraw(canvas: android.graphics.Canvas) {
        val image = render()
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        val pixels = org.jetbrains.skia.Bitmap.makeFromImage(image).readPixels() ?: return
        val argb = IntArray(image.width * image.height)
        java.nio.ByteBuffer.wrap(pixels).order(java.nio.ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(argb)
        bitmap.setPixels(argb, 0, image.width, 0, 0, image.width, image.height)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    /** Touches go to the scene as pointer events of a finger, then a frame runs. */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> PointerEventType.Press
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> PointerEventType.Release
            else -> PointerEventType.Move
        }
        scene().sendPointerEvent(type, Offset(event.x, event.y), type = PointerType.Touch)
        render()
        return true
    }
}
