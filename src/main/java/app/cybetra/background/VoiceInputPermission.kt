package app.cybetra.background

import android.os.Build
import android.speech.SpeechRecognizer
import app.cybetra.android.CybetraApplication
import app.cybetra.notes.CaptureError
import app.cybetra.notes.CaptureException
import permissions.PermissionLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.cybetra.capture.AttachmentRef
import app.speech.AsyncStage
import background.VoiceInputTask

/**
 * isReady reports only whether recognition is available; the permission is asked for separately,
 * in run.
 */
class VoiceInputPermission(
    val application: CybetraApplication,
    val permissions: AttachmentRef,
) : AsyncStage {

    // Any recogniser will do; from Android 12 an on-device one also counts.
    override val isReady: Boolean
        get() =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                /**
                 * isOnDeviceRecognitionAvailable exists only from API 31 (S), hence the version
                 * branch.
                 */
                SpeechRecognizer.isOnDeviceRecognitionAvailable(application) ||
                    SpeechRecognizer.isRecognitionAvailable(application)
            else SpeechRecognizer.isRecognitionAvailable(application)

    // Asks for the permission first; a refusal ends the capture, otherwise
    // the rest runs on the main thread.
    override suspend fun run(permissionLauncher: PermissionLauncher) {
        if (!permissions.request()) {
            throw CaptureException(CaptureError.Denied)
        }
        // The overlay is always shown from the main dispatcher, whichever dispatcher called run.
        withContext(Dispatchers.Main) {
            VoiceInputTask(this@VoiceInputPermission, permissionLauncher).start()
        }
    }

    private companion object
}
