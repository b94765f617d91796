package app.cybetra.notes;

import preferences.PreferencesEditor;

public final class SessionNotesCleaner {

    // Clears the stored notes of the last session.
    public static void clearLastSession(PreferencesEditor prefs) {
        // This key has to match the one the last session's notes are stored under.
        prefs.putString("notes.lastSession", null);
    }
}
