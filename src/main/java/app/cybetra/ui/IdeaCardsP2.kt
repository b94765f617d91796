@file:JvmMultifileClass
@file:JvmName("IdeaCardsKt")

package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.ads.IdeaRepository

// IdeaCardsKt functions that ReportSubmitContinuation re-enters.

/**
 * Sends the report sheet's report on the public idea [ideaId]: the reason picked in [reason] and
 * the text of [note]. [sending] is true while it goes and [failed] says whether it didn't get
 * through; once it has, [sent] becomes true and, unless [keepNote], the note is emptied.
 */
@Suppress("UNCHECKED_CAST")
suspend fun submitReport(
    repository: IdeaRepository,
    ideaId: String,
    reason: MutableState<*>,
    note: MutableState<*>,
    sending: MutableState<*>,
    failed: MutableState<*>,
    sent: MutableState<*>,
    keepNote: Boolean,
) {
    val picked = reason.value as? String ?: return
    (sending as MutableState<Any?>).value = true
    (failed as MutableState<Any?>).value = false
    val ok = try {
        repository.reportIdea(ideaId, picked, note.value as? String)
    } finally {
        sending.value = false
    }
    failed.value = !ok
    if (ok) {
        (sent as MutableState<Any?>).value = true
        if (!keepNote) (note as MutableState<Any?>).value = ""
    }
}
