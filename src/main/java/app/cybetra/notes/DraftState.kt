package app.cybetra.notes

/**
 * The save format of a note: the full transcript with the summary, or the summary alone. The
 * name is stored in the "notes.keep" preference.
 */
enum class DraftState {
    Full,
    Summary,
}
