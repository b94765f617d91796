package app.speech

import app.audio.AudioSource
import kotlinx.coroutines.channels.Channel

/**
 * One streaming capture of [StreamingRecognizer.run]: microphone blocks go into [channel], which
 * the recognition loop reads until it is closed; the loop stops [recognitionSession] when it ends.
 */
class CaptureSession(
    val recognizer: StreamingRecognizer,
    private val channel: Channel<FloatArray>,
) {
    /** The microphone recording feeding this capture, set once recording has started. */
    @Volatile
    var recognitionSession: AudioSource.Recording? = null

    /** Queues a block for recognition; blocks after the end are dropped. ([emitter] is the run's.) */
    fun onSamples(samples: FloatArray, emitter: Any?) {
        channel.trySend(samples)
    }

    /** The recording ended: closing the channel lets recognition finish what it has. */
    fun onStopped() {
        channel.close()
    }

    /** Stops the microphone; recognition then finishes the audio already queued. */
    fun stopCapture() {
        recognitionSession?.stop()
        channel.close()
    }
}
