package app.cybetra.android

import android.app.Application
import android.content.Context
import app.ads.IdeaRepository
import app.ads.MediaSourceProvider
import app.cybetra.background.ActivityTracker
import app.cybetra.background.StartupJobs
import app.cybetra.background.UpdateCheckJob
import app.cybetra.capture.AttachmentRef
import app.cybetra.core.Attachment
import app.cybetra.core.Idea
import app.cybetra.core.reaction.ReactionTake
import app.ads.MediaType
import app.cybetra.notes.NotesController
import app.coroutines.ApplicationScope
import app.cybetra.prefs.Preferences
import app.speech.download.DownloadProgress
import app.speech.engine.DeviceSpeech
import app.speech.model.WhisperModelStore
import app.cybetra.permission.PermissionLauncher
import auth.SessionStore
import disk.FileStore
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import platform.AppHost
import remote.ApiClient
import services.ServiceLocator
import storage.AppPrefs
import usage.UsageCache

/**
 * The application: owns the pad (the ideas repository and its sync), the notes controller and
 * its device, and starts the background jobs once the process is up.
 */
class CybetraApplication : Application() {
    /** Lives as long as the process; the pad and the notes run their work in it. */
    val scope = ApplicationScope(this)

    lateinit var pad: IdeaRepository
    lateinit var notesDevice: AttachmentRef
    lateinit var notes: NotesController
    lateinit var signIn: PermissionLauncher
    lateinit var ads: MediaSourceProvider
    @JvmField var locator: ServiceLocator? = null

    /** The usage state that screens bind to the device's app-lock setting. */
    val cache = UsageCache()

    /** Emitted whenever the pad publishes a new state; widgets and tiles refresh on it. */
    @JvmField val changes = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Emitted when the device settings change. */
    @JvmField val settingsChanges = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override fun onCreate() {
        super.onCreate()
        instance = this
        val api = ApiClient(HttpClient(OkHttp))
        pad = IdeaRepository(
            api,
            AppPrefs(getSharedPreferences("cybetra", Context.MODE_PRIVATE)),
            SessionStore(getSharedPreferences("cybetra-session", Context.MODE_PRIVATE)),
            scope,
            AppHost(this),
            FileStore(),
        )
        signIn = PermissionLauncher(api)
        ads = MediaSourceProvider(api, scope)
        notesDevice = AttachmentRef(this)
        notes = NotesController(notesDevice, WhisperModelStore(File(filesDir, "whisper")), Preferences(this), scope, DeviceSpeech(this))
        registerActivityLifecycleCallbacks(ActivityTracker(0))
        registerActivityLifecycleCallbacks(ActivityTracker(1))
        scope.launch { pad.restoreCache() }
        for (mode in 0..5) {
            scope.launch { StartupJobs(this@CybetraApplication, mode).invoke(this) }
        }
        // The update check: once now, then each day (the updater decides whether it goes on).
        scope.launch { UpdateCheckJob(0, this@CybetraApplication).invoke(this) }
        UpdateWorker.schedule(this)
    }

    /**
     * Saves a finished reaction video as a new idea, with what was said on the microphone track
     * written out when the speech model is on the device.
     */
    suspend fun saveIdea(take: ReactionTake, video: File): Idea? {
        val said = take.mic?.let { mic ->
            val track = File(mic).takeIf { it.isAbsolute } ?: File(take.dir, mic)
            runCatching { notes.transcribeFile(track.path, false, NoProgress) }.getOrNull()
        }
        return pad.createIdea(said.orEmpty(), listOf(Attachment(MediaType.Video, video.path, "video/mp4", null)))
    }

    /** For a transcription that offers no download, so there is no progress to show. */
    object NoProgress : DownloadProgress {
        override fun invoke(done: Long, total: Long) {}
    }

    companion object {
        lateinit var instance: CybetraApplication

        val current: CybetraApplication get() = instance
    }
}
