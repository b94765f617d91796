@file:JvmName("Transcription")

package app.speech

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import app.cybetra.notes.Resampler
import app.cybetra.notes.WindowChunk
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Transcribes the audio or video file at [path] with Whisper, 30 s windows at a time: each window
 * is encoded, its language detected, and its text decoded with timestamps; the next window starts
 * at the last closed timestamp (or after the whole window). Returns the text of all windows.
 */
fun SpeechRecognizer2.recognize(path: String): String = recognize(readAudio16k(File(path)))

/** One window of at most 30 s: language detection, then greedy decoding with timestamps. */
private fun SpeechRecognizer2.transcribeWindow(window: FloatArray): List<WindowChunk> =
    model.encode(Spectrogram.logMel(window)).use { session ->
        val language = detectLanguage(session.decodeTokens(intArrayOf(config.startOfTranscript)))
        val tokens = greedyDecode(session, intArrayOf(languageToken(language), config.transcribe), true, 224) { }
        toChunks(tokens).map { it as WindowChunk }
    }

private const val SAMPLE_RATE = 16000
private const val WINDOW = 30 * SAMPLE_RATE

/**
 * The file's audio as 16 kHz mono samples in -1..1: a PCM WAV file is read directly, anything
 * else is decoded with the platform's MediaExtractor and MediaCodec (first audio track).
 */
fun readAudio16k(file: File): FloatArray {
    val wav = readWav(file)
    if (wav != null) return to16k(wav.first, wav.second)
    return decodeWithMediaCodec(file)
}

/** Mono samples and sample rate of a 16-bit or float PCM WAV file, or null for another format. */
private fun readWav(file: File): Pair<FloatArray, Int>? {
    val bytes = file.readBytes()
    if (bytes.size < 12 || String(bytes, 0, 4, Charsets.US_ASCII) != "RIFF" ||
        String(bytes, 8, 4, Charsets.US_ASCII) != "WAVE"
    ) {
        return null
    }
    val buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN)
    var format = 0
    var channels = 1
    var rate = SAMPLE_RATE
    var bits = 16
    var pos = 12
    while (pos + 8 <= bytes.size) {
        val id = String(bytes, pos, 4, Charsets.US_ASCII)
        val size = buffer.getInt(pos + 4)
        val body = pos + 8
        when (id) {
            "fmt " -> {
                format = buffer.getShort(body).toInt()
                channels = buffer.getShort(body + 2).toInt()
                rate = buffer.getInt(body + 4)
                bits = buffer.getShort(body + 14).toInt()
            }
            "data" -> {
                val length = minOf(size, bytes.size - body)
                val pcm16 = format == 1 && bits == 16
                val float32 = format == 3 && bits == 32
                if (!pcm16 && !float32) return null
                val frameBytes = channels * bits / 8
                val frames = length / frameBytes
                val out = FloatArray(frames)
                for (frame in 0 until frames) {
                    var sum = 0f
                    for (channel in 0 until channels) {
                        val at = body + frame * frameBytes + channel * bits / 8
                        sum += if (pcm16) buffer.getShort(at) / 32768f else buffer.getFloat(at)
                    }
                    out[frame] = sum / channels
                }
                return out to rate
            }
        }
        pos = body + size + (size and 1)
    }
    return null
}

private fun to16k(samples: FloatArray, rate: Int): FloatArray =
    if (rate == SAMPLE_RATE) samples else Resampler(rate).resample(samples)

