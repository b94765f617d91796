package app.speech.model

import app.speech.SpeechRecognizer2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Downloads and loads the Whisper base model. Downloading and loading run
 * behind the same lock, and the loaded model is cached.
 */
class WhisperModelStore(
    directory: File,
) {
    private var loadedModel: SpeechRecognizer2? = null
    /**
     * Sizes are in bytes and add up to 79,378,927 for totalSize.
     */
    private val manifest =
        ModelManifest(
            directory = directory,
            files =
                listOf(
                    entry(
                        3_832,
                        "generation_config.json",
                        "61070cf8de25b1e9256e8e102ded49d8d24a8369ed36ef84fdf21549e68125a0",
                    ),
                    entry(
                        2_480_466,
                        "tokenizer.json",
                        "27fc476bfe7f17299480be2273fc0608e4d5a99aba2ab5dec5374b4482d1a566",
                    ),
                    entry(
                        23_201_314,
                        "onnx/encoder_model_quantized.onnx",
                        "5862993336bf33acd23736071aae2b32261d3b1b2f37780194460d4ef974dd46",
                    ),
                    entry(
                        53_693_315,
                        "onnx/decoder_model_merged_quantized.onnx",
                        "fa3ef9902734ce5ae6f9ef2bdb2ba9a6c4b5785b09f4f420ce036573dc9d090b",
                    ),
                ),
        )
    /**
     * Concurrent callers wait here, and the second one gets the cached model instead of
     * downloading again.
     */
    private val lock = Mutex()

    /** The model's size in bytes, all files together. */
    val totalSize: Long get() = manifest.totalSize

    /**
     * This compares sizes only, not SHA-256 hashes.
     */
    fun isDownloaded(): Boolean =
        manifest.files.all { File(manifest.directory, it.name).length() == it.bytes }

    /** Downloads the model files, loads the model once and returns it cached. */
    suspend fun loadModel(downloadProgress: ((Long, Long) -> Unit)?): SpeechRecognizer2 =
        lock.withLock {
            loadedModel?.let { return@withLock it }
            withContext(Dispatchers.IO) { manifest.download(downloadProgress) }
            withContext(Dispatchers.IO) {
                // The model is cached only after loading succeeds, so a failure leaves loadedModel
                // null and the next call retries.
                createSpeechRecognizer(newSpeechModel(manifest.directory), manifest.directory).also { loadedModel = it }
            }
        }

    /**
     * Closes and forgets the loaded model so its native state isn't held while idle; a load that
     * holds the lock right now keeps it.
     */
    fun closeAfterTransientUse() {
        if (!lock.tryLock()) return
        try {
            loadedModel?.close()
            loadedModel = null
        } finally {
            lock.unlock()
        }
    }

    companion object {
        /**
         * Files are stored under their last path segment, so names must be unique across folders.
         * The URL keeps the full path.
         */
        fun entry(
            bytes: Long,
            path: String,
            sha256: String,
        ) = ModelDownloadFile(
            name = path.substringAfterLast('/'),
            url = (System.getProperty("cybetra.models") ?: "https://models.example") + "/tools/ai/models/speech/whisper-base-v1/".plus(path),
            bytes = bytes,
            sha256 = sha256,
        )
    }
}
