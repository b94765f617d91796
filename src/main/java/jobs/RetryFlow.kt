package jobs

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asComposeImageBitmap
import app.cybetra.core.reaction.ReactionTake
import app.reaction.drag.ReactionViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Reads a take's video as timeline thumbnails, one a second, into the view model: kind 21 takes
 * the screen recording of a [ReactionTake] into the main track, kind 22 a camera file's path into
 * the "You" track. A file that can't be read leaves the track without thumbnails.
 */
class RetryFlow(
    private val viewModel: ReactionViewModel,
    private val source: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val path = if (kind == 21) (source as ReactionTake).screen else source as String
        val frames =
            try {
                withContext(Dispatchers.IO) { readFrames(path) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return
            }
        val sampler: (Long) -> ImageBitmap? = { position ->
            val index = (position / FRAME_MS).toInt()
            if (frames.isEmpty() || position < 0) null else frames[index.coerceAtMost(frames.size - 1)]
        }
        if (kind == 21) viewModel.mainSampler.value = sampler else viewModel.youSampler.value = sampler
    }

    /** One frame per [FRAME_MS], scaled to [THUMB_HEIGHT] px high; stops at the first gap. */
    private fun readFrames(path: String): List<ImageBitmap> {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val length = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
            val frames = ArrayList<ImageBitmap>()
            var at = 0L
            while (at < length) {
                val frame = retriever.getFrameAtTime(at * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC) ?: break
                val width = maxOf(1, frame.width * THUMB_HEIGHT / maxOf(1, frame.height))
                frames.add(toImageBitmap(Bitmap.createScaledBitmap(frame, width, THUMB_HEIGHT, true)))
                at += FRAME_MS
            }
            return frames
        } finally {
            retriever.release()
        }
    }

    /** Copies the pixels into a Skia bitmap (N32 is BGRA in memory) for Compose to draw. */
    private fun toImageBitmap(bitmap: Bitmap): ImageBitmap {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val bytes = ByteArray(pixels.size * 4)
        for (i in pixels.indices) {
            val p = pixels[i]
            bytes[i * 4] = (p and 0xff).toByte()
            bytes[i * 4 + 1] = (p shr 8 and 0xff).toByte()
            bytes[i * 4 + 2] = (p shr 16 and 0xff).toByte()
            bytes[i * 4 + 3] = (p ushr 24).toByte()
        }
        val skia = org.jetbrains.skia.Bitmap()
        skia.allocN32Pixels(bitmap.width, bitmap.height)
        skia.installPixels(bytes)
        return skia.asComposeImageBitmap()
    }

    private companion object {
        const val FRAME_MS = 1000L
        const val THUMB_HEIGHT = 90
    }
}
