/*
 * Downloads the speech model files into one folder on first use and builds a single offline
 * recognizer from them, reused by later calls.
 */
package app.cybetra.background

import app.speech.model.ModelDownloadFile
import app.speech.model.ModelManifest
import app.speech.ModelFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.File

class SpeechModelLoader(dir: File) {
    private val modelConfig = ModelManifest(
        directory = File(dir, "zipformer-en-2023-06-26"),
        files = ModelFiles.files.map { file ->
            ModelDownloadFile(
                name = file.name,
                url = file.url,
                bytes = file.size,
                sha256 = file.sha256
            )
        }
    )

    private val mutex = Mutex()

    private var recognizer: OfflineSpeechEngine? = null

    suspend fun loadRecognizer(dispatcher: LambdaDispatcher): OfflineSpeechEngine {
        // The mutex makes concurrent callers wait, so download and creation run once; if either
        // throws, nothing is cached and the next call tries again.
        return mutex.withLock {
            recognizer?.let { return@withLock it }
            withContext(Dispatchers.IO) { modelConfig.download(dispatcher) }
            return@withLock OfflineSpeechEngine(modelConfig).also { recognizer = it }
        }
    }
}
