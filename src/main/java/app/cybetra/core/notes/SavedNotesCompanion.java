package app.cybetra.core.notes;

import kotlinx.serialization.KSerializer;

/** Companion of [SavedNotes]; gives its serializer. */
public final class SavedNotesCompanion {

    /** @return the serializer for saved notes. */
    public final KSerializer serializer() {
        // Returns the shared singleton, so every call yields the same serializer instance.
        return SavedNotes.$serializer.INSTANCE;
    }
}
