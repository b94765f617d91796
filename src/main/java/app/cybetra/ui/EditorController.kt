package app.cybetra.ui

import app.ads.UpdateSource
import app.cybetra.core.Attachment
import app.dispatch.ActionRunner

/**
 * What the shared UI asks of the device: capture (voice notes, photos, picked images), playback,
 * the biometric prompt, the overlay bubble, sharing, and the device's fixed facts (version,
 * features, the trigger button). DevicePlatform implements it over an Activity.
 */
interface EditorController {
    /** A short haptic tick, e.g. when a recording starts or stops. */
    fun vibrate()

    fun setLightSystemBars(dark: Boolean)

    fun isSpeechRecognitionAvailable(): Boolean

    val theme: UpdateSource

    fun isAttachmentsEnabled(): Boolean

    /** Ends the voice recording; [onDone] gets the audio attachment, or null when none was made. */
    fun stopVoiceRecording(onDone: AttachmentActions)

    /** Plays the voice note at [url]; [onEnd] runs when it ends or fails. */
    fun startPlayback(url: String, onEnd: ActionRunner)

    fun isVoiceOverEnabled(): Boolean

    /** Asks for the microphone and starts recording; [onResult] gets whether recording started. */
    fun withRecordAudioPermission(onResult: (Boolean) -> Unit)

    fun hasCamera(): Boolean

    fun stopPlayback()

    /** Stops a recording and throws its file away. */
    fun discardRecording()

    /** Opens the camera; [onResult] gets the photo attachment, or null. */
    fun takePhoto(onResult: (Attachment?) -> Unit)

    fun setOverlayEnabled(enabled: Boolean)

    fun isAndroid12OrNewer(): Boolean

    fun setKeepScreenOn(enabled: Boolean)

    /** Opens the picker; [onResult] gets the picked attachments (an empty list when cancelled). */
    fun pickImages(onResult: (List<*>) -> Unit)

    val biometricLabel: String

    fun isCaptureEnabled(): Boolean

    /** Shows the biometric prompt titled [title]; [onResult] gets whether it succeeded. */
    fun authenticate(title: String, onResult: (Boolean) -> Unit)

    fun openBubbleNotes()

    val versionName: String

    fun isBubbleOn(): Boolean

    fun canAuthenticateWeak(): Boolean

    fun openReaction()

    fun hasMicrophone(): Boolean

    fun isAutoDismissEnabled(): Boolean

    /**
     * Whether [shareText] hands text to other apps: the idea's menu then says Share, otherwise Copy
     * (LambdaDispatcher 12). An interface default of false that DevicePlatform sets true.
     */
    fun canUndo(): Boolean

    fun isReplyEnabled(): Boolean

    val triggerButton: PowerKeyMode

    val encryptionNotice: String

    /** Opens the share sheet for [text]; false when nothing could take it. */
    fun shareText(text: String): Boolean
}
