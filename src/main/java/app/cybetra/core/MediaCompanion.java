package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Media} that exposes its generated serializer.
 */
public final class MediaCompanion {
    public KSerializer serializer() {
        // Always returns the single shared Media.$serializer instance.
        return Media.$serializer.INSTANCE;
    }
}
