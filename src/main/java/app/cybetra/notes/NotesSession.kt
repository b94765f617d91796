package app.cybetra.notes

import app.cybetra.background.CaptureSession
import app.cybetra.capture.AttachmentRef
import app.cybetra.core.notes.SavedLine
import app.cybetra.core.notes.SavedNotes
import app.cybetra.prefs.Preferences
import app.speech.SpeechRecognizer2
import app.speech.model.PcmFileReader
import app.speech.model.WhisperModelStore
import app.speech.readAudio16k
import app.speech.transcribeWindows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * One "Take notes" session on [source]. Live sources record the microphone (kept as 16-bit PCM in
 * a cache file and in [audioBuffer] for the saved attachment) and publish position and level
 * through [state]; [stop] then transcribes what was heard with the local Whisper model into the
 * state's segments. The File source ([file] is its path and display name) is transcribed the same
 * way. [NotesController] starts [run] in [scope] and ends the session through [stopped],
 * [capture] and [job]. A call or the screen is recorded with what the phone plays added in.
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

    private val lock = Any()
    private var pcmFile: File? = null
    private var pcm: BufferedOutputStream? = null
    private var samplesHeard = 0
    private var lastLevelAt = 0L

    /** Records (live sources) until [stop], or transcribes [file]. */
    suspend fun run() {
        if (stopped) return
        val input = file
        if (input != null) {
            setPhase(NotesPhase.Reading)
            transcribe {
                val samples = withContext(Dispatchers.IO) {
                    val source = File(input.first)
                    try {
                        readAudio16k(source)
                    } finally {
                        // The picked file's copy in the cache is dropped once decoded; files
                        // elsewhere are left in place.
                        if (source.absolutePath.startsWith(client.application.cacheDir.absolutePath)) source.delete()
                    }
                }
                samples.size to { start: Int, count: Int -> samples.copyOfRange(start, start + count) }
            }
            return
        }
        if (!client.request()) {
            fail("Taking notes needs the microphone permission.")
            return
        }
        // A call or the screen is also heard through what the phone plays, which needs the consent
        // to capture the screen.
        val consent = if (source == IdeaFilter.Room) null else client.requestProjection()
        if (consent == null && source != IdeaFilter.Room) {
            fail("Taking notes from a call or the screen needs your consent to capture the screen.")
            return
        }
        if (stopped) return
        val target = File.createTempFile("notes-live", ".pcm", client.application.cacheDir)
        synchronized(lock) {
            pcmFile = target
            pcm = BufferedOutputStream(FileOutputStream(target), 1 shl 16)
        }
        capture = client.startCapture(::hear, false, consent) { message -> fail(message) }
        if (stopped) {
            capture?.stopCapture()
            capture = null
            return
        }
        state.update {
            if (it.phase == NotesPhase.Starting) copy(it, phase = NotesPhase.Listening) else it
        }
    }

    /**
     * Keeps a block of live audio and publishes position and level: the level is the block's RMS
     * times 12, capped at 1, at most every 120 ms.
     */
    private fun hear(samples: FloatArray) {
        synchronized(lock) {
            val out = pcm ?: return
            val bytes = ByteArray(samples.size * 2)
            for (i in samples.indices) {
                val v = (samples[i].coerceIn(-1f, 1f) * 32767f).toInt()
                bytes[2 * i] = v.toByte()
                bytes[2 * i + 1] = (v shr 8).toByte()
            }
            out.write(bytes)
            samplesHeard += samples.size
        }
        audioBuffer.feed(samples)
        val now = System.currentTimeMillis()
        if (now - lastLevelAt < 120) return
        lastLevelAt = now
        val level = minOf(NotesExportKt.rms(samples) * 12, 1f)
        val position = samplesHeard / 16000.0
        state.update { NotesState.`copy$default`(it, null, 0, position, null, level, null, null, null, null, null, null, null, KEEP and (16 or 64).inv()) }
    }

    /**
     * Stop recording and transcribe what was heard; the recording stays for saving. A file
     * transcription stops where it is, keeping the segments done so far.
     */
    fun stop() {
        if (stopped) return
        stopped = true
        if (file != null) {
            job?.cancel()
            if (state.value.isBusy) setPhase(NotesPhase.Done)
            return
        }
        capture?.stopCapture()
        capture = null
        val recorded = synchronized(lock) {
            pcm?.close()
            pcm = null
            pcmFile?.let { PcmFileReader(it, samplesHeard) }
        }
        if (recorded == null || state.value.phase == NotesPhase.Error) return
        setPhase(NotesPhase.Finishing)
        job = scope.launch {
            recorded.use { reader -> transcribe { reader.sampleCount to { start: Int, count: Int -> reader.readSamples(start, count) } } }
        }
    }

    /**
     * Loads the model (reporting its download in the state), then transcribes the audio that
     * [open] provides (sample count and a reader) window by window, appending each window's
     * segments to the state as it is done; the session ends Done, or Error with the failure.
     */
    private suspend fun transcribe(open: suspend () -> Pair<Int, (Int, Int) -> FloatArray>) {
        try {
            val recognizer: SpeechRecognizer2 = storage.loadModel { done, total ->
                state.update { NotesState.`copy$default`(it, null, 0, 0.0, null, 0f, null, null, null, null, null, kotlin.Pair(done, total), null, KEEP and 4096.inv()) }
            }
            // The model is ready: its download's progress leaves the status card.
            state.update { NotesState.`copy$default`(it, null, 0, 0.0, null, 0f, null, null, null, null, null, null, null, KEEP and (4096 or 8192).inv()) }
            val (total, read) = open()
            withContext(Dispatchers.Default) {
                recognizer.transcribeWindows(total, read) { chunks ->
                    val segments = chunks.filter { it.text.isNotBlank() }
                        .map { Segment2(it.start, it.end ?: (total / 16000.0), it.text.trim()) }
                    state.update {
                        val all = ArrayList<Any?>(it.segments).apply { addAll(segments) }
                        val position = segments.lastOrNull()?.end ?: it.position
                        NotesState.`copy$default`(it, null, 0, position, total / 16000.0, 0f, null, all, null, null, null, null, null, KEEP and (16 or 32 or 256).inv())
                    }
                    keepLastSession(false)
                }
            }
            setPhase(NotesPhase.Done)
            keepLastSession(true)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            fail(e.message ?: e.toString())
        }
    }

    /**
     * Keeps the transcript so far in "notes.lastSession" ([finished] once it is all done), so the
     * Notes tab can offer a session that was never saved after the app is gone.
     */
    private fun keepLastSession(finished: Boolean) {
        val s = state.value
        val lines = s.segments.mapTo(ArrayList()) { (it as Segment2).let { seg -> SavedLine(seg.start, seg.end, seg.text) } }
        preferences.write("notes.lastSession", json.encodeToString(SavedNotes.Companion.serializer(), SavedNotes(s.startedAt, s.source.name, s.name, lines, finished)))
    }

    private fun setPhase(phase: NotesPhase) {
        state.update { copy(it, phase = phase) }
    }

    private fun copy(s: NotesState, phase: NotesPhase): NotesState =
        NotesState.`copy$default`(s, phase, 0, 0.0, null, 0f, null, null, null, null, null, null, null, KEEP and 1.inv())

    private fun fail(message: String) {
        capture?.stopCapture()
        capture = null
        state.update { NotesState.`copy$default`(it, NotesPhase.Error, 0, 0.0, null, 0f, null, null, null, null, null, null, message, KEEP and (1 or 64 or 16384).inv()) }
    }

    companion object {
        /** copy$default's mask with every field kept; clear a field's bit to replace it. */
        private const val KEEP = 0x7fff

        @JvmField
        val json = Json { ignoreUnknownKeys = true }

        /** Forget the saved last session ("notes.lastSession"). */
        @JvmStatic
        fun clearLastSession(preferences: Preferences) {
            preferences.write("notes.lastSession", null)
        }

        /** Append [lines] (NoteLine) to the session's notes. */
        @JvmStatic
        fun appendLines(session: NotesSession, lines: List<*>) {
            session.state.update {
                val all = ArrayList<Any?>(it.notes).apply { addAll(lines) }
                NotesState.`copy$default`(it, null, 0, 0.0, null, 0f, null, null, all, null, null, null, null, KEEP and 512.inv())
            }
        }
    }
}
