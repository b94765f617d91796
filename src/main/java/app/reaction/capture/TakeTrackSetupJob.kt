package app.reaction.capture

import app.reaction.drag.ReactionViewModel
import app.reaction.drag.Waveform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Loads waveform tracks into the view model's two track slots. */
class TakeTrackSetupJob(
    private val viewModel: ReactionViewModel,
    private val path: String,
) {

    suspend fun setFirst() {
        // Every call reloads the file from path.
        viewModel.firstTrack.value = loadWaveform()::at
    }

    suspend fun setSecond() {
        viewModel.secondTrack.value = loadWaveform()::at
    }

    /**
     * The file read and decode run on the IO dispatcher, so callers may stay on the main thread.
     * Read or decode errors reach the caller.
     */
    private suspend fun loadWaveform(): Waveform =
        withContext(Dispatchers.IO) {
            Waveform.fromBinary(ReactionRoot.archive.read(File(path)))
        }

}
