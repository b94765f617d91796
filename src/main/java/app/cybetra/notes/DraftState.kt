package app.cybetra.notes

/**
 * The save format of a note: the notes with the full transcript, or the notes alone (see
 * NotesExportKt.buildMarkdown). The name is stored in the "notes.keep" preference; [label] and
 * [description] are shown by the keep selector.
 */
enum class DraftState(
    @JvmField val label: String,
    @JvmField val description: String,
) {
    Full("Full", "The notes and the whole transcript."),
    Summary("Summary", "The notes only, without the transcript."),
}
