package app.cybetra.capture

import android.app.Application
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioPlaybackCaptureConfiguration
import android.media.projection.MediaProjectionManager
import app.cybetra.android.NotesService
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import androidx.activity.ComponentActivity
import app.ads.MediaType
import app.cybetra.background.CaptureSession
import app.cybetra.background.NotesServiceController
import app.cybetra.background.PermissionRequester
import app.cybetra.core.Attachment
import app.cybetra.notes.AdpcmWavEncoder
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The application's notes device (`CybetraApplication.notesDevice`): the microphone, the activities
 * that can ask for permissions and pick files ([listeners], one [PermissionRequester] per attached
 * activity), and turning recorded audio into an [Attachment].
 */
class AttachmentRef(
    @JvmField val application: Application,
) {
    /** One requester per attached activity; an activity removes its own in onDestroy. */
    @JvmField
    val listeners: MutableList<PermissionRequester> = CopyOnWriteArrayList()

    /**
     * Whether the Call and Screen sources can be offered: capturing another app's playback needs
     * AudioPlaybackCaptureConfiguration, which exists from Android 10 (API 29).
     */
    val enabled: Boolean
        get() = Build.VERSION.SDK_INT >= 29

    /** Registers [activity]'s launchers; call from onCreate, before the activity starts. */
    fun attach(activity: ComponentActivity) {
        listeners.add(PermissionRequester(activity))
    }

    /**
     * Asks the most recently attached activity for the microphone permission (and, from API 33,
     * notifications); true when the microphone is granted (at once when it already is), false
     * when refused or when no activity is attached to ask.
     */
    suspend fun request(): Boolean {
        if (application.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        }
        val requester = listeners.lastOrNull() ?: return false
        return withContext(Dispatchers.Main) { requester.requestPermissions() } as Boolean
    }

    /**
     * Asks the most recently attached activity for the consent to capture the screen, which
     * recording what the phone plays needs: the consent's result code and data, or null when it
     * is refused or no activity is attached to ask.
     */
    suspend fun requestProjection(): Pair<*, *>? {
        val requester = listeners.lastOrNull() ?: return null
        return withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { consent ->
                requester.intentCallback = { result: Any? -> consent.resume(result as Pair<*, *>?) }
                requester.intentLauncher.launch(application.getSystemService(MediaProjectionManager::class.java)!!.createScreenCaptureIntent())
            }
        }
    }

    /**
     * Records the microphone at 16 kHz mono and hands each block of samples to [onSamples] on a
     * reading thread, until the returned session's stopCapture(). [onError] gets a message when
     * the microphone can't be opened or fails while reading. Starts the notes service (for a
     * dictation unless [dictating] is false), which stopCapture() stops again. With a [consent]
     * from [requestProjection], the service holds the screen capture too, and what the phone plays
     * is recorded on it and added to what the microphone hears.
     */
    suspend fun startCapture(onSamples: (FloatArray) -> Unit, dictating: Boolean = true, consent: Pair<*, *>? = null, onError: (String) -> Unit): CaptureSession {
        val recording = AtomicBoolean(true)
        val minSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_FLOAT)
        val record = try {
            @Suppress("MissingPermission")
            AudioRecord(
                MediaRecorder.AudioSource.VOICE_RECOGNITION, 16000, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_FLOAT, maxOf(minSize, 16000 * 4),
            )
        } catch (t: Throwable) {
            recording.set(false)
            onError(t.message ?: "The microphone is not available.")
            return CaptureSession(recording, emptyList<AudioRecord>(), null, this)
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            val failed = CaptureSession(recording, listOf(record), null, this)
            failed.stopCapture()
            onError("The microphone is not available.")
            return failed
        }
        NotesServiceController.startNotesService(application, consent != null, dictating)
        // The projection is granted to a service that runs in the foreground for it.
        while (consent != null && !NotesService.running) delay(10)
        val projection = try {
            consent?.let { (code, data) ->
                application.getSystemService(MediaProjectionManager::class.java)!!.getMediaProjection(code as Int, data as Intent)
            }
        } catch (t: Throwable) {
            val failed = CaptureSession(recording, listOf(record), null, this)
            failed.stopCapture()
            onError(t.message ?: "What the phone plays can't be recorded.")
            return failed
        }
        val playback = try {
            projection?.let {
                @Suppress("MissingPermission")
                AudioRecord.Builder()
                    .setAudioFormat(AudioFormat.Builder().setSampleRate(16000).setChannelMask(AudioFormat.CHANNEL_IN_MONO).setEncoding(AudioFormat.ENCODING_PCM_FLOAT).build())
                    .setBufferSizeInBytes(maxOf(minSize, 16000 * 4))
                    .setAudioPlaybackCaptureConfig(
                        AudioPlaybackCaptureConfiguration.Builder(it).addMatchingUsage(AudioAttributes.USAGE_MEDIA)
                            .addMatchingUsage(AudioAttributes.USAGE_GAME).addMatchingUsage(AudioAttributes.USAGE_UNKNOWN).build(),
                    ).build()
            }
        } catch (t: Throwable) {
            val failed = CaptureSession(recording, listOf(record), projection, this)
            failed.stopCapture()
            onError(t.message ?: "What the phone plays can't be recorded.")
            return failed
        }
        val session = CaptureSession(recording, listOfNotNull(record, playback), projection, this)
        record.startRecording()
        playback?.startRecording()
        thread(name = "notes-capture", isDaemon = true) {
            // 100 ms blocks.
            val block = FloatArray(1600)
            val played = FloatArray(block.size)
            while (recording.get()) {
                val read = try {
                    record.read(block, 0, block.size, AudioRecord.READ_BLOCKING)
                } catch (t: Throwable) {
                    -1
                }
                if (!recording.get()) break
                if (read < 0) {
                    session.stopCapture()
                    onError("The microphone stopped.")
                    break
                }
                // What plays over the same 100 ms is added in, sample by sample.
                val heard = if (playback != null && read > 0) playback.read(played, 0, read, AudioRecord.READ_BLOCKING) else 0
                for (i in 0 until heard) block[i] = (block[i] + played[i]).coerceIn(-1f, 1f)
                if (read > 0) onSamples(block.copyOf(read))
            }
        }
        return session
    }

    /** Writes the encoded recording as a WAV file in the app's files and describes it. */
    fun kind(encoder: AdpcmWavEncoder): Attachment {
        val dir = File(application.filesDir, "notes").apply { mkdirs() }
        val file = File(dir, "note-${System.currentTimeMillis()}.wav")
        file.outputStream().buffered().use { out ->
            encoder.export { chunk -> out.write(chunk as ByteArray) }
        }
        return Attachment(7, MediaType.Audio, file.absolutePath, "audio/wav", null)
    }
}
