package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Updates$Release} that exposes its generated serializer.
 */
public final class UpdatesReleaseCompanion {
    public KSerializer serializer() {
        // Always returns the single shared Updates$Release.$serializer instance.
        return Updates$Release.$serializer.INSTANCE;
    }
}
