package background

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.cybetra.background.VoiceInputPermission
import permissions.PermissionLauncher

/**
 * One utterance through the system recogniser, started on the main thread by
 * [VoiceInputPermission.run]: the words heard so far go to the launcher as a draft, the finished
 * utterance as final text. The recogniser is released when the utterance ends or fails.
 */
class VoiceInputTask(
    val permission: VoiceInputPermission,
    val launcher: PermissionLauncher,
) {
    private var recognizer: SpeechRecognizer? = null

    fun start() {
        val context = permission.application
        // An on-device recogniser is preferred where there is one (Android 12 and later).
        val speech =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                SpeechRecognizer.isOnDeviceRecognitionAvailable(context)
            ) SpeechRecognizer.createOnDeviceSpeechRecognizer(context)
            else SpeechRecognizer.createSpeechRecognizer(context)
        recognizer = speech
        speech.setRecognitionListener(Listener())
        speech.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true),
        )
    }

    private fun finish() {
        recognizer?.destroy()
        recognizer = null
    }

    private inner class Listener : RecognitionListener {
        override fun onPartialResults(partialResults: Bundle?) {
            val draft = partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            if (!draft.isNullOrBlank()) launcher.emitPartial(draft)
        }

        override fun onResults(results: Bundle?) {
            val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
            // An empty draft clears what was shown while speaking.
            launcher.emitPartial("")
            if (!text.isNullOrBlank()) launcher.emitFinal(text.trim())
            finish()
        }

        override fun onError(error: Int) {
            launcher.emitPartial("")
            finish()
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }
}
