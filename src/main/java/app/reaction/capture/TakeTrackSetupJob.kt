package app.reaction.capture

import app.reaction.drag.ReactionViewModel
import app.reaction.drag.WavLoader
import app.reaction.drag.Waveform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Loads a take's audio file as a waveform into one of the view model's level tracks: slot 0 is
 * your voice (the mic), slot 1 the sound that was playing.
 */
class TakeTrackSetupJob(
    private val viewModel: ReactionViewModel,
    private val path: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val slot: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (slot == 0) setFirst() else setSecond()
    }

    suspend fun setFirst() {
        // Every call reloads the file from path.
        viewModel.voiceSampler.value = sampler(loadWaveform())
    }

    suspend fun setSecond() {
        viewModel.playingSampler.value = sampler(loadWaveform())
    }

    /**
     * The file read and decode run on the IO dispatcher, so callers may stay on the main thread.
     * A file that can't be read gives an empty waveform.
     */
    private suspend fun loadWaveform(): Waveform =
        withContext(Dispatchers.IO) {
            WavLoader.loadWaveform(path)
        }

    /** One peak per 50 ms window; times outside the file read as silence. */
    private fun sampler(waveform: Waveform): (Long) -> Float = { position ->
        val index = (position / 50L).toInt()
        if (position >= 0 && index < waveform.samples.size) waveform.samples[index] else 0f
    }

}
