package app.cybetra.notes

import app.cybetra.capture.AttachmentRef
import app.cybetra.background.CaptureSession
import app.cybetra.core.Attachment
import app.speech.StreamControl
import app.speech.engine.DrawContext
import app.speech.model.WhisperModelStore
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.first
import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlinx.coroutines.channels.Channel
import app.speech.finalRecognize

/**
 * One voice-note capture. Audio is either streamed through [config] or captured and
 * transcribed with the local model; progress is published through [state]. When asked
 * to keep the audio, a long enough recording is also turned into an [Attachment].
 */
class NoteRecorder(
    private val client: AttachmentRef,
    private val storage: WhisperModelStore,
    private val scope: CoroutineScope,
    keepAudio: Boolean,
    internal val config: DrawContext,
) {
    @JvmField internal val stateFlow = MutableStateFlow(
        DictationState(RecognizerState.Starting, "", "", 0f, null, null, null),
    )
    val state = stateFlow.asStateFlow()

    private var capture: CaptureSession? = null
    private var recognizer: StreamControl? = null
    @Volatile @JvmField internal var cancelled = false
    private var finishing = false
    private var lastUpdate = 0L
    /** Encoder for the saved audio; null when the caller didn't ask to keep it. */
    @JvmField internal val pendingAttachment: AdpcmWavEncoder? = if (keepAudio) AdpcmWavEncoder() else null
    private val audioInput = Channel<FloatArray>(Channel.UNLIMITED)
    /** Runs the final transcription one at a time. */
    private val ioContext = Dispatchers.Default.limitedParallelism(1)
    internal var pendingJob: Job? = null
    /** Whether recognition streams through [config] instead of the local model. */
    internal val isLocal = config.isOnDevice()

    /**
     * Starts model loading in parallel with the microphone, so capture can begin before the model
     * is ready.
     */
    suspend fun runSession() {
        // Load the model while the microphone starts.
        val modelJob = scope.async(Dispatchers.Default) {
            storage.loadModel(null)
        }

        capture = client.startCapture(::hear) { message -> fail(message) }
        if (cancelled || finishing) capture?.stopCapture() // cancelled or stopped while starting; stop capturing too

        // A stop() or cancel() that arrived during startup moves straight to Finishing instead of
        // Listening.
        stateFlow.update {
            if (it.phase == RecognizerState.Error) it
            else it.copy(phase = if (!cancelled && !finishing) RecognizerState.Listening else RecognizerState.Finishing)
        }

        val model = modelJob.await()
        // ioContext runs one task at a time, so final recognitions never overlap.
        withContext(ioContext) {
            val text = model.finalRecognize(audioInput)
            if (!cancelled) stateFlow.update { it.copy(text = text) }
        }
        val encoder = pendingAttachment
        var attachment: Attachment? = null
        // An attachment is made only from more than 16,000 samples and a non-blank transcript;
        // otherwise attachment stays null.
        if (encoder != null && encoder.totalSamples > 16_000L && !stateFlow.value.text.isBlank()) {
            attachment = client.kind(encoder)
        }

        stateFlow.update {
            if (it.phase == RecognizerState.Error) it
            else it.copy(phase = RecognizerState.Done, draft = "", level = 0f, attachment = attachment)
        }
    }

    suspend fun runStreaming(engine: DrawContext) {
        val finished = CompletableDeferred<Unit>()
        val stream = engine.open { text: String? ->
            if (text == null) {
                finished.complete(Unit)
            } else {
                stateFlow.update { it.copy(draft = text) }
            }
        }
        recognizer = stream
        // A stop or cancel that arrived while the stream was opening ends it right away.
        if (!finishing && !cancelled) {
            // Only Starting becomes Listening, so a Finishing or Error set while the stream was
            // opening is kept.
            stateFlow.update { s ->
                if (s.phase == RecognizerState.Starting) s.copy(phase = RecognizerState.Listening) else s
            }
        } else {
            stream.stop()
        }
        // Suspends until the engine reports a null text, which marks the end of the stream.
        finished.await()
        recognizer = null
        // A failed start already set RecognizerState.Error; otherwise the session is complete.
        stateFlow.update { s ->
            if (s.phase == RecognizerState.Error) s else s.copy(phase = RecognizerState.Done, draft = "", level = 0f)
        }
    }

    /** Publishes the input level, at most every 200 ms. */
    private fun hear(samples: FloatArray) {
        // Every block is kept for the final transcription and the saved audio, before the
        // level throttle below.
        audioInput.trySend(samples)
        pendingAttachment?.feed(samples)
        val now = System.nanoTime()
        // 200_000_000 ns is 200 ms. Blocks arriving inside that window are dropped, not merged
        // into the next level.
        if (now - lastUpdate < 200_000_000L) return
        lastUpdate = now
        var peak = 0f
        // Level is the largest absolute sample, e.g. [0.2, -0.7, 0.4] gives 0.7.
        for (sample in samples) peak = maxOf(peak, abs(sample))
        stateFlow.update { s -> s.copy(level = peak) }
    }

    /**
     * Keeps [activity], which hosts this dictation's permission requests, open until the recorder
     * has left Starting; then closes it.
     */
    suspend fun startDictation(activity: ComponentActivity) {
        state.first { it.phase != RecognizerState.Starting }
        activity.finish()
    }

    /** Abandon without transcribing. */
    fun cancel() {
        cancelled = true
        recognizer?.cancel(); recognizer = null
        capture?.stopCapture(); capture = null
        audioInput.close()
        pendingJob?.cancel()
        // A cancelled capture ends Done with empty text and draft, so nothing is left to save.
        stateFlow.update { it.copy(phase = RecognizerState.Done, text = "", draft = "", level = 0f) }
    }

    /** Release capture and finish with Error (not Done). */
    fun fail(message: String) {
        capture?.stopCapture(); capture = null
        audioInput.close()
        stateFlow.update { it.copy(phase = RecognizerState.Error, level = 0f, error = message) }
    }

    /** Stop listening and transcribe what was heard. */
    fun stop() {
        // Repeated calls, and calls after cancel(), do nothing.
        if (finishing || cancelled) return
        finishing = true
        stateFlow.update {
            // Done and Error are left unchanged; only a busy state moves to Finishing.
            if (it.isBusy) it.copy(phase = RecognizerState.Finishing, level = 0f) else it
        }
        if (isLocal) {
            recognizer?.stop() // ends the stream after its last updates
        } else {
            // finishCapture() suspends, so it runs in scope and stop() returns without waiting.
            scope.launch {
                capture?.stopCapture()
                audioInput.close() // the final transcription takes what was heard up to here
            }
        }
    }
}
