package app.audio

import android.annotation.SuppressLint
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread

/**
 * The microphone for streaming recognition: 16 kHz mono float samples in 100 ms blocks, handed to
 * the callback on a reading thread until [Recording.stop].
 */
class AudioSource {
    /** A running recording; [stop] ends it and releases the microphone (once). */
    class Recording internal constructor(private val record: AudioRecord, private val running: AtomicBoolean) {
        fun stop() {
            if (running.getAndSet(false)) {
                runCatching { record.stop() }
                record.release()
            }
        }
    }

    /**
     * Starts recording; [onSamples] gets each block and [onStopped] runs once the reading ends.
     * Throws when the microphone can't be opened.
     */
    @SuppressLint("MissingPermission")
    fun startRecording(onSamples: (FloatArray) -> Unit, onStopped: () -> Unit): Recording {
        val minSize = AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_FLOAT)
        val record = AudioRecord(
            MediaRecorder.AudioSource.VOICE_RECOGNITION, 16000, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_FLOAT, maxOf(minSize, 16000 * 4),
        )
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            throw IllegalStateException("The microphone is not available.")
        }
        val running = AtomicBoolean(true)
        val recording = Recording(record, running)
        record.startRecording()
        thread(name = "speech-capture", isDaemon = true) {
            val block = FloatArray(1600)
            try {
                while (running.get()) {
                    val read = record.read(block, 0, block.size, AudioRecord.READ_BLOCKING)
                    if (read < 0) break
                    if (read > 0 && running.get()) onSamples(block.copyOf(read))
                }
            } finally {
                recording.stop()
                onStopped()
            }
        }
        return recording
    }
}
