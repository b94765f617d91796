package app.cybetra.notes

/**
 * Where a notes session takes its audio from: the screen's playback, a call (playback and the
 * microphone), the room's microphone, or an audio or video file. The constant names are stored
 * in the "notes.source" preference and sent as the SOURCE extra, so they must not change.
 */
enum class IdeaFilter {
    Screen,
    Call,
    Room,
    File,
    ;

    /** The source's name as shown when a session has no title of its own. */
    fun label(): String = name

    /** The line under the source's name in the source picker. */
    val description: String
        get() = when (this) {
            Screen -> "What plays on this phone"
            Call -> "Both sides of a call"
            Room -> "Voices in the room, through the microphone"
            File -> "An audio or video file"
        }
}
