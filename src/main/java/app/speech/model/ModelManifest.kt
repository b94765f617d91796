/*
 * Fetches a fixed list of files into one directory over HTTP, resuming partial files with a Range
 * request and reporting progress over the whole set. download walks the files in order, skips any
 * whose length already matches, and calls downloadFile for the rest. Each chunk written is
 * reported as the bytes of earlier files plus the bytes of the current one. sha256Hex hashes a
 * file on disk into hex text.
 */
package app.speech.model

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class ModelManifest(
    val directory: File,
    val files: List<ModelDownloadFile>,
) {
    val totalSize: Long = files.sumOf { it.bytes }

    /**
     * Fetches every file whose size on disk isn't the expected one (resuming a partial file), then
     * checks its size; a file that fails the check stays for the next try to resume, and the
     * download throws. [progress] gets the bytes done over all files and [totalSize].
     */
    fun download(progress: ((Long, Long) -> Unit)?) {
        directory.mkdirs()
        var before = 0L
        for (file in files) {
            val target = File(directory, file.name)
            if (target.length() != file.bytes) {
                // With files of 100 and 50 bytes, reading 20 bytes of the second reports 120 of
                // 150.
                downloadFile(file, target) { done -> progress?.invoke(before + done, totalSize) }
                if (target.length() != file.bytes) {
                    throw IOException("${file.name}: ${target.length()} bytes, expected ${file.bytes}")
                }
            }
            // Skipped files still count toward progress, by their expected size.
            before += file.bytes
            progress?.invoke(before, totalSize)
        }
    }

    companion object {
        fun downloadFile(
            file: ModelDownloadFile,
            target: File,
            report: (Long) -> Unit,
        ) {
            val partialLength = target.length()
            // Only a partial file shorter than expected resumes; an empty file, or one at or past
            // the expected size, is fetched from byte 0.
            val resumeFrom = if (partialLength in 1..<file.bytes) partialLength else 0L

            val connection = URL(file.url).openConnection() as HttpURLConnection
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            connection.instanceFollowRedirects = true
            if (resumeFrom > 0L) {
                connection.setRequestProperty("Range", "bytes=$resumeFrom-")
            }
            try {
                // Reading responseCode sends the request; a server that ignores Range answers 200
                // with the whole body, so writing restarts at 0.
                val resumed = connection.responseCode == HttpURLConnection.HTTP_PARTIAL
                if (!resumed && connection.responseCode != HttpURLConnection.HTTP_OK) {
                    throw IOException("HTTP ${connection.responseCode} for ${file.name}")
                }
                val startAt = if (resumed) resumeFrom else 0L
                RandomAccessFile(target, "rw").use { output ->
                    output.setLength(startAt)
                    output.seek(startAt)
                    var done = startAt
                    connection.inputStream.use { input ->
                        val buffer = ByteArray(64 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            // done counts from startAt, so a resumed download reports its position
                            // in the full file.
                            report(done)
                        }
                    }
                }
            } finally {
                connection.disconnect()
            }
        }

        fun sha256Hex(file: File): String {
            val digest = MessageDigest.getInstance("SHA-256")
            file.inputStream().use { input ->
                val buffer = ByteArray(256 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    digest.update(buffer, 0, read)
                }
            }
            // Each digest byte becomes two lowercase hex digits, giving 64 characters.
            return digest.digest().joinToString(separator = "") { "%02x".format(it) }
        }
    }
}
