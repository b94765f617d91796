package app.cybetra.capture

import android.app.Application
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
import kotlinx.coroutines.Dispatchers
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
     * Records the microphone at 16 kHz mono and hands each block of samples to [onSamples] on a
     * reading thread, until the returned session's stopCapture(). [onError] gets a message when
     * the microphone can't be opened or fails while reading. Starts the notes service (for a
     * dictation unless [dictating] is false), which stopCapture() stops again.
     */
    fun startCapture(onSamples: (FloatArray) -> Unit, dictating: Boolean = true, onError: (String) -> Unit): CaptureSession {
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
        val session = CaptureSession(recording, listOf(record), null, this)
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            session.stopCapture()
            onError("The microphone is not available.")
            return session
        }
        NotesServiceController.startNotesService(application, false, dictating)
        record.startRecording()
        thread(name = "notes-capture", isDaemon = true) {
            // 100 ms blocks.
            val block = FloatArray(1600)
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
