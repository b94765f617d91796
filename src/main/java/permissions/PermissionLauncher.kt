package permissions

import app.cybetra.background.LambdaDispatcher

/**
 * Receives a dictation's output: the draft of the utterance being spoken (an empty draft clears
 * it) and each finished utterance. As a [LambdaDispatcher] it is also told the speech model's
 * download progress (bytes done, total) while the model is fetched before recognition starts.
 */
interface PermissionLauncher : LambdaDispatcher {
    fun emitPartial(text: String)

    fun emitFinal(text: String)
}
