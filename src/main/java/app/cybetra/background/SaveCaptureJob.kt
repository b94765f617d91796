package app.cybetra.background

import android.widget.Toast
import app.cybetra.android.BubbleService
import app.cybetra.android.CaptureActivity
import app.cybetra.notes.NotesState
import kotlin.collections.emptyList

object SaveCaptureJob {
    suspend fun saveCapture(activity: CaptureActivity, text: String) {
        // The toast and finish run only after createIdea returns. If it throws, the activity stays
        // open.
        activity.cybetraApp.pad.createIdea(text, attachments = emptyList())
        Toast.makeText(activity, "Saved to Cybetra", Toast.LENGTH_SHORT).show()
        activity.finish()
    }

    suspend fun applyNotes(service: BubbleService, latest: NotesState) {
        service.applyState(latest)
    }
}
