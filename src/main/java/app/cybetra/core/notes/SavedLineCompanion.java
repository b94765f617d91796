package app.cybetra.core.notes;

import kotlinx.serialization.KSerializer;

/** Companion of [SavedLine]; gives its serializer. */
public final class SavedLineCompanion {

    /** @return the serializer for saved line. */
    public final KSerializer serializer() {
        // Returns the shared singleton, so every call yields the same serializer instance.
        return SavedLine.$serializer.INSTANCE;
    }
}
