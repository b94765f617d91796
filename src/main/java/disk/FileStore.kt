package disk

import java.io.File

/**
 * Local files that the pad keeps for attachments not yet uploaded (photos, voice notes, videos).
 * Paths are absolute.
 */
class FileStore {
    /** The file's bytes, or null when it is missing or can't be read. */
    fun read(path: String): ByteArray? = runCatching { File(path).takeIf { it.isFile }?.readBytes() }.getOrNull()

    /** Removes the file; a missing file is not an error. */
    fun delete(path: String): Boolean = File(path).delete()
}
