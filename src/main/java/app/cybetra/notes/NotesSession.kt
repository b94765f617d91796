package app.cybetra.notes

import app.cybetra.background.CaptureSession
import app.cybetra.capture.AttachmentRef
import app.cybetra.prefs.Preferences
import app.speech.model.WhisperModelStore
import app.speech.recognize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * One "Take notes" session on [source]. Live sources record into [audioBuffer] and publish the
 * position and input level through [state]; the File source ([file] is its path and display name)
 * is transcribed with the local Whisper model. [NotesController] starts [run] in [scope] and ends
 * the session through [stopped], [capture] and [job].
 */
class NotesSession(
    val source: IdeaFilter,
    @JvmField val client: AttachmentRef,
    @JvmField val storage: WhisperModelStore,
    @JvmField val preferences: Preferences,
    @JvmField val scope: CoroutineScope,
    @JvmField val file: Pair<String, String?>?,
) {
    @JvmField
    val state = MutableStateFlow(
        NotesState(NotesPhase.Starting, source, System.currentTimeMillis(), file?.second, 0.0, null, null, null, 16 or 256 or 512 or 1024),
    )

    /** The recorded audio, kept to attach to the saved note. */
    @JvmField
    val audioBuffer = AdpcmWavEncoder()

    @Volatile
    @JvmField
    var stopped = false

    @JvmField
    var capture: CaptureSession? = null

    @JvmField
    var job: Job? = null

    private var samplesHeard = 0L
    private var lastLevelAt = 0L

    /** Records (live sources) or transcribes ([file]) until stopped. */
    suspend fun run() {
        if (stopped) return
        val input = file
        if (input != null) {
            state.update { NotesState.`copy$default`(it, NotesPhase.Reading, 0, 0.0, null, 0f, null, null, null, null, null, null, null, 0x7fff and 1.inv()) }
            val text = runCatching {
                val recognizer = storage.loadModel { done, total ->
                    state.update { NotesState.`copy$default`(it, null, 0, 0.0, null, 0f, null, null, null, null, null, kotlin.Pair(done, total), null, 0x7fff and 4096.inv()) }
                }
                withContext(Dispatchers.Default) { recognizer.recognize(input.first).trimEnd() }
            }
            text.onSuccess { t ->
                state.update { NotesState.`copy$default`(it, NotesPhase.Done, 0, 0.0, null, 0f, t, null, null, null, null, null, null, 0x7fff and (1 or 128).inv()) }
            }.onFailure { e ->
                fail(e.message ?: e.toString())
            }
            return
        }
        capture = client.startCapture(::hear) { message -> fail(message) }
        if (stopped) {
            capture?.stopCapture()
            capture = null
            return
        }
        state.update {
            if (it.phase == NotesPhase.Starting) {
                NotesState.`copy$default`(it, NotesPhase.Listening, 0, 0.0, null, 0f, null, null, null, null, null, null, null, 0x7fff and 1.inv())
            } else {
                it
            }
        }
    }

    /** Keeps a block of live audio and publishes position and level (at most every 120 ms). */
    private fun hear(samples: FloatArray) {
        if (stopped) return
        audioBuffer.feed(samples)
        samplesHeard += samples.size
        val now = System.currentTimeMillis()
        if (now - lastLevelAt < 120) return
        lastLevelAt = now
        val level = minOf(NotesExportKt.rms(samples) * 12, 1f)
        val position = samplesHeard / 16000.0
        state.update { NotesState.`copy$default`(it, null, 0, position, null, level, null, null, null, null, null, null, null, 0x7fff and (16 or 64).inv()) }
    }

    private fun fail(message: String) {
        capture?.stopCapture()
        capture = null
        state.update { NotesState.`copy$default`(it, NotesPhase.Error, 0, 0.0, null, 0f, null, null, null, null, null, null, message, 0x7fff and (1 or 64 or 16384).inv()) }
    }

    /** Stop recording; what was captured stays for saving. */
    fun stop() {
        if (stopped) return
        stopped = true
        capture?.stopCapture()
        capture = null
        state.update {
            if (it.isBusy) {
                NotesState.`copy$default`(it, NotesPhase.Done, 0, 0.0, null, 0f, null, null, null, null, null, null, null, 0x7fff and (1 or 64).inv())
            } else {
                it
            }
        }
    }

    companion object {
        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        /** Forget the saved last session ("notes.lastSession"). */
        @JvmStatic
        fun clearLastSession(preferences: Preferences) {
            preferences.write("notes.lastSession", null)
        }
    }
}
