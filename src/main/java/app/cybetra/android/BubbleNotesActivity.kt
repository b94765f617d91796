package app.cybetra.android

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.activity.ComponentActivity
import kotlinx.coroutines.launch
import app.cybetra.notes.IdeaFilter
import picker.FilePickCallback

/**
 * Host for the bubble's notes.
 *
 * Three entry points land here:
 *  - a notes source (the screen unless the intent names another)
 *  - voice dictation
 *  - file pick
 */
class BubbleNotesActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching comes before the recreation check, so a recreated instance is attached too.
        app.notesDevice.attach(this)
        // On recreation the intent has already been acted on.
        if (savedInstanceState != null) {
            return
        }
        val controller = app.notes
        // The extra is matched against enum names exactly; a missing or unknown name falls back to
        // IdeaFilter.Screen.
        val source = intent.getStringExtra("app.cybetra.notes.SOURCE")
            ?.let { value -> IdeaFilter.entries.find { it.name == value } }
            ?: IdeaFilter.Screen
        val inBubble = intent.getBooleanExtra("app.cybetra.notes.IN_BUBBLE", false)
        // Dictation takes precedence over any SOURCE extra, so File is honoured only when DICTATE
        // is false.
        when {
            // Voice dictation: open the recorder and start listening straight away.
            intent.getBooleanExtra("app.cybetra.notes.DICTATE", false) -> {
                val recorder = controller.startSession(true)
                lifecycleScope.launch(block = {
                    recorder.startDictation(this@BubbleNotesActivity)
                })
            }
            // File pick.
            source == IdeaFilter.File ->
                controller.pickFile(FilePickCallback(this), inBubble)
            else -> {
                controller.startSource(source, inBubble)
                lifecycleScope.launch(block = {
                    controller.runSource(this@BubbleNotesActivity)
                })
            }
        }
    }

    override fun onDestroy() {
        // Only listeners owned by this instance are removed; those of other activities stay
        // attached.
        app.notesDevice.listeners.removeAll { it.owner === this }
        super.onDestroy()
    }

    private val app: CybetraApplication get() = application as CybetraApplication

    companion object
}
