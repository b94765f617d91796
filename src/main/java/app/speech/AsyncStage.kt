package app.speech

import permissions.PermissionLauncher

/**
 * One way of capturing speech for dictation. [isReady] tells whether it can be used at all;
 * [run] starts it, sending its text to the launcher, and may throw a CaptureException (for
 * example when the microphone permission is refused).
 */
interface AsyncStage {
    val isReady: Boolean

    suspend fun run(launcher: PermissionLauncher): Any?
}
