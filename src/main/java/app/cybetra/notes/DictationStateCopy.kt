@file:JvmName("DictationStateCopy")

package app.cybetra.notes

import app.cybetra.core.Attachment

/** Kotlin's copy for the Java [DictationState] (its Java form is `copy$default` with a mask). */
fun DictationState.copy(
    phase: RecognizerState = this.phase,
    text: String = this.text,
    draft: String = this.draft,
    level: Float = this.level,
    download: Pair<*, *>? = this.download,
    attachment: Attachment? = this.recording,
    error: String? = this.error,
): DictationState = DictationState(phase, text, draft, level, download, attachment, error)
