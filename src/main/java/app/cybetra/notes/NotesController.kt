package app.cybetra.notes

import app.ads.IdeaRepository
import app.cybetra.capture.AttachmentRef
import app.cybetra.core.Idea
import app.cybetra.prefs.Preferences
import app.speech.download.DownloadProgress
import app.speech.engine.DrawContext
import app.speech.model.WhisperModelStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.cybetra.notes.NotesExportKt.buildMarkdown
import app.speech.recognize
import app.cybetra.layout.SwitchAction
import androidx.activity.ComponentActivity
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

/**
 * Owns live-notes session state.
 *
 * - [noteState] is the current source session backing the preview and Save.
 * - [keepState] is the chosen save format ([DraftState.Full] / [DraftState.Summary]).
 * - [sessionState] is the push-to-talk recorder, if any.
 */
class NotesController(
    @JvmField val client: AttachmentRef,
    @JvmField val storage: WhisperModelStore,
    @JvmField val preferences: Preferences,
    @JvmField val scope: CoroutineScope,
    private val settings: DrawContext,
) {
    private val keepFlow = MutableStateFlow(
        if (preferences.read("notes.keep") == "Summary") DraftState.Summary else DraftState.Full,
    )
    val keepState = keepFlow.asStateFlow()

    private val noteFlow = MutableStateFlow<NotesSession?>(null)
    val noteState = noteFlow.asStateFlow()

    // Active push-to-talk recorder, if any. Fresh per press.
    private val sessionFlow = MutableStateFlow<NoteRecorder?>(null)
    val sessionState = sessionFlow.asStateFlow()
    // The session made active by setActive(); null when it was started as not active.
    private var current: NotesSession? = null
    // The recorder started as the foreground session; consulted by isActiveSession().
    private var foregroundSession: NoteRecorder? = null
    // Counts in-flight file transcriptions so releaseMicrophone() keeps the model while one runs.
    private var pendingCount = 0

    /**
     * Start a push-to-talk recorder, cancelling any previous one. While a live notes
     * session is using the microphone the new recorder fails right away.
     */
    fun startSession(noTranscribing: Boolean = false): NoteRecorder {
        val existing = sessionFlow.value
        // The previous recorder is cancelled before a new one is published, so two recorders never
        // capture at once.
        existing?.cancel()
        val recorder = NoteRecorder(client, storage, scope, false, settings)
        // Stays null unless noTranscribing is set, so isActiveSession() is false for ordinary
        // recorders.
        foregroundSession = recorder.takeIf { noTranscribing }
        // Published before the busy check so observers also see a recorder that fails right away.
        sessionFlow.value = recorder
        // Refuse a mic capture that would contend with the live notes session.
        val activeNote = noteFlow.value
        val busyNote = activeNote?.state?.value
            ?.takeIf { it.source != IdeaFilter.File && it.isBusy }
        if (busyNote != null) {
            recorder.fail("Taking notes is using the microphone. Stop it first.")
        } else {
            recorder.pendingJob = scope.launch {
                // The microphone is asked for as the notes ask for it (NotesSession.run).
                if (!client.request()) return@launch recorder.fail("Taking notes needs the microphone permission.")
                if (recorder.isLocal) recorder.runStreaming(recorder.config) else recorder.runSession()
            }
        }
        return recorder
    }

    /** Replace the current notes session with [session] and start it. */
    fun setActive(session: NotesSession, active: Boolean) {
        // The old session is flagged stopped before its capture and job end, and its saved
        // last-session record is cleared.
        noteFlow.value?.let {
            it.stopped = true
            it.capture?.stopCapture()
            it.capture = null
            it.job?.cancel()
            NotesSession.clearLastSession(it.preferences)
        }
        NotesSession.clearLastSession(preferences)
        current = if (active) session else null
        noteFlow.value = session
        // The session's job runs in the session's own scope, not the controller's.
        session.job = session.scope.launch { session.run() }
    }

    /** Discard the session buffer and release the microphone. */
    fun clear() {
        noteFlow.value?.let {
            it.stopped = true
            it.capture?.stopCapture()
            it.capture = null
            it.job?.cancel()
            NotesSession.clearLastSession(it.preferences)
        }
        noteFlow.value = null
        NotesSession.clearLastSession(preferences)
        releaseMicrophone()
    }

    /** Clear [sessionFlow] only when it still points at [recorder], then release the model if idle. */
    fun onSessionEnded(recorder: NoteRecorder) {
        // Identity check so an older recorder ending late can't clear a newer one.
        if (sessionFlow.value === recorder) sessionFlow.value = null
        releaseMicrophone()
    }

    /** True when the current recorder was started as the foreground session. */
    fun isActiveSession(): Boolean {
        val current = sessionFlow.value
        // The null check keeps two nulls from counting as a match.
        return current !== null && current === foregroundSession
    }

    // ── Source picker (notes.source) ───────────────────────────────────
    /**
     * The session source last used.
     * @return a prior capture source, or null when none.
     */
    fun getSource(): IdeaFilter? = preferences.read("notes.source")?.let { name ->
        IdeaFilter.entries.find { it.name == name }
    }

    /**
     * Notes source choices, live sources first and saved-audio file import last.
     */
    fun availableSources(): List<IdeaFilter> {
        val live = if (client.enabled) {
            listOf(IdeaFilter.Call, IdeaFilter.Screen, IdeaFilter.Room)
        } else {
            listOf(IdeaFilter.Room)
        }
        // File always appears exactly once, at the end.
        return live.filterNot { it == IdeaFilter.File } + IdeaFilter.File
    }

    /**
     * Let the user pick an audio or video file; [onDone] gets the result.
     */
    fun pickFile(onDone: (Boolean) -> Unit, notify: Boolean) {
        preferences.write("notes.source", "File")
        val request = CallbackPairAction(this, notify, onDone)
        val activity = client.listeners.lastOrNull()
        if (activity == null) {
            // With no activity the result is reported as null right away.
            request.invoke(null, null)
            return
        }
        // The callback is set before launching the picker so the picked uri reaches the request.
        activity.uriCallback = SwitchAction(request, client, 6)
        activity.uriLauncher.launch(arrayOf("audio/*", "video/*"))
    }

    /**
     * Drop the loaded model once there's no notes session, no recorder and no
     * running file transcription, so its native state isn't held while idle.
     */
    fun releaseMicrophone() {
        // All three must be idle; releasing while any one runs would drop the model it uses.
        if (noteFlow.value == null
            && pendingCount == 0
            && sessionFlow.value == null
        ) {
            storage.closeAfterTransientUse()
        }
    }

    /**
     * Build the Idea from the session buffer and archive it through [source], with the
     * recorded audio attached when it is long enough. Clears the buffer afterwards.
     */
    suspend fun saveIdea(
        source: IdeaRepository,
        dateLabel: String,
        keep: DraftState,
    ): Idea? {
        val session = noteFlow.value ?: return null
        val body = buildMarkdown(session.state.value, keep, dateLabel)
        val audio = session.audioBuffer
            .takeIf { it.totalSamples > 16_000L }
            ?.let { session.client.kind(it) }
        val attachments = if (audio != null) listOf(audio) else emptyList()
        // The buffer is cleared only after doArchive returns; if it throws, the session stays.
        return source.createIdea(body, attachments).also {
            NotesSession.clearLastSession(preferences)
            noteFlow.value = null
            releaseMicrophone()
        }
    }

    /**
     * Archive a note built from [notesState] in the chosen keep format, without audio
     * and without touching the session buffer.
     */
    suspend fun buildQuickIdea(repo: IdeaRepository, notesState: NotesState, title: String): Idea {
        val body = buildMarkdown(notesState, keepFlow.value, title)
        // Leaves noteFlow untouched, so the current session can still be saved.
        return repo.createIdea(body, emptyList())!!.also {
            NotesSession.clearLastSession(preferences)
        }
    }

    /** Persist the keep-mode choice. */
    fun setKeep(keep: DraftState) {
        keepFlow.value = keep
        preferences.write("notes.keep", keep.name)
    }

    // ── Composer record ────────────────────────────────────────────────
    /** Remember [source] and start a new notes session on it. */
    fun startSource(source: IdeaFilter, mode: Boolean) {
        preferences.write("notes.source", source.name)
        val notesSession = NotesSession(source, client, storage, preferences, scope, null)
        setActive(notesSession, mode)
    }

    /**
     * Keeps [activity], which hosts the notes session's permission requests, open until the
     * session has left Starting; then closes it.
     */
    suspend fun runSource(activity: ComponentActivity) {
        noteFlow.value?.state?.first { it.phase != NotesPhase.Starting }
        activity.finish()
    }

    // ── File import: transcribe an audio file with the local model ──
    suspend fun transcribeFile(path: String, offerDownload: Boolean, onPick: DownloadProgress): String? {
        // Returns null without loading or counting when the model is absent and no download is
        // offered.
        if (!storage.isDownloaded() && !offerDownload) return null
        pendingCount++
        val text = try {
            val recognizer = storage.loadModel(onPick)
            withContext(Dispatchers.Default) {
                // Trailing whitespace is removed from the transcript.
                recognizer.recognize(path).trimEnd()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        } finally {
            pendingCount--
            releaseMicrophone() // last job out closes
        }
        return text
    }
}
