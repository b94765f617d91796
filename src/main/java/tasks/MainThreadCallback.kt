package tasks

import java.io.File

/**
 * Posted to the main thread when a picked file has been copied (kind 1, the only kind posted):
 * [input] gets the copy's path, or null when the copy failed, and the picked [name].
 */
class MainThreadCallback(
    kind: Int,
    private val input: (Any?, Any?) -> Any?,
    private val file: File,
    private val name: Any?,
    private val copied: Boolean,
) : Runnable {
    override fun run() {
        input(if (copied) file.path else null, name)
    }
}
