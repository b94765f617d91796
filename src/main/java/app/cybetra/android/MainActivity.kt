package app.cybetra.android

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.cybetra.background.BubbleServiceCompanion
import app.cybetra.background.DevicePlatform
import app.cybetra.layout.ComposeContentAction
import ui.MainScreenState

/**
 * The main screen. What to open comes from the intent: an idea (`app.cybetra.IDEA_ID`, or data
 * cybetra://idea/<id>), its thread (`app.cybetra.THREAD`), search (`app.cybetra.SEARCH`, or
 * cybetra://search), the notes (`app.cybetra.NOTES`) or the update (`app.cybetra.UPDATE`).
 */
class MainActivity : ComponentActivity() {
    lateinit var device: DevicePlatform
    // Bumped in onNewIntent, so the screen reacts to a repeated intent.
    @JvmField val newIntentCount = mutableIntStateOf(0)
    @JvmField val sharedState = mutableStateOf<Any?>(null)

    val app: CybetraApplication get() = application as CybetraApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        device = DevicePlatform(this)
        app.notesDevice.attach(this)
        sharedState.value = MainScreenState.from(intent)
        app.pad.activeIdeaId = (sharedState.value as MainScreenState).ideaId
        setContent { ComposeContentAction(4, this@MainActivity).invoke(currentComposer, 1) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        sharedState.value = MainScreenState.from(intent)
        app.pad.activeIdeaId = (sharedState.value as MainScreenState).ideaId
        newIntentCount.intValue++
    }

    override fun onStart() {
        super.onStart()
        BubbleService.adjustBubbleHold(true)
        // Back from the overlay permission screen (or at start), the bubble follows its setting.
        BubbleServiceCompanion.syncBubbleService(this)
    }

    override fun onStop() {
        BubbleService.adjustBubbleHold(false)
        super.onStop()
    }

    override fun onDestroy() {
        app.pad.activeIdeaId = null
        app.notesDevice.listeners.removeAll { it.owner === this }
        super.onDestroy()
    }

    companion object
}
