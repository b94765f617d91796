/*
 * Turns incoming intents into saved notes: shared text and streams, text selected in another app,
 * or speech from the system recognizer. handleIntent returns true when it has fully handled the
 * intent, and in that case onCreate sets no Compose content. While started, the activity holds the
 * bubble and binds the cache to the signed-in device's app lock. On stop it records the last
 * active time and closes when the device has nothing pending. Capture paths that find no session
 * send the user to MainActivity instead of saving.
 */
package app.cybetra.android

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.cybetra.background.SaveCaptureJob
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.compose.setContent
import app.cybetra.background.DevicePlatform
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.cybetra.layout.ComposeContentAction
import app.ads.PadState
import results.VoiceResultCallback
import kotlinx.coroutines.launch
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import usage.UsageTracker
import androidx.compose.runtime.mutableIntStateOf

class CaptureActivity : ComponentActivity() {
    /**
     * Created in onCreate, so any use before then throws; onStop and onDestroy read it to see or
     * end pending recording and playback.
     */
    lateinit var device: DevicePlatform
    // Bumped in onNewIntent.
    @JvmField
    val newIntentCount = mutableIntStateOf(0)
    @JvmField
    val sharedState = mutableStateOf<Any?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        device = DevicePlatform(this)
        app.notesDevice.attach(this)
        // The send path returns false even after it starts saving, so the Compose UI is still
        // shown while the shared items save in the background.
        if (!handleIntent(intent)) {
            setContent(
                content = composableLambdaInstance(-379324915, true, ComposeContentAction(3, this)) as @Composable () -> Unit)
        }
    }

    override fun onDestroy() {
        // Drops the listeners this instance registered on the shared notes device before the
        // device's recording and playback are ended.
        app.notesDevice.listeners.removeAll { it.owner === this }
        super.onDestroy()
        device.discardRecording()
        device.stopPlayback()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Counts only intents that handleIntent did not consume, as Compose state the UI can
        // observe.
        if (!handleIntent(intent)) newIntentCount.value++
    }

    val app: CybetraApplication get() = application as CybetraApplication

    override fun onStart() {
        super.onStart()
        // Paired with the release in onStop, so the hold lasts only while this activity is
        // started.
        BubbleService.adjustBubbleHold(active = true)
        val signedInDevice = (app.pad.state.value as PadState).device
        app.cache.bind(signedInDevice.appLock)
    }

    override fun onStop() {
        super.onStop()
        BubbleService.adjustBubbleHold(active = false)
        val tracker = app.cache.tracker as UsageTracker
        val nowMillis = System.currentTimeMillis()
        // A frozen tracker keeps its earlier timestamp.
        if (!tracker.frozen) tracker.lastActiveMillis = nowMillis
        // Nothing is in progress on the device: close, unless this is a configuration change.
        if (!isChangingConfigurations &&
            device.recorder == null &&
            device.pendingShotFile == null &&
            device.resultCallback == null &&
            device.mediaPlayer == null
        ) {
            finish()
        }
    }

    fun handleIntent(intent: Intent?): Boolean {
        if (intent != null &&
            (intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE)
        ) {
            // Saving needs a session, so without one the capture is dropped and the main screen
            // opens.
            if ((app.pad.state.value as PadState).session == null) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                return false
            }
            // For example, subject "Trip" and text "Trip photos" give the parts ["Trip", "Trip
            // photos"]; "Trip" lies inside the other part, so words becomes "Trip photos".
            val parts = listOfNotNull(
                intent.getStringExtra(Intent.EXTRA_SUBJECT),
                intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
            )
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .distinct()
            // Drop a part that another part already contains, so the text is said once.
            val words = parts
                .filterNot { word -> parts.any { other -> other != word && other.contains(word) } }
                .joinToString("\n")
            // A missing stream extra gives an empty list, so text-only shares still save.
            val streams: List<Parcelable> = if (intent.action == Intent.ACTION_SEND_MULTIPLE) {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM).orEmpty()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM)?.let { listOf(it) }.orEmpty()
            }
            val type = intent.type
            lifecycleScope.launch(block = {
                SaveCaptureJob.saveShared(this@CaptureActivity, text = words, streams = streams, mimeType = type)
            })
            return false
        }
        val processed = if (intent?.action == Intent.ACTION_PROCESS_TEXT) {
            intent?.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString()
        } else {
            null
        }
        // Blank or missing selected text falls through to the voice check.
        if (!processed.isNullOrBlank()) {
            handleSharedText(processed)
            return true
        }
        // Voice input is requested either by the action or by a boolean extra of the same name.
        if (intent?.action != "app.cybetra.VOICE" &&
            intent?.getBooleanExtra("app.cybetra.VOICE", false) != true
        ) {
            return false
        }
        val languageModel = "android.speech.extra.LANGUAGE_MODEL"
        val promptExtra = "android.speech.extra.PROMPT"
        val voiceIntent = Intent("android.speech.action.RECOGNIZE_SPEECH")
            .putExtra(languageModel, "free_form")
            .putExtra(promptExtra, "Say the idea")
        try {
            voiceLauncher.launch(voiceIntent)
            return true
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Voice input isn't available on this device", 0).show()
            finish()
            return true
        }
    }

    /**
     * Registered as a property so that it exists before the activity starts, which the activity
     * result API requires.
     */
    val voiceLauncher = registerForActivityResult(
        StartActivityForResult(), VoiceResultCallback(11, this))

    /**
     * Follows the same session check as the send path, then saves in the activity's coroutine
     * scope.
     */
    fun handleSharedText(text: String) {
        if ((app.pad.state.value as PadState).session == null) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        lifecycleScope.launch(block = {
            // Save the text as a note.
            SaveCaptureJob.saveCapture(this@CaptureActivity, text = text)
        })
    }

    companion object
}
