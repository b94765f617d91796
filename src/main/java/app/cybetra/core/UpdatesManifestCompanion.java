package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Updates$Manifest} that exposes its generated serializer.
 */
public final class UpdatesManifestCompanion {
    public KSerializer serializer() {
        // Always returns the single shared Updates$Manifest.$serializer instance.
        return Updates$Manifest.$serializer.INSTANCE;
    }
}
