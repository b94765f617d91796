package app.cybetra.notes;

import app.cybetra.prefs.Preferences;

public final class SessionNotesCleaner {

    // Clears the stored notes of the last session.
    public static void clearLastSession(Preferences prefs) {
        // This key has to match the one the last session's notes are stored under.
        prefs.write("notes.lastSession", null);
    }
}