/** Decodes the first audio track of [file] to 16 kHz mono. */
private fun decodeWithMediaCodec(file: File): FloatArray {
    val extractor = MediaExtractor()
    try {
        extractor.setDataSource(file.absolutePath)
        val track = (0 until extractor.trackCount).firstOrNull {
            extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
        } ?: throw IllegalStateException("No audio track")
        extractor.selectTrack(track)
        val format = extractor.getTrackFormat(track)
        val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
        codec.configure(format, null, null, 0)
        codec.start()
        var rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        var channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        var floatPcm = false
        val out = ByteArrayOutputStream()
        var resampler: Resampler? = null
        val info = MediaCodec.BufferInfo()
        var inputDone = false
        try {
            while (true) {
                if (!inputDone) {
                    val index = codec.dequeueInputBuffer(10_000)
                    if (index >= 0) {
                        val read = extractor.readSampleData(codec.getInputBuffer(index)!!, 0)
                        if (read < 0) {
                            codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            codec.queueInputBuffer(index, 0, read, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                val index = codec.dequeueOutputBuffer(info, 10_000)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    val outFormat = codec.outputFormat
                    rate = outFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                    channels = outFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    floatPcm = outFormat.containsKey(MediaFormat.KEY_PCM_ENCODING) &&
                        outFormat.getInteger(MediaFormat.KEY_PCM_ENCODING) == 4
                } else if (index >= 0) {
                    val buffer = codec.getOutputBuffer(index)!!.order(ByteOrder.nativeOrder())
                    buffer.position(info.offset)
                    buffer.limit(info.offset + info.size)
                    val mono = if (floatPcm) {
                        val floats = buffer.asFloatBuffer()
                        FloatArray(floats.remaining() / channels) { f ->
                            (0 until channels).sumOf { floats.get(f * channels + it).toDouble() }.toFloat() / channels
                        }
                    } else {
                        val shorts = buffer.asShortBuffer()
                        FloatArray(shorts.remaining() / channels) { f ->
                            (0 until channels).sumOf { shorts.get(f * channels + it).toDouble() }.toFloat() / channels / 32768f
                        }
                    }
                    val resampled = (resampler ?: Resampler(rate).also { resampler = it }).resample(mono)
                    val bytes = ByteBuffer.allocate(resampled.size * 4).order(ByteOrder.LITTLE_ENDIAN)
                    resampled.forEach { bytes.putFloat(it) }
                    out.write(bytes.array())
                    codec.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
        } finally {
            codec.stop()
            codec.release()
        }
        val all = ByteBuffer.wrap(out.toByteArray()).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer()
        return FloatArray(all.remaining()).also { all.get(it) }
    } finally {
        extractor.release()
    }
}

/** Transcribes 16 kHz mono [samples] (any length) window by window, like [recognize]. */
fun SpeechRecognizer2.recognize(samples: FloatArray): String {
    val text = StringBuilder()
    transcribeWindows(samples.size, { start, count -> samples.copyOfRange(start, start + count) }) { chunks ->
        text.append(chunks.joinToString("") { it.text })
    }
    return text.toString().trim()
}

/**
 * Transcribes [total] samples of 16 kHz mono audio, read through [read] (start, count), in 30 s
 * windows. [onChunks] gets each window's chunks, their times counted from the start of the audio.
 * A full window whose last chunk closed with a timestamp is followed by a window starting at that
 * timestamp, so a word cut off at the window's end is heard again; otherwise the next window
 * starts after this one.
 */
fun SpeechRecognizer2.transcribeWindows(total: Int, read: (Int, Int) -> FloatArray, onChunks: (List<WindowChunk>) -> Unit) {
    var offset = 0
    while (offset < total) {
        val count = minOf(WINDOW, total - offset)
        val chunks = transcribeWindow(read(offset, count))
        val base = offset.toDouble() / SAMPLE_RATE
        onChunks(chunks.map { WindowChunk(it.start + base, it.end?.plus(base), it.text) })
        val lastEnd = chunks.lastOrNull()?.end
        offset += if (count == WINDOW && lastEnd != null && lastEnd > 0.0) {
            (lastEnd * SAMPLE_RATE).toInt().coerceIn(1, WINDOW)
        } else {
            count
        }
    }
}

/** Waits for the capture feeding [audio] to end (the channel closes), then transcribes it all. */
suspend fun SpeechRecognizer2.finalRecognize(audio: ReceiveChannel<FloatArray>): String {
    val blocks = ArrayList<FloatArray>()
    for (block in audio) blocks.add(block)
    val all = FloatArray(blocks.sumOf { it.size })
    var at = 0
    for (block in blocks) {
        block.copyInto(all, at)
        at += block.size
    }
    return recognize(all)
}
