package app.speech.download

/** Reports a model download: bytes done so far and the total expected. */
interface DownloadProgress : (Long, Long) -> Unit
