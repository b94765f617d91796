// Stand-in for Android Compose's Bitmap.asImageBitmap (Compose's Android UI is not served; the
// desktop artifacts carry the same ImageBitmap API): copies an android.graphics.Bitmap's pixels
// into a Skia bitmap that Compose draws.
@file:JvmName("AndroidImageBitmap_androidKt")

package androidx.compose.ui.graphics

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.jetbrains.skia.ColorAlphaType
import org.jetbrains.skia.ColorType
import org.jetbrains.skia.ImageInfo

fun android.graphics.Bitmap.asImageBitmap(): ImageBitmap {
    val argb = IntArray(width * height)
    getPixels(argb, 0, width, 0, 0, width, height)
    // ARGB ints written little-endian are BGRA bytes.
    val bytes = ByteArray(argb.size * 4)
    ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().put(argb)
    val skia = org.jetbrains.skia.Bitmap()
    skia.allocPixels(ImageInfo(width, height, ColorType.BGRA_8888, ColorAlphaType.UNPREMUL))
    skia.installPixels(bytes)
    return skia.asComposeImageBitmap()
}
