package app.speech.engine

import app.audio.AudioSource
import app.cybetra.android.CybetraApplication
import app.cybetra.background.SpeechModelLoader
import app.speech.CaptureSession
import app.speech.StreamControl
import app.speech.StreamingRecognizer
import java.io.File
import permissions.PermissionLauncher

/**
 * The notes layer's streaming speech setting: recognition runs on the device while the device
 * settings' ownSpeech is on, through the streaming recogniser and its downloaded model.
 */
class DeviceSpeech(private val application: CybetraApplication) : DrawContext {
    override fun isOnDevice(): Boolean = application.pad.state.value.device.ownSpeech

    override suspend fun open(onText: (String?) -> Unit): StreamControl {
        val recognizer = StreamingRecognizer(SpeechModelLoader(File(application.filesDir, "speech")), AudioSource(), application.scope)
        var text = ""
        val session = recognizer.run(object : PermissionLauncher {
            override fun emitPartial(text: String) = onText(text)
            override fun emitFinal(text: String) { onText(text) }
            override fun invoke(done: Long, total: Long) {}
        }) as CaptureSession
        return object : StreamControl {
            override fun cancel() { session.stopCapture(); onText(null) }
            override fun stop() { session.stopCapture(); onText(null) }
        }
    }
}
