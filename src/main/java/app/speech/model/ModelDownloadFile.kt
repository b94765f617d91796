package app.speech.model

/** One file of a model download: local name, source URL, expected size and SHA-256 (hex). */
data class ModelDownloadFile(
    val name: String,
    val url: String,
    val bytes: Long,
    val sha256: String,
)
