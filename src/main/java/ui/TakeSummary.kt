package ui

import android.media.MediaMetadataRetriever
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.cybetra.core.reaction.ReactionTake
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the editor shows about a take before and while it plays: the video's aspect ratio, which
 * recordings exist, and its times. [load] reads the screen recording's length.
 */
class TakeSummary(
    val aspectRatio: Float,
    val hasVideo: Boolean,
    val hasCamera: Boolean,
    val hasMic: Boolean,
    val startMs: Long,
    val endMs: Long,
    val trimStartMs: Long,
    val trimEndMs: Long,
) {
    /** The screen recording's length in ms; null until [load] has read it or when it can't. */
    var videoLengthMs: Long? by mutableStateOf(null)

    suspend fun load(take: ReactionTake) {
        val path = take.videoFile ?: return
        videoLengthMs =
            withContext(Dispatchers.IO) {
                runCatching {
                    val retriever = MediaMetadataRetriever()
                    try {
                        retriever.setDataSource(path)
                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                    } finally {
                        retriever.release()
                    }
                }.getOrNull()
            }
    }
}
