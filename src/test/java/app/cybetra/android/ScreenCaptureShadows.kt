// Stand-ins for the device's screen capture, which Robolectric doesn't grant: the system side of a
// granted MediaProjection (the consent's result yields a live projection; its virtual displays are
// made by Robolectric's display manager), the mirroring of the screen into a virtual display's
// surface (one frame posted when a surface is attached; Robolectric's ImageReader then has it) and
// the frame's pixels (one plane of a plain colour, laid out as a device's RGBA_8888 reader lays it
// out). Register them with @Config(shadows = [ShadowGrantingProjectionManager::class,
// ShadowMirroringDisplay::class, ShadowScreenFrame::class]); ShadowPlaybackCapture lets a granted
// projection record what the phone plays. ShadowWritingRecorder stands for a device's
// MediaRecorder, which leaves its file when it stops.
package app.cybetra.android

import android.app.Activity
import android.content.Intent
import android.hardware.display.VirtualDisplay
import android.media.projection.IMediaProjection
import android.media.projection.IMediaProjectionCallback
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.media.Image
import android.media.MediaRecorder
import android.media.AudioManager
import android.media.audiopolicy.AudioPolicy
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File
import android.view.Surface
import java.nio.ByteBuffer
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The colour of the mirrored screen. Its red and blue are equal: Robolectric's Bitmap reads the
 * plane's RGBA bytes as ARGB ints, which swaps the two.
 */
const val SCREEN_COLOUR = 0xFF5A8F5A.toInt()

/** Grants the projection the user agreed to, as the system's projection service does. */
@Implements(MediaProjectionManager::class)
class ShadowGrantingProjectionManager {
    @Implementation
    protected fun getMediaProjection(resultCode: Int, resultData: Intent?): MediaProjection? =
        if (resultCode == Activity.RESULT_OK && resultData != null) MediaProjection(RuntimeEnvironment.getApplication(), GrantedProjection()) else null
}

/** The system side of one granted projection: stopping it tells the app's callbacks. */
class GrantedProjection : IMediaProjection.Default() {
    private var callback: IMediaProjectionCallback? = null
    override fun start(callback: IMediaProjectionCallback) { this.callback = callback }
    override fun stop() { callback?.onStop() }
    override fun isValid() = true
    override fun canProjectVideo() = true
    override fun canProjectAudio() = true
    override fun applyVirtualDisplayFlags(flags: Int) = flags
}

/**
 * The system's audio policy service, as far as capturing what the phone plays on a granted
 * projection goes: the capture's policy is registered (Robolectric's service registers none).
 */
@Implements(AudioManager::class)
class ShadowPlaybackCapture : ShadowAudioManager() {
    companion object {
        @JvmStatic
        @Implementation
        fun registerAudioPolicyStatic(policy: AudioPolicy): Int = 0.also { policy.setRegistration("playback-capture") }
    }
}

/** A virtual display mirrors the screen into the surface attached to it: one frame per attach. */
@Implements(VirtualDisplay::class)
class ShadowMirroringDisplay {
    @RealObject lateinit var real: VirtualDisplay

    @Implementation
    protected fun setSurface(surface: Surface?) {
        reflector(Real::class.java, real).setSurface(surface)
        if (surface == null) return
        surface.unlockCanvasAndPost(surface.lockCanvas(null))
    }

    @ForType(VirtualDisplay::class)
    interface Real {
        @Direct fun setSurface(surface: Surface?)
    }
}

/**
 * A frame's pixels: one plane of the screen's colour, 4 bytes a pixel (R, G, B, A), each row padded
 * to a multiple of 64 pixels as a device's reader pads it.
 */
@Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
class ShadowScreenFrame : ShadowImageReader.ShadowSurfaceImage() {
    @RealObject lateinit var image: Image

    @Implementation
    protected fun nativeCreatePlanes(numPlanes: Int, hardwareBufferFormat: Int, readerUsage: Long): Any {
        val rowStride = (image.width + 63) / 64 * 64 * 4
        val pixels = ByteBuffer.allocateDirect(rowStride * image.height)
        val rgba = byteArrayOf((SCREEN_COLOUR shr 16).toByte(), (SCREEN_COLOUR shr 8).toByte(), SCREEN_COLOUR.toByte(), (SCREEN_COLOUR ushr 24).toByte())
        while (pixels.hasRemaining()) pixels.put(rgba)
        pixels.rewind()
        val plane = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane", true, image.javaClass.classLoader)
            .getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java).apply { isAccessible = true }
            .newInstance(image, rowStride, 4, pixels)
        return java.lang.reflect.Array.newInstance(plane.javaClass, 1).also { java.lang.reflect.Array.set(it, 0, plane) }
    }
}

/** A recorder that, as a device's does, leaves its recording in its output file when it stops (Robolectric's writes none). */
@Implements(MediaRecorder::class)
class ShadowWritingRecorder : ShadowMediaRecorder() {
    @Implementation
    override fun stop() {
        super.stop()
        File(outputPath).writeBytes(ByteArray(800))
    }
}
