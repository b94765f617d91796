/*
 * Records audio and feeds it as float chunks through a channel to a streaming recognizer, which
 * sends changing partial text and punctuated, lowercased final text to the emitter. run starts
 * loading the recognizer in the background while recording starts at the same time, and returns a
 * CaptureSession without waiting for either. A separate coroutine waits for the loaded engine,
 * runs recognizeStream over the channel until the channel closes, and then stops the recording.
 * The stream inside recognizeStream moves from decoding, to endpoint detection, to a reset that
 * starts the next utterance, and ends with a flush once no more chunks arrive.
 */
package app.speech

import app.audio.AudioSource
import app.coroutines.ApplicationScope
import permissions.PermissionLauncher
import app.cybetra.background.RecognitionSession
import app.cybetra.background.OfflineSpeechEngine
import app.cybetra.background.SpeechModelLoader
import app.text.formatPartialText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Provides real-time speech recognition by streaming audio chunks to an online sherpa-onnx
 * recognizer and forwarding partial/final text through the emitter.
 */
class StreamingRecognizer(
    private val recognizerConfig: SpeechModelLoader,
    private val audioSource: AudioSource,
    scope: ApplicationScope,
) : AsyncStage {

    /**
     * Shows the constructor scope as a public field; run starts both the recognizer load and the
     * recognition loop in it.
     */
    @JvmField val scope: CoroutineScope = scope

    companion object {
        // Single-threaded dispatcher so recognition runs never overlap.
        @JvmField
        val ioDispatcher = Dispatchers.IO.limitedParallelism(1)
    }

    // Streaming loop that decodes partial/endpoint events and pushes them to the emitter.
    suspend fun recognizeStream(
        summary: OfflineSpeechEngine,
        samples: ReceiveChannel<FloatArray>,
        emitter: PermissionLauncher,
    ) {
        // The session pairs the recognizer with one new stream, and the finally block closes it.
        val online = summary.recognizer
        val session = RecognitionSession(online, online.createStream())
        // Holds the last partial that was sent, so repeated partials are dropped and emitText
        // knows whether a clear is needed.
        var lastPartial = ""

        // Normalises and forwards recognised text, clearing any pending partial state.
        fun emitText(text: String) {
            // A blank result sends no final text, but any shown partial is still cleared.
            if (text.isNotBlank()) {
                // For example, " Hello World " becomes "hello world" before it is passed to
                // addPunctuation.
                emitter.emitFinal(summary.punctuation.addPunctuation(text.trim().lowercase(Locale.ROOT)))
            }
            // Sends an empty partial only when a partial is on show, so nothing is cleared twice.
            if (lastPartial.isNotEmpty()) {
                lastPartial = ""
                emitter.emitPartial("")
            }
        }

        try {
            // The loop ends only when the channel is closed and drained.
            for (chunk in samples) {
                val current = session.stream
                // Each chunk is given to the stream as 16000 Hz audio.
                current.acceptWaveform(chunk, 16000)
                // Decodes every frame that is ready before the text is read, so the result covers
                // the whole chunk.
                while (online.isReady(current)) online.decode(current)
                val text = session.recognizer.getResult(current).text
                // At an endpoint the utterance is sent as final text and the stream is reset, so
                // the next result starts empty.
                if (online.isEndpoint(current)) {
                    emitText(text)
                    online.reset(current)
                } else if (text.isNotBlank() && text != lastPartial) {
                    lastPartial = text
                    emitter.emitPartial(formatPartialText(text))
                }
            }
            // After input ends, 8000 zero samples (half a second at 16000 Hz) are added and input
            // is marked finished, so trailing speech still gets decoded and sent.
            val current = session.stream
            current.acceptWaveform(FloatArray(8000), 16000)
            current.inputFinished()
            while (online.isReady(current)) online.decode(current)
            emitText(session.recognizer.getResult(current).text)
        } finally {
            // The session closes whether the loop ends normally, throws, or is cancelled.
            session.close()
        }
    }

    override val isReady: Boolean
        get() = true

    /**
     * Starts capturing audio and launches recognition on it, returning the capture session.
     */
    override suspend fun run(emitter: PermissionLauncher): CaptureSession {
        // An unlimited buffer means sending never suspends, so chunks can queue while the
        // recognizer is still loading.
        val channel = Channel<FloatArray>(Channel.UNLIMITED)
        // The recognizer loads in parallel with the recording; its result is awaited only inside
        // the recognition coroutine.
        val loading = scope.async(Dispatchers.IO) { recognizerConfig.loadRecognizer(emitter) }
        val session = CaptureSession(this, channel)
        val recording = try {
            audioSource.startRecording(
                { samples: FloatArray -> session.onSamples(samples, emitter) },
                { session.onStopped() },
            )
        } catch (t: Throwable) {
            // If recording fails to start, the pending load is cancelled and the error is rethrown
            // to the caller.
            loading.cancel(null)
            throw t
        }
        session.recognitionSession = recording
        // The finally block stops recording whether recognition completes, fails (a load failure
        // is rethrown by await), or is cancelled.
        scope.launch(ioDispatcher) {
            try {
                recognizeStream(loading.await(), channel, emitter)
            } finally {
                recording.stop()
            }
        }
        // Returns as soon as recording has started, before any text is produced.
        return session
    }
}
