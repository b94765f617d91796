package app.cybetra.notes;

/**
 * Phases of a notes session.
 */
public enum NotesPhase {
    /**
     * All phases except Done and Error count as busy in NotesState.isBusy.
     */
    Starting,
    Listening,
    Reading,
    Finishing,
    Done,
    Error
}
